/*
 * Builds a career-plan report screen for one job and trade from a single server response. onCreate
 * reads job_id, trade_id and is_finish_eval from the launching Intent, and getServerData posts
 * them and parses the reply into bean. setViewData then fills the header texts and binds each
 * section in turn. Most bind methods show a section together with its divider line when the bean
 * holds data for it, and hide both when it does not. Pull-to-refresh repeats the same request and
 * rebinds every section from the new bean.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.custom.ui.EmptyRecyclerView;
import com.fenvonor.bolezhicai.helper.CommonCustomViewHelper;
import com.fenvonor.bolezhicai.home.ui.CurriculumHomeActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.courselist.JobCourseListActivity;
import com.fenvonor.bolezhicai.ui.evaluating.adapter.CourseAdapterV2;
import com.fenvonor.bolezhicai.ui.evaluating.adapter.InformationAdapterV2;
import com.fenvonor.bolezhicai.ui.evaluating.bean.ImprovePlanBean;
import com.fenvonor.bolezhicai.ui.me.StudyPlanActivity;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.utils.RecycleViewUtils;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 最终测评报告
 */
public class EvaluatingFinalReport extends BaseActivity {

    @BindView(R.id.id_recyclerview)
    EmptyRecyclerView postRecycler;
    @BindView(R.id.id_swipe_refresh_layout)
    SwipeRefreshLayout idSwipeRefreshLayout;
    @BindView(R.id.id_photoshop_tv)
    TextView id_photoshop_tv;
    @BindView(R.id.id_todolist_tv)
    TextView id_todolist_tv;
    @BindView(R.id.id_gwjj_ll)
    View id_gwjj_ll;//岗位简介
    @BindView(R.id.id_gwjn_ll)
    View id_gwjn_ll;//岗位技能
    @BindView(R.id.id_kc_ll)
    View id_kc_ll;//课程
    @BindView(R.id.id_zz_ll)
    View id_zz_ll;//职责
    @BindView(R.id.id_zx_ll)
    View id_zx_ll;//资讯
    @BindView(R.id.id_xz_ll)
    View id_xz_ll;//薪资
    @BindView(R.id.tv_confirm_btn)
    View tv_confirm_btn;//确定按钮
    /**
     * Created on the first bind that has salary data, then reused, with its contents replaced on
     * later refreshes.
     */
    private CommonMicroAdapter adapter;
    private String job_id;
    private String trade_id;
    private String is_finish_eval;
    /**
     * Replaced on each successful response. The bind methods and the skill tag click handler read
     * it.
     */
    private ImprovePlanBean bean;
    private CommonCustomViewHelper helper;

