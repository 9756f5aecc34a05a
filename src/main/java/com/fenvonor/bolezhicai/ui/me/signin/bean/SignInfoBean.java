/*
 * Mutable record for one sign-in reward row. AddPointAdapter reads sign_num, added_points,
 * point_id, msg1 and msg2; the other fields are only stored and returned here.
 */
package com.fenvonor.bolezhicai.ui.me.signin.bean;

public class SignInfoBean {


    private int config_id;
    /**
     * The day count a row needs. The adapter compares it with its signDay and sends it back as the
     * sign_num request parameter.
     */
    private int sign_num;
    private int points;
    /**
     * The bonus, shown as "+N" in the row and sent as added_points when it is claimed.
     */
    private int added_points;
    private int quota_id;
    private String coupon_name;
    private String quota;
    private String expire;
    /**
     * Defaults to 0, which the adapter treats as unclaimed; after a successful claim the adapter
     * sets it to 1 locally.
     */
    private int point_id;
    private int sign_id;
    /**
     * msg1 fills tvTotalDay and msg2 fills tvEw in each row.
     */
    private String msg1;
    private String msg2;

    public void setConfig_id(int config_id) {
        this.config_id = config_id;
    }

    public int getConfig_id() {
        return config_id;
    }
    public void setSign_num(int sign_num) {
        this.sign_num = sign_num;
    }

    public int getSign_num() {
        return sign_num;
    }


    public void setPoints(int points) {
        this.points = points;
    }

    public int getPoints() {
        return points;
    }

    public void setAdded_points(int added_points) {
        this.added_points = added_points;
    }

    public int getAdded_points() {
        return added_points;
    }


    public void setQuota_id(int quota_id) {
        this.quota_id = quota_id;
    }

    public int getQuota_id() {
        return quota_id;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getQuota() {
        return quota;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getExpire() {
        return expire;
    }

    public void setPoint_id(int point_id) {
        this.point_id = point_id;
    }

    public int getPoint_id() {
        return point_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public int getSign_id() {
        return sign_id;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public String getMsg1() {
        return msg1;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public String getMsg2() {
        return msg2;
    }




}
