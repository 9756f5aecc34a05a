/*
 * Runs an evaluation answer session. It reads the question list passed in the intent, wraps it in
 * an InterviewAllBean, and builds one EvaluationAnswerFragment per question, up to and including
 * the first unanswered one. Later pages are appended one at a time by addNewFragment, and
 * setCurrentFragment moves the pager to a page. Every page shares the same mSelectAnser map and
 * the original question bean. Pressing back, on the key or the title's back view, asks for
 * confirmation before leaving. EventBus events with code 1226, or pay events tagged 1, make the
 * last page submit its answers; the subscription is registered in onCreate and removed in
 * onDestroy.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.CommonDialog;
import com.beldara.basedialoglib.dialog.factroy.CommonDialogFactroy;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.bean.PayEvent;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvalAllQuestionBean;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvalEventBean;
import com.fenvonor.bolezhicai.ui.evaluating.fragment.EvaluationAnswerFragment;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllQuestionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluationAnswerActivity extends BaseActivity {


    /**
     * Assigned by the generated binding during bindView in onCreate, so these views exist only
     * after that call.
     */
    @BindView(R.id.mViewPgaer)
    ViewPager mViewPgaer;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    /**
     * Created only in initViewPager, so it stays null when the intent carried no JUMP_DATA bean.
     */
    private MyPagerAdapter mAdapter;
    /**
     * Pages are only ever appended in question order starting at 0, so the list index of a page
     * equals its question index. The adapter reads this list directly.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Built in getIntentData from the intent bean; null when JUMP_DATA is absent.
     */
    private InterviewAllBean mInterviewAllBean;
    /**
     * A single map handed to every page, so answers selected on any page are collected in one
     * shared place.
     */
    private HashMap<Integer, String> mSelectAnser = new HashMap<>();

    /**
     * Index of the last created page. The next addNewFragment call creates the page at
     * mLastPosition + 1.
     */
    private int mLastPosition = 0;

    /**
     * Creates the next question's page if one remains, then refreshes the adapter. With 5
     * questions and mLastPosition at 2, page 3 is created. At mLastPosition 4 nothing is added. It
     * does not switch pages; setCurrentFragment does that.
     */
    public void addNewFragment() {
        if (mInterviewAllBean.getQuestion() != null && mInterviewAllBean.getQuestion().size() > 0) {
            if (mLastPosition < mInterviewAllBean.getQuestion().size() - 1) {
                mLastPosition = mLastPosition + 1;
                createExercises(mLastPosition, mInterviewAllBean.getQuestion().get(mLastPosition));
            }
        }
        // Runs even when no page was added, so the adapter is refreshed either way.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Position is an index into mFragments. ViewPager clamps out-of-range values to the pages the
     * adapter currently has.
     */
    public void setCurrentFragment(int position) {
        mViewPgaer.setCurrentItem(position);
    }

    /**
     * Extra keys read in getIntentData. EvaluationClassActivity supplies JUMP_DATA, JUMP_TITLE and
     * JUMP_EXAMID.
     */
    public static final String JUMP_EXAMID = "JUMP_EXAMID";
    public static final String JUMP_DATA = "JUMP_DATA";
    public static final String JUMP_TITLE = "JUMP_TITLE";
    //如果是真题
    public static final String JUMP_IS_REAL_CLASS = "JUMP_IS_REAL_CLASS";


    /**
     * -1 when the intent has no JUMP_EXAMID extra.
     */
    private int examId;
    /**
     * The bean taken from the intent. Besides being unpacked into mInterviewAllBean, it is also
     * passed unchanged to every page.
     */
    private EvalAllQuestionBean mmEvalAllQuestionBean;
    //是否是查看真题
    private boolean isRealClass;
    //二级标题  评测名称
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede getIntentData, because initViewPager uses the bound pager and empty views.
        bindView(R.layout.activity_simulation_answer_new);
        getIntentData();
        // The title's back view opens the same confirmation as the back key instead of finishing
        // directly.
        id_common_back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOutView();
            }
        });
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Only onClickCancle finishes the activity. The sure and image-cancel callbacks do nothing
     * here, so the test stays open.
     */
    private void showOutView() {
        DialogBaseBean temp = new DialogBaseBean("温馨提示", "此时退出，答题记录将会被清空",
                "退出", "继续测试", context, new CommonDialog.OnDialogListener() {
            @Override
            public void onClickCancle() {
                finish();
            }

            @Override
            public void onClickSure() {

            }

            @Override
            public void onClickImgCancle() {

            }
        });
        CommonDialogFactroy mCommonDialogFactroy = new CommonDialogFactroy();
        CommonDialog mSxCommonDialog = mCommonDialogFactroy.createDailog(temp,
                temp.getContext());
        mSxCommonDialog.show();
    }

    /**
     * -------------------------------屏蔽系统返回事件------------------------------
     **/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监控/拦截/屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event
                .getAction() == KeyEvent.ACTION_DOWN) {
            // Returning true consumes the back press, so the activity is not finished by the
            // system. All other keys fall through to super.
            showOutView();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Delivered on the main thread because the handler touches fragments. Events with any code
     * other than 1226 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EvalEventBean evalEventBean) {
        if (evalEventBean.getCode() == 1226) {
            handlerEvaluationAnswerFragment();
        }
    }

    /**
     * The last entry in mFragments is the page for mLastPosition, and it receives
     * sumbitArray(true). The cast holds because createExercises is the only code that fills the
     * list. This is a no-op when no page exists.
     */
    private void handlerEvaluationAnswerFragment() {
        if (mFragments != null && mFragments.size() > 0) {
            ((EvaluationAnswerFragment) mFragments.get(mFragments.size() - 1))
                    .sumbitArray(true);
        }
    }

    /**
     * 收到支付事件后提交最后一页的答题
     *
     * @param mPayEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerPayEvent(PayEvent mPayEvent) {
        // Pay events with any tag other than 1 are ignored.
        if (mPayEvent.getTag() == 1) {
            handlerEvaluationAnswerFragment();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops event delivery to this destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the extras and builds mInterviewAllBean with progress 0 and a question count equal to
     * the list size. It sets the title, then builds the pager only when a bean was passed.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            examId = getIntent().getIntExtra(JUMP_EXAMID, -1);
            mmEvalAllQuestionBean = (EvalAllQuestionBean) getIntent().
                    getSerializableExtra(JUMP_DATA);
            if (mmEvalAllQuestionBean != null) {
                mInterviewAllBean = new InterviewAllBean();
                mInterviewAllBean.setExam_id(examId);
                mInterviewAllBean.setQuestion(mmEvalAllQuestionBean.getList());
                mInterviewAllBean.setProgress(0);
                // A null question list gives a count of 0 rather than failing.
                mInterviewAllBean.setQuestions(mmEvalAllQuestionBean.getList() != null
                        ? mmEvalAllQuestionBean.getList().size() : 0);
            }
            isRealClass = getIntent().getBooleanExtra(JUMP_IS_REAL_CLASS, false);
            title = getIntent().getStringExtra(JUMP_TITLE);
        }

        // A missing or empty title falls back to the default heading.
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        } else {
            setTitleText("测评");
        }
        // Without JUMP_DATA no pager or adapter is set up.
        if (mInterviewAllBean == null) {
            return;
        }
        initViewPager();

    }

    /**
     * Creates pages for the answered questions in order, plus the first unanswered one, then
     * stops. For answers [A, B, empty, empty], pages 0–2 are created, mLastPosition ends at 2, and
     * the pager opens on page 2. If every question is answered, all pages are created. An empty
     * list shows the empty view instead.
     */
    private void initViewPager() {
        if (mInterviewAllBean.getQuestion() != null && mInterviewAllBean.getQuestion().size() > 0) {
            emptyView.setVisibility(View.GONE);
            for (int i = 0; i < mInterviewAllBean.getQuestion().size(); i++) {
                InterviewAllQuestionBean mInterviewAllQuestionBean = mInterviewAllBean.getQuestion().get(i);
                // Set before each createExercises call, so after the loop it holds the index of
                // the last created page.
                mLastPosition = i;
                if (TextUtils.isEmpty(mInterviewAllQuestionBean.getU_customer_answer())) {
                    //遇到未作答的题目，创建后停止
                    createExercises(i, mInterviewAllQuestionBean);
                    break;
                } else {
                    createExercises(i, mInterviewAllQuestionBean);
                }
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            txtEmpty.setText("暂无试题");
        }

        // Built even for an empty list; its count is then 0.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // The offscreen limit equals the total question count, so created pages keep their views
        // while swiping.
        mViewPgaer.setOffscreenPageLimit(mInterviewAllBean.getQuestion() != null
                ? mInterviewAllBean.getQuestion().size() : 0);
        mViewPgaer.setAdapter(mAdapter);
        // Opens on the last created page, which is the first unanswered question when there is
        // one.
        mViewPgaer.setCurrentItem(mLastPosition);
    }


    /**
     * Appends the page for question i. i must be that question's index in the list, because the
     * answered flag is read back through getQuestion().get(i).
     */
    private void createExercises(int i, InterviewAllQuestionBean mInterviewAllQuestionBean) {
        mFragments.add(EvaluationAnswerFragment.newInstance(mInterviewAllBean.getPractise_id(),
                mInterviewAllQuestionBean, i, mInterviewAllBean.getQuestions(),
                !TextUtils.isEmpty(mInterviewAllBean.getQuestion().get(i).getU_customer_answer()),
                isRealClass, mInterviewAllBean.getExam_id(), mSelectAnser, mmEvalAllQuestionBean));
    }

    /**
     * getCount and getItem read mFragments live, so a notifyDataSetChanged after an append exposes
     * the new page.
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
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }


        /**
         * Leaving this empty skips the base adapter's detach of off-range fragments, so their
         * pages stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //页面不销毁
        }
    }
}