    /**
     * The extra keys here must match those read in getIntentData.
     */
    public static void jumpEvaluatingFinalReport(Activity curent_activity,String job_id,String trade_id,String is_finish_eval) {
        Intent intent = new Intent(curent_activity, EvaluatingFinalReport.class);
        intent.putExtra("job_id",job_id);
        intent.putExtra("trade_id",trade_id);
        intent.putExtra("is_finish_eval",is_finish_eval);
        curent_activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_final_report);
        setTitleText("职业规划报告");
        helper = new CommonCustomViewHelper();
        setListener();
        // Must run before getServerData, because the request parameters are taken from the three
        // fields it fills.
        getIntentData();
        getServerData();
    }

    private void setListener() {
        idSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getServerData();
            }
        });
        tv_confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudyPlanActivity.jumpStudyPlanActivity(context);
            }
        });
    }

    private void getIntentData() {
        job_id = getIntent().getStringExtra("job_id");
        trade_id = getIntent().getStringExtra("trade_id");
        is_finish_eval = getIntent().getStringExtra("is_finish_eval");
    }

    /**
     * 获取服务器数据
     */
    private void getServerData() {
        try {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("job_id",job_id);
            paramsMap.put("trade_id",trade_id);
            paramsMap.put("is_finish_eval",is_finish_eval);
            HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.service.example/api/p/eval/improve_plan.php", paramsMap,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String message, String data) {
                            // The whole report comes from one object in the response data.
                            bean = JSONObject.parseObject(data, ImprovePlanBean.class);
                            setViewData();
                            // The refresh animation stops only after the views are filled, so the
                            // spinner covers the rebinding.
                            refershFinish();
                        }

                        @Override
                        public void onFailed(String message) {
                            // On failure, the previously shown report stays on screen and only the
                            // spinner is stopped.
                            refershFinish();
                        }
                    });
            httpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
            // Stops the spinner even when the request could not be started.
            refershFinish();
        }
    }

    private void setViewData() {
        // An exception in one section skips every section bound after it, and those keep whatever
        // they showed before.
        try {
            id_photoshop_tv.setText(bean.getTrade_name());//行业
            id_todolist_tv.setText(bean.getJob_name());//岗位名称
            bindGWJJ();//岗位简介
            bindJN();//岗位技能
            bindKC();//课程推荐
            bindZZ();//岗位职责
            // The helper receives the whole bean to fill views that are not handled in this class.
            helper.setCommonViewData(context, bean);
            bindZX();//岗位资讯
            setAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定资讯
     */
    private void bindZX() {

        // Shown only when there is at least one information item; a null or empty list hides the
        // section.
        if (bean.getInfo() != null && bean.getInfo().size() > 0) {
            id_zx_ll.setVisibility(View.VISIBLE);
            // The divider is looked up on the activity, not inside the section, because it lies
            // outside the section container.
            setLineVisible(findViewById(R.id.id_zx_ll_line), true);
            GridView gridView = (GridView) id_zx_ll.findViewById(R.id.id_zx_gv);
            gridView.setAdapter(new InformationAdapterV2(context, R.layout.item_evluation_final_course, bean.getInfo()));
            // Each section contains its own title view with this id, so the lookup is scoped to
            // the section to set the right title.
            TextView tv = (TextView) id_zx_ll.findViewById(R.id.id_common_titleview_left_iv);
            tv.setText("相关资讯");
        } else {
            setLineVisible(findViewById(R.id.id_zx_ll_line), false);
            id_zx_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定职责
     */
    private void bindZZ() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the section.
        if (!TextUtils.isEmpty(bean.getDuty())) {
            id_zz_ll.setVisibility(View.VISIBLE);
            setLineVisible(findViewById(R.id.id_zz_ll_line), true);
            TextView tv = (TextView) id_zz_ll.findViewById(R.id.id_zz_tv);
            tv.setText(bean.getDuty());
            TextView tv_title = (TextView) id_zz_ll.findViewById(R.id.id_common_titleview_left_iv);
            tv_title.setText("任务职责");
        } else {
            setLineVisible(findViewById(R.id.id_zz_ll_line), false);
            id_zz_ll.setVisibility(View.GONE);
        }
    }

    private void bindKC() {
        if (bean.getCourse() != null && bean.getCourse().size() > 0) {
            id_kc_ll.setVisibility(View.VISIBLE);
            setLineVisible(findViewById(R.id.id_kc_ll_line), true);
            GridView gridView = (GridView) id_kc_ll.findViewById(R.id.id_kc_gv);
            // The header's "more" area opens the course home screen.
            View irl = id_kc_ll.findViewById(R.id.id_common_titleview_more_ll);
            irl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CurriculumHomeActivity.jumpCurriculumHomeActivity(context);
                }
            });
            // A new adapter is set on every bind, so a refresh shows the new course list.
            gridView.setAdapter(new CourseAdapterV2(context, bean.getCourse()));
            TextView tv = (TextView) id_kc_ll.findViewById(R.id.id_common_titleview_left_iv);
            tv.setText("相关学习课程");
        } else {
            setLineVisible(findViewById(R.id.id_kc_ll_line), false);
            id_kc_ll.setVisibility(View.GONE);
        }
    }

    private void bindGWJJ() {
        if (!TextUtils.isEmpty(bean.getIntro())) {
            id_gwjj_ll.setVisibility(View.VISIBLE);
            setLineVisible(findViewById(R.id.id_gwjj_ll_line), true);
            TextView tv = (TextView) id_gwjj_ll.findViewById(R.id.id_gwjj_tv);
            tv.setText(bean.getIntro());
            TextView tv_title = (TextView) id_gwjj_ll.findViewById(R.id.id_common_titleview_left_iv);
            tv_title.setText("岗位简介");
        } else {
            setLineVisible(findViewById(R.id.id_gwjj_ll_line), false);
            id_gwjj_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定岗位技能
     */
    private void bindJN() {
        ArrayList<String> mSkillList = bean.getSkill();
        if (mSkillList != null && mSkillList.size() > 0) {
            id_gwjn_ll.setVisibility(View.VISIBLE);
            setLineVisible(findViewById(R.id.id_gwjn_ll_line), true);
            // Declared final so the anonymous tag adapter can use it as the parent when inflating
            // each tag.
            final TagFlowLayout flowLayout = (TagFlowLayout) id_gwjn_ll.findViewById(R.id.id_gwjn_fl);
            flowLayout.setAdapter(new TagAdapter<String>(mSkillList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View layout = LayoutInflater.from(context).inflate(R.layout.item_skill_flow, flowLayout, false);
                    TextView tv = (TextView) layout.findViewById(R.id.id_skil_flow_tv);
                    tv.setText(s);
                    return layout;
                }
            });
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The job id comes from the report bean, not from the Intent's job_id field.
                    // The skill name comes from the list captured when this listener was set, and
                    // both are set again on each bind.
                    String job_id = bean.getJob_id();
                    JobCourseListActivity.jumpCourseListActivityByJobId(context, job_id, mSkillList.get(position));
                    return false;
                }
            });
            TextView tv = (TextView) id_gwjn_ll.findViewById(R.id.id_common_titleview_left_iv);
            tv.setText("您需要掌握的基本技能");
        } else {
            setLineVisible(findViewById(R.id.id_gwjn_ll_line), false);
            id_gwjn_ll.setVisibility(View.GONE);
        }

    }

    private void setAdapter() {
        // The salary section shows or hides only its container and has no separate divider line.
        ArrayList<CommonMicreAdapterBean> dataList = bean.getSubject();
        if (dataList != null && dataList.size() > 0) {
            id_xz_ll.setVisibility(View.VISIBLE);
            TextView tv = (TextView) id_xz_ll.findViewById(R.id.id_common_titleview_left_iv);
            tv.setText("岗位薪资");
            // On the first bind, this configures the recycler and creates the adapter. Later binds
            // clear and refill the adapter's data and notify it, so the recycler is not set up
            // twice.
            if (adapter == null) {
                RecycleViewUtils.configNestedScrollViewRecycleView(postRecycler, context);
                adapter = new CommonMicroAdapter(context, dataList);
                adapter.setCommonAdapter(postRecycler);
            } else {
                adapter.getDatas().clear();
                adapter.getDatas().addAll(dataList);
                adapter.notifyDataSetChanged();
            }
        } else {
            id_xz_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新动画停止
     */
    private void refershFinish() {
        // The null check covers calls that arrive after the views are released. The spinner is
        // turned off only if it is actually spinning.
        if (idSwipeRefreshLayout != null && idSwipeRefreshLayout.isRefreshing()) {
            idSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void setLineVisible(View view, boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
