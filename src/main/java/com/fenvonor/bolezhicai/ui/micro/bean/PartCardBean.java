/*
 * Describes one card as the micro screens show it: the text, images, author details and counters
 * to display, lists of teachers, hot topics, questions, ads and resume templates, and Boolean
 * flags that say which parts of the card appear. The flags start with fixed defaults, and
 * setCartType switches a preset group of them for a given card type. When it and a single flag
 * setter touch the same flag, whichever runs last decides the value. getMainTitle and getContent
 * decode their stored text on each read, with two different Base64Utils methods; every other
 * accessor passes its field through unchanged.
 */
package com.fenvonor.bolezhicai.ui.micro.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.Question;
import com.fenvonor.bolezhicai.ui.resume.bean.ResumeBean;
import com.fenvonor.bolezhicai.utils.Base64Utils;

import java.util.ArrayList;
import java.util.List;

public class PartCardBean {
    //心理强化
    private JSONArray viceTitle = new JSONArray(); //副标题
    /**
     * A String here, while CommonMicreAdapterBean keeps info_id as an int, so moving values
     * between the two needs a conversion.
     */
    private String info_id;
    private int follow_id;
    private int jumpType;
    private String mainTitle;//主标题
    private String content;//内容
    private String contentImg;//内容图
    private String tagTitle;//标签标题
    private String name;//  名字
    private String avatar;//头像
    private String workPosition; // 头衔
    /**
     * star and vip are Strings here but ints in Customer and CommonMicreAdapterBean.
     */
    private String star;
    private String vip;
    private String time;  // 时间
    /**
     * watch holds a count as text, so totals or comparisons need parsing first.
     */
    private String watch;  // 观察数
    private String voted;  // 是否被投票
    private String totur;  // 导师
    /**
     * Only setType writes this field; setCartType takes a parameter of the same name that shadows
     * it, so calling setCartType leaves type unchanged.
     */
    private int type;
    private ResumeBean resume;
    private List<ResumeTemplateBean> resume_template;


    //量子有料
    private String subject_id;
    private String askNumber;
    private String customer_id;
    /**
     * comment, thumbsUp, support and unSupport are plain int counters that stay 0 until set.
     */
    private int comment;
    private int thumbsUp;
    private int support;
    private int unSupport;
    /**
     * teacher and hotTic start as empty lists, as do the JSONArray fields viceTitle, course and
     * exam, so their getters return non-null values until a setter replaces them; question, ad,
     * resume_template and templateDetail start as null.
     */
    private List<MicroTeacher> teacher = new ArrayList<>();
    private List<MicroHotTic> hotTic = new ArrayList<>();
    private List<Question> question;

    /**
     * A String flag defaulting to "0", not a boolean, so callers compare it as text.
     */
    private String isMine = "0";
    private int kind;

    private int comment_like;  // 是否点赞，1 是，0 不是，默认是 0
    private int comment_num;  // 回复数
    private String comment_id;  // 回复id

    private JSONObject templateDetail;//单独课程或者测试的详细数据

    private JSONArray course = new JSONArray();//课程试听
    private JSONArray exam = new JSONArray();//测试详情

    //是否需要详细处理？
    private Boolean isDetail = false; //跳转详情

    /**
     * These flags are boxed Boolean values and their setters accept null, so a getter can return
     * null; using such a result directly in a condition unboxes it and throws
     * NullPointerException. isLimitContent, isTurn and six of the has flags start true, the rest
     * false.
     */
    private Boolean isShowFollow = false; //是否展示关注
    private Boolean isShowThumbsUp = false; //是否展示点赞

    //是否限制内容显示
    private Boolean isLimitContent = true;
    //是否可以翻牌？
    private Boolean isTurn = true;
    //是否展示三个点？
    private Boolean hasMore = false;
    //是否有头像+tag区域？
    private Boolean hasTopAvatar = true;
    //是否有支持？
    private Boolean hasSupport = false;
    //是否有左上角标跟右上角关注按钮
    private Boolean hasRightFollow = true;
    //是否有底部评论
    private Boolean hasComment = true;
    //是否有赞
    private Boolean hasThumbsUp = true;
    //是否有观察
    private Boolean hasWatch = true;
    //是否有收藏
    private Boolean hasRightHart = false;
    //是否有被提问的标签
    private Boolean hasAskTag = false;
    //是否有内容区域
    private Boolean hasContent = true;


