/*
 * Holds a user's profile summary: identity, picture, personal details, several counts, status
 * flags, title, organisation, points and city. Each field has its own setter and getter that store
 * or return the value unchanged. Nothing is computed and no setter checks its input, so any int or
 * String is accepted. MineInfoBean repeats every field declared here with the same types and adds
 * more, but the two classes are unrelated, so one cannot be passed where the other is expected.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

/**
 * Unset String fields read null and unset int fields read 0, so which default a caller sees
 * depends on each field's type.
 */
public class MeInfoBean {
    /**
     * customer_id : 3
     * customer_name :
     * certified : 1
     * head_img : updir/test04.jpg
     * sex : 女
     * birthday :
     * job_identity : 互联网/通信
     * job_start :
     * follows : 1
     * fans : 1
     * questions : 1
     * answers : 1
     * dynas : 1
     * strategys : 1
     * star : 1
     * vip : 1
     * tutor : 1
     * follow_id : 1
     */

    private int customer_id;                //用户id
    private String customer_name;
    private int certified;
    private String head_img;
    private String sex;
    private String birthday;
    private String job_identity;
    private String job_start;
    /**
     * follows and fans are Strings while questions, answers, dynas and strategys are ints, so code
     * displaying the first pair has to handle null where the others give 0.
     */
    private String follows;                 //关注
    private String fans;                    //粉丝
    private int questions;
    private int answers;
    private int dynas;                      //猎讯
    private int strategys;
    private String coupon;                  //优惠卷
    /**
     * star, vip and tutor are separate from isstar and istutor further down; setting one of a pair
     * does not change the other.
     */
    private int star;
    private int vip;
    private int tutor;
    private int follow_id;
    /**
     * Stored as text, so no date parsing or expiry check happens here.
     */
    private String vip_endtime;             //vip过期时间
    private String title;
    private String org_name;

    /**
     * points and city are declared after their accessors; methods can use a field from anywhere in
     * the class, so this order has no effect.
     */
    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * Text rather than a number, so an unset value reads null, not 0.
     */
    private String points;                  //积分

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String city;

    public String getIstutor_name() {
        return istutor_name;
    }

    public void setIstutor_name(String istutor_name) {
        this.istutor_name = istutor_name;
    }

    public String getIsstar_name() {
        return isstar_name;
    }

    public void setIsstar_name(String isstar_name) {
        this.isstar_name = isstar_name;
    }

    /**
     * istutor and isstar are plain ints, and nothing ties them to istutor_name or isstar_name, so
     * each flag and its name are set by separate calls.
     */
    public int getIstutor() {
        return istutor;
    }

    public void setIstutor(int istutor) {
        this.istutor = istutor;
    }

    public int getIsstar() {
        return isstar;
    }

    public void setIsstar(int isstar) {
        this.isstar = isstar;
    }

    /**
     * These four fields sit after the accessors that use them, like points and city above.
     */
    private String istutor_name;
    private String isstar_name;
    private int istutor;
    private int isstar;

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Accepts any int; the code keeps no list of allowed values.
     */
    public void setCertified(int certified) {
        this.certified = certified;
    }

    public int getCertified() {
        return certified;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setJob_identity(String job_identity) {
        this.job_identity = job_identity;
    }

    public String getJob_identity() {
        return job_identity;
    }

    public void setJob_start(String job_start) {
        this.job_start = job_start;
    }

    public String getJob_start() {
        return job_start;
    }

    /**
     * The count arrives as text; the setter does not check that it is numeric.
     */
    public void setFollows(String follows) {
        this.follows = follows;
    }

    public String getFollows() {
        return follows;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getFans() {
        return fans;
    }

    public void setQuestions(int questions) {
        this.questions = questions;
    }

    public int getQuestions() {
        return questions;
    }

    public void setAnswers(int answers) {
        this.answers = answers;
    }

    public int getAnswers() {
        return answers;
    }

    public void setDynas(int dynas) {
        this.dynas = dynas;
    }

    public int getDynas() {
        return dynas;
    }

    public void setStrategys(int strategys) {
        this.strategys = strategys;
    }

    public int getStrategys() {
        return strategys;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getStar() {
        return star;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip() {
        return vip;
    }

    public void setTutor(int tutor) {
        this.tutor = tutor;
    }

    public int getTutor() {
        return tutor;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public String getVip_endtime() {
        return vip_endtime;
    }

    public void setVip_endtime(String vip_endtime) {
        this.vip_endtime = vip_endtime;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }
}
