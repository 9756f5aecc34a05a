/*
 * Plain data holder for one advertisement entry: identifiers, position, display name, image, type,
 * link, payment string and object, lesson id, share details and a count. Values go in and out only
 * through paired getters and setters, and only the image getter changes what it returns. The class
 * is Serializable, so an Ad can be passed by Java serialization as a whole, together with the
 * ShareInfo and PayBean it references.
 */
package com.fenvonor.bolezhicai.home.bean;

import com.fenvonor.bolezhicai.pay.PayBean;

import java.io.Serializable;

public class Ad implements Serializable {
    private String ad_id;
    private int ad_pos;
    private String ad_name;
    private String ad_img;
    private String ad_type;
    private String ad_link;
    private String all_id;
    private String pay_str;
    private String lesson_id;
    private ShareInfo share_info;
    private PayBean paybean;
    /**
     * Stays 0 until it is set, because it is a primitive int.
     */
    private int ad_res_id;
    /**
     * Starts at 1, not 0, so an Ad that never had setNum called reports a count of 1.
     */
    private int num = 1;


    public int getAd_res_id() {
        return ad_res_id;
    }

    public void setAd_res_id(int ad_res_id) {
        this.ad_res_id = ad_res_id;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setAd_id(String ad_id){
        this.ad_id = ad_id;
    }
    public String getAd_id(){
        return this.ad_id;
    }
    public void setAd_pos(int ad_pos){
        this.ad_pos = ad_pos;
    }
    public int getAd_pos(){
        return this.ad_pos;
    }
    public void setAd_name(String ad_name){
        this.ad_name = ad_name;
    }
    public String getAd_name(){
        return this.ad_name;
    }
    public void setAd_img(String ad_img){
        this.ad_img = ad_img;
    }
    /**
     * Gives "" instead of null, so callers can pass the result straight to string or image code.
     * Every other getter here returns null when its field is unset.
     */
    public String getAd_img(){
        if(this.ad_img==null){
            return "";
        }
        return this.ad_img;
    }
    public void setAd_type(String ad_type){
        this.ad_type = ad_type;
    }
    public String getAd_type(){
        return this.ad_type;
    }
    public void setAd_link(String ad_link){
        this.ad_link = ad_link;
    }
    public String getAd_link(){
        return this.ad_link;
    }
    public void setAll_id(String all_id){
        this.all_id = all_id;
    }
    public String getAll_id(){
        return this.all_id;
    }

    public ShareInfo getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfo share_info) {
        this.share_info = share_info;
    }

    public String getPay_str() {
        return pay_str;
    }

    public void setPay_str(String pay_str) {
        this.pay_str = pay_str;
    }

    public PayBean getPaybean() {
        return paybean;
    }

    public void setPaybean(PayBean paybean) {
        this.paybean = paybean;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
