/*
 * Landing screen for push notification taps: both a fresh launch and a relaunch with a new intent
 * pass the intent to dealPushResponse, which logs the payload parsed by MobPushUtils and hands the
 * intent extras to PlayloadDelegate for handling.
 */
package com.fenvonor.bolezhicai.ui.mobPush;

import android.content.Intent;
import android.os.Bundle;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.utils.L;
import com.mob.pushsdk.MobPushUtils;

import org.json.JSONArray;

public class MobPushActivity extends BaseActivity {
    private static String TAG = MobPushActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_mob_push);

        //进入Activity处理参数
        dealPushResponse(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps later getIntent calls in line with the notification
        // just handled.
        setIntent(intent);
        dealPushResponse(intent);
    }

    //点击推送通知事件回调
    private void dealPushResponse(Intent intent) {
        if (null != intent) {
            JSONArray content = MobPushUtils.parseMainPluginPushIntent(intent);
            L.e(TAG,"MobPushLog parseMainPluginPushIntent:"+content);
            new PlayloadDelegate().playload(this, intent.getExtras());
        }
    }
}
