/*
 * Routes a navigation request to an app screen, a web page, an image picker, a share dialog,
 * WeChat payment or a reply to a web page, based on the request's ad_type code. jumpActivity trims
 * that code and compares it against the constants in turn, and each branch reads only the Ad
 * fields it needs, such as all_id, ad_name, ad_link or pay_str. Location is answered at once
 * through the given CallBackFunction. Camera, gallery and payment requests instead keep their
 * callback in the shared static mJsCallBackFunction, because their results arrive later.
 * jumpWebActivity, jumpMSZD, jumpKF and the commonCoureJump overloads are shortcuts that build or
 * convert data and then start a screen.
 */
package com.fenvonor.bolezhicai.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.activity.XeSdkActivity;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.bean.LocationBean;
import com.fenvonor.bolezhicai.bean.SwitchMicroWorkplaceFragmentBean;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.helper.LiveHelper;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.home.bean.Courses;
import com.fenvonor.bolezhicai.home.bean.ShareInfo;
import com.fenvonor.bolezhicai.home.ui.CurriculumHomeActivity;
import com.fenvonor.bolezhicai.pay.PayBean;
import com.fenvonor.bolezhicai.pay.WeChatPayUtil;
import com.fenvonor.bolezhicai.ui.activityCenter.ActivityCenterActivity;
import com.fenvonor.bolezhicai.ui.career.CareerActivity;
import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;
import com.fenvonor.bolezhicai.ui.coupon.CouponActivity;
import com.fenvonor.bolezhicai.ui.courselist.CourseListActivity;
import com.fenvonor.bolezhicai.ui.courselist.HotCourseTabActivity;
import com.fenvonor.bolezhicai.ui.courselist.OpenClassListActivity;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;
import com.fenvonor.bolezhicai.ui.curriculum.LiveCurriculumActivity;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluatingActivity;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationClassActivity;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationListActivity;
import com.fenvonor.bolezhicai.ui.information.InformationActivity;
import com.fenvonor.bolezhicai.ui.interview.InterViewRecommendActivity;
import com.fenvonor.bolezhicai.ui.login.LoginActivity;
import com.fenvonor.bolezhicai.ui.me.MyCreditActivity;
import com.fenvonor.bolezhicai.ui.me.MyOrderListActivity;
import com.fenvonor.bolezhicai.ui.me.PersonalEditActivity;
import com.fenvonor.bolezhicai.ui.me.signin.SignInActivity;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;
import com.fenvonor.bolezhicai.ui.micro.MicroHotTagActivity;
import com.fenvonor.bolezhicai.ui.resume.old.ResumeGuideActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.InterviewSimulationActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.WorkplaceImageActivity;
import com.fenvonor.bolezhicai.util.dialog.ActionSheetDialog;
import com.fenvonor.bolezhicai.util.dialog.BottomSexBean;
import com.fenvonor.bolezhicai.util.dialog.ShareDialog;
import com.fenvonor.bolezhicai.util.dialog.shareBean.ShareBean;
import com.fenvonor.bolezhicai.utils.GlideEngine;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.P;
import com.fenvonor.bolezhicai.utils.T;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommonJump {


    /**
     * Each code is a numeric string matched by exact String.equals after trimming. A value like "
     * 1008 " matches, but "01008" or an integer-style variant with other characters does not and
     * falls through to the undefined-type toast.
     */
    public static final String JUMP_CHOOSE_WX_PAY = "1006";
    public static final String JUMP_CHOOSE_ALI_PAY = "1007";
    public static final String JUMP_KC_HOME = "1008";
    public static final String JUMP_PROMATION_HOEM = "1009";
    public static final String JUMP_KC_SIGER = "1010";
    public static final String JUMP_KC_SIGER_CLASS = "1011";
    public static final String JUMP_MNT = "1013";
    public static final String JUMP_ZT = "1014";
    public static final String JUMP_JLZD = "1019";
    public static final String JUMP_LIVE = "1032";
    public static final String JUMP_GKKLB = "1021";
    public static final String JUMP_YHQ = "1025";
    public static final String JUMP_ORDER = "1026";
    public static final String JUMP_DLXQ = "1027";
    public static final String JUMP_HYZXXQ = "1028";
    public static final String JUMP_KCFW_LEVEL1 = "1029";
    public static final String JUMP_JUMP_LOGIN = "1030";
    public static final String JUMP_JUMP_CARMAR_AND_PIC = "1031";
    public static final String JUMP_EVALUATION = "1033";
    public static final String JUMP_EVALUATION_INFO = "1034";
    public static final String JUMP_CLOSE_PAGE = "1035";
    public static final String JUMP_MY_CREDIT_PAGE = "1036";
    public static final String JUMP_GKKXQ = "1022";
    public static final String JUMP_MY_QD = "1038";
    public static final String JUMP_MY_JOB_REPORT = "1039";
    public static final String JUMP_MY_WZC = "1040";

    public static final String JUMP_LOCATION = "1002";
    public static final String JUMP_PHOTO = "1003";
    public static final String JUMP_CHOOSE_LOCAL_IMG = "1004";
    public static final String JUMP_SHARE = "1005";

    public static final String JUMP_WAP = "1001";
    public static final String JUMP_MSZD = "1017";
    public static final String JUMP_ZYCP = "1018";
    //话题详情
    public static final String JUMP_TOPIC_DETAIL = "1015";
    public static final String JUMP_ZYMN = "1023";

    public static final String JUMP_BJGRXX = "1024";

    //话题分类
    public static final String JUMP_SINGER_TOPIC_LABLE = "1016";

    private static final String TAG = CommonJump.class.getSimpleName();

    /**
     * Dispatches one Ad to its handler. Every failure inside a branch (a wrong Context type, a
     * null nested bean, a non-numeric id) lands in the outer catch and becomes a single generic
     * toast, and no callback is invoked.
     */
    public static void jumpActivity(Context context, Ad ad, CallBackFunction mJsCallBackFunction) {

        try {

            L.i(TAG, "--->>>ad id:" + ad.getAll_id() + ",ad_type:" + ad.getAd_type() + ",getAll_id:" + ad.getAll_id() + ",name:" + ad.getAd_name());

            if (context == null || ad == null || TextUtils.isEmpty(ad.getAd_type())) {
                T.show("请传入正确参数再进行页面跳转");
                return;
            }

            // Trimming is needed because the comparisons below are exact; without it, whitespace
            // around a code sent from a page would hit the final else branch.
            String type = ad.getAd_type().trim();
            if (type.equals(JUMP_WAP)) {

                CommonWebViewActivity.startCommonWebViewActivity(context, ad.getAd_link(), ad.getAd_name());

            } else if (type.equals(JUMP_LOCATION)) { //位置获取

                // These are the last values saved in preferences, not a fresh location fix.
                // Nothing here requests the location.
                String city = P.getString(context, Config.SP_CITY);
                String city_code = P.getString(context, Config.SP_CITY_CODE);
                String la = P.getString(context, Config.SP_CITY_LA);
                String lo = P.getString(context, Config.SP_CITY_LO);

                // Without a callback the values read above are simply discarded, so a location
                // request coming from native code has no effect.
                if (mJsCallBackFunction != null) {

                    LocationBean bean = new LocationBean();
                    bean.setCity(city);
                    bean.setCity_code(city_code);
                    bean.setLa(la);
                    bean.setLo(lo);

                    // fastjson names the JSON keys after LocationBean's properties, so the page
                    // receives something like {"city":...,"city_code":...,"la":...,"lo":...}.
                    String s = JSON.toJSONString(bean);
                    L.i(TAG, "--->>>JUMP_LOCATION callStr:" + s);
                    mJsCallBackFunction.onCallBack(s);
                }


            } else if (type.equals(JUMP_JUMP_CARMAR_AND_PIC)) { //1031
                // The callback is parked in the static field because the picker reports back
                // asynchronously. Any later camera, gallery or payment request overwrites it, so
                // only the most recent request keeps a way to answer its page.
                CommonJump.mJsCallBackFunction = mJsCallBackFunction;
                showCarmaAndPicDialog(context, ad);
            } else if (type.equals(JUMP_PHOTO)) {
                CommonJump.mJsCallBackFunction = mJsCallBackFunction;
                // The cast requires an Activity, because the picker result is delivered to that
                // activity under request code 909. A plain application Context throws
                // ClassCastException, which ends in the generic error toast.
                PictureSelector.create((Activity) context)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .forResult(909);
            } else if (type.equals(JUMP_CHOOSE_LOCAL_IMG)) {

                CommonJump.mJsCallBackFunction = mJsCallBackFunction;
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(ad.getNum())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .forResult(188);

            } else if (type.equals(JUMP_SHARE)) {
                // share_info must be present; a null here throws inside the try and shows the
                // parse-error toast instead of a dialog.
                ShareInfo share_info = ad.getShare_info();

                ShareBean shareBean = new ShareBean(share_info.getShare_title(), share_info.getShare_content(),
                        "分享至", share_info.getDialog_content(), share_info.getShare_img_url(), share_info.getShare_wap_link());

                // share_types must be an integer string. A value such as "" throws
                // NumberFormatException before the dialog is built.
                shareBean.setShareDialogType(Integer.parseInt(share_info.getShare_types()));
                ShareDialog.newInstance((FragmentActivity) context).builder(shareBean).show();

            } else if (type.equals(JUMP_CHOOSE_WX_PAY)) {
                // pay_str is Base64 text whose decoded bytes, read with the platform default
                // charset, must be a JSON object matching PayBean. The parsed bean is stored on
                // the Ad because wxPay reads the payment data only through getPaybean.
                PayBean payBean = JSON.parseObject(new String(Base64.decode(ad.getPay_str().getBytes(), Base64.DEFAULT)), PayBean.class);
                ad.setPaybean(payBean);
                wxPay(context, ad, mJsCallBackFunction);

            } else if (type.equals(JUMP_CHOOSE_ALI_PAY)) {
                T.show("JUMP_CHOOSE_ALI_PAY");
            } else if (type.equals(JUMP_KC_HOME)) {//1008 跳转新课程首页
                CurriculumHomeActivity.jumpCurriculumHomeActivity((Activity) context);
            } else if (type.equals(JUMP_PROMATION_HOEM)) { //1009 跳转活动中心列表

                Intent intent = new Intent(context, ActivityCenterActivity.class);
                context.startActivity(intent);

            } else if (type.equals(JUMP_KC_SIGER)) { //1010 跳转新课程首页某一个导航tab
                CurriculumActivity.jumpCurriculumActivity(context, ad.getAll_id());
            } else if (type.equals(JUMP_KC_SIGER_CLASS)) { //1011 新课程分类详情
                CourseListActivity.jumpCourseListActivity(context, ad.getAll_id());
            } else if (type.equals(JUMP_MNT)) {
                // all_id must parse as an int here; this branch and the next open the same screen
                // and differ only in the boolean flag passed.
                InterviewSimulationActivity.startInterviewSimulationActivity(context, false, Integer.parseInt(ad.getAll_id()));
            } else if (type.equals(JUMP_ZT)) {
                InterviewSimulationActivity.startInterviewSimulationActivity(context, true, Integer.parseInt(ad.getAll_id()));
            } else if (type.equals(JUMP_TOPIC_DETAIL)) {
                AskDetailActivity.JumpAskDetailActivity(context, ad.getAll_id());
            } else if (type.equals(JUMP_SINGER_TOPIC_LABLE)) {
                MicroHotTagActivity.JumpCommonMicroHotTagActivity(context, ad.getAd_name(), ad.getAll_id());
            } else if (type.equals(JUMP_MSZD)) {
                jumpMSZD(context);
            } else if (type.equals(JUMP_ZYCP)) {
                EvaluatingActivity.jumpWorkPlaceActivity(context);
            } else if (type.equals(JUMP_ZYMN)) {
                WorkplaceImageActivity.jumpWorkPlaceActivity(context, 2);
            } else if (type.equals(JUMP_JLZD)) {
                Intent intent = new Intent(context, ResumeGuideActivity.class);
                context.startActivity(intent);
            } else if (type.equals(JUMP_LIVE)) {
                // A fresh LiveHelper is created per call, and both lesson_id and all_id are passed
                // on to it.
                new LiveHelper().jumpLive(context, ad.getLesson_id(), ad.getAll_id());

            } else if (type.equals(JUMP_GKKLB)) {
                Intent intent = new Intent(context, OpenClassListActivity.class);
                context.startActivity(intent);

            } else if (type.equals(JUMP_BJGRXX)) {
                context.startActivity(new Intent(context, PersonalEditActivity.class));
            } else if (type.equals(JUMP_YHQ)) {

                Intent intent = new Intent(context, CouponActivity.class);
                context.startActivity(intent);
            } else if (type.equals(JUMP_ORDER)) {
                Intent intent = new Intent(context, MyOrderListActivity.class);
                context.startActivity(intent);
            } else if (type.equals(JUMP_DLXQ) || type.equals(JUMP_HYZXXQ)) {
                InformationActivity.JumpToInformation(context, ad.getAll_id(), ad.getAd_name());
            } else if (type.equals(JUMP_KCFW_LEVEL1)) {
                HotCourseTabActivity.jumpHotCourseTabActivity(context, ad.getAll_id(), ad.getAd_name());
            } else if (type.equals(JUMP_JUMP_LOGIN)) {
                context.startActivity(new Intent(context, LoginActivity.class));
            } else if (type.equals(JUMP_EVALUATION)) {
                EvaluationListActivity.jumpEvaluationListActivity((Activity) context);
            } else if (type.equals(JUMP_EVALUATION_INFO)) { //1034
                EvaluationClassActivity.startEvaluationClassActivity(context, Integer.parseInt(ad.getAll_id()), ad.getAd_name(), ad.getAd_img());
            } else if (type.equals(JUMP_CLOSE_PAGE)) { //1035
                // This inner try makes a non-Activity context only print a stack trace, so unlike
                // the other branches no error toast is shown.
                try {
                    ((Activity) context).finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type.equals(JUMP_MY_CREDIT_PAGE)) { //1036
                context.startActivity(new Intent(context, MyCreditActivity.class));
            } else if (type.equals(JUMP_GKKXQ)) { //1022
                LiveCurriculumActivity.jumpLiveCurriculumActivity(context, "" + ad.getAll_id());
            } else if (type.equals(JUMP_MY_QD)) { //签到

                // The ad image travels under the extra key "head", so the receiving screen must
                // read that exact key.
                Intent jobIntent = new Intent(context, SignInActivity.class);
                jobIntent.putExtra("head", ad.getAd_img());
                context.startActivity(jobIntent);

            } else if (type.equals(JUMP_MY_JOB_REPORT)) {

                CareerActivity.startCareerActivity(context,false);

            } else if (type.equals(JUMP_MY_WZC)) {
               // No screen is started. The event goes to whatever subscribers are registered on
               // the default EventBus at this moment, and if none are registered it has no visible
               // effect.
               EventBus.getDefault().post(new SwitchMicroWorkplaceFragmentBean());
            } else {
                T.show("跳转类型未定义，请在CommonJump.jumpActivity中定义");
            }


        } catch (Exception e) {
            e.printStackTrace();
            T.show("数据解析错误!");
        }
    }

    /**
     * Public, static and shared by every caller, it is written by the 1031, 1003 and 1004 branches
     * and by wxPay. It holds only one callback at a time and is never cleared in the code shown.
     */
    public static CallBackFunction mJsCallBackFunction;

    /**
     * Offers a two-item sheet that cannot be dismissed by tapping outside it. Both picker paths
     * repeat the settings and request codes of the 1003 and 1004 branches, so any change to those
     * branches must be mirrored here.
     */
    private static void showCarmaAndPicDialog(Context context, Ad ad) {

        ArrayList<BottomSexBean> list = new ArrayList<>();
        list.add(new BottomSexBean(1, "拍照"));
        list.add(new BottomSexBean(2, "手机相册"));

        new ActionSheetDialog(context).builder(list).setClickListener(new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {

                // The sheet items carry ids 1 and 2, but the choice is decided only by whether
                // which is 0. A 0 opens the camera, and any other value opens the gallery.
                if (which == 0) {
                    PictureSelector.create((Activity) context)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .forResult(909);
                } else {
                    PictureSelector.create((Activity) context)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(ad.getNum())
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .forResult(188);
                }

            }
        }).setCanceledOnTouchOutside(false).setTitleGone().show();
    }

    /**
     * Sets the shared callback before starting payment, so the page can be answered once the
     * payment result comes back. Exceptions are only printed, with no toast. Callers must attach a
     * PayBean first, as the 1006 branch does.
     */
    public static void wxPay(Context context, Ad ad, CallBackFunction mJsCallBackFunction) {
        try {
            CommonJump.mJsCallBackFunction = mJsCallBackFunction;
            WeChatPayUtil.newInstance(context).payWechat(ad.getPaybean());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a throwaway Ad with type "1001", the JUMP_WAP code, and sends it through jumpActivity
     * with no callback. Only a null URL is rejected; an empty string or a null name still goes
     * through.
     */
    public static void jumpWebActivity(Activity activity, String name, String wapUrl) {
        if (activity == null || wapUrl == null) {
            T.show("跳转wap地址不能为空！");
            return;
        }

        Ad ad = new Ad();
        ad.setAd_name(name);
        ad.setAd_type("1001");
        ad.setAd_link(wapUrl);
        jumpActivity(activity, ad, null);
    }

    /**
     * Shared by the 1017 branch and by direct callers, so both open the same screen.
     */
    public static void jumpMSZD(Context context) {
        Intent intent = new Intent(context, InterViewRecommendActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the configured service URL in the common web view with a fixed title.
     */
    public static void jumpKF(Context context) {

        CommonWebViewActivity.startCommonWebViewActivity(context,
                Config.bole_wap_service_url, "在线客服");
    }

    /*统一课程跳转*/
    public static void commonCoureJump(Context context, CourseBean courseBean) {

        if (!TextUtils.isEmpty(courseBean.getSupplier()) && courseBean.getSupplier().equals("3")) {
            XeSdkActivity.startXeSdkActivity(context, "" + courseBean.getCourse_id(), courseBean.getCourse_url());
        } else {
            CurriculumActivity.jumpCurriculumActivity(context, "" + courseBean.getCourse_id());
        }
    }

    /*统一课程跳转*/
    public static void commonCoureJump(Context context, Courses courses) {
        // Converts Courses into CourseBean by serializing it to JSON and parsing it back. Only
        // properties whose JSON names match CourseBean carry over, so supplier, course_id and
        // course_url must exist under those names for the routing above to work.
        CourseBean courseBean = JSON.parseObject(JSON.toJSONString(courses), CourseBean.class);

        commonCoureJump(context, courseBean);

    }
}
