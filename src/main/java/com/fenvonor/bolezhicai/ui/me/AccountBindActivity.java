package com.fenvonor.bolezhicai.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.me.bean.ThirdInfoBean;

/**
 * 账号绑定: shows which of phone, WeChat, QQ and Weibo are bound to the account, from the
 * ThirdInfoBean that SettingActivity passes as "thirdInfo".
 */
public class AccountBindActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_account_bind);
        setTitleText("账号绑定");

        ThirdInfoBean info = (ThirdInfoBean) getIntent().getSerializableExtra("thirdInfo");
        if (info == null) {
            info = new ThirdInfoBean();
        }
        // The phone row shows the number itself; the others only whether they are bound.
        TextView tvPhone = findViewById(R.id.tv_bind_phone);
        tvPhone.setText(TextUtils.isEmpty(info.getPhone()) ? "未绑定" : info.getPhone());
        setBindState((TextView) findViewById(R.id.tv_bind_wechat), info.getWeixin_id());
        setBindState((TextView) findViewById(R.id.tv_bind_qq), info.getQq_id());
        setBindState((TextView) findViewById(R.id.tv_bind_weibo), info.getWebo_id());
    }

    private void setBindState(TextView textView, String id) {
        textView.setText(TextUtils.isEmpty(id) ? "未绑定" : "已绑定");
    }
}
