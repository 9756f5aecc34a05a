package com.fenvonor.bolezhicai.ui.study.bean;

/**
 * A course group (c/course_group/*_course_group.php), also used for the fixed state filter
 * entries. A null group_id stands for "all".
 */
public class StudyCourseGroupBean {
    private String group_id;
    private String group_name;

    public StudyCourseGroupBean() {
    }

    public StudyCourseGroupBean(String group_id, String group_name) {
        this.group_id = group_id;
        this.group_name = group_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
