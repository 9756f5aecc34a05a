/*
 * Lists the current customer's collected live courses in a pull-to-refresh list that pages by a
 * cursor. finishCreateView resets the cursor, sends the first request, then wires the refresh and
 * load-more callbacks and the adapter. Each request posts customer_id, and last_id after the first
 * page. The success callback appends the page to mLiveBeanList, moves the cursor to the last held
 * item's collect_id, closes the refresh and load-more animations, allows more loading only after a
 * full page, and toggles the empty view. mLiveBeanList and lastId are the state shared between the
 * listeners and the callback.
 */
package com.fenvonor.bolezhicai.ui.collection.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.custom.ui.RealHeightListView;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.courselist.adapter.OpenClassListAdapter;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveCourseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RealHeightListView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.id_empty_ll)
    View id_empty_ll;


    private OpenClassListAdapter adapter;
    private List<LiveCourseBean> mLiveBeanList = new ArrayList<>();
    private int jumpType = 2;
    /**
     * Paging cursor: -1 asks for the first page. After a success it holds the collect_id of the
     * last item in the list; for example, items with ids 42 and 37 make it 37, and the next
     * request sends last_id=37.
     */
    private int lastId = -1;

    public static LiveFragment newInstance() {
        LiveFragment liveFragment = new LiveFragment();
        return liveFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_collection_live;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // Reset so a recreated view starts again from the first page instead of continuing an old
        // cursor.
        lastId = -1;
        getRequestData();
        initView();
    }

    private void initView() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getRequestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list and redraws at once so stale rows vanish, then resets
                // the cursor so the request fetches the first page.
                mLiveBeanList.clear();
                adapter.notifyDataSetChanged();
                lastId = -1;
                getRequestData();
            }
        });
        // mLiveBeanList is handed to the adapter, and every later change to it is followed by
        // notifyDataSetChanged.
        adapter = new OpenClassListAdapter(context, mLiveBeanList);
        mRecyclerView.setAdapter(adapter);
        TextView txtEmpty = (TextView) id_empty_ll.findViewById(R.id.txtEmpty);
        txtEmpty.setText("暂无课程");
    }


    private void getRequestData() {
        getHttpData();
    }


    private void getHttpData() {
        Map<String, String> parasMap = new HashMap<>();
        String customer_id = Config.getMyCustomer_id(requireActivity());
        parasMap.put("customer_id", customer_id);
        // last_id is sent only for a positive cursor, so -1 (and 0) request the first page.
        if (lastId > 0) {
            parasMap.put("last_id", "" + lastId);
        }
        try {
            HttpRequestTask requestTask = new HttpRequestTask(requireActivity(), "http://app.example/api/t/course/collect_list.php", parasMap, false, "加载中", false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    List<LiveCourseBean> mCatalogBeans = JSONObject.parseArray(data, LiveCourseBean.class);
                    // A negative cursor means a first-page load, so old contents are dropped
                    // before the new page is added; on refresh the list was already cleared.
                    if (lastId < 0) {
                        mLiveBeanList.clear();
                    }
                    if (mCatalogBeans != null) {
                        mLiveBeanList.addAll(mCatalogBeans);
                    }
                    if (mLiveBeanList != null && mLiveBeanList.size() > 0) {
                        // Taken from the whole list, not the new page, so an empty reply leaves
                        // the cursor where it was.
                        lastId = mLiveBeanList.get(mLiveBeanList.size() - 1).getCollect_id();
                    }
                    // The third argument marks that there is no more data when the reply is null
                    // or empty; the 0 means no delay.
                    mSmartRefreshLayout.finishLoadMore(0, true, mCatalogBeans == null || mCatalogBeans.size() <= 0);
                    mSmartRefreshLayout.finishRefresh();
                    adapter.notifyDataSetChanged();
                    // A page shorter than Config.PAGE_SIZI is treated as the last one and turns
                    // load-more off, while a full page leaves it on.
                    if (mCatalogBeans != null && mCatalogBeans.size() >= Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                    // The empty view is shown only when nothing at all is held, and hidden
                    // otherwise.
                    if (mLiveBeanList == null || mLiveBeanList.size() <= 0) {
                        showEmptyViewPage();
                    } else {
                        hideEmptyViewPage();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    // The list and cursor stay as they were, so the next pull retries the same
                    // page.
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }


            });
            requestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
