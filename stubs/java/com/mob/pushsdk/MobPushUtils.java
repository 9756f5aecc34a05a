/*
 * Stand-in for MobTech MobPush (vendor repository, not served here): no push service can be had
 * here. Reads the payload of the intent a notification opened: one JSON object of the intent's
 * extras, or an empty array.
 */
package com.mob.pushsdk;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobPushUtils {
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        JSONArray result = new JSONArray();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.isEmpty()) return result;
        JSONObject payload = new JSONObject();
        for (String key : extras.keySet()) {
            try {
                payload.put(key, String.valueOf(extras.get(key)));
            } catch (JSONException ignored) {
                // keys are never null here
            }
        }
        result.put(payload);
        return result;
    }
}
