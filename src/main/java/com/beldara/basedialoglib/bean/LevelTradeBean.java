package com.beldara.basedialoglib.bean;

import java.util.List;

/**
 * Industries offered after an evaluation: a prompt text (content) and the choices (list).
 */
public class LevelTradeBean {
    private String content;
    private List<Trade_leve2> list;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Trade_leve2> getList() {
        return list;
    }

    public void setList(List<Trade_leve2> list) {
        this.list = list;
    }
}
