/*
 * Pairs a category name with its course list. Both are null until set, so a reader must check
 * getCourses before iterating.
 */
package com.fenvonor.bolezhicai.home.bean;

import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;

import java.util.List;

/**
 * One hot-course category with its courses; the list stays null until set.
 */
public class Hot_course {
    private String category_name;
    private List<CourseBean> courses;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<CourseBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CourseBean> courses) {
        this.courses = courses;
    }
}
