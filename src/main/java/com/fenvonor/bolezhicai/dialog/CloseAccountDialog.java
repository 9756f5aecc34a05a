/*
 * Shows a dialog that closes the user's account after confirming a phone number with a
 * verification code. The send-code button checks the phone field and requests a code. Only on
 * success does it start a one-minute countdown that relabels and locks that same button. The
 * commit button checks both fields and posts them; on success it dismisses the dialog, opens the
 * login screen, logs out and hands LoginActivity's name to ActivityUtil. The countdown timer is
 * the one field the methods share, and dismissing the dialog cancels it.
 */
package com.fenvonor.bolezhicai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.login.LoginActivity;
import com.fenvonor.bolezhicai.utils.ActivityUtil;
import com.fenvonor.bolezhicai.utils.LoginUtils;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销登录对话框
 */

public class CloseAccountDialog {

    /**
     * Null until a code request succeeds; each later success assigns a new timer here, and the
     * dismiss listener cancels whatever this holds.
     */
    private CountDownTimer countDownTimer;

    /**
     * Builds a new dialog on each call. The only state kept on this object is the countdown,
     * cancelled when the dialog is dismissed. The listeners below reach the dialog and the
     * context only through their closures.
     */
    public void show(Context context){
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        View contentView = View.inflate(context, R.layout.dialog_close_account, null);
        dialog.setContentView(contentView);

        dialog.findViewById(R.id.btn_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.findViewById(R.id.btn_commit)
                .setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // Read at click time so it reflects the current input; TextUtils.isEmpty
                        // is true only for an empty string, so a phone made of spaces passes this
                        // check.
                        String phone = ((TextView)dialog.findViewById(R.id.et_phone)).getText().toString();
                        if(TextUtils.isEmpty(phone)){
                            T.show(context, "手机号不能为空");
                            return;
                        }
                        // Checked only after the phone passes, so with both fields empty just the
                        // phone message shows.
                        String code = ((TextView)dialog.findViewById(R.id.et_code)).getText().toString();
                        if(TextUtils.isEmpty(code)){
                            T.show(context, "验证码不能为空");
                            return;
                        }
                        // The dialog goes along so the request can close it on success; on failure
                        // it stays open for another try.
                        closeAccount(context, phone, code, dialog);
                    }
                });

        dialog.findViewById(R.id.btn_send_code)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone = ((TextView)dialog.findViewById(R.id.et_phone)).getText().toString();
                        if(TextUtils.isEmpty(phone)){
                            T.show(context, "手机号不能为空");
                            return;
                        }
                        // The send button itself is handed over as the view the countdown
                        // relabels.
                        getVerificationCode(context, phone, (TextView)dialog.findViewById(R.id.btn_send_code));
                    }
                });

        dialog.setOnDismissListener(d -> {
            // The null check covers a dialog dismissed before any code was sent.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Posts the phone with type "6" to the code endpoint. Only onSuccess starts the countdown, so
     * a failed request leaves the button usable. An exception from building or sending the request
     * is printed and swallowed.
     */
    private void getVerificationCode(final Context context, String phone, final TextView textView){
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", "6");
        String url = "https://app.jobsite.example/api/u/customer/veri_code.php";
        try {
            new HttpRequestTask(context, url, params, true, "请求中...", false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String data, String message) {
                    startRunTime(context, textView);
                    T.show("验证码发送成功");
                }

                @Override
                public void onFailed(String errorMsg) {
                    T.show(errorMsg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动倒计时
     */
    private void startRunTime(final Context context, final TextView textView){
        // 60000 ms in 1000 ms steps; integer division truncates, so 59500 ms left shows as 59, and
        // onFinish restores the clickable state, label and blue color.
        countDownTimer = new CountDownTimer(60000, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setClickable(false);
                textView.setText("重发 " + "(" + millisUntilFinished/1000 + ")");
                textView.setTextColor(context.getResources().getColor(R.color.color_999));
            }

            @Override
            public void onFinish() {
                textView.setClickable(true);
                textView.setText("发送验证码");
                textView.setTextColor(context.getResources().getColor(R.color.common_color_blue));
            }
        }.start();
    }

    private void closeAccount(final Context context, String phone, String code, final Dialog dialog){
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("veri_code", code);
        String url = "https://app.jobsite.example/api"+Apis.close_user;
        new HttpRequestTask(context, url, params, true, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String data, String message) {
                dialog.dismiss();
                T.show(context, "注销成功");
                // On success the dialog closes first and the login screen is started; then the
                // session is cleared and ActivityUtil is given LoginActivity's canonical name.
                context.startActivity(new Intent(context, LoginActivity.class));
                LoginUtils.logout(context);
                ActivityUtil.removeAllActivity(LoginActivity.class.getCanonicalName());
            }

            @Override
            public void onFailed(String errorMsg) {
                T.show(context, errorMsg);
            }
        }).request();
    }
}
