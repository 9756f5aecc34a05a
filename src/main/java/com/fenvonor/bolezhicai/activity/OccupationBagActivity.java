/*
 * Lists up to ten hot jobs as tappable tags, and opens a job's encyclopedia detail from either a
 * tag or the job picker. onCreate wires the search icon to the picker and starts the hot-job
 * request. The request's success callback trims the parsed list and hands it to parseData, which
 * builds the tag adapter and its click handler. A job chosen in the picker comes back through
 * onActivityResult and opens the same detail screen.
 */
package com.fenvonor.bolezhicai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.address.bean.BkJobBean;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.choosepost.bean.ChoosePostBean;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.config.Apis;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 职业包
 */

public class OccupationBagActivity extends BaseActivity {
    @BindView(R.id.id_hot_gw)
    TagFlowLayout mHotTagLayout;
    @BindView(R.id.imgSearchBk)
    View imgSearchBk;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_occupation_bag);
        setTitleText( "职业百科");
        initListener();
        requestHotData();
    }

    private void initListener() {
        imgSearchBk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker in its PAGE_TYPE_XZGW mode. A returned choice with matching
                // request and result codes is handled in onActivityResult below.
                ChoosePostActivity.jumpChoosePostActivity(context, "PAGE_TYPE_XZGW", 1);
            }
        });
    }


    /**
     * 获取热门职业
     */
    private void requestHotData() {
        String url = "http://api.jobapp.example/api" + Apis.jobHot;

        // The request carries no parameters.
        Map<String, String> params = new HashMap<>();

        try {
            // Any exception while building or starting the request is caught below and only
            // printed, so the tag area stays empty.
            HttpRequestTask requestTask = new HttpRequestTask(context, url, params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    List<BkJobBean> mJobList = JSON.parseArray(data, BkJobBean.class);

                    // A null or empty list leaves the tag layout untouched.
                    if (null != mJobList && mJobList.size() > 0) {
                        // 只取10个  其他的不要

                        if (mJobList.size() > 10) {
                            // For example, if the server returns 25 jobs, only indices 0 to 9 are
                            // copied, so 10 tags appear.
                            List<BkJobBean> newList = new ArrayList<>();
                            for (int i = 0; i < 10; i++) {
                                newList.add(mJobList.get(i));
                            }
                            parseData(newList);
                        } else {
                            parseData(mJobList);
                        }

                    }
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);

                }
            });

            requestTask.request();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void parseData(final List<BkJobBean> mJobList) {

        TagAdapter mAdapter = new TagAdapter<BkJobBean>(mJobList) {

            @Override
            public View getView(FlowLayout parent, int position, BkJobBean bean) {
                // Inflating against the tag layout without attaching keeps the item's layout
                // params while leaving it to the flow layout to add the view.
                View tagView = LayoutInflater.from(context).inflate(R.layout.item_bk_bag, mHotTagLayout, false);
                TextView tv = tagView.findViewById(R.id.id_skil_flow_tv);
                tv.setText(bean.getJob_name());
                return tagView;
            }
        };
        mHotTagLayout.setAdapter(mAdapter);
        mHotTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // position indexes the same list the adapter was built from, so a tapped tag maps
                // to its own job.
                BkJobBean jb = mJobList.get(position);

                //职业百科详情
                JobEncyclopediasDetailActivity.startJobEncyclopediasDetailActivity(context, jb.getJob_id(), jb.getJob_name());

                // Returning true marks the tap as handled.
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 返回当前选择的数据
         */
        if (requestCode == 40 && resultCode == 39) {
            if (data.hasExtra("RESULT_CHOOSE_POST")) {
                // The extra is read back as a serialized ChoosePostBean, and its id and name open
                // the detail screen.
                ChoosePostBean jb = (ChoosePostBean) data.getSerializableExtra("RESULT_CHOOSE_POST");

                JobEncyclopediasDetailActivity.startJobEncyclopediasDetailActivity(context, jb.getJob_id(), jb.getJob_name());
            }
        }
    }
}
