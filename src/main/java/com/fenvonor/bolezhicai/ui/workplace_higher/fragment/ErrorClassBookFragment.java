/*
 * Shows one question from the wrong-answer book and handles how it is answered. The question, its
 * index and the total count come in through the argument bundle. setView fills in the title, the
 * mode label and the image, then shows either a progress line or the result panel. A
 * SimulationAnswerAdapter list reports the user's picks back through onFinish for single choice or
 * onFinishMore for multiple choice. Both paths end in hasDoView, which colours the result, shows
 * the analysis and stores the chosen tags on mWrongBean. The next button then asks the host
 * activity, which must be an ErrorClassBookActivity, to switch pages, or to add a page first.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher.fragment;

import android.os.Bundle;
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

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.ui.simulation.adapter.SimulationAnswerAdapter;
import com.fenvonor.bolezhicai.ui.workplace_higher.ErrorClassBookActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.Solution;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.WrongBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.view.HorizontalProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorClassBookFragment extends BaseFragment implements SimulationAnswerAdapter.OnFinishCurrentSubjectListener {
    @BindView(R.id.txtAnserTitle)
    TextView txtAnserTitle;
    @BindView(R.id.rlNext)
    RelativeLayout rlNext;
    @BindView(R.id.txtNext)
    TextView txtNext;
    @BindView(R.id.txtSingleOrMore)
    TextView txtSingleOrMore;
    @BindView(R.id.txtMoreSure)
    TextView txtMoreSure;
    @BindView(R.id.answerRecylcer)
    RecyclerView answerRecylcer;
    @BindView(R.id.llProgress)
    LinearLayout llProgress;
    @BindView(R.id.txtAllNum)
    TextView txtAllNum;
    @BindView(R.id.horizontalProgress)
    HorizontalProgressView mHorizontalProgressView;
    @BindView(R.id.llResult)
    LinearLayout llResult;
    @BindView(R.id.llReslutColor)
    LinearLayout llReslutColor;
    @BindView(R.id.txtResult)
    TextView txtResult;
    @BindView(R.id.txtAnswerResult)
    TextView txtAnswerResult;
    @BindView(R.id.imageAnswerResult)
    ImageView imageAnswerResult;
    @BindView(R.id.llTitleImg)
    LinearLayout llTitleImg;
    @BindView(R.id.imgeTitle)
    ImageView imgeTitle;
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;
    /**
     * Question shown by this page; hasDoView writes the chosen tags into it, and setView reads
     * them back to decide whether the question is already done.
     */
    private WrongBean mWrongBean;
    private SimulationAnswerAdapter mSimulationAnswerAdapter;
    /**
     * Zero-based count boundary: the last question has index totalSize - 1; onCreate replaces this
     * default from the arguments.
     */
    private int totalSize = 10;
    private int current = 0;
    /**
     * Keyed by question index, but only this page's own index is ever stored, so in practice it is
     * a one-time flag meaning the next page already exists.
     */
    private HashMap<Integer, Boolean> createFragmentMap = new HashMap<>();
    /**
     * Tags of the ticked options joined in list order, rebuilt from empty on each onFinishMore
     * call.
     */
    private String mSelectMoreAnswer = "";
    /**
     * Set from the arguments, then recomputed by setView from the stored answer, which replaces
     * the argument value.
     */
    private boolean hasDo;

    /**
     * Empty constructor lets the system recreate the fragment; its state then comes from the saved
     * argument bundle.
     */
    public ErrorClassBookFragment() {
    }

    /**
     * Values go into the argument bundle rather than straight into fields so that they survive
     * recreation; onCreate reads them back.
     */
    public ErrorClassBookFragment(WrongBean bean, int current, int size, boolean hasDo) {
        Bundle args = new Bundle();
        args.putSerializable("mWrongBean", bean);
        args.putInt("current", current);
        args.putInt("totalSize", size);
        args.putBoolean("hasDo", hasDo);
        setArguments(args);
    }

    public static ErrorClassBookFragment newInstance(WrongBean bean, int current, int size, boolean hasDo) {
        return new ErrorClassBookFragment(bean, current, size, hasDo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        this.mWrongBean = (WrongBean) args.getSerializable("mWrongBean");
        this.current = args.getInt("current");
        this.totalSize = args.getInt("totalSize");
        this.hasDo = args.getBoolean("hasDo");
    }

    /**
     * Changes the question count after creation, also in the bundle so a recreated page keeps it,
     * then rebuilds the page; call it only once the views are bound, since setView touches them.
     */
    public void setTotalSize(int size) {
        this.totalSize = size;
        getArguments().putInt("totalSize", size);
        setView();
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setView();
    }

    /**
     * Rebuilds the whole page from mWrongBean; it runs at view creation and again on setTotalSize,
     * so each call replaces the adapter and the next-button listener.
     */
    private void setView() {
        initRecycer();
        if (!TextUtils.isEmpty(mWrongBean.getU_customer_answer())) {
            hasDo = true;
        } else {
            hasDo = false;
        }
        txtAnserTitle.setText(mWrongBean.getNo() + ". " + mWrongBean.getQuestion_name());
        // Mode 0 is single choice, answered by one tap; any other mode shows the greyed confirm
        // button for multiple choice.
        if (mWrongBean.getMode() == 0) {
            txtMoreSure.setVisibility(View.GONE);
            txtSingleOrMore.setText("单选");
        } else {
            txtMoreSure.setBackgroundResource(R.drawable.share_eb_6dp);
            txtMoreSure.setVisibility(View.VISIBLE);
            txtSingleOrMore.setText("多选");
        }
        if (!TextUtils.isEmpty(mWrongBean.getImg())) {
            llTitleImg.setVisibility(View.VISIBLE);
            GlideUtils.loadImageBiglNormalBg(requireActivity(), imgeTitle, mWrongBean.getImg());
        } else {
            llTitleImg.setVisibility(View.GONE);
        }
        // Unanswered: with totalSize 10 and current 3, the line reads 共计10道题目，已完成3道 and the bar is
        // set to 3 of 10.
        if (hasDo == false) {//之前没做过的
            llResult.setVisibility(View.GONE);
            rlNext.setVisibility(View.GONE);
            llProgress.setVisibility(View.VISIBLE);
            txtAllNum.setText("共计" + totalSize + "道题目，已完成" + current + "道");
            mHorizontalProgressView.setProgress(current, totalSize);
        } else {
            // Already answered: flag this index so the next button only switches pages instead of
            // adding another one, then redraw the saved answer.
            createFragmentMap.put(current, true);
            hasDoView(mWrongBean.getU_customer_answer(), false);
        }
        initListener();
    }

    private void initRecycer() {
        answerRecylcer.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter receives the mode and this fragment as its listener, which is how onFinish
        // and onFinishMore get called.
        mSimulationAnswerAdapter = new SimulationAnswerAdapter(R.layout.item_simulation_answer, mWrongBean.getSolution(), mWrongBean.getMode(), this);
        answerRecylcer.setAdapter(mSimulationAnswerAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_simulation_answer;
    }

    /**
     * Single-choice callback: the tag of the tapped option is the whole answer.
     */
    @Override
    public void onFinish(Solution solution) {
        hasDoView(solution.getTag(), true);
        moveBottom();
    }


    /**
     * Posting defers the scroll until the result views that were just shown are laid out, so the
     * scroll reaches their full height.
     */
    private void moveBottom() {
        //滚动到底部，显示答题结果
        mNestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                mNestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Shows the result panel for the given answer tag and saves that tag as the user's answer on
     * mWrongBean.
     */
    private void hasDoView(String tag, boolean first) {
        llResult.setVisibility(View.VISIBLE);
        rlNext.setVisibility(View.VISIBLE);
        // Zero-based index: with totalSize 10, current 8 shows 下一题 and current 9 shows 结束答题.
        if (current < totalSize - 1) {//不是最后一题
            txtNext.setText("下一题");
        } else {
            txtNext.setText("结束答题");
        }
        txtAnswerResult.setText(mWrongBean.getAnalysis());
        if (!TextUtils.isEmpty(mWrongBean.getAnalysis_img())) {
            imageAnswerResult.setVisibility(View.VISIBLE);
            GlideUtils.loadImageBiglNormalBg(requireActivity(), imageAnswerResult, mWrongBean.getAnalysis_img());
        } else {
            imageAnswerResult.setVisibility(View.GONE);
        }
        // This is an exact string match, so a multi-choice answer counts as right only when the
        // joined tags equal getAnswer character for character, for example AC against AC.
        if (mWrongBean.getAnswer().equals(tag)) {//回答正确
            llReslutColor.setBackgroundColor(getResources().getColor(R.color.common_color_blue));
        } else {//回答错误
            llReslutColor.setBackgroundColor(getResources().getColor(R.color.base_red));
        }
        String result = "正确答案：" + mWrongBean.getAnswer() + "    你的选择：" + tag;
        txtResult.setText(result);
        mWrongBean.setU_customer_answer(tag);
    }

    /**
     * Multi-choice callback, run whenever the ticked set changes; it only arms the confirm button,
     * and the answer is judged when that button is tapped.
     */
    @Override
    public void onFinishMore(List<Solution> mList) {
        mSelectMoreAnswer = "";
        //收集选中的选项
        List<Solution> mListSelect = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                mListSelect.add(mList.get(i));
            }
        }
        // Nothing ticked: grey the button and drop its listener, so that a tap submits nothing.
        if (mListSelect.size() > 0) {
            txtMoreSure.setBackgroundResource(R.drawable.share_common_blue_6dp);
            txtMoreSure.setTextColor(getResources().getColor(R.color.white));
            txtMoreSure.setVisibility(View.VISIBLE);
        } else {
            txtMoreSure.setVisibility(View.VISIBLE);
            txtMoreSure.setBackgroundResource(R.drawable.share_eb_6dp);
            txtMoreSure.setTextColor(getResources().getColor(R.color.color_666));
            txtMoreSure.setOnClickListener(null);
            return;
        }
        // Example: ticked options tagged A and C, in list order, give AC.
        for (int i = 0; i < mListSelect.size(); i++) {
            Solution s = mListSelect.get(i);
            mSelectMoreAnswer = mSelectMoreAnswer + (s.getTag());
        }
        //设置确定
        txtMoreSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasDoView(mSelectMoreAnswer, true);
                moveBottom();
                txtMoreSure.setVisibility(View.VISIBLE);
                txtMoreSure.setBackgroundResource(R.drawable.share_eb_6dp);
                txtMoreSure.setTextColor(getResources().getColor(R.color.color_666));
                txtMoreSure.setOnClickListener(null);
            }
        });
    }

    /**
     * On the last index the button closes the activity; otherwise it moves the host to index
     * current + 1.
     */
    private void initListener() {
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current < totalSize - 1) {//不是最后一题
                    boolean hasDo = false;
                    if (createFragmentMap != null && createFragmentMap.size() > 0) {
                        for (Map.Entry<Integer, Boolean> entry : createFragmentMap.entrySet()) {
                            Integer currentTemp = entry.getKey();
                            Boolean flag = entry.getValue();
                            // Only this page's own index counts; a hit means the next page was
                            // added on an earlier tap, or the question was already answered when
                            // the page opened.
                            if (currentTemp == current && flag == true) {
                                hasDo = true;
                                break;
                            }
                        }
                    }
                    if (hasDo == true) {//之前做过
                        ((ErrorClassBookActivity) requireActivity()).setCurrentFragment(current + 1);
                    } else {
                        //添加新的碎片进来
                        ((ErrorClassBookActivity) requireActivity()).addNewFragment();
                        ((ErrorClassBookActivity) requireActivity()).setCurrentFragment(current + 1);
                        // Recorded after adding, so that later taps on this page switch pages
                        // instead of adding a second one.
                        createFragmentMap.put(current, true);
                    }
                } else {
                    // Last question: leaving it closes the whole activity.
                    requireActivity().finish();
                }
            }
        });
    }
}
