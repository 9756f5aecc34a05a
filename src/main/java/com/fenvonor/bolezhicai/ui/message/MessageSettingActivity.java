/*
 * Shows the message-settings screen, which only sets its layout and title.
 */
package com.fenvonor.bolezhicai.ui.message;

import android.os.Bundle;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;

public class MessageSettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_message_setting);
        setTitleText(R.string.message_setting_str);
    }
}
