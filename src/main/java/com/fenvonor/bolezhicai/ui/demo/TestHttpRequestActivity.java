/*
 * Sends one request with no parameters each time the button is tapped and writes either the
 * message and data or the failure message into a single text view.
 */
package com.fenvonor.bolezhicai.ui.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;

import java.util.HashMap;

/**
 * Test screen (from TestActivity): sends one request through HttpRequestTask and shows the reply.
 */
public class TestHttpRequestActivity extends BaseActivity {

    private TextView idResultTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_test_http_request);
        setTitleText("网络请求测试");
        idResultTv = findViewById(R.id.id_result_tv);
        findViewById(R.id.id_request_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                request();
            }
        });
    }

    private void request() {
        // The parameter map is empty and the boolean true is passed as given; each tap starts a
        // separate task, so whichever reply arrives last is the text left on screen.
        new HttpRequestTask(this, "http://app.example/api/u/customer/query.php", new HashMap<String, Object>(), true, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data) {
                // Message and data are joined with a newline, so they show on two lines.
                idResultTv.setText(msg + "\n" + data);
            }

            @Override
            public void onFailed(String msg) {
                idResultTv.setText(msg);
            }
        }).request();
    }
}
