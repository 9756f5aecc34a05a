/*
 * Holds one lesson of a live course: its addresses, its schedule times and its live_state, which
 * LiveCatalogueAdapter turns into a status badge and a button. Every accessor passes its field
 * through unchanged.
 */
package com.fenvonor.bolezhicai.ui.curriculum.bean;

public class LiveLessonBean {

    /**
     * lesson_id  课次ID
     * lesson_name  课次名称
     * course_id  课程id
     * intro   课次简介
     * live_url  直播地址
     * playback_url  回放地址
     * cover  封面
     * free 0不免费；1免费
     * visits 浏览量
     * sort_by 排序
     * start_time 开始时间
     * end_time 结束时间
     * live_state 当前签到状态 0、未开始 1、直播中 2、已结束
     * create_time 创建时间
     */

    private String lesson_id;
    /**
     * Used as the row title in the catalogue.
     */
    private String lesson_name;
    private int course_id;
    private String intro;
    private String live_url;
    /**
     * A null or empty value turns the replay button of an ended lesson grey, and a tap shows a
     * waiting notice instead of starting playback.
     */
    private String playback_url;
    private String cover;
    private int free;
    private String visits;
    private String sort_by;
    /**
     * Shown after the schedule label in each catalogue row exactly as stored, with no date
     * formatting.
     */
    private String start_time;
    private String end_time;
    private String create_time;
    /**
     * LiveCatalogueAdapter treats 2 as ended with replay, 1 as live, and every other value,
     * including an unset 0, as not started. A lesson with live_state 5 would therefore show as not
     * started.
     */
    private int live_state;

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getLesson_id() {
        return this.lesson_id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public String getLesson_name() {
        return this.lesson_name;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_id() {
        return this.course_id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntro() {
        return this.intro;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public String getLive_url() {
        return this.live_url;
    }

    public void setPlayback_url(String playback_url) {
        this.playback_url = playback_url;
    }

    public String getPlayback_url() {
        return this.playback_url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return this.cover;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getFree() {
        return this.free;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getVisits() {
        return this.visits;
    }

    public void setSort_by(String sort_by) {
        this.sort_by = sort_by;
    }

    public String getSort_by() {
        return this.sort_by;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getLive_state() {
        return live_state;
    }

    public void setLive_state(int live_state) {
        this.live_state = live_state;
    }
}
