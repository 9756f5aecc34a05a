/*
 * Single-field screen for a project's achievement text. save returns the trimmed text under
 * str_money_result with result code 32, which ProjectActivity matches against request 28.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;

public class ProjectMoneyActivity extends BaseActivity {

    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.save)
    TextView save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_project_money);
        setTitleText(getResources().getString(R.string.string_project_money));
    }

    @OnClick(R.id.save)
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.save:
                Intent intent = new Intent();
                // Nothing is checked here, so an empty field returns an empty string, which
                // ProjectActivity's save then rejects.
                intent.putExtra("str_money_result", etMoney.getText().toString().trim());
                setResult(32, intent);
                finish();
                break;
        }
    }
}
