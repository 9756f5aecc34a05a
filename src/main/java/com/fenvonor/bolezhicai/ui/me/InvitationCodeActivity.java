/*
 * Lets the user enter an invitation code and submit it. The confirm handler rejects empty input
 * with a toast. Otherwise it sends the code as "invitecode" and closes the screen once the request
 * reports success.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

public class InvitationCodeActivity extends BaseActivity {

    @BindView(R.id.invitationCodeEt)
    AppCompatEditText invitationCodeEt;
    @BindView(R.id.confirmTv)
    TextView confirmTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_invitation_code);
        setTitleText("填写邀请码");
    }

    @OnClick(R.id.confirmTv)
    public void onClick() {
        // The text is sent exactly as typed. TextUtils.isEmpty rejects only a zero-length string,
        // so input made only of spaces is still sent.
        String invitationCode = invitationCodeEt.getText().toString();
        if (TextUtils.isEmpty(invitationCode)){
            T.show("请填写邀请码");
            return;
        }
        reuqstInvitationCode(invitationCode);
    }

    private void reuqstInvitationCode(String invitationCode) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("invitecode", invitationCode);

            new HttpRequestTask(context, "http://app.service.example/api/u/customer/set_invite.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String data, String msg) {
                    T.show("填写邀请码成功");
                    // finish runs only on success. On failure the screen stays open with the
                    // returned message, so the user can correct the code and confirm again.
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
