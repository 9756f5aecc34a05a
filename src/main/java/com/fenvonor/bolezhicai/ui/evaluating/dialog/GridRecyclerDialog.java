/*
 * Shows a bottom dialog that walks the user through four single-choice tag screens, narrowing a
 * choice from domain to industry to occupation to position. Each press of the confirm button reads
 * the selected tag in list and sends its id with the result id to a server endpoint. On success it
 * replaces list with the returned items and advances isOne. At step four the chosen position id
 * and the industry id kept in level2Code are either recorded for a study plan, announced through
 * EventBus, or used to open the final evaluation report. isRequesting blocks further presses while
 * a request is pending, and init must run after mBaseBean is set because every view setup reads
 * it.
 */
package com.fenvonor.bolezhicai.ui.evaluating.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.beldara.basedialoglib.adapter.GridRecyclerAdapter;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.bean.Trade_leve2;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluatingFinalReport;
import com.fenvonor.bolezhicai.ui.me.bean.StudyPlanBeanEvent;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GridRecyclerDialog extends Dialog {
    protected TextView textTitle;
    protected TextView textDec;
    protected Button btnCancle;
    protected Button btnSure;
    protected ImageView imgClose;
    protected RecyclerView recyclerView;
    protected Context context;
    private GridRecyclerAdapter mAdapter;
    private DialogBaseBean mBaseBean;
    protected TagFlowLayout tagFlowLayout;
    private TagAdapter mTagAdapter;
    protected TextView txtNumber;
    /**
     * Trade id chosen at step two; it stays empty until then and is later sent as trade_id when
     * recording a study plan, or handed to the final report.
     */
    private String level2Code = "";
    private View dialogCommonView;
    /**
     * Items currently shown as tags. The tag adapter was built from this list object, so each step
     * refills it in place rather than assigning a new list, and the selection is read by scanning
     * it for the first item whose isSelect is true.
     */
    private List<Trade_leve2> list = new ArrayList<>();
    /**
     * Staging list for the items parsed from a step's response; it is cleared before each fill, so
     * a null parse leaves it, and then list, empty.
     */
    private List<Trade_leve2> list2 = new ArrayList<>();
    protected View viewLine;
    // 当前步骤（1~4）
    private int isOne = 1;
    // 是否有步骤请求正在进行
    private boolean isRequesting = false;

    /**
     * Only this constructor builds the content: the theme constructor sets context, then mBaseBean
     * is stored before init(), which reads it throughout.
     */
    public GridRecyclerDialog(Context context, DialogBaseBean mBaseBean) {
        this(context, R.style.BottomDialog);
        this.context = context;
        this.mBaseBean = mBaseBean;
        init();
    }

    /**
     * Applies the theme and keeps the context but does not call init(), so no content view or
     * listeners are set up here.
     */
    public GridRecyclerDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected GridRecyclerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Inflates the layout, sizes the window, then wires the views in a fixed order: initView must
     * run first because setDefultDataView and setListener dereference the view fields it fills.
     */
    public void init() {
        dialogCommonView = LayoutInflater.from(context).inflate(R.layout.dialog_common_grid, null);
        setContentView(dialogCommonView);

        Window dialogWindow = getWindow();
        // Full screen width, with the height fitted to the content.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //获得dialog窗口的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置x,y坐标
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        //初始化视图

        initView();
        setDefultDataView();
        setListener();

    }

    private void initView() {

        recyclerView = (RecyclerView) dialogCommonView.findViewById(R.id.recyclerView);
        tagFlowLayout = (TagFlowLayout) dialogCommonView.findViewById(R.id.tagFlowLayout);
        txtNumber = dialogCommonView.findViewById(R.id.txtNumber);
        textTitle = (TextView) dialogCommonView.findViewById(R.id.text_title);
        textDec = (TextView) dialogCommonView.findViewById(R.id.text_dec);
        btnCancle = (Button) dialogCommonView.findViewById(R.id.btn_cancle);
        btnSure = (Button) dialogCommonView.findViewById(R.id.btn_sure);
        imgClose = (ImageView) dialogCommonView.findViewById(R.id.img_close);
        viewLine = (View) dialogCommonView.findViewById(R.id.view_line);


    }

    /**
     * Close and cancel both notify the bean's listener, if there is one, and then dismiss; confirm
     * drives the step sequence.
     */
    private void setListener() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBaseBean.getListener() != null) {
                    mBaseBean.getListener().onClickImgCancle();
                }
                dismiss();
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBaseBean.getListener() != null) {
                    mBaseBean.getListener().onClickCancle();
                }
                dismiss();


            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops taps while a step request is in flight, so a double tap cannot send a
                // second request and advance isOne twice.
                if (isRequesting) {
                    return;
                }

                // Final step: the chosen position id and level2Code are passed on. This block has
                // no return, but isOne stays 4, so none of the later step checks match.
                if (isOne == 4) {
                    String id = "";
                    for (Trade_leve2 bean : list) {
                        if (bean.isSelect()) {
                            id = bean.getTrade_id();
                            break;
                        }
                    }
                    // Tag clicks keep at most one item selected; with none selected the id stays
                    // empty and a toast asks for a position.
                    if (TextUtils.isEmpty(id)) {
                        T.show("请选择喜欢的职位");
                        return;
                    }
                    if (mBaseBean.getListener() != null) {
                        mBaseBean.getListener().onClickSure();
                    }

                    // The dialog is dismissed first in both branches; studyPlan still runs after
                    // dismissal and uses the context kept in the field.
                    if (mBaseBean.isStudyPlan()) {
                        dismiss();
                        studyPlan(id, level2Code);
                    }else{
                        dismiss();
                        // Requires mBaseBean.getContext() to be an Activity, as does the finish
                        // call below.
                        EvaluatingFinalReport.jumpEvaluatingFinalReport((Activity) mBaseBean.getContext(),
                                id, level2Code, "1");
                    }



                    if(mBaseBean.isHasCloseActivity()){
                        ((Activity) mBaseBean.getContext()).finish();
                    }

                }

                // Step one: the selected domain's id goes as pid, and the response lists its
                // industries. isOne changes from 1 to 2 only inside onSuccess, so on failure the
                // screen and step stay as they were and the user can press again.
                if (isOne == 1) {

                    Map hashMap = new HashMap();
                    String pid = "";
                    for (Trade_leve2 bean : list) {
                        if (bean.isSelect()) {
                            pid = bean.getTrade_id();
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(pid)) {
                        T.show("请选择喜欢的领域");
                        return;
                    }
                    try {
                        hashMap.put("pid", pid);
                        // Appending an empty string turns the result id into text for the request
                        // map.
                        hashMap.put("result_id", mBaseBean.getResultId() + "");

                        isRequesting = true;
                        new HttpRequestTask(context, "http://api.example/api/dict/trade/list_by_pid.php", hashMap, new HttpRequestTask.OnResult() {
                            @Override
                            public void onSuccess(String code, String result) {

                                isRequesting = false;
                                // The counter, title and button text are switched only after the
                                // server answers, so they always match the list being shown.
                                txtNumber.setText("2/4");
                                textTitle.setText("以下行业您更喜欢？");
                                btnSure.setText("下一步");
                                isOne++;
                                // A null parse result leaves the tag list empty instead of
                                // failing.
                                List<Trade_leve2> list3 = JSONObject.parseArray(result, Trade_leve2.class);
                                list2.clear();
                                if (list3 != null) {
                                    list2.addAll(list3);
                                }
                                // Copying through list2 and refilling list in place keeps the
                                // adapter on the same list object; notifyDataChanged then redraws
                                // the tags.
                                list.clear();
                                list.addAll(list2);
                                mTagAdapter.notifyDataChanged();

                            }

                            @Override
                            public void onFailed(String message) {
                                isRequesting = false;
                            }
                        }).request();

                    } catch (Exception e) {
                        // Clears the flag if building or starting the request throws; otherwise
                        // every later confirm tap would be dropped.
                        isRequesting = false;
                        e.printStackTrace();
                    }
                    // Ends the tap here so only one step is processed per press.
                    return;
                }

                // Step two: the selected industry is kept in level2Code before the request and is
                // then sent as trade_id to fetch its occupations.
                if (isOne == 2) {

                    Map hashMap = new HashMap();
                    String pid = "";
                    for (Trade_leve2 bean : list) {
                        if (bean.isSelect()) {
                            pid = bean.getTrade_id();
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(pid)) {
                        T.show("请选择喜欢的行业");
                        return;
                    }
                    // Saved even if the request later fails; a retry overwrites it with whatever
                    // is selected at that time.
                    level2Code = pid;

                    try {
                        hashMap.put("trade_id", pid);
                        hashMap.put("result_id", mBaseBean.getResultId() + "");
                        isRequesting = true;
                        new HttpRequestTask(context, "http://api.example/api/dict/trade/job_list_level_2.php", hashMap, new HttpRequestTask.OnResult() {
                            @Override
                            public void onSuccess(String code, String result) {
                                isRequesting = false;
                                txtNumber.setText("3/4");
                                textTitle.setText("以下职业你更喜欢？");
                                btnSure.setText("下一步");
                                isOne++;
                                List<Trade_leve2> list3 = JSONObject.parseArray(result, Trade_leve2.class);
                                list2.clear();
                                if (list3 != null) {
                                    list2.addAll(list3);
                                }
                                list.clear();
                                list.addAll(list2);
                                mTagAdapter.notifyDataChanged();
                            }

                            @Override
                            public void onFailed(String message) {
                                isRequesting = false;
                            }
                        }).request();

                    } catch (Exception e) {
                        isRequesting = false;
                        e.printStackTrace();
                    }
                    return;
                }

                // Step three: the selected occupation's id goes as pid to fetch positions. On
                // success the button switches to its finishing label and isOne reaches 4, so the
                // next press takes the final-step branch.
                if (isOne == 3) {

                    Map hashMap = new HashMap();
                    String pid = "";
                    for (Trade_leve2 bean : list) {
                        if (bean.isSelect()) {
                            pid = bean.getTrade_id();
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(pid)) {
                        T.show("请选择喜欢的职业");
                        return;
                    }

                    try {
                        hashMap.put("pid", pid);
                        hashMap.put("result_id", mBaseBean.getResultId() + "");
                        isRequesting = true;
                        new HttpRequestTask(context, "http://api.example/api/dict/job/list_by_pid.php", hashMap, new HttpRequestTask.OnResult() {
                            @Override
                            public void onSuccess(String code, String result) {
                                isRequesting = false;
                                txtNumber.setText("4/4");
                                textTitle.setText("以下职位您更喜欢？");
                                btnSure.setText("完成");
                                isOne++;
                                List<Trade_leve2> list3 = JSONObject.parseArray(result, Trade_leve2.class);
                                list2.clear();
                                if (list3 != null) {
                                    list2.addAll(list3);
                                }
                                list.clear();
                                list.addAll(list2);
                                mTagAdapter.notifyDataChanged();

                            }

                            @Override
                            public void onFailed(String message) {
                                isRequesting = false;
                            }
                        }).request();

                    } catch (Exception e) {
                        isRequesting = false;
                        e.printStackTrace();
                    }
                    return;
                }


            }
        });

    }

    /**
     * Records the chosen industry and position pair. Only a successful reply posts
     * StudyPlanBeanEvent on the default EventBus, and failures are ignored.
     */
    private void studyPlan(String id, String level2Code) {
        Map hashMap = new HashMap();
        try {
            // Both values are non-empty here: level2Code was set after step two's empty check, and
            // id passed step four's check.
            hashMap.put("trade_id", level2Code);
            hashMap.put("job_id", id);
            new HttpRequestTask(context, "http://api.example/api/dict/job/wiki/record_job_trade.php", hashMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String result) {
                     EventBus.getDefault().post(new StudyPlanBeanEvent());
                }

                @Override
                public void onFailed(String message) {

                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Callback shape for sure, cancel and close; the buttons in this dialog call the listener
     * obtained from mBaseBean.
     */
    public interface OnDialogListener {
        void onClickSure(String key);

        void onClickCancle();

        void onClickImgCancle();
    }


    /**
     * Builds the tag adapter over list once, and on later calls only redraws it; the click
     * listener is set again on every call.
     */
    private void setTagView() {
        if (mTagAdapter == null) {
            mTagAdapter = new TagAdapter<Trade_leve2>(list) {
                @Override
                public View getView(FlowLayout parent, int position, Trade_leve2 bean) {
                    // Passing the flow layout as parent without attaching lets the item's own
                    // layout parameters be honored.
                    View view = LayoutInflater.from(mBaseBean.getContext()).inflate(R.layout.item_grid, tagFlowLayout, false);

                    TextView txtTitle = view.findViewById(R.id.txtTitle);
                    txtTitle.setText(bean.getTrade_name());

                    // Selected tags draw white text on the blue shape; the others use color3 text
                    // on the d9dde0 shape.
                    if (bean.isSelect()) {
                        txtTitle.setTextColor(context.getResources().getColor(R.color.white));
                        txtTitle.setBackgroundResource(R.drawable.shape_common_blue_8);
                    } else {
                        txtTitle.setTextColor(context.getResources().getColor(R.color.color3));
                        txtTitle.setBackgroundResource(R.drawable.shape_d9dde0_8);
                    }

                    return view;

                }
            };
            tagFlowLayout.setAdapter(mTagAdapter);
        } else {
            mTagAdapter.notifyDataChanged();
        }
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Clearing every flag before setting the tapped one keeps selection single-choice,
                // which the confirm handler relies on when it takes the first selected item.
                for (Trade_leve2 bean : list) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                mTagAdapter.notifyDataChanged();

                return false;
            }
        });
    }

    /**
     * Fills the texts from the bean, then loads the bean's initial items into list and builds the
     * tags. When called from init, isOne is still 1, so the step-one counter, title and button
     * text replace the bean's title and sure text.
     */
    private void setDefultDataView() {
        textTitle.setText(mBaseBean.getTitle());
        textDec.setText(mBaseBean.getDec());
        btnCancle.setText(mBaseBean.getCancleText());
        btnSure.setText(mBaseBean.getSureText());

        // Sets a three-column grid manager on the recycler view; the choices themselves are shown
        // by the tag flow layout.
        recyclerView.setLayoutManager(new GridLayoutManager(mBaseBean.getContext(), 3));
         list.clear();
         list.addAll(mBaseBean.getM2List());
         setTagView();

        if (isOne == 1) {
            txtNumber.setText("1/4");
            textTitle.setText("以下领域您更喜欢？");
            btnSure.setText("下一步");
        }


    }


}
