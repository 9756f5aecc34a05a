/*
 * Data holder for one row of MessageGiveAndCommentAdapter, with plain getters and setters and no
 * logic; that adapter reads msg, create_time, record_id and the nested sender.
 */
package com.fenvonor.bolezhicai.ui.message.bean;

public class MessaageListBean {

    private int customer_id;
    private String msg_id;

    public void setMsg_id(String msg_id) {

        this.msg_id = msg_id;
    }

    public String getMsg_id() {

        return msg_id;
    }

    private int type;
    private int sender_id;
    private String msg;
    private String create_time;
    /**
     * Converted to a string and handed to AskDetailActivity when a row is tapped in jump mode 2.
     */
    private int record_id;

    public void setType(int type) {

        this.type = type;
    }

    public int getType() {

        return type;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    private int read;
    /**
     * Supplies the avatar, name, badges and follow state. The adapter dereferences it on every
     * bind and changes its follow_id after a follow request.
     */
    private Sender sender;

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getRead() {
        return read;
    }

    public void setSender(Sender sender) {

        this.sender = sender;
    }

    public Sender getSender() {

        return sender;
    }
}
