/*
 * Holds one profile record as a plain data object, with counts, settings and descriptive text, and
 * has no logic or validation. Every numeric field is a boxed Integer, so a value that was never
 * set stays null instead of defaulting to 0. Each getter returns its field unchanged, and each
 * setter stores its argument as given, null included. The accessor names keep the underscore
 * spelling of the fields, such as getCustomer_id for customer_id.
 */
package com.fenvonor.bolezhicai.ui.personalColumn.bean;

public class PersonalBean {
    /**
     * All Integer fields start as null; code that unboxes them to int throws NullPointerException
     * when the value was never set.
     */
    private Integer answers;
    private String birthday;
    private Integer certified;
    private String city;
    private Integer coupon;
    /**
     * Declared apart from the other fields, but it is an ordinary property with the same null
     * default.
     */
    private Integer customer_id;

    /**
     * Returns null until setCustomer_id is called with a value.
     */
    public Integer getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(Integer customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * None of the fields below is read inside this class, so any meaning given to their values is
     * decided by the code that uses the bean.
     */
    private String customer_name;
    private Integer dynas;
    private Integer fans;
    private Integer follow_id;
    private Integer follows;
    private String head_img;
    /**
     * The im_, open_for_ and permission fields are stored as Integer like the counters; nothing
     * here limits them to a range.
     */
    private Integer im_from_all;
    private Integer im_from_follow;
    private Integer im_permission;
    private String job_identity;
    private Integer open_for_all;
    private Integer open_for_star;
    private Integer open_for_tutor;
    private String org_name;
    private Integer permission;
    private Integer points;
    private Integer questions;
    private String sex;
    private Integer star;
    private Integer strategys;
    private String title;
    private Integer tutor;
    private Integer vip;

    public Integer getAnswers() {
        return answers;
    }

    public void setAnswers(Integer answers) {
        this.answers = answers;
    }

    /**
     * birthday is kept as a String, so its format is whatever the caller stores; nothing here
     * parses or checks it.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Integer getCertified() {
        return certified;
    }

    public void setCertified(Integer certified) {
        this.certified = certified;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getCoupon() {
        return coupon;
    }

    public void setCoupon(Integer coupon) {
        this.coupon = coupon;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public Integer getDynas() {
        return dynas;
    }

    public void setDynas(Integer dynas) {
        this.dynas = dynas;
    }

    public Integer getFans() {
        return fans;
    }

    public void setFans(Integer fans) {
        this.fans = fans;
    }

    /**
     * follow_id is separate from the follows count; the two setters do not update each other.
     */
    public Integer getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(Integer follow_id) {
        this.follow_id = follow_id;
    }

    public Integer getFollows() {
        return follows;
    }

    public void setFollows(Integer follows) {
        this.follows = follows;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public Integer getIm_from_all() {
        return im_from_all;
    }

    public void setIm_from_all(Integer im_from_all) {
        this.im_from_all = im_from_all;
    }

    public Integer getIm_from_follow() {
        return im_from_follow;
    }

    public void setIm_from_follow(Integer im_from_follow) {
        this.im_from_follow = im_from_follow;
    }

    /**
     * Nothing here links im_permission to im_from_all or im_from_follow; each is set on its own.
     */
    public Integer getIm_permission() {
        return im_permission;
    }

    public void setIm_permission(Integer im_permission) {
        this.im_permission = im_permission;
    }

    public String getJob_identity() {
        return job_identity;
    }

    public void setJob_identity(String job_identity) {
        this.job_identity = job_identity;
    }

    public Integer getOpen_for_all() {
        return open_for_all;
    }

    public void setOpen_for_all(Integer open_for_all) {
        this.open_for_all = open_for_all;
    }

    public Integer getOpen_for_star() {
        return open_for_star;
    }

    public void setOpen_for_star(Integer open_for_star) {
        this.open_for_star = open_for_star;
    }

    public Integer getOpen_for_tutor() {
        return open_for_tutor;
    }

    public void setOpen_for_tutor(Integer open_for_tutor) {
        this.open_for_tutor = open_for_tutor;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    /**
     * points is a plain Integer with no bounds check, so negative values and null are both stored
     * as given.
     */
    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getQuestions() {
        return questions;
    }

    public void setQuestions(Integer questions) {
        this.questions = questions;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getStar() {
        return star;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    /**
     * The strategys spelling must stay the same in the field, getter and setter, because the
     * accessor names follow the field name.
     */
    public Integer getStrategys() {
        return strategys;
    }

    public void setStrategys(Integer strategys) {
        this.strategys = strategys;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTutor() {
        return tutor;
    }

    public void setTutor(Integer tutor) {
        this.tutor = tutor;
    }

    /**
     * Returns null, not 0, when vip was never set, so callers comparing it to an int should guard
     * against null first.
     */
    public Integer getVip() {
        return vip;
    }

    /**
     * Storing null here clears the value again; there is no default to fall back to.
     */
    public void setVip(Integer vip) {
        this.vip = vip;
    }
}
