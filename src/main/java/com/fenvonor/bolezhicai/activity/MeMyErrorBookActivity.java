/*
 * Shows the user's two wrong-answer counts, sim and exam, from the cached profile via
 * showInfoView. Tapping a row opens the matching wrong-answer list.
 */
package com.fenvonor.bolezhicai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.me.bean.MineInfoBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.ErrorBookListActivity;

/*
 * @function 我的错题集
 */
public class MeMyErrorBookActivity extends MeCustomCacheDataActivity {
    @BindView(R.id.tv_my_sim_error_num)
    TextView tv_my_sim_error_num;
    @BindView(R.id.tv_my_exam_error_num)
    TextView tv_my_exam_error_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_me_error_book);
        String title = getIntent().getStringExtra("title");

        setTitleText(title);
    }

    @Override
    void showInfoView(MineInfoBean bean) {
        // If the wrong section is missing, both labels keep their current text.
        if (bean.getWrong() != null) {
            // For example, a sim count of 5 is shown as "5个错题".
            tv_my_sim_error_num.setText(bean.getWrong().getSim_count() + "个错题");
            tv_my_exam_error_num.setText(bean.getWrong().getExam_count() + "个错题");
        }

    }

    @OnClick({R.id.ll_my_error_book_moni, R.id.ll_my_error_book_zhenti})
    public void onClick(View v) {
        // The moni row opens the list with argument 2 and the zhenti row with argument 1.
        switch (v.getId()) {
            case R.id.ll_my_error_book_moni:
                ErrorBookListActivity.startErrorBookListActivity(context, 2);
                break;
            case R.id.ll_my_error_book_zhenti:
                ErrorBookListActivity.startErrorBookListActivity(context, 1);
                break;
        }
    }
}
