/*
 * Plain data holder with six int fields, an int named actitys and a string last_sys_msg, each
 * exposed by a getter and setter with no validation or logic.
 */
package com.fenvonor.bolezhicai.ui.message.bean;

public class MessageCenterBean {

    /**
     * Unset int fields read as 0 and last_sys_msg as null, so a reader cannot tell a missing value
     * from an explicit zero.
     */
    private int like;
    private int comment;
    private int follow;
    private int wallet;
    private int official;
    private int service;

    private String last_sys_msg;
    private int actitys;

    public void setLike(int like) {

        this.like = like;
    }

    public int getLike() {

        return like;
    }

    public void setComment(int comment) {

        this.comment = comment;
    }

    public int getComment() {

        return comment;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getFollow() {
        return follow;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }

    public int getWallet() {
        return wallet;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public int getOfficial() {
        return official;
    }

    public void setService(int service) {
        this.service = service;
    }

    public int getService() {
        return service;
    }

    public int getActitys() {
        return actitys;
    }

    public void setActitys(int actitys) {
        this.actitys = actitys;
    }

    public String getLast_sys_msg() {
        return last_sys_msg;
    }

    public void setLast_sys_msg(String last_sys_msg) {
        this.last_sys_msg = last_sys_msg;
    }
}
