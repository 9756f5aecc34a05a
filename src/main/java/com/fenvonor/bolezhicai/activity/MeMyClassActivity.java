/*
 * Shows the user's studying, finished and collected course counts and opens the matching list when
 * a row is tapped. The title comes from the "title" extra. The counts arrive through showInfoView
 * from the cached profile that the parent class loads.
 */
package com.fenvonor.bolezhicai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.collection.MineCollectionActivity;
import com.fenvonor.bolezhicai.ui.me.PersonalEditActivity;
import com.fenvonor.bolezhicai.ui.me.bean.MineInfoBean;
import com.fenvonor.bolezhicai.ui.study.StudyCenterActivity;

/*
 * @function 我的课程
 */
public class MeMyClassActivity extends MeCustomCacheDataActivity {
    @BindView(R.id.tv_my_class_studing_num)
    TextView tv_my_class_studing_num;
    @BindView(R.id.tv_my_class_finished_num)
    TextView tv_my_class_finished_num;
    @BindView(R.id.tv_my_class_collected_num)
    TextView tv_my_class_collected_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is bound after super.onCreate; this works because the parent only schedules
        // the cache load rather than running it here.
        bindView(R.layout.activity_me_my_class);
        String title = getIntent().getStringExtra("title");
        setTitleText(title);
    }

    @Override
    void showInfoView(MineInfoBean bean) {
        // If the course section is missing, all three labels keep their current text.
        if (bean.getCourse() != null) {
            // Each count gets a fixed suffix: for example, a study count of 3 is shown as "3门课程".
            tv_my_class_studing_num.setText(bean.getCourse().getStudy_count() + "门课程");
            tv_my_class_finished_num.setText(bean.getCourse().getFinished_count() + "门课程");
            tv_my_class_collected_num.setText(bean.getCourse().getCollect_count() + "门课程");
        }
    }

    @OnClick({R.id.ll_my_class_studing, R.id.ll_my_class_finished, R.id.ll_my_class_collected})
    public void onClick(View view) {
        // The studying and finished rows both open StudyCenterActivity, told apart by the argument
        // 1 or 2. The collected row opens the collection screen with 0.
        switch (view.getId()) {
            case R.id.ll_user_name:
                startActivity(new Intent(this, PersonalEditActivity.class));
                break;
            case R.id.ll_my_class_studing:
                StudyCenterActivity.jumpStudyCenterActivity(this, 1);
                break;
            case R.id.ll_my_class_finished:
                StudyCenterActivity.jumpStudyCenterActivity(this, 2);
                break;
            case R.id.ll_my_class_collected:
                MineCollectionActivity.startMineCollectionActivity(this, 0);
                break;

        }
    }
}
