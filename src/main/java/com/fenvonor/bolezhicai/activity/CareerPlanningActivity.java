/*
 * Shows a list of popular jobs, with or without three shortcut icons above it. jump passes a title
 * extra. A non-empty title switches the screen to list-only mode: the title becomes the screen
 * title, and the shortcut row and list heading are hidden. In both modes onCreate fetches the job
 * list. parseData refills jobHotList and installs a quick adapter whose rows load an image and
 * open the job detail screen.
 */
package com.fenvonor.bolezhicai.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.bean.JobHotSimpleBean;
import com.fenvonor.bolezhicai.home.job.JobProgrammeActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.kit.KitActivity;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CareerPlanningActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.titleParentLl)
    View titleParentLl;
    @BindView(R.id.listTitleTv)
    View listTitleTv;
    /**
     * This key carries the screen title, and its presence also selects list-only mode.
     */
    public static final String INTENT_TITLE = "intent_title";

    private String mTitle;


    /**
     * Passing null or "" as the title gives the full page with the shortcut icons.
     */
    public static void jump(Activity act, String title) {
        Intent intent = new Intent(act, CareerPlanningActivity.class);
        intent.putExtra(INTENT_TITLE, title);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_career_planning);

        mTitle = getIntent().getStringExtra(INTENT_TITLE);

        if (onlyShowListView()) {
            setTitleText(mTitle);
            titleParentLl.setVisibility(View.GONE);
            listTitleTv.setVisibility(View.GONE);
        } else {
            setTitleText("职业规划");
        }


        getServerData();
    }

    /**
     * 判断是否只显示列表数据
     */
    private boolean onlyShowListView() {
        // TextUtils.isEmpty is true for both null and "", so either one keeps the full page.
        return !TextUtils.isEmpty(mTitle);
    }

    /**
     * The three icons are bound to this method by view id, and the switch sends each one to its
     * own screen.
     */
    @OnClick({R.id.iv_job_kit, R.id.iv_job_encyclopedias, R.id.iv_trade_encyclopedias})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_job_encyclopedias://职业百科
                startActivity(new Intent(context, OccupationBagActivity.class));
                break;
            case R.id.iv_job_kit://求职工具箱
                startActivity(new Intent(context, KitActivity.class));

                break;
            case R.id.iv_trade_encyclopedias://行业百科
                startActivity(new Intent(context, JobProgrammeActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * One backing list serves every response. It is cleared before each fill, so a repeated
     * response replaces the old rows instead of adding to them.
     */
    List<JobHotSimpleBean> jobHotList = new ArrayList<>();

    private void parseData(String data) {
        List<JobHotSimpleBean> tempList = JSON.parseArray(data, JobHotSimpleBean.class);

        jobHotList.clear();
        // The null check leaves the list empty when no array could be parsed from the data.
        if (tempList != null) {
            jobHotList.addAll(tempList);
        }

        // The layout manager and adapter are created again on every call, replacing whatever was
        // attached before.
        rv_list.setLayoutManager(new LinearLayoutManager(context));

        BaseQuickAdapter<JobHotSimpleBean, BaseViewHolder> hotAdapter = new BaseQuickAdapter<JobHotSimpleBean, BaseViewHolder>(R.layout.item_career_planning, jobHotList) {
            @Override
            protected void convert(BaseViewHolder helper, final JobHotSimpleBean item) {
                // Only the image is bound on each row. The whole row view takes the click.
                GlideUtils.loadImage(context, (ImageView) helper.getView(R.id.iv_image), item.getImg());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is final, so each row's listener opens the detail screen with its
                        // own job id and name.
                        JobEncyclopediasDetailActivity.startJobEncyclopediasDetailActivity(context, item.getJob_id(), item.getJob_name());
                    }
                });
            }
        };

        rv_list.setAdapter(hotAdapter);

    }

    private void getServerData() {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.careerhub.example/api/dict/job/hot.php", hashMap, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    parseData(data);
                }

                @Override
                public void onFailed(String data) {
                    T.show(data);
                }
            });

            httpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
