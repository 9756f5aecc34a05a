/*
 * Lighter evaluation record holding only id, code, name, introduction, image, report URL and test
 * URL; it lacks the kind, visits, cover, img2 and finished fields of EvalQueryBean and is not
 * Serializable.
 */
package com.fenvonor.bolezhicai.ui.evaluating.bean;

public class EvaluatingBean {
    /**
     * eval_id is a primitive int, so an unset id reads as 0 rather than null; the String fields
     * read as null until set.
     */
    private int eval_id;
    private String eval_code;
    private String eval_name;
    private String introduce;
    private String img;
    private String report_url;
    private String test_url;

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

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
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
