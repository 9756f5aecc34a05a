/*
 * Carries one typed message: type holds one of the TYPE_ constants, and the other fields hold
 * whatever ids or data that type needs. Every setter returns this so a message can be built in one
 * chain, for example new MessageWrap().setType(TYPE_FOLLOW).setFollow_id(5). Fields that are never
 * set keep Java defaults: 0 for the ints and null for type, comment_id, partCardBean and hasSort.
 */
package com.fenvonor.bolezhicai.ui.common.adapter;

import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;

public class MessageWrap {
    public static final String TYPE_FOLLOW = "type_follow";
    public static final String TYPE_COMMENT_LIKE = "type_comment_like";
    public static final String TYPE_LIKE = "type_like";
    public static final String TYPE_CUSTOMER = "type_customer";
    public static final String TYPE_SORT = "type_sort";
    public static final String TYPE_SUPPORT = "type_support";
    public static final String TYPE_REFERSH_ASK_DETAIL_DATA = "type_refersh_ask_detail_bottom_count";
    private String type;
    private int customer_id;
    private int follow_id;
    /**
     * Boxed so it can stay null when unset; assigning a null getHasSort() result to a boolean
     * throws NullPointerException.
     */
    private Boolean hasSort;

    private PartCardBean partCardBean;
    private int like_id;
    private String comment_id;

    public Boolean getHasSort() {
        return hasSort;
    }

    public MessageWrap setHasSort(Boolean hasSort) {
        this.hasSort = hasSort;
        return this;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public MessageWrap setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
        return this;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public MessageWrap setFollow_id(int follow_id) {
        this.follow_id = follow_id;
        return this;
    }

    public PartCardBean getPartCardBean() {
        return partCardBean;
    }

    public MessageWrap setPartCardBean(PartCardBean partCardBean) {
        this.partCardBean = partCardBean;
        return this;
    }

    public int getLike_id() {
        return like_id;
    }

    public MessageWrap setLike_id(int like_id) {
        this.like_id = like_id;
        return this;
    }

    public String getComment_id() {
        return comment_id;
    }

    public MessageWrap setComment_id(String comment_id) {
        this.comment_id = comment_id;
        return this;
    }

    public String getType() {
        return type;
    }

    public MessageWrap setType(String type) {
        this.type = type;
        return this;
    }
}
