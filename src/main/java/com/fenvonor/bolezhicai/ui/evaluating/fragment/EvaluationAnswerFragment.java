/*
 * Shows one evaluation question inside a page of EvaluationAnswerActivity and records the user's
 * answer. The adapter reports a single pick through onFinish or the multiple picks through
 * onFinishMore, which store the answer in the shared answer map and call hasDoView. hasDoView
 * either moves the activity to the next page, asking it to add that page first, or on the last
 * question shows the submit or pay button. The final button either starts a payment order or
 * builds SubmitAnswerBean entries from the map and posts them in commitAnswer. On success it opens
 * the report and closes the activity after a short delay.
 */
package com.fenvonor.bolezhicai.ui.evaluating.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.pay.CommonPayHelper;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationAnswerActivity;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationResultActivity;
import com.fenvonor.bolezhicai.ui.evaluating.adapter.EvaluationAnswerAdapter;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvalAllQuestionBean;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvaluationResult;
import com.fenvonor.bolezhicai.ui.evaluating.bean.SubmitAnswerBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllQuestionBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.Solution;
import com.fenvonor.bolezhicai.util.dialog.ProgressLoadingDialog;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.HorizontalProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评测答题界面
 */
public class EvaluationAnswerFragment extends BaseFragment implements EvaluationAnswerAdapter.OnFinishCurrentSubjectListener {
    /**
     * Views are injected by ButterKnife from the layout returned by getLayoutResId, so the ids
     * here must exist in that layout.
     */
    @BindView(R.id.txtAllNum)
    TextView txtAllNum;
    @BindView(R.id.horizontalProgress)
    HorizontalProgressView mHorizontalProgressView;
    @BindView(R.id.llProgress)
    LinearLayout llProgress;
    @BindView(R.id.answerRecylcer)
    RecyclerView answerRecylcer;
    @BindView(R.id.txtSingleOrMore)
    TextView txtSingleOrMore;
    @BindView(R.id.txtAnserTitle)
    TextView txtAnserTitle;
    @BindView(R.id.txtMoreSure)
    TextView txtMoreSure;

    /**
     * Holds the analysis text, which hasDoView fills after each answer.
     */
    @BindView(R.id.txtAnswerResult)
    TextView txtAnswerResult;
    @BindView(R.id.txtNext)
    TextView txtNext;
    @BindView(R.id.rlNext)
    RelativeLayout rlNext;
    /**
     * Background turns blue for a correct answer and red otherwise, as set in hasDoView.
     */
    @BindView(R.id.llReslutColor)
    LinearLayout llReslutColor;
    @BindView(R.id.txtResult)
    TextView txtResult;

    @BindView(R.id.llResult)
    LinearLayout llResult;

    @BindView(R.id.llTitleImg)
    LinearLayout llTitleImg;
    @BindView(R.id.imgeTitle)
    ImageView imgeTitle;
    @BindView(R.id.imageAnswerResult)
    ImageView imageAnswerResult;
    /**
     * Scrolled to the bottom after an answer so the result area and next button come into view.
     */
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;

    //总题数量
    private int totalSize = 10;
    //当前做到哪一道题目
    private int current = 0;
    /**
     * Stored from the constructor but not read anywhere in this class.
     */
    private int practiseId = 0;
    //当前题目
    private InterviewAllQuestionBean mQuestinBean;

    /**
     * Supplies eval_info, whose kind and free flags decide both the last button's label and
     * whether a payment is needed.
     */
    private EvalAllQuestionBean mmEvalAllQuestionBean;
    //题目adapter
    private EvaluationAnswerAdapter mEvaluationAnswerAdapter;
    //判断当前题目是否有做过 刚进来要么做过，要么没做过，做过的话，就标记做过的选项，没做过 则正常做
    private boolean hasDo;
    //是否是 真实班级
    private boolean isRealClass;
    /**
     * Sent as eval_id when answers are submitted and as the order id for payment.
     */
    private int exam_id = 0;
    //是否已经创建了 下一个 fragment
    private HashMap<Integer, Boolean> createFragmentMap = new HashMap<>();
    //多选题变量
    private String mSelectMoreAnswer = "";
    /**
     * Runs the 500 ms page switch and the 300 ms close after submitting; onDestroy clears it.
     */
    private Handler mHandler = new Handler();
    //各题选择的答案
    private HashMap<Integer, String> mSelectAnser;

