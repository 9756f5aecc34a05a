/*
 * Shows a list of study courses filtered by a course group and a completion state, each picked
 * from a drop-down popup. onCreate reads courseType to choose the title and endpoints. It builds
 * the fixed state list, which selects its first entry, and then requests the group list. When the
 * groups arrive, the first group is selected, and only then does getRefreshData have both filters
 * and load the list. Picking an entry in either popup, or pulling to refresh, reloads the list
 * with the current selections.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.study.adapter.StudyCourseListAdapter;
import com.fenvonor.bolezhicai.ui.study.bean.StudyCourseGroupBean;
import com.fenvonor.bolezhicai.ui.study.bean.StudyCourseItemBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyCourseActivity extends BaseActivity implements View.OnClickListener {
    private int courseState = 0;
    /**
     * 0 means general courses, 1 means professional courses, and any other value gets a plain
     * title and sends no "type" parameter.
     */
    private int courseType = 0;
    /**
     * Empty until getGroupTabData succeeds, and then a synthetic "all courses" entry with a null
     * id comes first, followed by the server's groups.
     */
    private List<StudyCourseGroupBean> groupDataList = new ArrayList();
    @BindView(R.id.iv_course_group_arrow)
    ImageView iv_course_group_arrow;
    @BindView(R.id.iv_course_state_arrow)
    ImageView iv_course_state_arrow;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.sl_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Both are rebuilt each time a filter row is tapped, so they always refer to the most recently
     * opened popup.
     */
    private RecyclerView popView;
    private PopupWindow popupWindow;
    @BindView(R.id.rl_course_group)
    RelativeLayout rlCourseGroup;
    @BindView(R.id.rl_course_state)
    RelativeLayout rlCourseState;
    /**
     * Compared by object identity in the popup adapter to highlight the current choice, so they
     * must hold the very objects stored in groupDataList and stateDataList.
     */
    private StudyCourseGroupBean selectGroupbean;
    private StudyCourseGroupBean selectStatebean;
    private StudyCourseListAdapter studyListAdapter;
    @BindView(R.id.tv_course_group)
    TextView tvCourseGroup;
    @BindView(R.id.tv_course_state)
    TextView tvCourseState;
    /**
     * The adapter wraps this same list, so responses clear and refill it in place instead of
     * replacing it.
     */
    private List<StudyCourseItemBean> listData = new ArrayList();
    private List<StudyCourseGroupBean> stateDataList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_study_course);
        // A missing extra leaves courseType at 0, which gives the general-course title and
        // endpoints.
        if (getIntent() != null) {
            this.courseType = getIntent().getIntExtra("courseType", 0);
        }
        if (this.courseType == 0) {
            setTitleText("通用课程");
        } else if (this.courseType == 1) {
            setTitleText("专业课程");
        } else {
            setTitleText("课程");
        }
        initRecyclerView();
        // changeState runs here, but its getRefreshData call returns early because no group has
        // been selected yet.
        initStatePopData();
        this.rlCourseGroup.setOnClickListener(this);
        this.rlCourseState.setOnClickListener(this);
        // The first real list request happens only after this call's response selects a group.
        getGroupTabData();
    }

    /**
     * Pull-to-refresh reloads with the current filters, load-more starts disabled, and the adapter
     * shows the "no courses" view whenever listData is empty.
     */
    protected void initRecyclerView() {
        this.studyListAdapter = new StudyCourseListAdapter(this.listData);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.mRecyclerView.setAdapter(this.studyListAdapter);
        this.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                StudyCourseActivity.this.getRefreshData();
            }
        });
        this.mSmartRefreshLayout.setEnableLoadMore(false);
        View view = EmptyViewUtil.setEmptyView(this.context, "暂无课程");
        this.studyListAdapter.setEmptyView(view);
    }

    /**
     * The first entry's null id makes getRefreshData leave out "state" entirely. The other entries
     * send "0", "1" or "2".
     */
    private void initStatePopData() {
        this.stateDataList = new ArrayList();
        this.stateDataList.add(new StudyCourseGroupBean(null, "全部"));
        this.stateDataList.add(new StudyCourseGroupBean("0", "未完成"));
        this.stateDataList.add(new StudyCourseGroupBean("1", "进行中"));
        this.stateDataList.add(new StudyCourseGroupBean("2", "已完成"));
        changeState(this.stateDataList.get(0));
    }

    /**
     * A null argument keeps the old label but still clears the selection, so getRefreshData then
     * returns without a request.
     */
    public void changeState(StudyCourseGroupBean data) {
        this.selectStatebean = data;
        if (data != null) {
            this.tvCourseState.setText(data.getGroup_name());
        }
        getRefreshData();
    }

    public void changeGroup(StudyCourseGroupBean data) {
        this.selectGroupbean = data;
        if (data != null) {
            this.tvCourseGroup.setText(data.getGroup_name());
        }
        getRefreshData();
    }

    /**
     * type 0 routes the tapped item to changeGroup, and any other value routes it to changeState.
     * Nothing opens when the list is null or empty, for example when the group list has not
     * arrived yet.
     */
    private void initPop(final int type, final TextView textView, final List<StudyCourseGroupBean> popDatas) {
        if (popDatas != null && popDatas.size() > 0) {
            this.popView = new RecyclerView(this);
            this.popView.setLayoutManager(new LinearLayoutManager(this.context));
            BaseQuickAdapter<StudyCourseGroupBean, BaseViewHolder> adapter = new BaseQuickAdapter<StudyCourseGroupBean, BaseViewHolder>(R.layout.popup_text_item, popDatas) {
                @Override
                protected void convert(BaseViewHolder holder, StudyCourseGroupBean item) {
                    holder.setText(R.id.tv_text, item.getGroup_name());
                    // The group and state lists hold different objects, so each popup highlights
                    // only its own current selection.
                    if (item == StudyCourseActivity.this.selectGroupbean || item == StudyCourseActivity.this.selectStatebean) {
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(StudyCourseActivity.this.getResources().getColor(R.color.common_color_blue));
                    } else {
                        ((TextView) holder.getView(R.id.tv_text)).setTextColor(StudyCourseActivity.this.getResources().getColor(R.color.color_666));
                    }
                }
            };
            this.popView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                    textView.setText(((StudyCourseGroupBean) popDatas.get(pos)).getGroup_name());
                    if (type == 0) {
                        StudyCourseActivity.this.changeGroup((StudyCourseGroupBean) popDatas.get(pos));
                    } else {
                        StudyCourseActivity.this.changeState((StudyCourseGroupBean) popDatas.get(pos));
                    }
                    StudyCourseActivity.this.popupWindow.dismiss();
                }
            });
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the list is full width and only as
            // tall as its items.
            this.popView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            this.popupWindow = new PopupWindow(this.popView, -1, -2, true);
            this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    StudyCourseActivity.this.popupWindow.dismiss();
                }
            });
            // Either popup may have been open, so closing one resets both arrows to point down.
            this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    StudyCourseActivity.this.iv_course_group_arrow.setImageResource(R.mipmap.ic_course_arrow_down);
                    StudyCourseActivity.this.iv_course_state_arrow.setImageResource(R.mipmap.ic_course_arrow_down);
                }
            });
            this.popupWindow.setAnimationStyle(R.style.popmenu_animation);
            this.popupWindow.setFocusable(true);
            // With focusable and outside-touchable set, a tap outside the popup dismisses it,
            // which also resets the arrows.
            this.popupWindow.setOutsideTouchable(true);
            this.popupWindow.showAsDropDown(textView, 0, 0);
        }
    }

    /**
     * jumpType is passed through as the "courseType" extra that onCreate reads.
     */
    public static void startStudyCourseActivity(Context context, int jumpType) {
        Intent intent = new Intent(context, StudyCourseActivity.class);
        intent.putExtra("courseType", jumpType);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_course_group:
                // The arrow flips up before the popup opens. If initPop shows nothing because the
                // list is empty, the arrow stays up until a later popup is dismissed.
                this.iv_course_group_arrow.setImageResource(R.mipmap.ic_course_arrow_up);
                initPop(0, this.tvCourseGroup, this.groupDataList);
                return;
            case R.id.rl_course_state:
                this.iv_course_state_arrow.setImageResource(R.mipmap.ic_course_arrow_up);
                initPop(1, this.tvCourseState, this.stateDataList);
                return;
            default:
                return;
        }
    }

    public void getRefreshData() {
        Map<String, String> data = new HashMap<>();
        // Both filters must be chosen before the list is requested
        if (this.selectGroupbean == null || this.selectStatebean == null) {
            return;
        }
        // A filter whose id is null or empty is left out of the request. For example, group "all
        // courses", state "in progress" and courseType 1 produce {state: "1", type: "4"}.
        if (!TextUtils.isEmpty(this.selectGroupbean.getGroup_id())) {
            data.put("group_id", this.selectGroupbean.getGroup_id());
        }
        if (!TextUtils.isEmpty(this.selectStatebean.getGroup_id())) {
            data.put("state", this.selectStatebean.getGroup_id());
        }
        if (this.courseType == 0) {
            data.put("type", "3");
        } else if (this.courseType == 1) {
            data.put("type", "4");
        }
        new HttpRequestTask(this.context, "http://courses.example/api/u/study/skill_course.php", data, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data2) {
                // The refresh spinner stops before parsing, so it also stops when parsing throws.
                StudyCourseActivity.this.mSmartRefreshLayout.finishRefresh();
                try {
                    List<StudyCourseItemBean> tempList = JSON.parseArray(data2, StudyCourseItemBean.class);
                    // The list is cleared even when the parsed result is null, so an empty or null
                    // response shows the empty view.
                    StudyCourseActivity.this.listData.clear();
                    if (tempList != null) {
                        StudyCourseActivity.this.listData.addAll(tempList);
                    }
                    StudyCourseActivity.this.studyListAdapter.notifyDataSetChanged();
                    // Load-more is enabled only when a full page of Config.PAGE_SIZI items came
                    // back. A shorter page or no data keeps it off.
                    if (tempList == null || tempList.size() < Config.PAGE_SIZI) {
                        StudyCourseActivity.this.mSmartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        StudyCourseActivity.this.mSmartRefreshLayout.setEnableLoadMore(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    T.show("数据加载失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                StudyCourseActivity.this.mSmartRefreshLayout.finishRefresh();
                T.show(msg);
            }
        }).request();
    }

    public void getGroupTabData() {
        HashMap<String, String> data = new HashMap<>();
        // courseType 1 loads professional groups, and every other value loads the general groups.
        String url = this.courseType == 1 ? "http://courses.example/api/c/course_group/job_course_group.php" : "http://courses.example/api/c/course_group/comm_course_group.php";
        new HttpRequestTask(this.context, url, data, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data2) {
                try {
                    List<StudyCourseGroupBean> tempList = JSON.parseArray(data2, StudyCourseGroupBean.class);
                    StudyCourseActivity.this.groupDataList.clear();
                    // The synthetic entry's null id makes getRefreshData send no group_id, so
                    // choosing it lists every group.
                    StudyCourseActivity.this.groupDataList.add(new StudyCourseGroupBean(null, "全部课程"));
                    if (tempList != null) {
                        StudyCourseActivity.this.groupDataList.addAll(tempList);
                    }
                    if (StudyCourseActivity.this.groupDataList != null && StudyCourseActivity.this.groupDataList.size() > 0) {
                        // Selecting the first entry is what triggers the first course list
                        // request, because the state was already selected in onCreate.
                        StudyCourseActivity.this.changeGroup((StudyCourseGroupBean) StudyCourseActivity.this.groupDataList.get(0));
                    }
                } catch (Exception e) {
                    T.show("数据错误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                T.show(msg);
                // Without groups no group can ever be selected, and getRefreshData would never
                // send a request, so the screen closes instead.
                StudyCourseActivity.this.finish();
            }
        }).request();
    }
}
