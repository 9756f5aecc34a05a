/*
 * Pairs a Customer with a Resume in one object; both accessors only store or return, so either
 * part is null until set.
 */
package com.fenvonor.bolezhicai.ui.resume.bean;

public class ResumeInfoBean {
    private Customer customer ;
    private Resume resume ;
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
    public Customer getCustomer() {
        return customer;
    }

    public void setResume(Resume resume) {
        this.resume = resume;
    }
    public Resume getResume() {
        return resume;
    }

}
