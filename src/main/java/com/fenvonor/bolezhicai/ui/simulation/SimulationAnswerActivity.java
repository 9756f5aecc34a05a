/*
 * Pages through the questions of one interview set, one SimulationAnswerFragment per question, but
 * only up to the first unanswered question. getIntentData reads the InterviewAllBean and the
 * real-question flag and sets the title. If a bean was given, initViewPager builds the pages and
 * opens the last one. After that, addNewFragment reveals the next question and setCurrentFragment
 * moves to a page. mLastPosition holds the index of the newest page, and mFragments is the list
 * the pager adapter reads.
 */
package com.fenvonor.bolezhicai.ui.simulation;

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
import com.fenvonor.bolezhicai.ui.workplace_higher.fragment.SimulationAnswerFragment;

import java.util.ArrayList;

public class SimulationAnswerActivity extends BaseActivity {



    /**
     * JUMP_DATA carries the Serializable InterviewAllBean, and JUMP_IS_REAL_CLASS carries a
     * boolean that defaults to false.
     */
    public static final String JUMP_IS_REAL_CLASS = "JUMP_IS_REAL_CLASS";

    public static final String JUMP_DATA = "JUMP_DATA";

    @BindView(R.id.mViewPgaer)
    ViewPager mViewPgaer;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    private InterviewAllBean mInterviewAllBean;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Index of the newest page in mFragments. It equals that page's question index because pages
     * are added in order from zero.
     */
    private int mLastPosition = 0;
    private boolean isRealClass;

    /**
     * Needs initViewPager to have run, since mAdapter is created there. mLastPosition never passes
     * the last index, and at the last question no page is added.
     */
    public void addNewFragment() {
        if (mInterviewAllBean.getQuestion() != null && mInterviewAllBean.getQuestion().size() > 0) {
            if (mLastPosition < (mInterviewAllBean.getQuestion().size() - 1)) {
                // Example: with 5 questions and mLastPosition 2, it becomes 3 and question 3 gets
                // a page. At 4 nothing is added.
                mLastPosition++;
                mFragments.add(SimulationAnswerFragment.newInstance(mInterviewAllBean.getPractise_id(),
                        mInterviewAllBean.getQuestion().get(mLastPosition), mLastPosition, mInterviewAllBean.getQuestions(),
                        !TextUtils.isEmpty(mInterviewAllBean.getQuestion().get(mLastPosition).getU_customer_answer()),
                        isRealClass,
                        mInterviewAllBean.getExam_id()));
            }
        }

        // Runs even when no page was added, in which case the pager stays as it was.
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


        // The title depends only on the flag, so it is set even when no bean arrived.
        if (isRealClass) {
            setTitleText(getResources().getString(R.string.string_interview_exam));
        } else {
            setTitleText(getResources().getString(R.string.string_simulation_answer));
        }


        if (mInterviewAllBean == null) return;

        initViewPager();
    }

    private void initViewPager() {
        if (mInterviewAllBean.getQuestion() == null || mInterviewAllBean.getQuestion().size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            if (isRealClass) {
                txtEmpty.setText("暂无面试真题");
            } else {
                txtEmpty.setText("暂无模拟答题");
            }

        } else {
            emptyView.setVisibility(View.GONE);
            for (int i = 0; i < mInterviewAllBean.getQuestion().size(); i++) {
                InterviewAllQuestionBean interviewQuestionBean = mInterviewAllBean.getQuestion().get(i);
                // Updated on every pass, so after the loop it points at the last page added.
                mLastPosition = i;

                // An empty answer marks the first unanswered question: its page is added and the
                // loop stops, leaving later questions without pages. Example: answers for 0 and 1
                // but none for 2 give pages 0 to 2 and mLastPosition 2. If every question is
                // answered, all get pages and mLastPosition ends at the last index.
                if (TextUtils.isEmpty(interviewQuestionBean.getU_customer_answer())) {
                    mFragments.add(SimulationAnswerFragment.newInstance(mInterviewAllBean.getPractise_id(),
                            interviewQuestionBean, i, mInterviewAllBean.getQuestions(),
                            !TextUtils.isEmpty(mInterviewAllBean.getQuestion().get(i).getU_customer_answer()),
                            isRealClass,
                            mInterviewAllBean.getExam_id()));
                    break;
                } else {
                    mFragments.add(SimulationAnswerFragment.newInstance(mInterviewAllBean.getPractise_id(),
                            interviewQuestionBean, i, mInterviewAllBean.getQuestions(),
                            !TextUtils.isEmpty(mInterviewAllBean.getQuestion().get(i).getU_customer_answer()),
                            isRealClass,
                            mInterviewAllBean.getExam_id()));
                }
            }
        }

        // Also reached in the empty case, which gives a pager with zero pages.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // A limit of 100 keeps up to 100 pages on each side of the current one alive, so earlier
        // pages keep their state while swiping.
        mViewPgaer.setOffscreenPageLimit(100);
        mViewPgaer.setAdapter(mAdapter);
        // Opens the first unanswered question, or the last question when all are answered.
        mViewPgaer.setCurrentItem(mLastPosition);
    }

    /**
     * Serves pages straight from mFragments, so the page count and order follow that list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        // Pages are kept alive; nothing is destroyed here.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

}
