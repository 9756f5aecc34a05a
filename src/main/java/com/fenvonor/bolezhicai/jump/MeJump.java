/*
 * Turns the entries of the "Me" page into screens to open. buildMeCareerPath and buildMeOthre each
 * return a fresh list of Ad items, and each item holds a type code from the constants below, a
 * label and an icon resource. When an item is handed to handlerMeJump, the method switches on that
 * same type code and either starts a local activity or opens a web page through
 * CommonJump.jumpWebActivity. The type code is the only link between the builders and the handler.
 * A new entry therefore needs a constant, an Ad in one of the builders and a matching case in the
 * switch, or tapping it does nothing.
 */
package com.fenvonor.bolezhicai.jump;

import android.app.Activity;
import android.content.Intent;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.MeMyClassActivity;
import com.fenvonor.bolezhicai.activity.MeMyErrorBookActivity;
import com.fenvonor.bolezhicai.activity.MeMyMoNiActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.ui.collection.MineCollectionActivity;
import com.fenvonor.bolezhicai.ui.companyprofile.SendResumeLogActivity;
import com.fenvonor.bolezhicai.ui.coupon.CouponActivity;
import com.fenvonor.bolezhicai.ui.me.MyEvalListActivity;
import com.fenvonor.bolezhicai.ui.me.MyIntegralMainActivity;
import com.fenvonor.bolezhicai.ui.me.MyOrderListActivity;
import com.fenvonor.bolezhicai.ui.me.activationCode.ActivationCodeActivity;
import com.fenvonor.bolezhicai.ui.resume.OnlineResumeActivity;

import java.util.ArrayList;

public class MeJump {

    /**
     * Codes 1 to 4 are the entries built by buildMeCareerPath. They are compared as strings, so
     * "1" matches but "01" or " 1" does not.
     */
    public static final String LOCAL_ME_JUMP_TYPE_WDJL = "1"; //我的简历
    public static final String LOCAL_ME_JUMP_TYPE_TDJL = "2"; //投递纪录
    public static final String LOCAL_ME_JUMP_TYPE_SC = "3"; //收藏
    public static final String LOCAL_ME_JUMP_TYPE_WDDD = "4"; //我的订单

    /**
     * Codes 11 to 21 are the entries built by buildMeOthre. Any value not declared here falls
     * through the switch in handlerMeJump without effect.
     */
    public static final String LOCAL_ME_JUMP_TYPE_WDKC = "11"; //我的课程
    public static final String LOCAL_ME_JUMP_TYPE_MNLX = "12"; //模拟练习
    public static final String LOCAL_ME_JUMP_TYPE_CTB = "13"; //错题本

    public static final String LOCAL_ME_JUMP_TYPE_LDSC = "14"; //乐豆商城
    public static final String LOCAL_ME_JUMP_TYPE_YHQ = "15"; //优惠券
    public static final String LOCAL_ME_JUMP_TYPE_JHMDH = "16"; //激活码兑换

    public static final String LOCAL_ME_JUMP_TYPE_BLFL = "17"; //伯乐福利
    public static final String LOCAL_ME_JUMP_TYPE_WDDJ = "18"; //我的等级
    public static final String LOCAL_ME_JUMP_TYPE_WDCP = "19"; //我的测评
    public static final String LOCAL_ME_JUMP_TYPE_SQDS = "20"; //申请导师
    public static final String LOCAL_ME_JUMP_TYPE_JGRZ = "21"; //机构入驻

