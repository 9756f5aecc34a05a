/*
 * Holds three counts as Strings for MineInfoBean's sim field; MineWrong has the same three fields
 * but is a separate type, so values cannot be passed between them without copying each one.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class MineSim {
    /**
     * test_count : 1
     * sim_count : 1
     * exam_count : 1
     */

    private String test_count;     //已填写
    private String sim_count;      //定义目标
    private String exam_count;     //提升能力

    public String getTest_count() {
        return test_count;
    }

    public void setTest_count(String test_count) {
        this.test_count = test_count;
    }

    public String getSim_count() {
        return sim_count;
    }

    public void setSim_count(String sim_count) {
        this.sim_count = sim_count;
    }

    public String getExam_count() {
        return exam_count;
    }

    public void setExam_count(String exam_count) {
        this.exam_count = exam_count;
    }
}