    public List<Question> getQuestion() {
        return question;
    }

    public void setQuestion(List<Question> question) {
        this.question = question;
    }

    public List<MicroTeacher> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<MicroTeacher> teacher) {
        this.teacher = teacher;
    }

    public List<MicroHotTic> getHotTic() {
        return hotTic;
    }

    public void setHotTic(List<MicroHotTic> hotTic) {
        this.hotTic = hotTic;
    }

    public String getIsMine() {
        return isMine;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getComment_like() {
        return comment_like;
    }

    public void setComment_like(int comment_like) {
        this.comment_like = comment_like;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public ResumeBean getResume() {
        return resume;
    }

    /**
     * A single Ad, kept apart from the ad list declared further down; the two are set and read
     * independently.
     */
    private Ad ads;

    public Ad getAds() {
        return ads;
    }

    public void setAds(Ad ads) {
        this.ads = ads;
    }

    public void setResume(ResumeBean resume) {
        this.resume = resume;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkPosition() {
        return workPosition;
    }

    public void setWorkPosition(String workPosition) {
        this.workPosition = workPosition;
    }


    /**
     * Titles come as the app publishes them, Base64 (FormOther), like CommonMicreAdapterBean's title.
     */
    public String getMainTitle() {
        return Base64Utils.decodeStrFormOther(mainTitle);
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public JSONArray getViceTitle() {
        return viceTitle;
    }

    public void setViceTitle(JSONArray viceTitle) {
        this.viceTitle = viceTitle;
    }

    public String getContent() {
        // Decodes with decodeStrFormAuser, not the decodeStrFormOther used for mainTitle, so
        // content and mainTitle go through different decoders; the field keeps the stored form,
        // and setContent(getContent()) would decode it twice.
        return Base64Utils.decodeStrFormAuser(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentImg() {
        return contentImg;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public String getWatch() {
        return watch;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }


    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getThumbsUp() {
        return thumbsUp;
    }

    public void setThumbsUp(int thumbsUp) {
        this.thumbsUp = thumbsUp;
    }

    public int getSupport() {
        return support;
    }

    public void setSupport(int support) {
        this.support = support;
    }

    public int getUnSupport() {
        return unSupport;
    }

    public void setUnSupport(int unSupport) {
        this.unSupport = unSupport;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTotur() {
        return totur;
    }

    public void setTotur(String totur) {
        this.totur = totur;
    }


    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAskNumber() {
        return askNumber;
    }

    public void setAskNumber(String askNumber) {
        this.askNumber = askNumber;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public String getVoted() {
        return voted;
    }

    public void setVoted(String voted) {
        this.voted = voted;
    }

    private List<Ad> ad;

    public List<Ad> getAd() {
        return ad;
    }

    public void setAd(List<Ad> ad) {
        this.ad = ad;
    }

    public List<ResumeTemplateBean> getResume_template() {
        return resume_template;
    }

    public void setResume_template(List<ResumeTemplateBean> resume_template) {
        this.resume_template = resume_template;
    }

    public JSONArray getCourse() {
        return course;
    }

    public void setCourse(JSONArray course) {
        this.course = course;
    }

    public JSONArray getExam() {
        return exam;
    }

    public void setExam(JSONArray exam) {
        this.exam = exam;
    }

    /**
     * The accessor pairs for the is-prefixed flags drop the prefix: isDetail is reached through
     * getDetail and setDetail, and likewise for isShowFollow, isShowThumbsUp, isLimitContent and
     * isTurn.
     */
    public Boolean getDetail() {
        return isDetail;
    }

    public void setDetail(Boolean detail) {
        isDetail = detail;
    }

    public Boolean getShowFollow() {
        return isShowFollow;
    }

    public void setShowFollow(Boolean showFollow) {
        isShowFollow = showFollow;
    }

    public Boolean getShowThumbsUp() {
        return isShowThumbsUp;
    }

    public void setShowThumbsUp(Boolean showThumbsUp) {
        isShowThumbsUp = showThumbsUp;
    }

    public Boolean getLimitContent() {
        return isLimitContent;
    }

    public void setLimitContent(Boolean limitContent) {
        isLimitContent = limitContent;
    }

    public Boolean getTurn() {
        return isTurn;
    }

    public void setTurn(Boolean turn) {
        isTurn = turn;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public Boolean getHasTopAvatar() {
        return hasTopAvatar;
    }

    public void setHasTopAvatar(Boolean hasTopAvatar) {
        this.hasTopAvatar = hasTopAvatar;
    }

    public Boolean getHasSupport() {
        return hasSupport;
    }

    public void setHasSupport(Boolean hasSupport) {
        this.hasSupport = hasSupport;
    }

    public Boolean getHasRightFollow() {
        return hasRightFollow;
    }

    public void setHasRightFollow(Boolean hasRightFollow) {
        this.hasRightFollow = hasRightFollow;
    }

    public Boolean getHasComment() {
        return hasComment;
    }

    public void setHasComment(Boolean hasComment) {
        this.hasComment = hasComment;
    }

    public Boolean getHasThumbsUp() {
        return hasThumbsUp;
    }

    public void setHasThumbsUp(Boolean hasThumbsUp) {
        this.hasThumbsUp = hasThumbsUp;
    }

    public Boolean getHasWatch() {
        return hasWatch;
    }

    public void setHasWatch(Boolean hasWatch) {
        this.hasWatch = hasWatch;
    }

    public Boolean getHasRightHart() {
        return hasRightHart;
    }

    public void setHasRightHart(Boolean hasRightHart) {
        this.hasRightHart = hasRightHart;
    }

    public Boolean getHasAskTag() {
        return hasAskTag;
    }

    public void setHasAskTag(Boolean hasAskTag) {
        this.hasAskTag = hasAskTag;
    }

    public Boolean getHasContent() {
        return hasContent;
    }

    public void setHasContent(Boolean hasContent) {
        this.hasContent = hasContent;
    }

    /**
     * info_title is declared after these accessors and is null until setInfo_title is called.
     */
    public String getInfo_title() {
        return info_title;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }

    //question 和info列表的标题
    private String info_title;

    public JSONObject getTemplateDetail() {
        return templateDetail;
    }

    public void setTemplateDetail(JSONObject templateDetail) {
        this.templateDetail = templateDetail;
    }

    /**
     * Applies a preset for a card type by changing only the listed flags, starting from whatever
     * values they hold now; nothing is reset first, so calls add up. From the defaults,
     * setCartType(4) gives hasTopAvatar, hasComment and hasThumbsUp false while hasRightFollow and
     * hasWatch stay true. setCartType(3) followed by setCartType(5) leaves hasTopAvatar,
     * hasComment, hasThumbsUp and hasWatch all false. A flag setter called afterwards overrides
     * the preset.
     */
    public void setCartType(int type) {
        switch (type) {
            // Case 1 is the only one that turns a flag on; every other case only turns flags off.
            case 1:
                this.hasSupport = true; //支持旁标 false
                break;
            case 2:
                this.hasComment = false; //评论true
                this.hasThumbsUp = false; //赞 true
                this.hasRightFollow = false; //右标 true
                break;
            case 3:
                this.hasTopAvatar = false; //头头像区域 true
                break;
            case 4:
                this.hasTopAvatar = false; //头头像区域 true
                this.hasComment = false; //评论true
                this.hasThumbsUp = false; //赞 true
                break;
            case 5:
                this.hasComment = false; //评论true
                this.hasThumbsUp = false; //赞 true
                this.hasWatch = false; //观察 true
                break;
            case 6:  //不显示内容区域跟右上角关注
                this.hasContent = false; //内容区域
                this.hasRightFollow = false; //关注
                break;
            // Any other value, 0 and negatives included, leaves every flag as it was.
            default:
                break;
        }
    }


}