    /**
     * 我的资料
     *
     * */
    public static void handlerMeJump(Activity adapter, Ad ad) {
        // The String switch compares with equals. For example, an Ad whose type is "13" opens
        // MeMyErrorBookActivity, and an Ad whose type is "5" matches no case and returns without
        // opening anything. A null type throws NullPointerException here, so every Ad passed in
        // must have its type set. Every case returns, so at most one screen is started per call.
        switch (ad.getAd_type()) {
            case LOCAL_ME_JUMP_TYPE_WDJL:
                //我的简历
                adapter.startActivity(new Intent(adapter, OnlineResumeActivity.class));
                return;
            case LOCAL_ME_JUMP_TYPE_TDJL:
                //投递纪录
                adapter.startActivity(new Intent(adapter, SendResumeLogActivity.class));
                return;
            case LOCAL_ME_JUMP_TYPE_SC:
                //收藏
                adapter.startActivity(new Intent(adapter, MineCollectionActivity.class));
                return;
            case LOCAL_ME_JUMP_TYPE_WDDD:
                //我的订单
                adapter.startActivity(new Intent(adapter, MyOrderListActivity.class));
                return;
            case LOCAL_ME_JUMP_TYPE_WDKC:
                //我的课程
                Intent willMyClass = new Intent(adapter, MeMyClassActivity.class);
                willMyClass.putExtra("title", ad.getAd_name());
                adapter.startActivity(willMyClass);
                return;
            case LOCAL_ME_JUMP_TYPE_MNLX:
                //模拟练习
                Intent moni = new Intent(adapter, MeMyMoNiActivity.class);
                moni.putExtra("title", ad.getAd_name());
                adapter.startActivity(moni);
                return;
            case LOCAL_ME_JUMP_TYPE_CTB:
                //错题本
                Intent cuo = new Intent(adapter, MeMyErrorBookActivity.class);
                cuo.putExtra("title", ad.getAd_name());
                adapter.startActivity(cuo);
                return;
            case LOCAL_ME_JUMP_TYPE_LDSC:
                //乐豆商城
                adapter.startActivity(new Intent(adapter, MyIntegralMainActivity.class));
                return;
            case LOCAL_ME_JUMP_TYPE_YHQ:
                //优惠券
                adapter.startActivity(new Intent(adapter, CouponActivity.class));
                return;
            case LOCAL_ME_JUMP_TYPE_JHMDH:
                //激活码兑换
                adapter.startActivity(new Intent(adapter, ActivationCodeActivity.class));
                return;
            case LOCAL_ME_JUMP_TYPE_BLFL:
                //伯乐福利
                CommonJump.jumpWebActivity(adapter, "伯乐福利", Config.bole_wap_bole_fl_url);
                return;
            case LOCAL_ME_JUMP_TYPE_WDDJ:
                //我的等级
                CommonJump.jumpWebActivity(adapter, "我的等级" , "http://h5.service.example/myLevel.php");
                return;
            case LOCAL_ME_JUMP_TYPE_WDCP:
                //我的测评
                adapter.startActivity(new Intent(adapter, MyEvalListActivity.class));
                return;
            case LOCAL_ME_JUMP_TYPE_SQDS:
                //申请导师
                CommonJump.jumpWebActivity(adapter, "成为导师", Config.bole_wap_tutor_url);
                return;
            case LOCAL_ME_JUMP_TYPE_JGRZ:
                //机构入驻
                CommonJump.jumpWebActivity(adapter, "机构如驻", Config.bole_wap_jgrz_url);
                return;

        }
    }

