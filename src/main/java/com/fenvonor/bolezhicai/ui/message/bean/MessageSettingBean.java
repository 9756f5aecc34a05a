/*
 * Plain data holder of seven int fields, each prefixed msg_ and exposed through a getter and
 * setter with no range checks or logic, so any int value is stored as given.
 */
package com.fenvonor.bolezhicai.ui.message.bean;

public class MessageSettingBean {

    /**
     * Defaults to 0 until set, like the other six fields, so an unset field cannot be told apart
     * from an explicit 0.
     */
    private int msg_like;
    private int msg_comment;
    private int msg_follow;
    private int msg_wallet;
    private int msg_official;
    private int msg_private;
    private int msg_service;

    public void setMsg_like(int msg_like) {

        this.msg_like = msg_like;
    }

    public int getMsg_like() {

        return msg_like;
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

    public void setMsg_wallet(int msg_wallet) {
        this.msg_wallet = msg_wallet;
    }

    public int getMsg_wallet() {
        return msg_wallet;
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
}
