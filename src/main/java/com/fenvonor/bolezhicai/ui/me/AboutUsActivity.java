/*
 * Shows the 关于我们 page with a single version line built from the installed app's version name.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.os.Bundle;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.utils.AppInfoUtil;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_about_us);
        setTitleText("关于我们");
        TextView tvVersion = findViewById(R.id.tv_version);
        // The prefix 版本 and a space are placed before the version name that AppInfoUtil returns
        // for this context.
        tvVersion.setText("版本 " + AppInfoUtil.getAppVersionName(this));
    }
}