    /**
     * 我的其他
     *
     * @return ArrayList<Ad>
     */
    public static ArrayList<Ad> buildMeOthre() {
        // Entries are appended in a fixed order, and callers receive them in that order. Each call
        // builds new Ad objects, so callers may change the list without affecting later calls.
        ArrayList<Ad> mInfoDatas = new ArrayList<>();

        Ad wdkc = new Ad();
        wdkc.setAd_type(LOCAL_ME_JUMP_TYPE_WDKC);
        wdkc.setAd_name("我的课程");
        // The label set here is what handlerMeJump later forwards as "title" for codes 11, 12 and
        // 13.
        wdkc.setAd_res_id(R.mipmap.ic_me_wdkc);
        mInfoDatas.add(wdkc);

        Ad mnlx = new Ad();
        mnlx.setAd_type(LOCAL_ME_JUMP_TYPE_MNLX);
        mnlx.setAd_name("模拟练习");
        mnlx.setAd_res_id(R.mipmap.ic_me_mnlx);
        mInfoDatas.add(mnlx);

        Ad ctb = new Ad();
        ctb.setAd_type(LOCAL_ME_JUMP_TYPE_CTB);
        ctb.setAd_name("错题本");
        ctb.setAd_res_id(R.mipmap.ic_me_ctb);
        mInfoDatas.add(ctb);

        Ad ldsc = new Ad();
        ldsc.setAd_type(LOCAL_ME_JUMP_TYPE_LDSC);
        ldsc.setAd_name("乐豆商城");
        ldsc.setAd_res_id(R.mipmap.ic_me_ldsc);
        mInfoDatas.add(ldsc);

        Ad yhq = new Ad();
        yhq.setAd_type(LOCAL_ME_JUMP_TYPE_YHQ);
        yhq.setAd_name("优惠券");
        yhq.setAd_res_id(R.mipmap.ic_me_yhq);
        mInfoDatas.add(yhq);

        Ad jhmdh = new Ad();
        jhmdh.setAd_type(LOCAL_ME_JUMP_TYPE_JHMDH);
        jhmdh.setAd_name("激活码兑换");
        jhmdh.setAd_res_id(R.mipmap.ic_me_jhmdu);
        mInfoDatas.add(jhmdh);

        Ad blfl = new Ad();
        blfl.setAd_type(LOCAL_ME_JUMP_TYPE_BLFL);
        blfl.setAd_name("伯乐福利");
        blfl.setAd_res_id(R.mipmap.ic_me_blfl);
        mInfoDatas.add(blfl);

        Ad wddj = new Ad();
        wddj.setAd_type(LOCAL_ME_JUMP_TYPE_WDDJ);
        wddj.setAd_name("我的等级");
        wddj.setAd_res_id(R.mipmap.ic_me_wddj);
        mInfoDatas.add(wddj);

        Ad wdcp = new Ad();
        wdcp.setAd_type(LOCAL_ME_JUMP_TYPE_WDCP);
        wdcp.setAd_name("我的测评");
        wdcp.setAd_res_id(R.mipmap.ic_me_wdcp);
        mInfoDatas.add(wdcp);

        Ad sqdj = new Ad();
        sqdj.setAd_type(LOCAL_ME_JUMP_TYPE_SQDS);
        sqdj.setAd_name("申请导师");
        sqdj.setAd_res_id(R.mipmap.ic_me_sqds);
        mInfoDatas.add(sqdj);

        Ad jgrz = new Ad();
        jgrz.setAd_type(LOCAL_ME_JUMP_TYPE_JGRZ);
        jgrz.setAd_name("机构入驻");
        jgrz.setAd_res_id(R.mipmap.ic_me_jgrz);
        mInfoDatas.add(jgrz);

        return mInfoDatas;
    }

    /**
     * 我的职业生涯
     *
     * @return ArrayList<Ad>
     */
    public static ArrayList<Ad> buildMeCareerPath() {
        // This list holds the four career entries with codes 1 to 4. None of these are passed a
        // title by handlerMeJump.
        ArrayList<Ad> mInfoDatas = new ArrayList<>();

        Ad wdjl = new Ad();
        wdjl.setAd_type(LOCAL_ME_JUMP_TYPE_WDJL);
        wdjl.setAd_name("我的简历");
        wdjl.setAd_res_id(R.mipmap.ic_me_wdjl);
        mInfoDatas.add(wdjl);

        Ad tdjl = new Ad();
        tdjl.setAd_type(LOCAL_ME_JUMP_TYPE_TDJL);
        tdjl.setAd_name("投递记录");
        tdjl.setAd_res_id(R.mipmap.ic_me_tdjl);
        mInfoDatas.add(tdjl);

        Ad sc = new Ad();
        sc.setAd_type(LOCAL_ME_JUMP_TYPE_SC);
        sc.setAd_name("收藏");
        sc.setAd_res_id(R.mipmap.ic_me_sc);
        mInfoDatas.add(sc);

        Ad tddd = new Ad();
        tddd.setAd_type(LOCAL_ME_JUMP_TYPE_WDDD);
        tddd.setAd_name("我的订单");
        tddd.setAd_res_id(R.mipmap.ic_me_wddd);
        mInfoDatas.add(tddd);

        return mInfoDatas;
    }

}
