/*
 * Holds a user's study plan: name, picture, trade and job, two message lines, progress, a
 * comp_power object, a result id, task counts and a subject list. Setters store values unchanged;
 * getters return them unchanged except getMsg1 and getMsg2, which turn null into an empty string.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

import java.util.ArrayList;

public class StudyPlanBean {
    /**
     * customer_name : string
     * head_img : string
     * trade_name : IT/会机
     * job_name : string
     * job_id : 116
     * msg1 : string
     * msg2 : string
     * progress : 10
     * comp_power : {"people_num":70503,"lead_per":12}
     * result_id :
     * task_remain : 1
     * task_total : 1
     * subjects : [{"title":"份额ecs","total":3,"remain":2,"subject_id":1},
     * {"title":"份额ecs","total":3,"remain":3,"subject_id":2}]
     */

    private String customer_name;
    private String head_img;
    private String trade_name;
    private String job_name;
    /**
     * Text, although the sample shows 116, so the id is kept as its digits.
     */
    private String job_id;
    private String msg1;
    private String msg2;
    private int progress;
    /**
     * A StudyPlanCompPowerBean, not the MineCompPower used by MineInfoBean, so the two are not
     * interchangeable.
     */
    private StudyPlanCompPowerBean comp_power;
    /**
     * An int while the sample leaves it blank; when never set it reads 0.
     */
    private int result_id;
    /**
     * task_remain and task_total are kept separately; nothing here checks that remain is at most
     * total, so remain 3 with total 1 is stored as given.
     */
    private int task_remain;
    private int task_total;
    /**
     * getSubjects returns this same list, so adding or removing items through it changes the bean;
     * it reads null until setSubjects is called.
     */
    private ArrayList<StudyPlanSubjectsBean> subjects;

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getTask_total() {
        return task_total;
    }

    public void setTask_total(int task_total) {
        this.task_total = task_total;
    }

    public int getTask_remain() {
        return task_remain;
    }

    public void setTask_remain(int task_remain) {
        this.task_remain = task_remain;
    }

    public ArrayList<StudyPlanSubjectsBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(ArrayList<StudyPlanSubjectsBean> subjects) {
        this.subjects = subjects;
    }

    public StudyPlanCompPowerBean getComp_power() {
        return comp_power;
    }

    public void setComp_power(StudyPlanCompPowerBean comp_power) {
        this.comp_power = comp_power;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    /**
     * A never set or null msg1 comes back as "", so a caller can use it as text without a null
     * check; the other String getters can return null.
     */
    public String getMsg1() {
        return msg1==null?"":msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public String getMsg2() {
        return msg2==null?"":msg2;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getResult_id() {
        return result_id;
    }

    public void setResult_id(int result_id) {
        this.result_id = result_id;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }



}
