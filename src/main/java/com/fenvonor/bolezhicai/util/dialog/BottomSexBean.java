package com.fenvonor.bolezhicai.util.dialog;

/**
 * One row of an ActionSheetDialog.
 */
public class BottomSexBean {
    private int id;
    private String content;

    public BottomSexBean(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
