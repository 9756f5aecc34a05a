package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.text.TextUtils;

import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts the SDKs once the user has accepted the privacy terms: keeps the MobPush registration id
 * (sent as "rid" at login) and hands it to the server.
 */
public class SdkHelper {

    public static void initSdk() {
        final Context context = P.getAppContext();
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String rid) {
                if (TextUtils.isEmpty(rid)) {
                    return;
                }
                P.putString(context, Config.SP_MOB_PUSH_ID, rid);
                Map<String, String> params = new HashMap<>();
                params.put("rid", rid);
                new HttpRequestTask(context, "http://app.example/api/u/customer/upload_rid.php", params, null).request();
            }
        });
    }
}
