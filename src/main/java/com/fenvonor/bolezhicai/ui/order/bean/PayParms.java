/*
 * Serializable set of payment parameters, all held as public Strings. Most setters return this, so
 * values can be chained, for example new PayParms().setOrder_id(a).setPaid(b).setIs_team(c).
 * Because the fields are also public, they can be read or written directly without the accessors.
 */
package com.fenvonor.bolezhicai.ui.order.bean;

import java.io.Serializable;

public class PayParms implements Serializable {
    public String order_id;// 订单ID
    public String paid;
    public String team_id;// 团ID
    public String is_team;// 是否拼团
public String course_type;

    /**
     * Eval_id is the only property whose setter returns void, so it cannot take part in a setter
     * chain.
     */
    public String getEval_id() {
        return eval_id;
    }

    public void setEval_id(String eval_id) {
        this.eval_id = eval_id;
    }

    public String eval_id;
    public String course_id;

    public String getCourse_id() {
        return course_id;
    }

    /**
     * Returns this so that further setters can follow in the same expression.
     */
    public PayParms setCourse_id(String course_id) {
        this.course_id = course_id;
        return this;
    }

    public String getOrder_id() {
        return order_id;
    }

    public PayParms setOrder_id(String order_id) {
        this.order_id = order_id;
        return this;
    }

    public String getPaid() {
        return paid;
    }

    public PayParms setPaid(String paid) {
        this.paid = paid;
        return this;
    }

    public String getCourse_type() {
        return course_type;
    }

    public PayParms setCourse_type(String course_type) {
        this.course_type = course_type;
        return this;
    }

    public String getTeam_id() {
        return team_id;
    }

    public PayParms setTeam_id(String team_id) {
        this.team_id = team_id;
        return this;
    }

    public String getIs_team() {
        return is_team;
    }

    public PayParms setIs_team(String is_team) {
        this.is_team = is_team;
        return this;
    }
}
