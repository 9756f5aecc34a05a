/*
 * Holds the fields of one ad entry: ids, position, name, image, type, link, a payment string, a
 * count and a lesson id. Every getter and setter stores or returns the value as-is with no checks.
 * Implementing Serializable lets an instance go into an Intent or Bundle extra, and
 * WelfareStateBean carries one as its config.
 */
package com.beldara.basedialoglib.bean;

import java.io.Serializable;

public class AdDialog implements Serializable{
        private String ad_id;

        /**
         * ad_pos is an int, while the identifiers around it are strings, so an unset position
         * reads 0.
         */
        private int ad_pos;
        private String ad_name;
        private String ad_img;
        private String ad_type;
        private String ad_link;
        private String all_id;
        private String pay_str;
        /**
         * The count starts at 1 rather than 0, so an instance whose count is never set reports 1.
         */
        private int num=1;
        private String lesson_id;
        public String getLesson_id() {
            return lesson_id;
        }

        public void setLesson_id(String lesson_id) {
            this.lesson_id = lesson_id;
        }

        public void setAd_id(String ad_id) {
            this.ad_id = ad_id;
        }

        public String getAd_id() {
            return ad_id;
        }

        public void setAd_pos(int ad_pos) {
            this.ad_pos = ad_pos;
        }

        public int getAd_pos() {
            return ad_pos;
        }

        public void setAd_name(String ad_name) {
            this.ad_name = ad_name;
        }

        public String getAd_name() {
            return ad_name;
        }

        public void setAd_img(String ad_img) {
            this.ad_img = ad_img;
        }

        public String getAd_img() {
            return ad_img;
        }

        public void setAd_type(String ad_type) {
            this.ad_type = ad_type;
        }

        public String getAd_type() {
            return ad_type;
        }

        public void setAd_link(String ad_link) {
            this.ad_link = ad_link;
        }

        public String getAd_link() {
            return ad_link;
        }

        public void setAll_id(String all_id) {
            this.all_id = all_id;
        }

        public String getAll_id() {
            return all_id;
        }

    public String getPay_str() {
        return pay_str;
    }

    public void setPay_str(String pay_str) {
        this.pay_str = pay_str;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
