/*
 * Data holder for the sender nested in MessaageListBean. MessageGiveAndCommentAdapter reads its
 * profile fields and badges, and rewrites follow_id after a follow request.
 */
package com.fenvonor.bolezhicai.ui.message.bean;

public class Sender {

    /**
     * Sent as follow_customer_id in follow requests, and as the customer_id extra when opening the
     * personal column page.
     */
    private int customer_id;
    private String customer_name;
    private String org_name;
    /**
     * Appended directly after org_name, with no separator, in the position line.
     */
    private String title;
    private int certified;
    /**
     * Any nonzero value shows the vip badge, while tutor and star show theirs only when exactly 1.
     */
    private int vip;
    private int tutor;
    private int star;
    private String head_img;
    /**
     * A value of 0 is painted as not followed and any other value as followed; after a successful
     * request the adapter sets it to 1 or 0.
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

    public void setCertified(int certified) {

        this.certified = certified;
    }

    public int getCertified() {

        return certified;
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

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }
}
