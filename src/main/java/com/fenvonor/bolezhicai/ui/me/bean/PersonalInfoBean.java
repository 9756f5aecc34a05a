/*
 * Holds a user's detailed personal record: account and real names, contact data, pictures, birth
 * and job details, a certification state, marital status, vip status, origin fields, modification
 * data, a state number, a title and seven message flags. Each field has one setter and one getter
 * that store or return the value unchanged; nothing is derived and no input is checked. The class
 * comment lists code meanings for certified, marital_status and vip, but the ints here accept any
 * value.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

/**
 * Accessors appear in a different order from the fields, so a field's getter is found by name, not
 * by position.
 */
public class PersonalInfoBean {
    /**
     * customer_id : 1
     * customer_name : 3
     * real_name : string
     * certified : 1  //状态 1待认证 2认证成功 3认证失败
     * phone : string
     * email : string
     * head_img : string
     * resume_head_img : string
     * sex : 男
     * birthday :
     * job_identity : 3
     * job_start :
     * create_time :
     * marital_status : 1  //1未婚 2已婚 3保密
     * vip : 1  //是否vip 1非vip 2vip*
     * nation : string
     * native_place : string
     * modify_by : 1
     * modify_time :
     * weixin_num : string
     * state : 1
     * title : 营销/公关的负责人
     * msg_follow：0  关注消息免打扰
     * msg_like：0
     * msg_comment：0
     * msg_wallet：0 钱包消息通知
     * msg_service：0 系统消息
     * msg_private：0 私信
     * msg_official：0 官方微信问候
     */

    private int customer_id;
    /**
     * A String, although the sample value is 3; the field keeps whatever text it is given.
     */
    private String customer_name;
    /**
     * Separate from customer_name; setting one never fills the other.
     */
    private String real_name;
    /**
     * An unset record reads 0 here, which matches none of the codes 1, 2 or 3 listed above.
     */
    private int certified;
    private String phone;
    private String email;
    private String head_img;
    /**
     * A picture path kept apart from head_img; the two can differ.
     */
    private String resume_head_img;
    private String sex;
    private String birthday;
    /**
     * Text, although the sample shows 3, so a numeric id would be stored as its digits.
     */
    private String job_identity;
    private String job_start;
    private String create_time;
    /**
     * Reads 0 when unset, outside the 1 to 3 range given in the class comment.
     */
    private int marital_status;
    /**
     * Reads 0 when unset, which is neither of the two codes listed above.
     */
    private int vip;
    private String nation;
    private String native_place;
    /**
     * An int, unlike modify_time, which is text.
     */
    private int modify_by;
    private String modify_time;
    private String weixin_num;
    /**
     * No meaning for its values is listed; it is stored as given.
     */
    private int state;
    private String title;
    /**
     * The seven msg_ fields are separate ints; each is read and written on its own, and the sample
     * gives 0 for all of them.
     */
    private int msg_follow;
    private int msg_like;
    private int msg_comment;
    private int msg_wallet;
    private int msg_service;
    private int msg_private;
    private int msg_official;

    /**
     * Stores any int without checking it against 1, 2 or 3; for example setCertified(5) is kept
     * and getCertified() returns 5.
     */
    public void setCertified(int certified) {
        this.certified = certified;
    }

    public int getCertified() {
        return certified;
    }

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

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setJob_identity(String job_identity) {
        this.job_identity = job_identity;
    }

    public String getJob_identity() {
        return job_identity;
    }

    /**
     * No range check, so values outside 1 to 3 are kept as given.
     */
    public void setMarital_status(int marital_status) {
        this.marital_status = marital_status;
    }

    public int getMarital_status() {
        return marital_status;
    }

    public void setModify_by(int modify_by) {
        this.modify_by = modify_by;
    }

    public int getModify_by() {
        return modify_by;
    }

    public void setMsg_comment(int msg_comment) {
        this.msg_comment = msg_comment;
    }

    public int getMsg_comment() {
        return msg_comment;
    }

    public void setMsg_follow(int msg_follow) {
        this.msg_follow = msg_follow;
    }

    public int getMsg_follow() {
        return msg_follow;
    }

    public void setMsg_like(int msg_like) {
        this.msg_like = msg_like;
    }

    public int getMsg_like() {
        return msg_like;
    }

    public void setMsg_official(int msg_official) {
        this.msg_official = msg_official;
    }

    public int getMsg_official() {
        return msg_official;
    }

    public void setMsg_private(int msg_private) {
        this.msg_private = msg_private;
    }

    public int getMsg_private() {
        return msg_private;
    }

    public void setMsg_service(int msg_service) {
        this.msg_service = msg_service;
    }

    public int getMsg_service() {
        return msg_service;
    }

    public void setMsg_wallet(int msg_wallet) {
        this.msg_wallet = msg_wallet;
    }

    public int getMsg_wallet() {
        return msg_wallet;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNation() {
        return nation;
    }

    public void setNative_place(String native_place) {
        this.native_place = native_place;
    }

    public String getNative_place() {
        return native_place;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores any int; the class has no check that it is 1 or 2.
     */
    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip() {
        return vip;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getJob_start() {
        return job_start;
    }

    public void setJob_start(String job_start) {
        this.job_start = job_start;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getResume_head_img() {
        return resume_head_img;
    }

    public void setResume_head_img(String resume_head_img) {
        this.resume_head_img = resume_head_img;
    }

    public String getWeixin_num() {
        return weixin_num;
    }

    public void setWeixin_num(String weixin_num) {
        this.weixin_num = weixin_num;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }
}
