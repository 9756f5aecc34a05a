/*
 * Lets the user redeem an activation code and opens the redemption history from the header action.
 * Tapping the redeem text trims the typed code and, when it is not blank, posts it to the server;
 * the server's reply message is shown either way.
 */
package com.fenvonor.bolezhicai.ui.me.activationCode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 激活码
 */
public class ActivationCodeActivity extends BaseActivity {

    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvDh)
    TextView tvDh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_activation_code);
        setTitleText("激活码兑换");
        // txtIssue is not declared here, so it comes from BaseActivity; it is styled as a black
        // 14sp header action labelled as the history link.
        txtIssue.setVisibility(View.VISIBLE);
        txtIssue.setText("明细");
        txtIssue.setTextColor(Color.BLACK);
        txtIssue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        txtIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivationCodeActivity.this, ActivationCodeInfoActivity.class));
            }
        });
        tvDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and
                // only the prompt toast appears, with no request sent.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    T.show("请输入激活码");
                } else {
                    dhCode(code);
                }
            }
        });
    }

    /**
     * Sends the trimmed code as the single "code" parameter; the returned data string is ignored
     * and only the server message is shown, centred on success and as a normal toast on failure.
     */
    private void dhCode(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        new HttpRequestTask(context, "http://app.example/api" + Apis.cdkExchange, params, false, null, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String message, String data) {
                // Any exception raised while showing the toast is printed rather than allowed to
                // crash the callback.
                try {
                    T.showCenter(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message) {
                T.show(message);
            }
        }).request();
    }
}
