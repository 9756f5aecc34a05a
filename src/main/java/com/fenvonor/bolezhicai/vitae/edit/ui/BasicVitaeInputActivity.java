/*
 * Shows the basic information input screen. onCreate passes the layout to BaseActivity's bindView
 * and sets the title, and BasicVitaeInputActivity_ViewBinding assigns the view fields. onClick
 * handles two views: the selection text opens an options picker and the next text shows a toast.
 * Nothing here reads the EditText contents.
 */
package com.fenvonor.bolezhicai.vitae.edit.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.dialog.OptionsPickerViewFactorTest;
import com.fenvonor.bolezhicai.utils.T;

/**
 * 基本信息录入
 */
public class BasicVitaeInputActivity extends BaseActivity {

    @BindView(R.id.id_input_xxmc_et)
    EditText idInputXxmcEt;
    @BindView(R.id.id_input_xl_et)
    EditText idInputXlEt;
    @BindView(R.id.id_xxmc_tv)
    TextView idXxmcTv;
    @BindView(R.id.id_input_zy_et)
    EditText idInputZyEt;
    @BindView(R.id.id_input_next_tv)
    TextView idInputNextTv;
    @BindView(R.id.id_xl_xz_tv)
    TextView idXlXzTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_basic_vitae_input);
        setTitleText(getResources().getString(R.string.string_input_message));
    }

    @OnClick({R.id.id_input_next_tv,R.id.id_xl_xz_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_xl_xz_tv:
                // A new picker helper is built on each tap and no reference is kept, so nothing
                // carries over between taps.
                OptionsPickerViewFactorTest optionsPickerViewFactorTest = new OptionsPickerViewFactorTest();
                optionsPickerViewFactorTest.test(this);
                break;
            case R.id.id_input_next_tv:
                T.show("确定确定确定确定确定");
                break;
        }
    }
}
