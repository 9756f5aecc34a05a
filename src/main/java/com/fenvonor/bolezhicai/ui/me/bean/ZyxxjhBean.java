/*
 * Holds the career-planning report status that JobPlanPresenter parses from JSON with fastjson,
 * which maps JSON keys onto these fields by their snake_case names. The two 0/1 flags decide which
 * screen the presenter opens next. job_id and trade_id are passed on to the final report screen;
 * the presenter reads eval_id and result_id but does not use them.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class ZyxxjhBean {
    /**
     * The presenter compares this flag and job_selected with == 1, so any other value counts as
     * not done, including the 0 left by a missing key.
     */
    private int eval_finished; //是否参与评估  0未参与，1参与
    private int job_selected; //是否选择工作 0未选，1已选
    /**
     * Kept as an int but passed on as text by appending "", so a missing job_id reaches the report
     * screen as "0".
     */
    private int job_id; //工作id
    private String eval_name;
    private String img; //图像地址
    /**
     * Unlike job_id this is a String and goes to the report screen unchanged, so an absent key
     * arrives there as null.
     */
    private String trade_id; //tradeid
    private String img2; //图像地址2
    private int result_id; //result id
    private String kind;
    private int eval_id; //测评id

    public void setEval_finished(int eval_finished) {
        this.eval_finished = eval_finished;
    }

    public int getEval_finished() {
        return eval_finished;
    }

    public void setEval_id(int eval_id) {
        this.eval_id = eval_id;
    }

    public int getEval_id() {
        return eval_id;
    }

    public void setJob_selected(int job_selected) {
        this.job_selected = job_selected;
    }

    public int getJob_selected() {
        return job_selected;
    }

    public void setResult_id(int result_id) {
        this.result_id = result_id;
    }

    public int getResult_id() {
        return result_id;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public String getEval_name() {
        return eval_name;
    }

    public void setEval_name(String eval_name) {
        this.eval_name = eval_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
