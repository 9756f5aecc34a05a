/*
 * Shows one exercise question as a page of ExercisesAnswerActivity, grades the user's pick against
 * the stored answer, posts it to a server and moves on. The constructor packs the question and ids
 * into the arguments, onCreate reads them back, and finishCreateView builds the option list and
 * shows either progress or the graded result. The option adapter calls onFinish for single choice
 * or onFinishMore for multiple choice, and both lead to hasDoView, which reveals the result and,
 * for a fresh pick, calls commitAnswer. Next then advances the host pager, or on the last question
 * opens the result screen.
 */
package com.fenvonor.bolezhicai.ui.exercises;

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
import com.fenvonor.bolezhicai.ui.simulation.adapter.SimulationAnswerAdapter;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllQuestionBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.Solution;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.HorizontalProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExercisesAnswerFragment extends BaseFragment implements SimulationAnswerAdapter.OnFinishCurrentSubjectListener {
    @BindView(R.id.txtAnserTitle)
    TextView txtAnserTitle;
    @BindView(R.id.rlNext)
    RelativeLayout rlNext;
    @BindView(R.id.txtNext)
    TextView txtNext;
    @BindView(R.id.answerRecylcer)
    RecyclerView answerRecylcer;
    @BindView(R.id.llProgress)
    LinearLayout llProgress;
    @BindView(R.id.txtResult)
    TextView txtResult;
    @BindView(R.id.txtAllNum)
    TextView txtAllNum;
    @BindView(R.id.horizontalProgress)
    HorizontalProgressView mHorizontalProgressView;
    @BindView(R.id.llResult)
    LinearLayout llResult;
    @BindView(R.id.llReslutColor)
    LinearLayout llReslutColor;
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
    @BindView(R.id.txtSingleOrMore)
    TextView txtSingleOrMore;
    @BindView(R.id.txtMoreSure)
    TextView txtMoreSure;
    private InterviewAllQuestionBean mQuestinBean;
    private SimulationAnswerAdapter mSimulationAnswerAdapter;
    private int totalSize = 10;
    /**
     * Zero-based position of this question, so the last question has current == totalSize - 1.
     */
    private int current = 0;
    private int practiseId = 0;
    /**
     * True when the question already carries the user's stored answer, so the page opens in graded
     * form.
     */
    private boolean hasDo;
    private int exam_id = 0;
    private int course_id = 0;
    private int catId = 0;
    private boolean isRealClass;
    /**
     * Only the key current is ever put, so this works as a flag. Once it is set, Next only moves
     * the pager instead of first asking the activity for another page. It is set when the page
     * opens already answered and after the first Next tap.
     */
    private HashMap<Integer, Boolean> createFragmentMap = new HashMap<>();
    /**
     * Tags of the selected options joined in adapter list order, e.g. A and C selected gives "AC".
     * It is rebuilt on every selection change.
     */
    private String mSelectMoreAnswer = "";
    private int test_id = 0;

    /**
     * The no-argument constructor lets the framework recreate the fragment; all state then comes
     * from the arguments bundle restored with it.
     */
    public ExercisesAnswerFragment() {
    }

    /**
     * Everything goes into the arguments rather than fields so it survives recreation.
     * mInterviewAllBean must be non-null because four ids are read from it here.
     */
    public ExercisesAnswerFragment(int practiseId, InterviewAllQuestionBean mQuestinBean, int current, int totalSize, boolean hasDo, boolean isRealClass, InterviewAllBean mInterviewAllBean) {
        Bundle args = new Bundle();
        args.putInt("practiseId", practiseId);
        args.putSerializable("mQuestinBean", mQuestinBean);
        args.putInt("current", current);
        args.putInt("totalSize", totalSize);
        args.putBoolean("hasDo", hasDo);
        args.putBoolean("isRealClass", isRealClass);
        args.putInt("exam_id", mInterviewAllBean.getExam_id());
        args.putInt("course_id", mInterviewAllBean.getCourseId());
        args.putInt("catId", mInterviewAllBean.getCatId());
        args.putInt("test_id", mInterviewAllBean.getTest_id());
        setArguments(args);
    }

    public static ExercisesAnswerFragment newInstance(int practiseId, InterviewAllQuestionBean mQuestinBean, int current, int totalSize, boolean hasDo, boolean isRealClass, InterviewAllBean mInterviewAllBean) {
        return new ExercisesAnswerFragment(practiseId,mQuestinBean, current, totalSize, hasDo, isRealClass, mInterviewAllBean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set by the seven-argument constructor or newInstance; with the
        // empty constructor alone getArguments() returns null.
        Bundle args = getArguments();
        this.practiseId = args.getInt("practiseId");
        this.mQuestinBean = (InterviewAllQuestionBean) args.getSerializable("mQuestinBean");
        this.current = args.getInt("current");
        this.totalSize = args.getInt("totalSize");
        this.hasDo = args.getBoolean("hasDo");
        this.isRealClass = args.getBoolean("isRealClass");
        this.exam_id = args.getInt("exam_id");
        this.course_id = args.getInt("course_id");
        this.catId = args.getInt("catId");
        this.test_id = args.getInt("test_id");
    }

    @Override
    public void finishCreateView(Bundle state) {
        // initRecycer must run first, because the already-answered path below restores selections
        // through mSimulationAnswerAdapter.
        initRecycer();
        txtAnserTitle.setText(mQuestinBean.getNo() + ". " + mQuestinBean.getQuestion_name());
        // Mode 0 is single choice ("单选") and has no confirm button. Any other mode is multiple
        // choice ("多选") and shows the confirm button with the same inactive background
        // onFinishMore uses when nothing is selected.
        if (mQuestinBean.getMode() == 0) {
            txtMoreSure.setVisibility(View.GONE);
            txtSingleOrMore.setText("单选");
        } else {
            txtMoreSure.setBackgroundResource(R.drawable.share_eb_6dp);
            txtMoreSure.setVisibility(View.VISIBLE);
            txtSingleOrMore.setText("多选");
        }
        if (!TextUtils.isEmpty(mQuestinBean.getImg())) {
            llTitleImg.setVisibility(View.VISIBLE);
            GlideUtils.loadImageBiglNormalBg(requireActivity(), imgeTitle, mQuestinBean.getImg());
        } else {
            llTitleImg.setVisibility(View.GONE);
        }

        // Unanswered: result and Next stay hidden and progress counts earlier questions as done,
        // e.g. current 3 with totalSize 10 reports 3 completed and sets the bar to 3 of 10.
        if (!hasDo) {
            llResult.setVisibility(View.GONE);
            rlNext.setVisibility(View.GONE);
            llProgress.setVisibility(View.VISIBLE);
            txtAllNum.setText("共计" + totalSize + "道题目，已完成" + current + "道");
            mHorizontalProgressView.setProgress(current, totalSize);
        } else {
            // Already answered: this page is recorded so Next will not add another page. The
            // stored answer is shown with isClick false, so it is graded and restored on screen
            // but not sent again.
            createFragmentMap.put(current, true);
            hasDoView(mQuestinBean.getU_customer_answer(), false);
        }
        initListener();
    }

    private void initRecycer() {
        answerRecylcer.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mSimulationAnswerAdapter = new SimulationAnswerAdapter(R.layout.item_simulation_answer, mQuestinBean.getSolution(), mQuestinBean.getMode(), this);
        answerRecylcer.setAdapter(mSimulationAnswerAdapter);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_simulation_answer;
    }

    @Override
    public void onFinish(Solution answer) {
        hasDoView(answer.getTag(), true);
        moveBottom();
    }

    private void moveBottom() {
        // Posting defers the scroll until the result views just made visible in hasDoView are laid
        // out, so the scroll reaches their new bottom.
        mNestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                mNestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Serves both fresh and restored answers. mSelectAnswer is the option tag string, and isClick
     * tells whether it came from a tap just now.
     */
    private void hasDoView(String mSelectAnswer, boolean isClick) {
        llResult.setVisibility(View.VISIBLE);
        rlNext.setVisibility(View.VISIBLE);
        // e.g. with totalSize 10, indices 0 to 8 show "下一题" (next question) and index 9 shows
        // "结束答题" (finish).
        if (current < totalSize - 1) {
            txtNext.setText("下一题");
        } else {
            txtNext.setText("结束答题");
        }
        txtAnswerResult.setText(mQuestinBean.getAnalysis());
        if (!TextUtils.isEmpty(mQuestinBean.getAnalysis_img())) {
            imageAnswerResult.setVisibility(View.VISIBLE);
            GlideUtils.loadImageBiglNormalBg(requireActivity(), imageAnswerResult, mQuestinBean.getAnalysis_img());
        } else {
            imageAnswerResult.setVisibility(View.GONE);
        }
        // Grading is exact string equality, so a multiple answer counts only when its tags match
        // in the same order, e.g. "AC" matches a stored "AC" but not "CA".
        if (mQuestinBean.getAnswer().equals(mSelectAnswer)) {
            llReslutColor.setBackgroundColor(getResources().getColor(R.color.common_color_blue));
        } else {
            llReslutColor.setBackgroundColor(getResources().getColor(R.color.base_red));
        }
        // Puts the correct answer and the user's choice side by side, using the same strings that
        // were compared above.
        txtResult.setText("正确答案：" + mQuestinBean.getAnswer() + "    你的选择：" + mSelectAnswer);
        if (!isClick) {
            // Only mode 0 restores a single option whose tag equals the whole stored string. Every
            // other mode restores several tags.
            if (mQuestinBean.getMode() == 0) {
                for (Solution solut : mQuestinBean.getSolution()) {
                    if (solut.getTag().equals(mSelectAnswer)) {
                        solut.setSelect(true);
                        mSimulationAnswerAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }else{
                getAnswer(mSelectAnswer);
            }
        }
        // Only a fresh tap is posted, so reopening an answered question does not resend it.
        if (isClick)
            commitAnswer(mSelectAnswer);
    }

    /**
     * For each letter A to H found anywhere in answer, the first option with that tag is marked
     * selected, so "CA" selects A and C. Options tagged with anything else stay unselected. Each
     * match refreshes the whole adapter.
     */
    private void getAnswer(String answer){
        if(answer.contains("A")){
            for (Solution solut : mQuestinBean.getSolution()) {
                if (solut.getTag().equals("A")) {
                    solut.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if(answer.contains("B")){
            for (Solution solut : mQuestinBean.getSolution()) {
                if (solut.getTag().equals("B")) {
                    solut.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if(answer.contains("C")){
            for (Solution solut : mQuestinBean.getSolution()) {
                if (solut.getTag().equals("C")) {
                    solut.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if(answer.contains("D")){
            for (Solution solut : mQuestinBean.getSolution()) {
                if (solut.getTag().equals("D")) {
                    solut.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if(answer.contains("E")){
            for (Solution solut : mQuestinBean.getSolution()) {
                if (solut.getTag().equals("E")) {
                    solut.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if(answer.contains("F")){
            for (Solution solut : mQuestinBean.getSolution()) {
                if (solut.getTag().equals("F")) {
                    solut.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if(answer.contains("G")){
            for (Solution solut : mQuestinBean.getSolution()) {
                if (solut.getTag().equals("G")) {
                    solut.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if(answer.contains("H")){
            for (Solution solut : mQuestinBean.getSolution()) {
                if (solut.getTag().equals("H")) {
                    solut.setSelect(true);
                    mSimulationAnswerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onFinishMore(List<Solution> answerBean) {
        mSelectMoreAnswer = "";
        List<Solution> getSelect = new ArrayList<>();
        for (int i = 0; i < answerBean.size(); i++) {
            if (answerBean.get(i).isSelect()) {
                Solution solution = answerBean.get(i);
                getSelect.add(solution);
            }
        }
        // With at least one option selected, the confirm button turns active. Tapping it grades
        // and sends the joined tags, then restores the inactive look and removes its own listener
        // so that tap cannot submit twice. A later selection change sets a new listener.
        if (getSelect.size() > 0) {
            txtMoreSure.setBackgroundResource(R.drawable.share_common_blue_6dp);
            txtMoreSure.setTextColor(getResources().getColor(R.color.white));
            txtMoreSure.setVisibility(View.VISIBLE);
            for (int i = 0; i < getSelect.size(); i++) {
                Solution solut = getSelect.get(i);
                mSelectMoreAnswer = mSelectMoreAnswer + solut.getTag();
            }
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
        } else {
            // With nothing selected, the button stays visible but inactive and has no listener, so
            // an empty answer cannot be submitted.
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
                // Not the last question: the pager moves to page current + 1, and the activity is
                // asked to add a page only the first time. The host must be an
                // ExercisesAnswerActivity for these casts to hold.
                if (current < totalSize - 1) {
                    boolean hasFragment = false;
                    // The scan over the entries gives the same result as checking that the entry
                    // for current is true.
                    if (createFragmentMap != null && createFragmentMap.size() > 0) {
                        for (Map.Entry<Integer, Boolean> entry : createFragmentMap.entrySet()) {
                            if (entry.getKey() == current && entry.getValue()) {
                                hasFragment = true;
                                break;
                            }
                        }
                    }
                    if (hasFragment) {
                        ((ExercisesAnswerActivity) requireActivity()).setCurrentFragment(current + 1);
                    } else {
                        ((ExercisesAnswerActivity) requireActivity()).addNewFragment();
                        ((ExercisesAnswerActivity) requireActivity()).setCurrentFragment(current + 1);
                        // Recording after the first add means later Next taps on this page only
                        // move the pager.
                        createFragmentMap.put(current, true);
                    }
                } else {
                    // Last question: the result screen is opened with the same ids, with
                    // isRealClass encoded as 1 for true and 2 for false. The host activity is then
                    // finished so Back does not return to the questions.
                    Intent mIntent = new Intent(requireActivity(), ExercisesResultParseActivity.class);
                    mIntent.putExtra("JUMP_TYPE_EXAM_ID", exam_id);
                    mIntent.putExtra("JUMP_TYPE_COURSE_ID", course_id);
                    mIntent.putExtra("JUMP_TYPE_CATID", catId);
                    mIntent.putExtra("JUMP_TYPE_PRACTISE_ID", practiseId);
                    mIntent.putExtra("JUMP_TYPE_TEST_ID", test_id);
                    mIntent.putExtra("JUMP_TYPE_isRealClass", isRealClass?1:2);
                    startActivity(mIntent);
                    mSelectMoreAnswer = "";
                    requireActivity().finish();
                }
            }
        });

    }

    /**
     * Posts one answer. isRealClass selects the simulation endpoint, identified by test_id and
     * catId sent as sim_id. Otherwise the exercise endpoint is used, with exam_id sent as
     * exercise_id plus practiseId.
     */
    private void commitAnswer(String mSelectAnswer) {
        try {
            Map<String, String> params = new HashMap<>();
            String requestUrl;
            if (isRealClass){
                requestUrl= "http://app.example/api/c/course/sim/answer.php";
                params.put("test_id", test_id + "");
                params.put("sim_id", catId + "");
            }else {
                requestUrl= "http://app.example/api/c/course/exercise/answer.php";
                params.put("exercise_id", exam_id + "");
                params.put("practise_id",practiseId+"");
            }
            params.put("question_id", mQuestinBean.getQuestion_id() + "");
            params.put("answer", mSelectAnswer);
            // finished is "1" only on the last question, e.g. index 9 of 10, which marks the set
            // complete.
            params.put("finished", current < totalSize - 1 ? "0" : "1");
            // A success response is ignored; only a failure message is passed to T.show.
            HttpRequestTask.OnResult onResult = new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            };
            // Any exception while building or starting the request is caught and printed, so it
            // does not propagate into the click handler that triggered the commit.
            new HttpRequestTask(requireActivity(), requestUrl, params, onResult).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
