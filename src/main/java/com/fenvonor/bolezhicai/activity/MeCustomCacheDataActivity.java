/*
 * Base screen for profile sub-pages that fill their counters from the locally cached profile JSON.
 * onCreate schedules a one-shot idle handler that reads the cache and parses it. The parsed record
 * goes to the subclass's showInfoView only when its customer id matches the current user's.
 */
package com.fenvonor.bolezhicai.activity;

import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.ui.me.bean.MineInfoBean;
import com.fenvonor.bolezhicai.ui.me.util.CacheMe;

/**
 * 个人中心模块 缓存子页面数据 本地缓存 抽象类  继承activity 然后显示
 */

public abstract class  MeCustomCacheDataActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 加载缓存的数据
         */
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // Deferring to idle lets subclasses call bindView after super.onCreate, so their
                // bound views exist when showInfoView runs.
                loadCacheData();
                // Returning false removes the handler after its first run.
                return false;
            }
        });

    }


    abstract void showInfoView(MineInfoBean bean);

    /**
     * 加载缓存的数据
     */
    private void loadCacheData() {
        String meInfoJson = CacheMe.getMeInfoJson(context);
        if (!TextUtils.isEmpty(meInfoJson)) {
            try {
                MineInfoBean fromJson = JSONObject.parseObject(meInfoJson, MineInfoBean.class);
                // 进行显示
                String myCustomer_id = Config.getMyCustomer_id(context);
                // The ids are compared as strings, so a cached record from another account is
                // ignored.
                if (null != myCustomer_id && myCustomer_id.equals(fromJson.getCustomer_id() + "")) {
                    showInfoView(fromJson);
                }
            } catch (Exception e) {
                // Parse failures are only printed, and nothing from the cache is shown.
                e.printStackTrace();
            }
        }

    }
}
