/*
 * Drives one question page of a simulated interview exam: it renders the question, its options and
 * either a progress bar or a result panel, records the user's answer and moves on. The fragment is
 * built through newInstance, which packs every input into the arguments bundle, and onCreate reads
 * them back before finishCreateView builds the views. Answers arrive from SimulationAnswerAdapter
 * through onFinish for single-choice questions or onFinishMore for multi-choice ones. Each answer
 * flows into hasDoView, which shows the result, restores option selections and posts the answer to
 * the server. The Next button then asks the hosting SimulationAnswerActivity to add or show the
 * following page, or opens ResultParseActivity after the last question.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher.fragment;

import android.content.Intent;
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
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.simulation.ResultParseActivity;
import com.fenvonor.bolezhicai.ui.simulation.SimulationAnswerActivity;
import com.fenvonor.bolezhicai.ui.simulation.adapter.SimulationAnswerAdapter;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllQuestionBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.Solution;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.HorizontalProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the adapter's completion listener, so option taps in the list are routed back here to
 * display and submit the answer.
 */
public class SimulationAnswerFragment extends BaseFragment implements SimulationAnswerAdapter.OnFinishCurrentSubjectListener {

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
    @BindView(R.id.llAnserJx)
    LinearLayout llAnserJx;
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

    private SimulationAnswerAdapter mSimulationAnswerAdapter;
    /**
     * The default of 10 is only a placeholder, because onCreate always overwrites it from the
     * arguments.
     */
    private int totalSize = 10;
    /**
     * Zero-based index of this question, which also equals the number of questions finished before
     * it; the last question has index totalSize - 1.
     */
    private int current = 0;
    private int practiseId = 0;
    private int exam_id = 0;
    private boolean hasDo;
    private boolean isRealClass;

    /**
     * Maps a question index to whether the next page has already been added. This fragment only
     * ever writes its own current index, so the map records whether this page has already added
     * its successor to the activity.
     */
    private HashMap<Integer, Boolean> createFragmentMap = new HashMap<>();
    private InterviewAllQuestionBean mQuestinBean;
    /**
     * Multi-choice tags concatenated in adapter list order, for example "AC". It is rebuilt on
     * every onFinishMore call.
     */
    private String mSelectMoreAnswer = ""; //多选答案
    /**
     * An empty constructor is needed because Android recreates fragments reflectively; the state
     * then comes back through the arguments bundle and not through constructor parameters.
     */
    public SimulationAnswerFragment(){
    }

    /**
     * Stores every input in the arguments bundle rather than in fields, so the values survive
     * fragment recreation. onCreate copies them into fields, and the bean must be Serializable for
     * putSerializable to work.
     */
    public SimulationAnswerFragment(int practiseId, InterviewAllQuestionBean bean, int current, int totalSize, boolean hasDo, boolean isRealClass, int exam_id){
        Bundle args = new Bundle();
        args.putInt("practiseId", practiseId);
        args.putSerializable("mQuestinBean", bean);
        args.putInt("current", current);
        args.putInt("totalSize", totalSize);
        args.putBoolean("hasDo", hasDo);
        args.putBoolean("isRealClass", isRealClass);
        args.putInt("exam_id", exam_id);
        setArguments(args);
    }

