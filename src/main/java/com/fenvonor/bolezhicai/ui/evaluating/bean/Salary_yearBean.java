package com.fenvonor.bolezhicai.ui.evaluating.bean;

/**
 * Average salary by years of work (the "工作年限薪酬" chart): a years label and its salary.
 */
public class Salary_yearBean {

    private String for_year;
    private float salary;

    public String getFor_year() {
        return for_year;
    }

    public void setFor_year(String for_year) {
        this.for_year = for_year;
    }

    public float getSalary() {
        return salary;
    }

    public void setSalary(float salary) {
        this.salary = salary;
    }
}
