/*
 * Data holder for one profile row shown by WorkplaceHigherUpsAdapter: ids, names, organisation,
 * title, avatar URL, int flags and two follow ids. The adapter reads follow_id or my_follow_id
 * depending on its jumpType and treats any nonzero value as followed. Its follow callback writes
 * the server's id, or zero, back into this same object, so the bean is changed in place.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher.bean;

public class UpsBean {

    /**
     * 当前用户对本条目数据的关注id，不为0时即为已关注
     */
    private int my_follow_id;
    /**
     * The target id sent in follow and unfollow requests and passed as the extra to
     * PersonalColumnActivity.
     */
    private int customer_id;
    private String customer_name;
    /**
     * real_name and certified are held here but not read by WorkplaceHigherUpsAdapter.
     */
    private String real_name;
    private String org_name;
    private String title;
    /**
     * The adapter shows the tutor and star icons only when the value is exactly 1, but shows the
     * vip icon for any nonzero value.
     */
    private int vip;
    private int tutor;
    private int star;
    private int certified;
    private String head_img;
    /**
     * Used in place of my_follow_id when the adapter's jumpType is 1 or 2; 0 means not followed.
     */
    private int follow_id;

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip() {
        return vip;
    }

    public void setTutor(int tutor) {
        this.tutor = tutor;
    }

    public int getTutor() {
        return tutor;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getStar() {
        return star;
    }

    public void setCertified(int certified) {
        this.certified = certified;
    }

    public int getCertified() {
        return certified;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public int getMy_follow_id() {
        return my_follow_id;
    }

    public void setMy_follow_id(int my_follow_id) {
        this.my_follow_id = my_follow_id;
    }
}
