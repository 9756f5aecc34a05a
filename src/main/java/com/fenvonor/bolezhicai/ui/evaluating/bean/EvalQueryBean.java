/*
 * Describes one evaluation as listed for querying: id, code, name, kind, introduction, visit count
 * text, cover and two image references, report and test URLs, and a finished state. Unlike
 * EvalInfoBean it is not Serializable and keeps kind as a String, so values cannot be copied
 * between the two types without conversion.
 */
package com.fenvonor.bolezhicai.ui.evaluating.bean;

public class EvalQueryBean {

    private int eval_id;
    private String eval_code;
    private String eval_name;
    private String kind;
    private String introduce;
    /**
     * visits is text rather than a number, so sorting or summing it needs parsing first.
     */
    private String visits;
    private String cover;
    private String img;
    private String report_url;
    private String test_url;

    /**
     * finished is an int defaulting to 0, so an object never given a value reads as the unfinished
     * state.
     */
    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    private int finished;//是否完成 0 未完成 1已完成

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    /**
     * img2 is a second image reference alongside img; declaring it after its accessors has no
     * effect on behaviour.
     */
    private String img2;

    public void setEval_id(int eval_id) {
        this.eval_id = eval_id;
    }

    public int getEval_id() {
        return eval_id;
    }

    public void setEval_code(String eval_code) {
        this.eval_code = eval_code;
    }

    public String getEval_code() {
        return eval_code;
    }

    public void setEval_name(String eval_name) {
        this.eval_name = eval_name;
    }

    public String getEval_name() {
        return eval_name;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getVisits() {
        return visits;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setReport_url(String report_url) {
        this.report_url = report_url;
    }

    public String getReport_url() {
        return report_url;
    }

    public void setTest_url(String test_url) {
        this.test_url = test_url;
    }

    public String getTest_url() {
        return test_url;
    }
}
