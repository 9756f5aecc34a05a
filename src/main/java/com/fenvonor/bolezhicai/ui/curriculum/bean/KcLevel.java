/*
 * Holds one node of a course catalogue tree, and each node can carry a nested list of child nodes
 * of the same type. According to the field comments, leaf nodes hold the playable address,
 * non-leaf nodes group their children, and pid links a node to its parent's id. Every accessor
 * stores or returns its field unchanged with no checks, so an unset int reads 0 and an unset
 * reference reads null. isSelect is not among the listed keys and can hold selection state
 * alongside the data.
 */
package com.fenvonor.bolezhicai.ui.curriculum.bean;

import java.util.ArrayList;

/**
 * @Description: 课程详情的多级目录对象
 */
public class KcLevel {
    private int cata_id;            //三级目录
    private String cata_name;
    /**
     * pid is a String while cata_id is an int, so matching a child to its parent needs a
     * conversion; for example, cata_id 12 is compared with pid "12" through String.valueOf.
     */
    private String pid;
    /**
     * An unset level reads 0, which the listed codes treat as a non-leaf node.
     */
    private int level;              //0：非叶子节点 1：叶子节点
    private int duration;
    private String play_url_try;
    private int supplier;           //1：阿里 2：热云  3:微派 4：POLYV 5:自游家盒子
    /**
     * An unset state likewise reads 0, which is the disabled value.
     */
    private int state;              //0 禁用 1可用
    private String create_by;
    private String create_time;
    private String modify_by;
    private String modify_time;
    private String play_img;

    private int course_id;
    private String play_url;        //视频链接(只有叶子节点才有)

    //附加字段
    private boolean isSelect;
    /**
     * Null unless setChildren runs, so code that walks the tree must check for null as well as for
     * an empty list. The setter keeps the caller's list object itself.
     */
    private ArrayList<KcLevel> children;
    private int has_exercise;
//   exercise_id    int    习题ID
//   sim_id        int    模拟考ID
    private int sim_id;

    private int exercise_id;

//   cata_id        int    三级目录
//   cata_name    string    目录名字
//   pid        string    二级目录ID
//   level        int    0：非叶子节点 1：叶子节点
//   duration    int    当前资源总时长 单位：秒
//   play_url_try    string    播放链接
//   supplier    int    1：阿里 2：热云  3:微派 4：POLYV 5:自游家盒子
//   state    int    0 禁用 1可用
//   create_by    string    创建者ID
//   create_time    string    创建时间
//   modify_by    string    修改者
//   modify_time    string    修改时间
//   play_img    string    封面
//   has_exercise    int        是否存在习题：有习题 无
//   sim_id        int    模拟考ID
//   exercise_id    int    习题ID


    public void setCata_id(int cata_id) {
        this.cata_id = cata_id;
    }

    public int getCata_id() {
        return this.cata_id;
    }

    public void setCata_name(String cata_name) {
        this.cata_name = cata_name;
    }

    public String getCata_name() {
        return this.cata_name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return this.pid;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setPlay_url_try(String play_url_try) {
        this.play_url_try = play_url_try;
    }

    public String getPlay_url_try() {
        return this.play_url_try;
    }

    public void setSupplier(int supplier) {
        this.supplier = supplier;
    }

    public int getSupplier() {
        return this.supplier;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return this.state;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getCreate_by() {
        return this.create_by;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setModify_by(String modify_by) {
        this.modify_by = modify_by;
    }

    public String getModify_by() {
        return this.modify_by;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getModify_time() {
        return this.modify_time;
    }

    public void setPlay_img(String play_img) {
        this.play_img = play_img;
    }

    public String getPlay_img() {
        return this.play_img;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_id() {
        return this.course_id;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public ArrayList<KcLevel> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<KcLevel> children) {
        this.children = children;
    }

    public int getHas_exercise() {
        return has_exercise;
    }

    public void setHas_exercise(int has_exercise) {
        this.has_exercise = has_exercise;
    }

    public int getSim_id() {
        return sim_id;
    }

    public void setSim_id(int sim_id) {
        this.sim_id = sim_id;
    }

    public int getExercise_id() {
        return exercise_id;
    }

    public void setExercise_id(int exercise_id) {
        this.exercise_id = exercise_id;
    }
}
