/*
 * Hosts the question pages of an exercise or mock-exam session in a ViewPager, one
 * ExercisesAnswerFragment per question. The question set and the mode arrive as intent extras.
 * initViewPager creates pages up to the first unanswered question and opens that one.
 * addNewFragment later appends the next question's page, and setCurrentFragment moves the pager.
 */
package com.fenvonor.bolezhicai.ui.exercises;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllQuestionBean;

import java.util.ArrayList;

/**
 * 练习题/模拟考试题做题
 */
public class ExercisesAnswerActivity extends BaseActivity {

    public static final String JUMP_DATA = "JUMP_DATA";
    public static final String JUMP_IS_REAL_CLASS = "JUMP_IS_REAL_CLASS";
    @BindView(R.id.mViewPgaer)
    ViewPager mViewPgaer;

    @BindView(R.id.emptyView)
    RelativeLayout emptyView;

    @BindView(R.id.txtEmpty)
    TextView txtEmpty;


    /**
     * Backing list for MyPagerAdapter; pages are only ever appended to it, never removed.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private InterviewAllBean mInterviewAllBean;
    private boolean isRealClass;

    /**
     * Index of the last question that has a page, which is also the last index in mFragments.
     */
    private int mLastPosition = 0;

    public void addNewFragment() {
        if (mInterviewAllBean.getQuestion() != null && mInterviewAllBean.getQuestion().size() > 0) {
            // Stops at the last question: with five questions, mLastPosition 4 adds nothing,
            // though the adapter is still notified.
            if (mLastPosition < (mInterviewAllBean.getQuestion().size() - 1)) {
                mLastPosition++;
                mFragments.add(ExercisesAnswerFragment.newInstance(mInterviewAllBean.getPractise_id(), mInterviewAllBean.getQuestion().get(mLastPosition),
                        mLastPosition, mInterviewAllBean.getQuestions(), !TextUtils.isEmpty(mInterviewAllBean.getQuestion().get(mLastPosition).getU_customer_answer()), isRealClass, mInterviewAllBean));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setCurrentFragment(int position) {
        mViewPgaer.setCurrentItem(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_simulation_answer_new);
        getIntentData();
    }

    private void getIntentData() {
        if (getIntent() != null) {
            mInterviewAllBean = (InterviewAllBean) getIntent().getSerializableExtra(JUMP_DATA);
            isRealClass = getIntent().getBooleanExtra(JUMP_IS_REAL_CLASS, false);
        }
        if (isRealClass)
            setTitleText("模拟考试");
        else
            setTitleText("练习");
        // Without a question set, the pager is never set up and the empty view keeps the state the
        // layout gives it.
        if (mInterviewAllBean == null)
            return;
        initViewPager();
    }

    private void initViewPager() {
        if (mInterviewAllBean.getQuestion() == null || mInterviewAllBean.getQuestion().size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            if (isRealClass)
                txtEmpty.setText("暂无模拟考试题");
            else
                txtEmpty.setText("暂无练习题");
        } else {
            emptyView.setVisibility(View.GONE);
            for (int i = 0; i < mInterviewAllBean.getQuestion().size(); i++) {
                InterviewAllQuestionBean bean = mInterviewAllBean.getQuestion().get(i);
                // Pages are added for answered questions, and the loop stops after adding the
                // first unanswered one, so mLastPosition ends on that question. If questions 0 and
                // 1 have answers but 2 does not, pages 0 to 2 are created and page 2 opens. If
                // every question is answered, all of them get pages and the last one opens.
                mLastPosition = i;
                //说明之前没有做过 直接恢复到最新状态
                if (TextUtils.isEmpty(bean.getU_customer_answer())) {
                    mFragments.add(ExercisesAnswerFragment.newInstance(mInterviewAllBean.getPractise_id(), bean, i,
                            mInterviewAllBean.getQuestions(), !TextUtils.isEmpty(mInterviewAllBean.getQuestion().get(i).getU_customer_answer()), isRealClass, mInterviewAllBean));
                    break;
                } else {
                    mFragments.add(ExercisesAnswerFragment.newInstance(mInterviewAllBean.getPractise_id(), bean, i,
                            mInterviewAllBean.getQuestions(), !TextUtils.isEmpty(mInterviewAllBean.getQuestion().get(i).getU_customer_answer()), isRealClass, mInterviewAllBean));
                }
            }
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // A limit of 100 keeps up to 100 pages on each side of the current one attached, so
        // earlier pages keep their state when the user pages back.
        mViewPgaer.setOffscreenPageLimit(100);
        mViewPgaer.setAdapter(mAdapter);
        mViewPgaer.setCurrentItem(mLastPosition);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return mFragments.get(pos);
        }

        /**
         * Skipping the base call keeps each page's fragment attached when it leaves the screen, so
         * no page is torn down and rebuilt.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 页面不销毁
        }
    }
}
