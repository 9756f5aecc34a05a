/*
 * Shows the sim and exam counts from the cached profile on this page and opens the practice list
 * for the tapped row.
 */
package com.fenvonor.bolezhicai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.me.MyPracticeActivity;
import com.fenvonor.bolezhicai.ui.me.bean.MineInfoBean;

public class MeMyMoNiActivity extends MeCustomCacheDataActivity {

    @BindView(R.id.tv_my_moni_sim_num)
    TextView tv_my_moni_sim_num;
    @BindView(R.id.tv_my_moni_exam_num)
    TextView tv_my_moni_exam_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_me_moni);
        String title = getIntent().getStringExtra("title");
        setTitleText(title);
    }

    @Override
    void showInfoView(MineInfoBean bean) {
        // If the sim section is absent, neither label changes.
        if (bean.getSim() != null) {
            tv_my_moni_sim_num.setText(bean.getSim().getSim_count() + "个模拟");
            // The exam count gets a different suffix from the sim count: for example, 4 is shown
            // as "4个练习".
            tv_my_moni_exam_num.setText(bean.getSim().getExam_count() + "个练习");
        }
    }

    @OnClick({R.id.ll_my_moni_moni, R.id.ll_my_moni_zhenti})
    public void onClick(View v) {
        // The moni row opens MyPracticeActivity with 1, and the zhenti row with 0.
        switch (v.getId()) {
            case R.id.ll_my_moni_moni:
                MyPracticeActivity.startMyPracticeActivity(context, 1);
                break;
            case R.id.ll_my_moni_zhenti:
                MyPracticeActivity.startMyPracticeActivity(context, 0);
                break;
        }
    }
}
