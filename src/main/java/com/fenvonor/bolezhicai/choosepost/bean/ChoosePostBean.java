package com.fenvonor.bolezhicai.choosepost.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One node of a job (or course category) tree: dict/job.php and the other ChoosePostActivity
 * sources. select marks the chosen left-hand row; it is not part of the JSON. Serializable because
 * the picked job travels back as the RESULT_CHOOSE_POST extra.
 */
public class ChoosePostBean implements Serializable {

    private String job_id;
    private String job_name;
    private ArrayList<ChoosePostBean> children;
    private boolean select;

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public ArrayList<ChoosePostBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChoosePostBean> children) {
        this.children = children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
