/*
 * Paged list of exams fetched from the list endpoint, filtered by a type extra that defaults to 2
 * and also picks the title. Refresh clears the list and resets lastId to -1, while load-more sends
 * the last exam id as last_id and appends. imageList is the list the adapter draws from. Tapping a
 * row opens InterviewSimulationActivity for that row's exam id.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.workplace_higher.adapter.WorkplaceImageAdapter;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewListBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 图文工作原
 * */
public class WorkplaceImageActivity extends BaseActivity {
    public static final String JUMP_TYPE_IS_SIMULATION = "JUMP_TYPE_IS_SIMULATION";

    @BindView(R.id.imageRecycler)
    RecyclerView imageRecycler;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private WorkplaceImageAdapter mWorkplaceImageAdapter;
    ArrayList<InterviewListBean> imageList = new ArrayList<>();
    /**
     * Sent to the server as the type parameter; 1 titles the screen as the interview exam, and any
     * other value uses the workplace-image title.
     */
    private int type = 2;
    /**
     * -1 marks a first-page load; after each reply it holds the exam id of the last row.
     */
    private int lastId = -1;

    private boolean hasDo = false;

    public static void jumpWorkPlaceActivity(Context context, int simulationType) {
        Intent intent = new Intent(context, WorkplaceImageActivity.class);
        intent.putExtra(JUMP_TYPE_IS_SIMULATION, simulationType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_workplace_image);
        if (getIntent() != null) {
            type = getIntent().getIntExtra(JUMP_TYPE_IS_SIMULATION, 2);
        }
        if (type == 1) {
            setTitleText(getResources().getString(R.string.string_interview_exam));
        } else {
            setTitleText(getResources().getString(R.string.string_workplace_image));
        }

        initRecycler();
    }

    private void initRecycler() {
        imageRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares imageList, so every change below must be followed by a notify call.
        mWorkplaceImageAdapter = new WorkplaceImageAdapter(imageList);
        View view = EmptyViewUtil.setEmptyView(this, "暂无数据");
        mWorkplaceImageAdapter.setEmptyView(view);
        imageRecycler.setAdapter(mWorkplaceImageAdapter);

        mWorkplaceImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hasDo = !hasDo;
                // Guards the lookup by position against an empty list.
                if (imageList != null && imageList.size() > 0) {
                    int examId = imageList.get(position).getExam_id();
                    // Opens the detail screen in its non-real mode for every type, passing the
                    // tapped row's exam id.
                    InterviewSimulationActivity.startInterviewSimulationActivity(context,false,examId);
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request makes the old rows disappear while the first page
                // loads.
                imageList.clear();
                mWorkplaceImageAdapter.notifyDataSetChanged();
                lastId = -1;
                requestHttpData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestHttpData();
            }
        });

        // First load when the screen opens, using the same first-page state that a refresh sets
        // up.
        lastId = -1;
        requestHttpData();
    }

    private void requestHttpData() {
        try {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("type", type + "");
            // Any non-negative lastId, including 0, is sent as last_id.
            if (lastId >= 0) {
                paramsMap.put("last_id", lastId + "");
            }
            new HttpRequestTask(this, "http://app.example/api/p/interview/exam/list.php", paramsMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String tips, String data) {
                    mSmartRefreshLayout.finishRefresh();
                    // A fresh load clears again, in case rows were added between the refresh and
                    // this reply.
                    if (lastId < 0) {
                        imageList.clear();
                    }
                    List<InterviewListBean> list = JSONObject.parseArray(data, InterviewListBean.class);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    imageList.addAll(list);
                    if (imageList != null && imageList.size() > 0) {
                        // For example, if the last row now has exam id 12, the next load-more
                        // sends last_id=12.
                        lastId = imageList.get(imageList.size() - 1).getExam_id();
                    }
                    mWorkplaceImageAdapter.notifyDataSetChanged();

                    // The no-more-data flag is set when fewer than 20 rows came back.
                    mSmartRefreshLayout.finishLoadMore(0, true, list.size() < 20);
                    // Independently of that flag, load-more is enabled only when the reply was a
                    // full Config.PAGE_SIZI page.
                    if (list != null && list.size() >= Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                }

                @Override
                public void onFailed(String err) {
                    // On failure the list and lastId are kept, so the next load-more retries from
                    // the same point.
                    T.show(err);
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
