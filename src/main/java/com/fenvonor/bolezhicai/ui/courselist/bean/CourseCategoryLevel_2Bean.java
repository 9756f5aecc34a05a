package com.fenvonor.bolezhicai.ui.courselist.bean;

/**
 * A second-level course category (c/course/course_category_level_2.php): one tab of the hot
 * course screen.
 */
public class CourseCategoryLevel_2Bean {
    private String category_id;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
