/*
 * Holds one group buy as plain fields with getters and setters, plus a nested member type for the
 * people in it. members gives the number of seats and member_list gives the entries to draw; this
 * class never checks one against the other. millisecond is the only long, since a countdown in
 * milliseconds can exceed the int range, and has_join and team_finish are 0 or 1 flags that
 * default to 0.
 */
package com.fenvonor.bolezhicai.ui.order.bean;

import java.util.List;

/**
 * A group buy (拼单): the course, the team price, the seats (members) and who joined, the time left
 * in milliseconds, and the order it belongs to. has_join 1 means the user is in it; team_finish 0
 * means it is still open.
 */
public class PinDanDetailBean {
    /**
     * Text here, while OrderItemBean.team_id is an int, so linking an order to its group buy needs
     * a conversion.
     */
    private String team_id;
    private String course_name;
    private String cover;
    private String team_price;
    /**
     * The total seat count; a display that fills free seats with empty members needs as many
     * entries as this value.
     */
    private int members;
    /**
     * Stays null until set, so code reading it must handle a null list as well as an empty one.
     */
    private List<MemberListBean> member_list;
    /**
     * When unset this is 0, which reads as the user not having joined.
     */
    private int has_join;
    /**
     * When unset this is 0, which reads as still open, so a missing field never closes the group.
     */
    private int team_finish;
    /**
     * Stored as a long because a remaining time such as 3 days is 259,200,000 ms, above what an
     * int can hold.
     */
    private long millisecond;
    private String order_code;
    private String order_time;

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTeam_price() {
        return team_price;
    }

    public void setTeam_price(String team_price) {
        this.team_price = team_price;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public List<MemberListBean> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<MemberListBean> member_list) {
        this.member_list = member_list;
    }

    public int getHas_join() {
        return has_join;
    }

    public void setHas_join(int has_join) {
        this.has_join = has_join;
    }

    public int getTeam_finish() {
        return team_finish;
    }

    public void setTeam_finish(int team_finish) {
        this.team_finish = team_finish;
    }

    public long getMillisecond() {
        return millisecond;
    }

    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    /**
     * A member who joined the group buy; an empty one stands for a free seat.
     */
    public static class MemberListBean {
        /**
         * A free-seat placeholder leaves all three fields null, so image and name loading must
         * accept null.
         */
        private String head_img;
        private String customer_name;
        private String join_time;

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getJoin_time() {
            return join_time;
        }

        public void setJoin_time(String join_time) {
            this.join_time = join_time;
        }
    }
}