    /**
     * Created lazily, only by sumbitArray(true), so it may still be null when dissMissDialog runs.
     */
    private ProgressLoadingDialog mProgressLoadingDialog;

    /**
     * Forwards every argument to the constructor unchanged.
     */
    public static EvaluationAnswerFragment newInstance(int practiseId, InterviewAllQuestionBean mQuestinBean,
                                                       int current, int totalSize, boolean hasDo, boolean isRealCalss, int examId,
                                                       HashMap<Integer, String> mSelectAnser, EvalAllQuestionBean mmEvalAllQuestionBean) {
        return new EvaluationAnswerFragment(practiseId, mQuestinBean, current, totalSize,
                hasDo, isRealCalss, examId, mSelectAnser, mmEvalAllQuestionBean);
    }

    /**
     * The answer map is stored by reference, not copied, so every put made here lands in the
     * caller's map and is what sumbitArray later submits.
     */
    public EvaluationAnswerFragment(int practiseId, InterviewAllQuestionBean mQuestinBean, int current,
                                    int totalSize, boolean hasDo, boolean isRealCalss, int examId,
                                    HashMap<Integer, String> mSelectAnser, EvalAllQuestionBean mmEvalAllQuestionBean) {
        this.practiseId = practiseId;
        this.mQuestinBean = mQuestinBean;
        this.current = current;
        this.totalSize = totalSize;
        this.hasDo = hasDo;
        this.isRealClass = isRealCalss;
        this.exam_id = examId;
        this.mSelectAnser = mSelectAnser;
        this.mmEvalAllQuestionBean = mmEvalAllQuestionBean;
    }


    @Override
    public int getLayoutResId() {
        // Reuses the simulation answer layout, so the bound view ids come from that file.
        return R.layout.fragment_simulation_answer;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        initRecycer();
        // The title is the question number, a dot, then its text, for example "3. question text".
        txtAnserTitle.setText(mQuestinBean.getNo() + ". " + mQuestinBean.getQuestion_name());
        // Mode 0 hides the confirm button because a single tap finishes the question; any other
        // mode shows it in the inactive style until options are chosen.
        if (mQuestinBean.getMode() == 0) {
            txtMoreSure.setVisibility(View.GONE);
            txtSingleOrMore.setText("单选");
        } else {
            txtMoreSure.setBackgroundResource(R.drawable.share_eb_6dp);
            txtMoreSure.setVisibility(View.VISIBLE);
            txtSingleOrMore.setText("多选");
        }
        // The single/multiple label is hidden in both branches, so the text set above is never
        // visible.
        txtSingleOrMore.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(mQuestinBean.getImg())) {
            llTitleImg.setVisibility(View.VISIBLE);
            GlideUtils.loadImageBiglNormalBg(requireActivity(), imgeTitle, mQuestinBean.getImg());
        } else {
            llTitleImg.setVisibility(View.GONE);
        }

