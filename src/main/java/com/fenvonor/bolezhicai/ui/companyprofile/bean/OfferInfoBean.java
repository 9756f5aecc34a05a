/*
 * Holds the fields of one job offer as getters and setters with no other logic. Numeric fields are
 * boxed Integer and stay null when never set, except delivered and resume, which are primitive int
 * and read as 0 in that case. Dates and salary are kept as text.
 */
package com.fenvonor.bolezhicai.ui.companyprofile.bean;

public class OfferInfoBean {
    private String area;
    private Integer company_id;
    private Integer create_by;
    /**
     * Kept as text; nothing here parses it into a date.
     */
    private String create_time;
    /**
     * Primitive, so an unset value and 0 look the same.
     */
    private int delivered;
    private String edu;
    private String job_content;
    /**
     * Integer, so it may be null; code that unboxes it to int throws on null.
     */
    private Integer job_count;
    private String job_name;
    private String job_qual;
    private Integer offer_count;
    /**
     * May be null when never set; calling code has to check before unboxing.
     */
    private Integer offer_id;
    private String push_url;
    /**
     * Primitive like delivered, so it defaults to 0.
     */
    private int resume;
    private String salary;
    /**
     * An Integer here, while SendResumeLogBean keeps its state as a String.
     */
    private Integer state;
    private String treatment;
    private String work_addr;
    private String work_exp;
    private String work_hours;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Integer getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public Integer getCreate_by() {
        return create_by;
    }

    public void setCreate_by(Integer create_by) {
        this.create_by = create_by;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getJob_content() {
        return job_content;
    }

    public void setJob_content(String job_content) {
        this.job_content = job_content;
    }

    public Integer getJob_count() {
        return job_count;
    }

    public void setJob_count(Integer job_count) {
        this.job_count = job_count;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getJob_qual() {
        return job_qual;
    }

    public void setJob_qual(String job_qual) {
        this.job_qual = job_qual;
    }

    public Integer getOffer_count() {
        return offer_count;
    }

    public void setOffer_count(Integer offer_count) {
        this.offer_count = offer_count;
    }

    /**
     * Returns null when never set.
     */
    public Integer getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(Integer offer_id) {
        this.offer_id = offer_id;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getWork_addr() {
        return work_addr;
    }

    public void setWork_addr(String work_addr) {
        this.work_addr = work_addr;
    }

    public String getWork_exp() {
        return work_exp;
    }

    public void setWork_exp(String work_exp) {
        this.work_exp = work_exp;
    }

    public String getWork_hours() {
        return work_hours;
    }

    public void setWork_hours(String work_hours) {
        this.work_hours = work_hours;
    }

    /**
     * Returns 0 when never set.
     */
    public int getDelivered() {
        return delivered;
    }

    public void setDelivered(int delivered) {
        this.delivered = delivered;
    }

    public int getResume() {
        return resume;
    }

    public void setResume(int resume) {
        this.resume = resume;
    }
}
