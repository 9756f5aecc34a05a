/*
 * One point of a monthly salary series: a month number, the year kept as text, and the salary as a
 * float.
 */
package com.fenvonor.bolezhicai.ui.evaluating.bean;

public class Salary_monthBean {

    private int for_month;
    private String for_year;
    /**
     * float keeps about seven significant digits, so large salaries with cents may round.
     */
    private float salary;

    public int getFor_month() {
        return for_month;
    }

    public void setFor_month(int for_month) {
        this.for_month = for_month;
    }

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