    public static SimulationAnswerFragment newInstance(int exam_practise_id, InterviewAllQuestionBean mQuestinBeans,int current, int totalSize, boolean hasDo, boolean isRealClass, int exam_id){
        return new SimulationAnswerFragment(exam_practise_id, mQuestinBeans, current,totalSize, hasDo, isRealClass, exam_id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was created through the parameterised
        // constructor or newInstance.
        Bundle args = getArguments();
        this.practiseId = args.getInt("practiseId");
        this.mQuestinBean = (InterviewAllQuestionBean) args.getSerializable("mQuestinBean");
        this.current = args.getInt("current");
        this.totalSize = args.getInt("totalSize");
        this.hasDo = args.getBoolean("hasDo");
        this.isRealClass = args.getBoolean("isRealClass");
        this.exam_id = args.getInt("exam_id");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_simulation_answer;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // The adapter must exist before hasDoView runs below, because restoring an earlier answer
        // calls notifyDataSetChanged on it.
        initRecycer();
        txtAnserTitle.setText(mQuestinBean.getNo()+". "+mQuestinBean.getQuestion_name());

        // Mode 0 means single choice, where a tap in the adapter answers at once, so the confirm
        // button is hidden. Any other mode shows the confirm button in its grey, inactive style
        // until onFinishMore enables it.
        if (mQuestinBean.getMode() == 0){
            txtMoreSure.setVisibility(View.GONE);
            txtSingleOrMore.setText("单选");
        } else {
            txtMoreSure.setBackgroundResource(R.drawable.share_eb_6dp);
            txtMoreSure.setVisibility(View.VISIBLE);
            txtSingleOrMore.setText("多选");
        }

        if (!TextUtils.isEmpty(mQuestinBean.getImg())){
            llTitleImg.setVisibility(View.VISIBLE);
            GlideUtils.loadImageBiglNormalBg(requireActivity(), imgeTitle, mQuestinBean.getImg());
        } else {
            llTitleImg.setVisibility(View.GONE);
        }

        // For an unanswered question, the progress bar shows how many questions are done. For
        // example, current 3 and totalSize 10 gives the text "共计10道题目，已完成3道" and a progress of 3
        // out of 10.
        if (!hasDo){
            llResult.setVisibility(View.GONE);
            rlNext.setVisibility(View.GONE);
            llProgress.setVisibility(View.VISIBLE);

            txtAllNum.setText("共计"+totalSize+"道题目，已完成"+current+"道");
            mHorizontalProgressView.setProgress(current,totalSize);

        } else {
            // An already-answered page marks its successor as existing, so Next only switches
            // pages and does not add a duplicate. The stored answer is replayed with isCommit
            // false, so nothing is sent to the server again.
            createFragmentMap.put(current, true);
            hasDoView(mQuestinBean.getU_customer_answer(), false);
        }
        initListener();
    }

    private void initListener() {
        txtNext.setOnClickListener(v -> {
            // With totalSize 10, indexes 0 to 8 advance to the next page, and index 9 ends the
            // exam.
            if (current < totalSize - 1) {
                //判断当前界面是否已经创建过Fragment
                boolean hasCreated = false;
                // This scan amounts to checking whether the map holds true for current. The first
                // tap on Next adds a page; later taps, after navigating back, only switch to it.
                if (createFragmentMap != null && createFragmentMap.size() > 0) {
                    for (Map.Entry<Integer, Boolean> entry : createFragmentMap.entrySet()) {
                        if (entry.getKey() == current) {
                            if (entry.getValue()) {
                                hasCreated = true;
                                break;
                            }
                        }
                    }
                }
                if (hasCreated) {
                    //已经创建过
                    ((SimulationAnswerActivity) requireActivity()).setCurrentFragment(current + 1);
                } else {
                    //还未创建
                    //先创建下一个
                    ((SimulationAnswerActivity) requireActivity()).addNewFragment();
                    ((SimulationAnswerActivity) requireActivity()).setCurrentFragment(current + 1);
                    // The key is recorded only after the page has been added, so the next tap on
                    // this page takes the branch above.
                    createFragmentMap.put(current, true);
                }
            } else {
                // The exam and practice ids go to the result screen, and isRealClass is encoded as
                // 1 when true and 2 when false. The hosting activity is then finished, so Back
                // does not return to the questions.
                Intent intent = new Intent(requireActivity(), ResultParseActivity.class);
                intent.putExtra("JUMP_TYPE_EXAM_ID", exam_id);
                intent.putExtra("JUMP_TYPE_PRACTISE_ID", practiseId);
                intent.putExtra("JUMP_TYPE_isRealClass", isRealClass ? 1 : 2);
                startActivity(intent);
                mSelectMoreAnswer = "";
                requireActivity().finish();
            }
        });
    }

    private void initRecycer(){
        answerRecylcer.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter receives the bean's own Solution list. Setting isSelect on those objects
        // here and calling notifyDataSetChanged is what makes the adapter redraw the selection.
        mSimulationAnswerAdapter = new SimulationAnswerAdapter(R.layout.item_simulation_answer, mQuestinBean.getSolution(),mQuestinBean.getMode(),this);
        answerRecylcer.setAdapter(mSimulationAnswerAdapter);
    }

    /**
     * 回答完成
     * */
    @Override
    public void onFinish(Solution solution) {
        // For single choice, the tapped option's tag is the whole answer. It is committed at once
        // with isCommit true.
        hasDoView(solution.getTag(), true);
        moveBottom();
    }

    private void moveBottom(){
        // Posting the scroll defers it until after the next layout pass, so the result panel that
        // was just made visible is included when scrolling to the bottom.
        mNestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                mNestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * 回答完成
     * userSelectAnswer 用户所选答案
     * */
    private void hasDoView(String userSelectAnswer, boolean isCommit){
        llResult.setVisibility(View.VISIBLE);

        // The answer analysis section is shown only when isRealClass is true.
        if (isRealClass){
            llAnserJx.setVisibility(View.VISIBLE);
        } else {
            llAnserJx.setVisibility(View.GONE);
        }

        rlNext.setVisibility(View.VISIBLE);

        // The button label follows the same last-question rule that the Next click handler uses.
        if (current < totalSize - 1){
            txtNext.setText("下一题");
        } else {
            txtNext.setText("结束答题");
        }

        txtAnswerResult.setText(mQuestinBean.getAnalysis());
        if (!TextUtils.isEmpty(mQuestinBean.getAnalysis_img())){
            imageAnswerResult.setVisibility(View.VISIBLE);
            GlideUtils.loadImageBiglNormalBg(requireActivity(), imageAnswerResult, mQuestinBean.getAnalysis_img());
        }else {
            imageAnswerResult.setVisibility(View.GONE);
        }

        // Correctness is an exact string match, so a multi-choice answer must list its tags in the
        // same order as the expected answer. For example, expected "AC" matches "AC" but not "CA".
        // A blue background marks a correct answer and a red background marks a wrong one.
        if (mQuestinBean.getAnswer().equals(userSelectAnswer)){
            llReslutColor.setBackgroundColor(getResources().getColor(R.color.common_color_blue));
        }else {
            llReslutColor.setBackgroundColor(getResources().getColor(R.color.base_red));
        }
        txtResult.setText("正确答案："+mQuestinBean.getAnswer()+ "    你的选择："+userSelectAnswer);

        //单选时更改已完成状态
        if (!isCommit && mQuestinBean.getMode() == 0){
            // Marks the first option whose tag equals the whole stored answer. If no option
            // matches, nothing is highlighted.
            for (Solution solution : mQuestinBean.getSolution()){
                if (solution.getTag().equals(userSelectAnswer)){
                    solution.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }else {
            if (!isCommit){
                //多选时更改已完成状态
                getAnswer(userSelectAnswer);
            }
        }

        if (isCommit){
            commitAnswer(userSelectAnswer);
        }

    }

    /**
     * Restores multi-choice highlights by checking letters A to H one at a time. For each letter
     * contained in the answer, the first option with exactly that tag is marked. For example,
     * "ACD" marks A, C and D. A letter outside A to H is never marked.
     */
    private void getAnswer(String userSelectAnswer) {
        if (userSelectAnswer.contains("A")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("A")) {
                    solution.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (userSelectAnswer.contains("B")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("B")) {
                    solution.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (userSelectAnswer.contains("C")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("C")) {
                    solution.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (userSelectAnswer.contains("D")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("D")) {
                    solution.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (userSelectAnswer.contains("E")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("E")) {
                    solution.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (userSelectAnswer.contains("F")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("F")) {
                    solution.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (userSelectAnswer.contains("G")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("G")) {
                    solution.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (userSelectAnswer.contains("H")) {
            for (Solution solution : mQuestinBean.getSolution()) {
                if (solution.getTag().equals("H")) {
                    solution.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onFinishMore(List<Solution> beans) {
        // The answer string is rebuilt from scratch on each change, so deselected options drop
        // out. Tags are joined in the adapter's list order, not in the order they were tapped.
        mSelectMoreAnswer = "";
        List<Solution> solutions = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isSelect()) {
                solutions.add(beans.get(i));
            }
        }
        if (solutions.size() > 0) {
            //当有选中时再设置按钮可用
            txtMoreSure.setBackgroundResource(R.drawable.share_common_blue_6dp);
            txtMoreSure.setTextColor(getResources().getColor(R.color.white));
            txtMoreSure.setVisibility(View.VISIBLE);
            for (int i = 0; i < solutions.size(); i++) {
                Solution solution = solutions.get(i);
                mSelectMoreAnswer = mSelectMoreAnswer + solution.getTag();
            }
            // A new listener is attached on every change. It reads mSelectMoreAnswer only when
            // clicked, so it always submits the latest selection.
            txtMoreSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After submitting, the button goes back to grey and its listener is removed,
                    // so the same answer cannot be committed twice.
                    hasDoView(mSelectMoreAnswer, true);
                    moveBottom();
                    txtMoreSure.setVisibility(View.VISIBLE);
                    txtMoreSure.setBackgroundResource(R.drawable.share_eb_6dp);
                    txtMoreSure.setTextColor(getResources().getColor(R.color.color_666));
                    txtMoreSure.setOnClickListener(null);
                }
            });
        } else {
            //无选中时重置按钮状态
            txtMoreSure.setVisibility(View.VISIBLE);
            txtMoreSure.setBackgroundResource(R.drawable.share_eb_6dp);
            txtMoreSure.setTextColor(getResources().getColor(R.color.color_666));
            txtMoreSure.setOnClickListener(null);
        }

    }

    private void commitAnswer(String userSelectAnswer) {
        try {
            Map<String, String> parms = new HashMap<>();
            // Ids are sent as strings. The finished flag is "1" only for the last question,
            // following the same totalSize - 1 rule as the Next button.
            parms.put("practise_id", "" + practiseId);
            parms.put("question_id", "" + mQuestinBean.getQuestion_id());
            parms.put("answer", userSelectAnswer);
            parms.put("finished", current < totalSize - 1 ? "0" : "1");
            new HttpRequestTask(requireActivity(), "http://app.example/api/p/interview/exam/answer.php", parms, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                }

                @Override
                public void onFailed(String msg) {
                    // On failure, the message is passed to T.show. The local result display is not
                    // rolled back.
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
