/*
 * Shows one wiki entry as HTML in a WebView. The start helper stores the id under WEB_JOBID,
 * onCreate reads it back, and requstData sends it as wiki_id to the visit endpoint. A non-empty
 * response is parsed into a CyclopediaBean: its title replaces the screen title when not empty,
 * and its data is rendered as the page. A failed request only shows the message as a toast.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.study.bean.CyclopediaBean;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

public class StudyCyclopediaDetailActivity extends BaseActivity {
    /**
     * Intent extra key shared by the start helper and onCreate.
     */
    public static String WEB_JOBID = "WEB_JOBID";

    private String web_JobId;

    @BindView(R.id.wv_content)
    WebView webView;


    /**
     * The value passed here is later sent as the request's wiki_id.
     */
    public static void startStudyCyclopediaDetailActivity(Context context, String job_id) {
        Intent intent = new Intent(context, StudyCyclopediaDetailActivity.class);
        intent.putExtra(WEB_JOBID, job_id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_interview_book_detailctivity);
        //取参数
        if (getIntent() != null) {
            web_JobId = getIntent().getStringExtra(WEB_JOBID);
        } else {
            T.show("数据异常");
            finish();
        }
        requstData();
    }

    private void requstData() {
        try {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("wiki_id", web_JobId);
            HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.example/api/dict/job/wiki/visit.php", paramsMap, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String result) {
                    // An empty response is ignored, so the title and page stay as they were.
                    if (!TextUtils.isEmpty(result)) {
                        CyclopediaBean cyclopediaBean = JSONObject.parseObject(result, CyclopediaBean.class);
                        if (!TextUtils.isEmpty(cyclopediaBean.getTitle())) {
                            setTitleText(cyclopediaBean.getTitle());
                        }
                        // JavaScript is turned on before loading, so scripts inside the returned
                        // HTML can run.
                        webView.getSettings().setJavaScriptEnabled(true);
                        // The HTML string is loaded directly as text/html in UTF-8, with an empty
                        // base URL and no history URL.
                        webView.loadDataWithBaseURL

                                ("", cyclopediaBean.getData(), "text/html", "UTF-8", null);
                    }
                }

                @Override
                public void onFailed(String result) {
                    T.show(result);
                }
            });
            httpRequestTask.request();


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
