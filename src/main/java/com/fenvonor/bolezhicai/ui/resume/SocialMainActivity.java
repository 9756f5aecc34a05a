/*
 * Edits one text entry of a resume, either a social homepage link (type 1) or a certificate name
 * (any other type), on a single screen. onCreate reads the type, resume id and any earlier text
 * from the intent, and initDefultData sets the titles, hints and prefill for that type. Tapping
 * save checks that the field is not blank, sends the text to the server under a key chosen by the
 * type, and on success returns the text to the caller with result code 36.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

public class SocialMainActivity extends BaseActivity {

    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.etEmail)
    EditText etEmail;

    public static final String SCOIAL_MAIN_TYPE = "SCOIAL_MAIN_TYPE";
    /**
     * Stays 1 (social homepage) when the intent carries no type extra.
     */
    private int scoialMainType = 1;

    public static final String SCOIAL_MAIN_RESUME_ID = "SCOIAL_MAIN_RESUME_ID";
    /**
     * Defaults to 0 when the extra is absent, and is sent as "resume_id" when saving.
     */
    private int resumeId;

    public static final String OLD_STR = "OLD_STR";
    /**
     * Earlier text, placed in the field when not empty so the user edits the current value.
     */
    private String old_str;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDec)
    TextView txtDec;
    @BindView(R.id.txtTip)
    TextView txtTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_socia_main);

        if (getIntent() != null) {
            scoialMainType = getIntent().getIntExtra(SCOIAL_MAIN_TYPE,1);
            resumeId = getIntent().getIntExtra(SCOIAL_MAIN_RESUME_ID,0);
            old_str = getIntent().getStringExtra(OLD_STR);
        }

        initDefultData();
    }


    /**
     * Everything other than type 1 is treated as the certificate screen.
     */
    private void initDefultData() {
        if(scoialMainType==1){
            setTitleText(getResources().getString(R.string.string_socia_main));
            txtTitle.setText(getResources().getString(R.string.string_socia_main));
            txtDec.setText("建议添加能突出你个人实力的主页");
            etEmail.setHint("请输入");
            txtTip.setText("如：微博、GitHub、Dirbbbl、LOFTER");
        }else{
            setTitleText(getResources().getString(R.string.string_zgzs));
            txtTitle.setText(getResources().getString(R.string.string_zgzs));
            txtDec.setText("建议添加能突出你个人实力的证书");
            etEmail.setHint("示例：大学英语四级");
            txtTip.setText("如：大学英语四级、大学英语八级、审计师");
        }

        if(!TextUtils.isEmpty(old_str)){
            etEmail.setText(old_str);
        }
    }

    @OnClick({R.id.save})
    public void click(View v) {
        if (v.getId() == R.id.save) {
            save();
        }
    }

    /**
     * Blank or whitespace-only input is refused with a toast matching the type, and no request is
     * sent.
     */
    private void save() {

        if(scoialMainType==1){
            if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
                T.show("请正确输入社交主页地址");
                return;
            }
        }else{
            if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
                T.show("请输入资格证书");
                return;
            }
        }

        getHttpData(true);
    }



    private void getHttpData(boolean isShowDig){
        Map<String, String> params = new HashMap<>();
        // The same save endpoint is used for both types; only the parameter name differs,
        // "social_home" for type 1 and "cert" otherwise.
        if(scoialMainType==1){
            params.put("social_home",etEmail.getText().toString().trim());
        }else{
            params.put("cert",etEmail.getText().toString().trim());
        }
        params.put("customer_id", Config.getMyCustomer_id(this));
        params.put("resume_id",""+resumeId);
        try {
            new HttpRequestTask(this, "http://app.example/api/u/resume/save.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String msg) {
                    Intent intent = new Intent();
                    // The trimmed text is read again at success time and returned under
                    // "str_social_main_result" with result code 36.
                    intent.putExtra("str_social_main_result",etEmail.getText().toString().trim());
                    setResult(36, intent);
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                    // On failure the message is shown and the screen stays open so the user can
                    // retry.
                    T.show(msg);
                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