        // A fresh question shows the progress line, for example "共计10道题目，已完成3道" with the bar at 3
        // of 10.
        if (!hasDo) {
            //未做过则显示进度条
            llResult.setVisibility(View.GONE);
            rlNext.setVisibility(View.GONE);
            llProgress.setVisibility(View.VISIBLE);
            txtAllNum.setText("共计" + totalSize + "道题目，已完成" + current + "道");
            //进度条
            mHorizontalProgressView.setProgress(current, totalSize);
        } else {
            // The entry is set before hasDoView runs, so for a question that is not the last,
            // hasDoView finds it and switches straight to page current + 1 without adding a
            // fragment.
            createFragmentMap.put(current, true);
            hasDoView(mQuestinBean.getU_customer_answer(), false);
        }
        initListener();
    }

    private void initRecycer() {
        answerRecylcer.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The fragment registers itself as the listener, so option taps come back through onFinish
        // or onFinishMore.
        mEvaluationAnswerAdapter = new EvaluationAnswerAdapter(R.layout.item_simulation_answer,
                mQuestinBean.getSolution(), mQuestinBean.getMode(), this);
        answerRecylcer.setAdapter(mEvaluationAnswerAdapter);
    }

    @Override
    public void onFinish(Solution solution) {
        // Keyed by question id, so answering the same question again overwrites the earlier tag
        // instead of adding a second entry.
        mSelectAnser.put(mQuestinBean.getQuestion_id(), solution.getTag());
        hasDoView(solution.getTag(), false);
        moveBottom();
    }

    /**
     * 本地汇总 答案提交数据
     */
    public void sumbitArray(boolean isFinish) {
        if (isFinish) {
            if (mProgressLoadingDialog == null) {
                mProgressLoadingDialog = ProgressLoadingDialog.newInstance(requireActivity())
                        .builder(false, "加载中...");
            }
            mProgressLoadingDialog.show();
            txtNext.setText("查看报告");
            txtNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectAnser != null && mSelectAnser.size() > 0) {
                        List<SubmitAnswerBean> list = new ArrayList<>();
                        // Each tag string is wrapped in a one-element list, so a multiple answer
                        // such as "AC" goes out as a single string. HashMap iteration order
                        // decides the order of questions in the list.
                        for (Map.Entry<Integer, String> entry : mSelectAnser.entrySet()) {
                            List<String> list1 = new ArrayList<>();
                            list1.add(entry.getValue());
                            list.add(new SubmitAnswerBean(entry.getKey(), list1));
                        }
                        commitAnswer(list);
                    }
                }
            });
        }
        if (mSelectAnser != null && mSelectAnser.size() > 0) {
            List<SubmitAnswerBean> list = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : mSelectAnser.entrySet()) {
                List<String> list1 = new ArrayList<>();
                list1.add(entry.getValue());
                list.add(new SubmitAnswerBean(entry.getKey(), list1));
            }
            commitAnswer(list);
        }
    }

    /**
     * Posting defers the scroll until the views just shown by hasDoView have been laid out, so the
     * scroll reaches the real bottom.
     */
    private void moveBottom() {
        mNestedScrollView.post(new Runnable() {
            public void run() {
                mNestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 做过的 操作
     */
    private void hasDoView(String tag, boolean isNew) {
        // Only indices below totalSize - 1 have a next page. With totalSize 10, current 8 moves to
        // page 9, while current 9 takes the submit branch.
        if (current < totalSize - 1) {
            txtNext.setText("下一题");
            llResult.setVisibility(View.GONE);
            rlNext.setVisibility(View.GONE);
            boolean createFragment = false;
            // Only this fragment's own entry matters. It is set once this page has already caused
            // the next page to be added, so a second answer just switches pages.
            if (createFragmentMap != null && createFragmentMap.size() > 0) {
                for (Map.Entry<Integer, Boolean> entry : createFragmentMap.entrySet()) {
                    if (entry.getKey() == current) {
                        if (entry.getValue()) {
                            createFragment = true;
                            break;
                        }
                    }
                }
            }
            // The else path waits 500 ms, lets the activity add a page, switches to it and then
            // records the entry, so answering again within that delay finds no entry and schedules
            // another add.
            if (createFragment) {
                ((EvaluationAnswerActivity) requireActivity()).setCurrentFragment(current + 1);
            } else {
                //创建Fragment 刷新ViewPager
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((EvaluationAnswerActivity) requireActivity()).addNewFragment();
                        ((EvaluationAnswerActivity) requireActivity()).setCurrentFragment(current + 1);
                        createFragmentMap.put(current, true);
                    }
                }, 500);
            }
        } else {
            // Only a kind 3 evaluation that is not free (free != 1) shows the discounted price,
            // for example "¥ 9.9 生成报告"; every other case shows "提交".
            if (mmEvalAllQuestionBean.getEval_info() != null && mmEvalAllQuestionBean.getEval_info().getKind() == 3) {
                if (mmEvalAllQuestionBean.getEval_info().getFree() == 1) {
                    txtNext.setText("提交");
                } else {
                    txtNext.setText("¥ " + mmEvalAllQuestionBean.getEval_info().getDisc_price() + " 生成报告");
                }
            } else {
                txtNext.setText("提交");
            }

            llResult.setVisibility(View.GONE);
            rlNext.setVisibility(View.VISIBLE);
        }
        txtAnswerResult.setText(mQuestinBean.getAnalysis());
        if (!TextUtils.isEmpty(mQuestinBean.getAnalysis_img())) {
            imageAnswerResult.setVisibility(View.VISIBLE);
            GlideUtils.loadImageBiglNormalBg(requireActivity(), imageAnswerResult, mQuestinBean.getAnalysis_img());
        } else {
            imageAnswerResult.setVisibility(View.GONE);
        }
        // Exact string equality, so a multiple answer built as "AC" only matches a stored answer
        // written in the same letter order.
        if (!TextUtils.isEmpty(mQuestinBean.getAnswer()) && mQuestinBean.getAnswer().equals(tag)) {
            llReslutColor.setBackgroundColor(getResources().getColor(R.color.common_color_blue));
        } else {
            llReslutColor.setBackgroundColor(getResources().getColor(R.color.base_red));
        }
        // With no stored correct answer the result line keeps whatever text it had.
        if (!TextUtils.isEmpty(mQuestinBean.getAnswer())) {
            txtResult.setText("正确答案：" + mQuestinBean.getAnswer() + "    你的选择：" + tag);
        }
        if (!isNew) {
            // Only mode 0 is restored as single choice; every other mode is multiple, as in the
            // title.
            if (mQuestinBean.getMode() == 0) {
                //单选
                for (Solution solution : mQuestinBean.getSolution()) {
                    if (solution.getTag().equals(tag)) {
                        solution.setSelect(true);
                        mEvaluationAnswerAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                //多选
                getAnswer(tag);
            }
        }
        // Every call in this class passes false, so this submission with a null answer list runs
        // only when some other caller passes true.
        if (isNew) {
            commitAnswer(null);
        }

    }

    /**
     * 填充多选框的值
     */
    private void getAnswer(String answer) {
        // Selections are only ever set to true, never cleared, so options already marked stay
        // marked.
        if (answer.contains("A")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("A")) {
                    solution.setSelect(true);
                    mEvaluationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (answer.contains("B")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("B")) {
                    solution.setSelect(true);
                    mEvaluationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (answer.contains("C")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("C")) {
                    solution.setSelect(true);
                    mEvaluationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (answer.contains("D")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("D")) {
                    solution.setSelect(true);
                    mEvaluationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (answer.contains("E")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("E")) {
                    solution.setSelect(true);
                    mEvaluationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (answer.contains("F")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("F")) {
                    solution.setSelect(true);
                    mEvaluationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (answer.contains("G")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("G")) {
                    solution.setSelect(true);
                    mEvaluationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (answer.contains("H")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("H")) {
                    solution.setSelect(true);
                    mEvaluationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onFinishMore(List<Solution> result) {
        mSelectMoreAnswer = "";
        List<Solution> listChoose = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).isSelect()) {
                listChoose.add(result.get(i));
            }
        }
        if (listChoose.size() > 0) {
            txtMoreSure.setBackgroundResource(R.drawable.share_common_blue_6dp);
            txtMoreSure.setTextColor(getResources().getColor(R.color.white));
            txtMoreSure.setVisibility(View.VISIBLE);
            for (int i = 0; i < listChoose.size(); i++) {
                Solution solution = listChoose.get(i);
                //拼装答案
                mSelectMoreAnswer += solution.getTag();
            }
            // The listener reads mSelectMoreAnswer when clicked, so it submits the latest
            // selection, not the one from the callback that attached it.
            txtMoreSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectAnser.put(mQuestinBean.getQuestion_id(), mSelectMoreAnswer);
                    hasDoView(mSelectMoreAnswer, false);
                    moveBottom();
                    txtMoreSure.setVisibility(View.VISIBLE);
                    txtMoreSure.setBackgroundResource(R.drawable.share_eb_6dp);
                    txtMoreSure.setTextColor(getResources().getColor(R.color.color_666));
                    // Removing the listener makes confirmation one-shot until the selection
                    // changes and onFinishMore attaches a new one.
                    txtMoreSure.setOnClickListener(null);
                }
            });
        } else {
            // With nothing selected the button stays visible but greyed and does nothing.
            txtMoreSure.setVisibility(View.VISIBLE);
            txtMoreSure.setBackgroundResource(R.drawable.share_eb_6dp);
            txtMoreSure.setTextColor(getResources().getColor(R.color.color_666));
            txtMoreSure.setOnClickListener(null);
        }
    }

    private void initListener() {
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same navigation as in hasDoView, so tapping "下一题" on a page that has already
                // added its successor just switches to it.
                if (current < totalSize - 1) {
                    //判断当前是否有创建Fragment
                    boolean createFragment = false;
                    if (createFragmentMap != null && createFragmentMap.size() > 0) {
                        for (Map.Entry<Integer, Boolean> entry : createFragmentMap.entrySet()) {
                            if (entry.getKey() == current) {
                                if (entry.getValue()) {
                                    createFragment = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (createFragment) {
                        ((EvaluationAnswerActivity) requireActivity()).setCurrentFragment(current + 1);
                    } else {
                        //创建Fragment 刷新ViewPager
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((EvaluationAnswerActivity) requireActivity()).addNewFragment();
                                ((EvaluationAnswerActivity) requireActivity()).setCurrentFragment(current + 1);
                                createFragmentMap.put(current, true);
                            }
                        }, 500);
                    }
                } else {
                    // On the last question an unpaid paid evaluation starts an order for exam_id,
                    // and everything else submits the collected answers.
                    if (!judgeHasGiveMoney()) {
                        //支付
                        CommonPayHelper mCommonPayHelper = new CommonPayHelper(context);
                        // Once this order is placed, nothing in this class submits the answers.
                        mCommonPayHelper.submitOrder(exam_id + "");
                    } else {
                        sumbitArray(false);
                    }

                }
            }
        });
    }

    /**
     * 判断是否付款
     */
    private boolean judgeHasGiveMoney() {
        if (mmEvalAllQuestionBean.getEval_info() == null || mmEvalAllQuestionBean.getEval_info().getKind() != 3
                || mmEvalAllQuestionBean.getEval_info().getFree() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 提交考试接口
     */
    public void commitAnswer(List<SubmitAnswerBean> list) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("eval_id", exam_id + "");
            map.put("answer", list);
            new HttpRequestTask(requireActivity(), "http://app.example/api/p/eval/answer.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String obj) {
                    dissMissDialog();
                    // Parses the response body again only to read kind and result_url; the result
                    // screen gets the unparsed string.
                    EvaluationResult mEvaluationResult = JSONObject.parseObject(obj, EvaluationResult.class);
                    if (mEvaluationResult.getKind() == 3) {
                        CommonJump.jumpWebActivity(requireActivity(), "", mEvaluationResult.getResult_url());
                    } else {
                        EvaluationResultActivity.startEvaluationResultActivity(requireActivity(), obj);
                    }
                    // Clears the pending multiple answer so a later callback starts from an empty
                    // string.
                    mSelectMoreAnswer = "";
                    //关闭当前activity
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requireActivity().finish();
                        }
                    }, 300);
                }

                @Override
                public void onFailed(String msg) {
                    // On failure the message is shown and the dialog closed, but the activity
                    // stays open, so the user can press the button again.
                    T.show(msg);
                    dissMissDialog();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
            dissMissDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed page switch and close need the activity; once it is gone they are dropped.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The dialog only exists once sumbitArray(true) has run, so the null check covers every other
     * way a submission can end.
     */
    private void dissMissDialog() {
        if (mProgressLoadingDialog != null) {
            mProgressLoadingDialog.dissmissDialog();
        }
    }
}
