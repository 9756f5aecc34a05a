/*
 * Holds one school name, the only field filled from each parsed search result.
 */
package com.fenvonor.bolezhicai.school;

public class SchoolBean {

    private String school_name;

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }
}
