/*
 * Prepares a WebView and loads a URL. loadUrl applies the shared settings on every call, then
 * isAppHost decides whether addParmsByUrl first appends session and device query parameters.
 */
package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.net.Uri;

import com.fenvonor.bolezhicai.config.Config;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WebViewUtils {
    private static final String TAG = WebViewUtils.class.getSimpleName();
    private static String referer = "";

    public static void loadUrl(WebView webView, String url, Context context) {
        L.i(TAG, "--->>>url:" + url);
        setWebViewCommonSetting(webView);
        // Only URLs whose host passes isAppHost get the extra parameters; all other URLs load
        // unchanged.
        if (isAppHost(url)) {
            url = addParmsByUrl(url, context.getApplicationContext()).toString();
        }
        webView.loadUrl(url);
        L.i(TAG, "--->>>url:" + url);
    }

    private static boolean isAppHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // Lowercasing with Locale.ROOT makes the match case-insensitive. The host must equal the
        // IP or the domain exactly, or end in ".appsite.example": "m.appsite.example" matches,
        // "notappsite.example" does not, and a URL without a host never matches.
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("203.0.113.10") || host.equals("appsite.example") || host.endsWith(".appsite.example");
    }

    private static Map<String, String> setReferer(String url) {
        return new HashMap<>();
    }

    private static void setWebViewCommonSetting(WebView webView) {
        webView.getSettings().setDomStorageEnabled(true);
        // Passing true turns pinch zoom on, while setNoZoom keeps the on-screen zoom buttons
        // hidden.
        setNoZoom(true, webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so pages are loaded from the network rather
        // than from the cache.
        webView.getSettings().setCacheMode(2);
        webView.getSettings().setAllowFileAccess(true);
        CookieManager.getInstance().setAcceptCookie(true);
        setBaiDuMapError(webView);
    }

    private static void setBaiDuMapError(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // getDir with mode 0 (MODE_PRIVATE) creates or returns the app-private "database"
        // directory, where the WebView keeps its geolocation database.
        settings.setGeolocationDatabasePath(webView.getContext().getApplicationContext().getDir("database", 0).getPath());
    }

    private static void setNoZoom(boolean zoom, WebView webView) {
        webView.getSettings().setBuiltInZoomControls(zoom);
        webView.getSettings().setSupportZoom(zoom);
        webView.getSettings().setDisplayZoomControls(false);
    }

    public static StringBuilder addParmsByUrl(String url, Context context) {
        // The builder is returned so that loadUrl can call toString on it.
        StringBuilder sb = new StringBuilder(url);
        appendTokenAndOther(context, sb);
        return sb;
    }

    private static StringBuilder appendTokenAndOther(Context context, StringBuilder sb) {
        // Each of the six parameters is appended only if its "name=" text is not already in the
        // URL. The first uses "?" and the rest use "&", so a path /p with no query becomes
        // /p?token=T&customer_id=C&version=6.0&device=D&uuid=U&publish_key=K. The test is a plain
        // substring match, so a URL already holding access_token= counts as having token=.
        if (!sb.toString().contains("token=")) {
            String token = P.getString(context, Config.USER_TOKEN);
            if (sb.toString().contains("?")) {
                sb.append("&token=" + token);
            } else {
                sb.append("?token=" + token);
            }
        }
        if (!sb.toString().contains("customer_id=")) {
            String customerId = P.getString(context, Config.USER_CUSTOMER_ID);
            if (sb.toString().contains("?")) {
                sb.append("&customer_id=" + customerId);
            } else {
                sb.append("?customer_id=" + customerId);
            }
        }
        if (!sb.toString().contains("version=")) {
            if (sb.toString().contains("?")) {
                // version is always the fixed text 6.0, not a value read at runtime.
                sb.append("&version=6.0");
            } else {
                sb.append("?version=6.0");
            }
        }
        if (!sb.toString().contains("device=")) {
            String systemModel = PhoneHelper.getSystemModel();
            if (sb.toString().contains("?")) {
                sb.append("&device=" + systemModel);
            } else {
                sb.append("?device=" + systemModel);
            }
        }
        if (!sb.toString().contains("uuid=")) {
            String deviceId = PhoneHelper.getDeviceId(context.getApplicationContext());
            if (sb.toString().contains("?")) {
                sb.append("&uuid=" + deviceId);
            } else {
                sb.append("?uuid=" + deviceId);
            }
        }
        if (!sb.toString().contains("publish_key=")) {
            String publishKey = P.getString(context, Config.SP_PUBLISH_CHANNEL_NAME);
            if (sb.toString().contains("?")) {
                sb.append("&publish_key=" + publishKey);
            } else {
                sb.append("?publish_key=" + publishKey);
            }
        }
        return sb;
    }
}
