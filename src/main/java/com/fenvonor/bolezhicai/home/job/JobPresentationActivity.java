/*
 * Shows one industry's detail page. It reads the trade id and name from the launch intent, sets
 * the title, turns on JavaScript in the web view, posts the id to the server and renders the HTML
 * string that comes back. A failed request shows an error page, and tapping it sends the same
 * request again. A missing id shows a toast and closes the page before any request is sent.
 */
package com.fenvonor.bolezhicai.home.job;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.custom.ui.ProgressWebView;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * 行业百科 详情
 */
public class JobPresentationActivity extends BaseActivity {
    /**
     * Extra keys shared by startJobPresentationActivity and onCreate.
     */
    private static String TRADE_ID = "TRADE_ID";
    private static String TRADE_NAME = "TRADE_NAME";

    private String trade_id;
    private String trade_name;
    @BindView(R.id.id_common_webView)
    ProgressWebView webView;

    public static void startJobPresentationActivity(Context context,String trade_id, String trade_name) {
        Intent intent = new Intent(context, JobPresentationActivity.class);
        intent.putExtra(TRADE_ID, trade_id);
        intent.putExtra(TRADE_NAME, trade_name);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_job_presentation);
        if (getIntent() != null) {
            trade_id = getIntent().getStringExtra(TRADE_ID);
            trade_name = getIntent().getStringExtra(TRADE_NAME);
        }
        // Returning here stops both the web view setup and the request from running on the
        // finishing activity.
        if (trade_id == null || trade_id.equals("")) {
            T.show(context, "数据错误");
            finish();
            return;
        }
        // A missing or empty name falls back to the title "百科".
        if (trade_name == null || trade_name.equals("")) {
            setTitleText("百科");
        } else {
            setTitleText(trade_name);
        }
        initWebView();
        getRequestData();
    }

    private void initWebView() {
        com.tencent.smtt.sdk.WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The mode constant comes from the platform WebSettings class but is applied to the web
        // view library's own settings object, and only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }


    private void getRequestData(){
        Map map = new HashMap<>();
        map.put("trade_id", trade_id);
        new HttpRequestTask(this, "http://app.example/api/u/coach/trade_subdivide.php", map, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String code, String result) {
                showWebview(result);
                hideErrorPage();
            }

            @Override
            public void onFailed(String msg) {
                showErrorPage(new OnClickErrorPageListener() {
                    @Override
                    public void onErrorPageClick() {
                        // Retrying calls this method again, so each failure replaces the error
                        // page's listener with a fresh one.
                        getRequestData();
                    }
                });
                T.show(context, msg);
            }
        }).request();
    }

    public void showWebview(String content) {
        // No base URL is given, so the returned HTML must carry absolute links or inline its
        // resources.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
