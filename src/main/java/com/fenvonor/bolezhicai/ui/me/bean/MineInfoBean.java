/*
 * Holds the full data for a user's own summary: every profile field that MeInfoBean has, with the
 * same types, plus a study plan percentage, a job name and five nested objects. The nested objects
 * are MineCompPower, MineCourse, MineSim, MineWrong and MineEval_info, each reached through its
 * own getter. No method computes anything; setters store and getters return the given value or
 * reference unchanged. The nested fields default to null, so a chained call such as
 * getCourse().getStudy_count() throws NullPointerException when course was never set.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

/**
 * Not a subclass of MeInfoBean, although it repeats all of its fields; code written for one type
 * does not accept the other.
 */
public class MineInfoBean {
    /**
     * customer_id : 3
     * customer_name :
     * certified : 2
     * head_img : updir/09/33/41/Mpic113341949c9c3.jpg
     * sex : 男
     * birthday :
     * job_identity : 互联网/通信
     * job_start :
     * follows : 5
     * fans : 1
     * questions : 0
     * answers : 0
     * dynas : 0
     * strategys : 0
     * star : 0
     * vip : 0
     * tutor : 1
     * follow_id : 0
     * vip_endtime :
     * title : 背景及音效/声音设计
     * org_name :
     * points : string
     * city : string
     * istutor_name : string   //导师字段名
     * isstar_name : string    //明星字段名
     * istutor : 1             //是否有导师标识
     * isstar : 1              //是否有明星标识
     * job_name :明星猎头人
     * study_plan_per：0 学习计划完成度
     * comp_power：0 成长活力
     * {
     * people_num： 0.0 影响力
     * lead_per: 0 影响力后面的百分比
     * }
     * course：0 课程
     * {
     * study_count : 1
     * finished_count : 1
     * collect_count : 1
     * }
     * sim：0 模拟面试
     * {
     * test_count : 1  特别标记
     * sim_count : 1
     * exam_count : 1
     * }
     * wrong：0 实战演练
     * {
     * test_count : 1  特别标记
     * sim_count : 1
     * exam_count : 1
     * }
     * eval_info:0 评估
     * {
     * eval_id : 22
     * eval_code : 100107040670004321
     * eval_name : 大五人格测验
     * introduce : 量化测评性格与职业
     * img :
     * test_url :
     * report_url :
     * create_time :
     * kind : 0
     * }
     */

    private int customer_id; //用户id
    private String customer_name;
    private int certified;
    private String head_img;
    private String sex;
    private String birthday;
    private String job_identity;
    private String job_start;
    /**
     * follows and fans are text while questions, answers, dynas and strategys are ints, so unset
     * counts read null for the first pair and 0 for the rest.
     */
    private String follows; //关注
    private String fans; //粉丝
    private int questions;
    private int answers;
    private int dynas; //猎讯
    private int strategys;
    private String coupon;
    /**
     * star, vip and tutor are stored apart from isstar and istutor below; setting one of a pair
     * leaves the other unchanged.
     */
    private int star;
    private int vip;
    private int tutor;
    private int follow_id;
    /**
     * Kept as text, so no date parsing or expiry test happens in this class.
     */
    private String vip_endtime; //vip过期时间
    private String title;
    private String org_name;
    private String points; //积分
    private String city;
    private String istutor_name;
    private String isstar_name;

    /**
     * Plain int flags with no link to istutor_name or isstar_name; each flag and its name are set
     * by separate calls.
     */
    private int istutor;
    private int isstar;

    /**
     * An int, so a fractional completion value cannot be held; the sample gives 0.
     */
    private int study_plan_per;  //学习计划完成度
    /**
     * A String that MeInfoBean does not have; reads null until set.
     */
    private String job_name;
    /**
     * Typed as MineCompPower, a different class from the StudyPlanCompPowerBean that StudyPlanBean
     * uses for its own comp_power field.
     */
    private MineCompPower comp_power;//成长动力
    /**
     * course, sim, wrong and eval_info are held by reference; the getters return the same objects,
     * so changes made through them show up in this bean.
     */
    private MineCourse course;  //课程
    /**
     * sim and wrong are different types with the same three String fields, so one cannot be
     * assigned to the other.
     */
    private MineSim sim;  //模拟面试
    private MineWrong wrong;  //实战演练
    /**
     * MineEval_info extends EvalListBean without adding members, so this field also carries
     * result_id, result_url and img2 even though the sample lists none of them.
     */
    private MineEval_info eval_info;  //评估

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

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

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

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    /**
     * Returns 0 when the value was never set, the same as a real 0 percent.
     */
    public int getStudy_plan_per() {
        return study_plan_per;
    }

    public void setStudy_plan_per(int study_plan_per) {
        this.study_plan_per = study_plan_per;
    }

    /**
     * Returns the stored MineCompPower or null; nothing creates a default object here.
     */
    public MineCompPower getComp_power() {
        return comp_power;
    }

    /**
     * Accepts null, which clears the nested object.
     */
    public void setComp_power(MineCompPower comp_power) {
        this.comp_power = comp_power;
    }

    public MineCourse getCourse() {
        return course;
    }

    public void setCourse(MineCourse course) {
        this.course = course;
    }

    public MineSim getSim() {
        return sim;
    }

    public void setSim(MineSim sim) {
        this.sim = sim;
    }

    public MineWrong getWrong() {
        return wrong;
    }

    public void setWrong(MineWrong wrong) {
        this.wrong = wrong;
    }

    /**
     * Returns the reference stored by setEval_info, or null if it was never called.
     */
    public MineEval_info getEval_info() {
        return eval_info;
    }

    public void setEval_info(MineEval_info eval_info) {
        this.eval_info = eval_info;
    }
}
