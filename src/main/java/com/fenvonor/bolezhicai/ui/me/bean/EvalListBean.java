/*
 * Holds one assessment entry: ids, code, name, intro text, two image paths, test and report
 * addresses, a time, a kind number and a result id with its address. Each field is set and read
 * through its own accessor with no checks or conversion. MineEval_info extends this class without
 * adding members, so it carries exactly these fields under another type.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class EvalListBean {
    /**
     * eval_id : 2
     * eval_code : 108
     * eval_name : 霍兰德
     * introduce : 测评人格特征
     * img : common/empty.jpg
     * test_url :
     * report_url :
     * create_time
     * kind
     */

    private int eval_id;
    /**
     * Kept as a String: the subclass sample code 100107040670004321 is larger than
     * Integer.MAX_VALUE (2147483647), so an int field could not hold it.
     */
    private String eval_code;
    private String eval_name;
    private String introduce;
    private String img;
    /**
     * A second image path, separate from img; setting one leaves the other untouched.
     */
    private String img2;
    private String test_url;
    private String report_url;
    private String create_time;
    private int kind;
    /**
     * Absent from the sample record above; if never set it reads 0, and result_url reads null.
     */
    private int result_id;
    private String result_url;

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

    public void setTest_url(String test_url) {
        this.test_url = test_url;
    }

    public String getTest_url() {
        return test_url;
    }

    public void setReport_url(String report_url) {
        this.report_url = report_url;
    }

    public String getReport_url() {
        return report_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public int getResult_id() {
        return result_id;
    }

    public void setResult_id(int result_id) {
        this.result_id = result_id;
    }

    public String getResult_url() {
        return result_url;
    }

    public void setResult_url(String result_url) {
        this.result_url = result_url;
    }
}
