/*
 * Holds one article and its author as plain fields. The title, brief and content setters store the
 * text as received, and their getters run it through the decoding helper on every call, so the
 * object always holds the encoded form. Every other field, including the nested author, is
 * returned exactly as stored. The author record is a nested static class with its own getters and
 * setters.
 */
package com.fenvonor.bolezhicai.ui.information.bean;

import com.fenvonor.bolezhicai.utils.Base64Utils;

/**
 * A news article (m/info/detail.php). Title, brief and content are stored as sent by the
 * publisher (IssueActivity encodes them) and decoded on read, as feed items do. collect_id is
 * null or 0 while the article is not collected.
 */
public class InformationBean {
    private String info_id;
    /**
     * Only title, brief and content hold encoded text; passing a getter's decoded result back into
     * its setter would store decoded text, and the next get would decode it a second time.
     */
    private String title;
    private String brief;
    private String content;
    private String cover;
    private String publish_time;
    private String ad_name;
    /**
     * collect_id is an Integer so a missing value stays null, while follow_id is an int, so a
     * missing value reads as 0 and cannot be told apart from a sent 0.
     */
    private Integer collect_id;
    private int follow_id;
    /**
     * customer is null until set, so code reading author fields must check it first.
     */
    private Customer customer;

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    /**
     * Decoding is not cached: each call decodes the stored string again, so reading the title
     * inside a list binding repeats the work on every bind.
     */
    public String getTitle() {
        return Base64Utils.decodeStrFormOther(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return Base64Utils.decodeStrFormOther(brief);
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getContent() {
        return Base64Utils.decodeStrFormOther(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getAd_name() {
        return ad_name;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }

    public Integer getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(Integer collect_id) {
        this.collect_id = collect_id;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * The author. Its fields are re-read by key (customer_id, head_img, customer_name, org_name,
     * utitle, tutor, star, vip) when the author header is built.
     */
    public static class Customer {
        /**
         * customer_id is an Integer and may be null; tutor, star and vip are ints, so any that the
         * reply omits read as 0.
         */
        private Integer customer_id;
        private String customer_name;
        private String head_img;
        private String org_name;
        private String utitle;
        private int tutor;
        private int star;
        private int vip;

        public Integer getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(Integer customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getOrg_name() {
            return org_name;
        }

        public void setOrg_name(String org_name) {
            this.org_name = org_name;
        }

        public String getUtitle() {
            return utitle;
        }

        public void setUtitle(String utitle) {
            this.utitle = utitle;
        }

        public int getTutor() {
            return tutor;
        }

        public void setTutor(int tutor) {
            this.tutor = tutor;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
