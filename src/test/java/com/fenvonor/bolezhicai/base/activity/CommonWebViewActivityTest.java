/*
 * Exercises CommonWebViewActivity from the page's side. post looks up the AndroidBridge object
 * registered on the underlying WebView and calls its postMessage by reflection. The message is
 * JSON with handlerName, data and an optional callbackId. Answers come back as JavaScript
 * evaluated on the page, read from the shadow's last evaluated script. The second test opens a
 * file chooser, recreates the activity and delivers a cancelled result to the new instance, which
 * must not finish.
 */
package com.fenvonor.bolezhicai.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.utils.P;
import com.fenvonor.bolezhicai.utils.WebFileUploader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

public class CommonWebViewActivityTest extends StandInTest {

    /** The page side of the bridge: what window.WebViewJavascriptBridge posts to Java. */
    static void post(WebView page, String message) throws Exception {
        // The bridge is found by the name it was added under. getMethod returns only public
        // methods, and setAccessible lets invoke work even when the bridge's class itself is not
        // public.
        Object bridge = shadowOf(page).getJavascriptInterface("AndroidBridge");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, message);
    }

    /** The page calls commonJump; the location answer comes back to its callback, so does a picture picked for 1004 once it is
     *  uploaded, 1005 opens the share sheet, and 1035 closes the page. */
    @Test
    public void bridgeRunsCommonJump() throws Exception {
        P.putString(context, Config.SP_CITY, "杭州");
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", "活动");
        intent.putExtra("url", "https://h5.example/page.php");
        CommonWebViewActivity web = launch(CommonWebViewActivity.class, intent);
        // The X5 view's getView result is cast to the platform WebView, so that Robolectric's
        // shadow can reach its clients and interfaces.
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(R.id.id_common_webView);
        WebView page = (WebView) x5.getView();
        // Reports the page as finished through the activity's own WebViewClient, as a real load
        // would.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://h5.example/page.php");

        // ad_type 1002 asks for the location. The answer must carry responseId js_1 and the city
        // stored under SP_CITY above.
        post(page, "{\"handlerName\":\"commonJump\",\"data\":\"{\\\"ad_type\\\":\\\"1002\\\"}\",\"callbackId\":\"js_1\"}");
        settle(100);
        String js = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"responseId\":\"js_1\"") && js.contains("杭州"));

        // ad_type 1004 with num 1 asks for one picture. After the pick, the uploaded file's URL is
        // sent back under responseId js_2.
        post(page, "{\"handlerName\":\"commonJump\",\"data\":\"{\\\"ad_type\\\":\\\"1004\\\",\\\"num\\\":1}\",\"callbackId\":\"js_2\"}");
        settle(100);
        pick(web, picked(photo("page.png")));
        waitFor("picture URL to the page", () -> shadowOf(page).getLastEvaluatedJavascript().contains("\"responseId\":\"js_2\""));
        js = shadowOf(page).getLastEvaluatedJavascript();
        // JSON output may escape slashes as \/, so they are unescaped before the URL is matched.
        assertTrue(js, js.replace("\\/", "/").contains("https://img.jobsite.example/app/android/imgs/page.png"));

        // The 1005 message is built with fastjson, so the nested share_info object is carried as
        // an escaped string inside data.
        com.alibaba.fastjson.JSONObject share = com.alibaba.fastjson.JSONObject.parseObject(
                "{\"ad_type\":\"1005\",\"share_info\":{\"share_types\":\"1\",\"share_title\":\"活动\",\"share_content\":\"来报名\","
                        + "\"dialog_content\":\"分享给好友\",\"share_img_url\":\"\",\"share_wap_link\":\"https://h5.example/page.php\"}}");
        com.alibaba.fastjson.JSONObject message = new com.alibaba.fastjson.JSONObject();
        message.put("handlerName", "commonJump");
        message.put("data", share.toJSONString());
        post(page, message.toJSONString());
        settle(100);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        androidx.recyclerview.widget.RecyclerView platforms = sheet.findViewById(R.id.shareRecycler);
        org.junit.Assert.assertEquals(1, platforms.getAdapter().getItemCount()); // share type 1: WeChat only

        // 1035 needs no callbackId; the activity finishes itself.
        post(page, "{\"handlerName\":\"commonJump\",\"data\":\"{\\\"ad_type\\\":\\\"1035\\\"}\"}");
        settle(100);
        assertTrue(web.isFinishing());
    }

    /** The screen is rebuilt (turned) while the page's file chooser is open; cancelling the chooser leaves the page open. */
    @Test
    public void chooserCancelledAfterTheScreenIsRebuilt() throws Exception {
        // Storage and camera permissions are granted before the chooser opens, and the assertion
        // below then expects the picker to be started for REQUSER_CODE_FCR.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent intent = new Intent(context, CommonWebViewActivity.class).putExtra("title", "报名").putExtra("url", "https://h5.example/form.php");
        ActivityController<CommonWebViewActivity> screen = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup();
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) screen.get().findViewById(R.id.id_common_webView)).getView();
        // The file callback ignores what it receives, because only the started request and the
        // behaviour after cancelling are checked. The params describe a single image pick.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, files -> { }, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        assertEquals(WebFileUploader.REQUSER_CODE_FCR, shadowOf(screen.get()).getNextStartedActivityForResult().requestCode);

        // recreate replaces the activity, so the cancelled result goes to a new instance that
        // never opened the chooser itself.
        screen.recreate();
        shadowOf(screen.get()).callOnActivityResult(WebFileUploader.REQUSER_CODE_FCR, Activity.RESULT_CANCELED, null);
        assertFalse(screen.get().isFinishing());
    }
}
