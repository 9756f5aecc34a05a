/*
 * Shows either jobs (jumpType 1, the default) or companies from the interview group endpoint, with
 * pull-to-refresh and load-more paging keyed on the id of the last loaded item. mPostList is
 * shared between the adapter and the request callback, and lastId is the cursor; -1 means start
 * from the beginning. Each request remembers the cursor it was sent with, so its reply knows
 * whether to replace the list or append to it. Load-more stays on only while a reply brings at
 * least Config.PAGE_SIZI items.
 */
package com.fenvonor.bolezhicai.ui.post;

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
import com.fenvonor.bolezhicai.ui.interview.bean.InterviewCompanyBean;
import com.fenvonor.bolezhicai.ui.post.adapter.PostListAdapter;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**岗位/公司列表
 */
public class PostListActivity extends BaseActivity {
    public static final String JUMP_STR = "JUMP_STR";
    private PostListAdapter mPostListAdapter;
    @BindView(R.id.postRecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.postRefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private Boolean isLoadMode = false;
    private List<InterviewCompanyBean> mPostList = new ArrayList<InterviewCompanyBean>();
    /**
     * jumpType 1 maps to request kind "2" and adapter mode 2; any other value maps to kind "1" and
     * adapter mode 1.
     */
    private int jumpType = 1;   //公司or岗位，默认岗位=1，其他为公司

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.fragment_company);
        if (getIntent() != null) {
            // A missing extra falls back to 1, the job list.
            jumpType = getIntent().getIntExtra(JUMP_STR, 1);
        }
        if (jumpType == 1) {
            setTitleText(getResources().getString(R.string.string_post_list));
        } else {
            setTitleText(getResources().getString(R.string.string_complise_list));
        }
        initDefultData();
    }

    /**
     * Any value above -1 is sent as last_id; -1 omits it so the server returns the first page.
     */
    private int lastId = -1;  //刷新页面 和 加载更多

    private void initDefultData() {
        mPostListAdapter = new PostListAdapter(R.layout.item_post_list, mPostList, jumpType == 1 ? 2 : 1);
        mRecyclerView.setAdapter(mPostListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(PostListActivity.this));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastId = -1;
                mPostList.clear();
                mPostListAdapter.notifyDataSetChanged();
                requestHttpData();
            }
        });
        lastId = -1;
        requestHttpData();
        // autoRefresh shows the refresh header and, through onRefresh, sends a further first-page
        // request; both replies carry requestLastId -1, so each one replaces the list rather than
        // stacking onto it.
        mSmartRefreshLayout.autoRefresh();
        View view = EmptyViewUtil.setEmptyView(PostListActivity.this, jumpType == 1 ? "暂无更多岗位" : "暂无更多公司");
        mPostListAdapter.setEmptyView(view);
    }


    private void requestHttpData() {
        try {
            // A snapshot is taken because refresh may reset lastId before this reply arrives; the
            // replace-or-append choice must follow the cursor this request actually used.
            final int requestLastId = lastId;
            Map<String, String> map = new HashMap<>();
            map.put("customer_id", Config.getMyCustomer_id(context));
            map.put("kind", jumpType == 1 ? "2" : "1");
            map.put("hot", "0");
            if (lastId > -1) {
                map.put("last_id", "" + lastId);
            }
            HttpRequestTask task = new HttpRequestTask(context, "http://app.example/api/p/interview/exam/group.php", map, false,new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String apiName, String result) {
                    mSmartRefreshLayout.finishRefresh();
                    List<InterviewCompanyBean> dataBeanList = JSONObject.parseArray(result, InterviewCompanyBean.class);
                    if (requestLastId < 0) {
                        mPostList.clear();
                    }
                    if (dataBeanList != null) {
                        mPostList.addAll(dataBeanList);
                    }
                    if (mPostList != null && mPostList.size() > 0) {
                        // The next cursor is the id of the last row of the whole list. With ids
                        // ending in 57, the next load-more sends last_id=57.
                        lastId = mPostList.get(mPostList.size() - 1).getId();
                    }
                    // Arguments: no delay, success, and "no more data" when this page came back
                    // null or empty.
                    mSmartRefreshLayout.finishLoadMore(0, true, dataBeanList == null || dataBeanList.size() <= 0);
                    mPostListAdapter.notifyDataSetChanged();
                    // Unlike the personal column, a reply larger than the page size also keeps
                    // load-more on.
                    if (dataBeanList != null && dataBeanList.size()>=Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                }

                @Override
                public void onFailed(String errormsg) {
                    T.show(errormsg);
                    // On failure the list and lastId stay unchanged, so the next pull retries with
                    // the same cursor.
                    closeRefresh();
                }
            });
            task.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void closeRefresh() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

}
