/*
 * Carries the data for one item in the micro list adapter, filled in field by field through its
 * setters and read back through its getters. It mixes item content (title, brief, cover, imgs,
 * counts and times), author details kept both as flat fields and as a nested Customer, and lists
 * of tags, questions and teachers. Most accessors pass values straight through. getTitle and
 * getBrief run the stored text through Base64Utils.decodeStrFormOther on every read, and getType
 * and getContent turn null into an empty string. Five setters return this so they can be chained;
 * the rest return nothing.
 */
package com.fenvonor.bolezhicai.ui.micro.adapter.bean;

import com.fenvonor.bolezhicai.utils.Base64Utils;

import java.util.ArrayList;
import java.util.List;

public class CommonMicreAdapterBean {
    private int tid;
    /**
     * Starts at -1 rather than the int default 0, so an item whose kind was never set stays apart
     * from one set to 0; any call to setKind, 0 included, replaces it.
     */
    private int kind = -1;
    private RecommendTabBanner recommendTabBanner;
    private int info_id;
    private String ad_id;
    private String title;
    /**
     * getImgs and setImgs hand the same list reference in and out, so changes a caller makes to
     * the returned list show up in this bean; it is null until setImgs is called.
     */
    private ArrayList<String> imgs;
    private String brief;
    private String cover;
    private String visits;
    private int collects;
    private int likes;
    private String publish_time;
    private int customer_id;
    private int follow_id;
    /**
     * Author data is held twice, here as a Customer and in the flat fields customer_id,
     * customer_name, head_img and the rest; nothing in this class keeps the two in step, so each
     * must be set on its own.
     */
    private Customer customer;


    private String type;
    private int subject_id;
    private String content;
    private String last_visit;
    private int comments;
    private int state;
    private int create_by;
    private String create_time;
    private int modify_by;
    private String modify_time;
    private int recommend;
    private int collect_id;

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public RecommendTabBanner getRecommendTabBanner() {
        return recommendTabBanner;
    }

    /**
     * Returns this so calls chain, for example new CommonMicreAdapterBean().setKind(2).setTid(5);
     * setCollect_id, setTid, setKind and setTeachers do the same.
     */
    public CommonMicreAdapterBean setRecommendTabBanner(RecommendTabBanner recommendTabBanner) {
        this.recommendTabBanner = recommendTabBanner;
        return this;
    }


    public int getCollect_id() {
        return collect_id;
    }

    public CommonMicreAdapterBean setCollect_id(int collect_id) {
        this.collect_id = collect_id;
        return this;
    }

    public int getTid() {
        return tid;
    }

    public CommonMicreAdapterBean setTid(int tid) {
        this.tid = tid;
        return this;
    }

    public int getKind() {
        return kind;
    }

    public CommonMicreAdapterBean setKind(int kind) {
        this.kind = kind;
        return this;
    }

    /**
     * Reads the teachers field declared further down; it is null until setTeachers is called.
     */
    public List<Teacher> getTeachers() {
        return teachers;
    }

    public CommonMicreAdapterBean setTeachers(List<Teacher> teachers) {
        this.teachers = teachers;
        return this;
    }

    /**
     * Kept apart from type: getStype returns the raw value and can return null, while getType
     * never does.
     */
    private String stype;


    private List<Tag> tag;


    private List<Question> question;


    private String reject_reason;
    private String customer_name;
    private String head_img;
    private String utitle;
    private int star;
    private int vip;
    private int tutor;
    private String org_name;
    private String real_name;
    private int certified;
    private int like_id;
    /**
     * A String here, while Question keeps its own voted as an int.
     */
    private String voted;
    private List<Teacher> teachers;

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    public int getInfo_id() {
        return info_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Decodes on each call, so the field keeps whatever setTitle stored and callers get the result
     * of decodeStrFormOther applied to it; setTitle(getTitle()) would therefore have the text
     * decoded a second time on the next read.
     */
    public String getTitle() {
        return Base64Utils.decodeStrFormOther(title);
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * Same pattern as getTitle: brief is stored as given and passed through decodeStrFormOther on
     * every read.
     */
    public String getBrief() {
        return Base64Utils.decodeStrFormOther(brief);
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    /**
     * visits is held as a String, unlike the int counters collects and likes, so any arithmetic on
     * it needs parsing first.
     */
    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getVisits() {
        return visits;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public int getCollects() {
        return collects;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikes() {
        return likes;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getType() {
        // Maps null to an empty string, so callers can call methods such as equals on the result
        // without a null check; an item whose type was never set reads as "".
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public String getContent() {
        // Maps null to an empty string like getType; unlike title and brief, content is returned
        // without any decoding.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLast_visit() {
        return last_visit;
    }

    public void setLast_visit(String last_visit) {
        this.last_visit = last_visit;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCreate_by() {
        return create_by;
    }

    public void setCreate_by(int create_by) {
        this.create_by = create_by;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getModify_by() {
        return modify_by;
    }

    public void setModify_by(int modify_by) {
        this.modify_by = modify_by;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUtitle() {
        return utitle;
    }

    public void setUtitle(String utitle) {
        this.utitle = utitle;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getTutor() {
        return tutor;
    }

    public void setTutor(int tutor) {
        this.tutor = tutor;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getCertified() {
        return certified;
    }

    public void setCertified(int certified) {
        this.certified = certified;
    }

    public int getLike_id() {
        return like_id;
    }

    public void setLike_id(int like_id) {
        this.like_id = like_id;
    }

    /**
     * Returns the stored list itself, null until setTag is called; getQuestion behaves the same
     * way.
     */
    public List<Tag> getTag() {
        return tag;
    }

    public void setTag(List<Tag> tag) {
        this.tag = tag;
    }

    public List<Question> getQuestion() {
        return question;
    }

    public void setQuestion(List<Question> question) {
        this.question = question;
    }

    public String getVoted() {
        return voted;
    }

    public void setVoted(String voted) {
        this.voted = voted;
    }


}
