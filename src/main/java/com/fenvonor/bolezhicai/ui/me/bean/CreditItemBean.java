/*
 * Holds one credit score record with its id, score, type name, tip text and creation time; every
 * field is stored and returned as given, with no validation or derived values.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class CreditItemBean {
    /**
     * score_id : 2
     * score : 5
     * type_name : 私信
     * tip : 马上去和猎头约见面吧！
     * create_time :
     */

    private int score_id;
    /**
     * An int, so when never set it reads 0, which a caller cannot tell apart from a real score of
     * 0.
     */
    private int score;
    private String type_name;
    private String tip;
    private String create_time;

    public void setScore_id(int score_id) {
        this.score_id = score_id;
    }

    public int getScore_id() {
        return score_id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
