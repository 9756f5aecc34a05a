/*
 * Plain data holder for one job entry: an id and text fields, a finished value, a list of duty
 * strings and a list of skill bubble beans, each reached only through its getter and setter.
 */
package com.fenvonor.bolezhicai.address.bean;

import com.fenvonor.bolezhicai.bean.CustomBubbleViewFatherBean;

import java.util.ArrayList;

public class CareerCognitiveBean {

    private int job_id;
    private String job_name;
    private String intro;
    private String skill_name;
    private String img;
    /**
     * duty and duty_arry are set independently; the bean never derives one from the other.
     */
    private String duty;
    /**
     * Kept as an int and returned unchanged; the class itself gives its values no meaning.
     */
    private int finished;
    /**
     * Both lists are held by reference: the getters return the stored lists, so changes a caller
     * makes are seen by the bean.
     */
    private ArrayList<String> duty_arry;
    private ArrayList<CustomBubbleViewFatherBean> skills;

    public ArrayList<String> getDuty_arry() {
        return duty_arry;
    }

    public void setDuty_arry(ArrayList<String> duty_arry) {
        this.duty_arry = duty_arry;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSkill_name() {
        return skill_name;
    }

    public void setSkill_name(String skill_name) {
        this.skill_name = skill_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public ArrayList<CustomBubbleViewFatherBean> getSkills() {
        return skills;
    }

    public void setSkills(ArrayList<CustomBubbleViewFatherBean> skills) {
        this.skills = skills;
    }
}
