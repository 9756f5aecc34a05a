package com.fenvonor.bolezhicai.ui.me;

import android.os.Bundle;
import android.view.View;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.dialog.CloseAccountDialog;

/**
 * 注销账号: explains the closing of the account; the button opens the dialog that verifies the
 * phone by SMS code and closes the account.
 */
public class CloseAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_close_account);
        setTitleText("注销账号");
    }

    /**
     * Bound to R.id.tv_close_btn by CloseAccountActivity_ViewBinding.
     */
    void click(View view) {
        new CloseAccountDialog().show(this);
    }
}
