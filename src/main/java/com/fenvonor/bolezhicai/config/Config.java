package com.fenvonor.bolezhicai.config;

import android.content.Context;

import com.fenvonor.bolezhicai.ui.order.bean.Allcoupon;
import com.fenvonor.bolezhicai.utils.P;

import java.util.List;

/**
 * App-wide constants: SharedPreferences keys (stored through P), page sizes, the H5 page URLs and the
 * SDK app ids. The hosts are placeholders; OkHttpManager's setting points requests at the server.
 */
public class Config {

    // paging: a reply shorter than the page size is the last page
    public static final int PAGE_SIZI = 10;
    public static final int PAGE_SIZI_SMALL = 5;

    // login state
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String USER_CUSTOMER_ID = "USER_CUSTOMER_ID";
    /** 1 = the stored login is a guest (tourist) login. */
    public static final String USER_FREE = "USER_FREE";
    public static final String THIRD_INFO = "THIRD_INFO";
    public static String myToken;

    // launch
    public static final String IS_LAUNCH = "IS_LAUNCH";
    public static final String LAUNCH_ONCE_AGEN = "LAUNCH_ONCE_AGEN";
    public static final String LAUNCH_IMAGE = "LAUNCH_IMAGE";
    /** Intent extra carrying an Ad to run after the start screens. */
    public static final String BOROW_JUMP = "BOROW_JUMP";

    // stored values
    public static final String SP_CITY = "SP_CITY";
    public static final String SP_CITY_CODE = "SP_CITY_CODE";
    public static final String SP_CITY_LA = "SP_CITY_LA";
    public static final String SP_CITY_LO = "SP_CITY_LO";
    public static final String SP_HOME_FRAGMENT_DATA = "SP_HOME_FRAGMENT_DATA";
    public static final String SP_HX_AUTO_LOGIN = "SP_HX_AUTO_LOGIN";
    public static final String SP_MOB_PUSH_ID = "SP_MOB_PUSH_ID";
    public static final String SP_PUBLISH_CHANNEL_NAME = "SP_PUBLISH_CHANNEL_NAME";

    // SDK app ids (placeholders)
    public static final String WECHAT_APPID = "wx0000000000000000";
    public static final String CMCC_APP_ID = "000000000000";
    public static final String CMCC_APP_KEY = "00000000000000000000000000000000";

    /** Time (ms) until which the XiaoE token synced by XeSdkActivity stays valid. */
    public static long XE_EXPIRES_TIME;
    /** Coupons handed from ConfirmOrderActivity to OrderCouponActivity. */
    public static List<Allcoupon> allcoupon;

    // H5 pages
    public static final String bole_wap_agreement_url = "http://h5.example/agreement.php";
    public static final String bole_wap_privacy_policy_url = "http://h5.example/privacy_policy.php";
    public static final String bole_wap_vip_url = "http://h5.example/vip.php";
    public static final String bole_wap_service_url = "http://h5.example/service.php";
    public static final String bole_wap_bole_fl_url = "http://h5.example/bole_fl.php";
    public static final String bole_wap_tutor_url = "http://h5.example/tutor.php";
    public static final String bole_wap_jgrz_url = "http://h5.example/jgrz.php";
    public static final String bole_wap_star_url = "http://h5.example/star.php";
    public static final String bole_wap_invate_url = "http://h5.example/invate.php";
    public static final String bole_wap_get_coupon_url = "http://h5.example/get_coupon.php";
    public static final String bole_wap_integral_rules_url = "http://h5.example/integral_rules.php";
    public static final String bole_wap_shop = "http://h5.example/shop.php";
    public static final String bole_wap_good_detail = "http://h5.example/good_detail.php";
    public static final String bole_wap_record_log = "http://h5.example/record_log.php";

    /**
     * The logged-in customer's id, or null when nobody is logged in.
     */
    public static String getMyCustomer_id(Context context) {
        return P.getString(context, USER_CUSTOMER_ID);
    }
}
