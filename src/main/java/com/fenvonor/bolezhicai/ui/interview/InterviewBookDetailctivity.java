/*
 * Shows one handbook entry on its own page: the title comes from the "title" extra and the body is
 * the "content" extra rendered as HTML in a WebView. The static starter and onCreate must use the
 * same two extra keys.
 */
package com.fenvonor.bolezhicai.ui.interview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;

/**
 * Shows one interview handbook entry: its name as the title and its HTML content.
 */
public class InterviewBookDetailctivity extends BaseActivity {

    /**
     * Both values go in as string extras, and onCreate reads them back unchanged. A null argument
     * comes back as null.
     */
    public static void startInterviewBookDetailctivity(Context context, String title, String content) {
        Intent intent = new Intent(context, InterviewBookDetailctivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_interview_book_detailctivity);
        setTitleText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.wv_content);
        // Scripts embedded in the content run only because this setting is turned on before the
        // HTML is loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL("", getIntent().getStringExtra("content"), "text/html", "UTF-8", null);
    }
}
