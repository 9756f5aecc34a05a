/*
 * Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, JitPack, not served here), with the members the app
 * calls. update() asks the update URL through the app's own OkHttpManager client (so the bolezhicai.server
 * setting applies), reads the backend's envelope {"code":200,"data":{version_code, version_name, notes,
 * download_url}} and compares version_code with the app's versionCode. A newer version is shown in a dialog
 * with its name and notes; its update button opens the download link (no downloader or installer here).
 * No newer version, or a failed request, is posted as an UpdateError on the default EventBus, where the
 * app listens for it.
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.http.OkHttpManager;
import com.xuexiang.xupdate.entity.UpdateError;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

public class XUpdate {

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public void update() {
            Handler main = new Handler(Looper.getMainLooper());
            OkHttpManager.getInstance().postAsynHttp(updateUrl, null, new OkHttpManager.OnResult() {
                @Override
                public void onSucceed(Call call, String result) {
                    main.post(() -> check(result));
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    main.post(() -> fail(UpdateError.CHECK_UNAVAILABLE, "检查更新失败，请检查网络后重试"));
                }
            });
        }

        private void check(String result) {
            JSONObject answer;
            try {
                answer = JSON.parseObject(result);
            } catch (RuntimeException e) {
                answer = null;
            }
            JSONObject newest = answer == null || answer.getIntValue("code") != 200 ? null : answer.getJSONObject("data");
            if (newest == null) {
                fail(UpdateError.CHECK_UNAVAILABLE, "检查更新失败" + (answer == null ? "" : "：" + answer.getString("msg")));
                return;
            }
            if (newest.getIntValue("version_code") <= versionCode()) {
                fail(UpdateError.NO_NEW_VERSION, "已是最新版本");
                return;
            }
            new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + newest.getString("version_name"))
                    .setMessage(newest.getString("notes"))
                    .setPositiveButton("立即更新", (dialog, which) -> context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(newest.getString("download_url")))))
                    .setNegativeButton("以后再说", null)
                    .show();
        }

        private int versionCode() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }

        private static void fail(int code, String message) {
            EventBus.getDefault().post(new UpdateError(code, message));
        }
    }
}
