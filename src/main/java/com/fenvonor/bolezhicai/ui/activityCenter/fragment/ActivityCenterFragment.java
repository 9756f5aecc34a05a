/*
 * Loads and shows a list of activities in one of three modes, chosen by the arguments read in
 * onViewCreated. These are a local JSON array in locanSearchItems (no network, refresh and
 * load-more off), a keyword search when searchKey is set, or else a server list filtered by type.
 * In the network modes, lazyLoad calls initRefreshLayout, which wires pull-to-refresh and
 * load-more, builds the adapter and requests the first page. The success callback appends to
 * mActivityCenterList, the list the adapter displays, and stores the last item's activity_id in
 * lastId as the cursor for the next page. getMoreData resets that cursor to start over.
 */
package com.fenvonor.bolezhicai.ui.activityCenter.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.activityCenter.adapter.ActivityCenterAdapter;
import com.fenvonor.bolezhicai.ui.activityCenter.bean.ActivityCenterBean;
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
 * 活动中心fragment
 */
public class ActivityCenterFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * A non-empty value selects the search endpoint, the search response format and the smaller
     * page size.
     */
    private String searchKey;
    /**
     * A JSON array of ActivityCenterBean. When it is non-empty it takes precedence over searchKey,
     * because lazyLoad then returns before any request is made.
     */
    private String locanSearchItems;
    private Boolean isLoadMode = false;
    /**
     * Handed to the adapter by reference, so every change here needs notifyDataSetChanged, and the
     * field must not be replaced by a new list.
     */
    private List<ActivityCenterBean> mActivityCenterList = new ArrayList<>();
    private ActivityCenterAdapter mActivityCenterAdapter;
    /**
     * -1 means the next response starts a fresh list. After each success it holds the last item's
     * activity_id, which is sent as last_id when positive.
     */
    private int lastId = -1;
    private int type;

    /**
     * Used by the search variant of newInstance; the platform also needs a public no-argument
     * constructor to recreate the fragment.
     */
    public ActivityCenterFragment() {
    }

    /**
     * type is kept in this field and in the arguments, so it survives recreation. It is sent as
     * "state" to the list endpoint.
     */
    public ActivityCenterFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    public static Fragment newInstance(String searchText, String locanSearchItems) {
        ActivityCenterFragment mMallFragment = new ActivityCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        bundle.putString("locanSearchItems", locanSearchItems);
        mMallFragment.setArguments(bundle);
        return mMallFragment;
    }

    public static ActivityCenterFragment newInstance(int type) {
        ActivityCenterFragment mMallFragment = new ActivityCenterFragment(type);
        return mMallFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_activity_center2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type-only variant sets only "type" in the arguments and leaves searchKey null,
        // so the list endpoint is used.
        if (getArguments() != null) {
            // The current field value is the fallback, so an instance built without "type" keeps
            // its type.
            type = getArguments().getInt("type", type);
            searchKey = getArguments().getString("searchText");
            locanSearchItems = getArguments().getString("locanSearchItems");
        }
        if (!TextUtils.isEmpty(locanSearchItems)) {
            setLocalSearchItemsAdapter();
        }
    }

    /**
     * Both gestures are turned off because the data is fixed, and the parsed beans are appended to
     * the shared list and shown at once.
     */
    void setLocalSearchItemsAdapter() {
        initRecyclerView();
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        ArrayList<ActivityCenterBean> mlocalCenterList = (ArrayList<ActivityCenterBean>) JSONObject.parseArray(locanSearchItems, ActivityCenterBean.class);
        mActivityCenterList.addAll(mlocalCenterList);
        mActivityCenterAdapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (!TextUtils.isEmpty(locanSearchItems)) {
            return;
        }
        initRefreshLayout();
    }

    @Override
    protected void initRecyclerView() {
        //获取活动中心内容条目
        mActivityCenterAdapter = new ActivityCenterAdapter(R.layout.item_activity_center, this.mActivityCenterList);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mActivityCenterAdapter);
        // The adapter shows this view, reading "暂无活动", whenever the list is empty.
        View noDataView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty_view, null, false);
        TextView txtNoData = noDataView.findViewById(R.id.txtEmpty);
        txtNoData.setText("暂无活动");
        mActivityCenterAdapter.setEmptyView(noDataView);
        mActivityCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mActivityCenterList directly, which works because the adapter
                // displays that same list with no header rows.
                CommonWebViewActivity.startCommonWebViewActivity(requireActivity(), mActivityCenterList.get(position).getContent(), mActivityCenterList.get(position).getActivity_name());
            }
        });

    }

    @Override
    protected void initRefreshLayout() {
        // Without a bound refresh layout, nothing is set up or requested.
        if (mSmartRefreshLayout == null) {
            return;
        } else {
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // lastId is kept, so the request continues after the last loaded item.
                    getHttpData();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The list is emptied and redrawn at once, and getMoreData resets the cursor
                    // so the new first page replaces it.
                    mActivityCenterList.clear();
                    mActivityCenterAdapter.notifyDataSetChanged();
                    getMoreData();
                }
            });
        }
        // The adapter has to exist before the request, because the success callback notifies it.
        initRecyclerView();
        getMoreData();
    }


    @Override
    protected void loadData() {
        finishTask();
    }

    @Override
    protected void finishTask() {
        mSmartRefreshLayout.finishRefresh();
        mActivityCenterAdapter.notifyDataSetChanged();
    }


    public void getMoreData() {
        // With -1 the request carries no last_id, and the success callback clears the list before
        // adding the results.
        lastId = -1;
        getHttpData();
    }

    private void getHttpData() {
        //活动中心网络请求
        String url = "";
        Map<String, String> params = null;
        if (!TextUtils.isEmpty(searchKey)) {
            if (params == null) {
                params = new HashMap<>();
            }
            url = "https://app.server.example/api/s/search/search_v5.php";
            params.put("stype", "7");
            params.put("key", searchKey);
            // Example: if the last loaded item had activity_id 57, the request carries last_id
            // "57".
            if (lastId > 0) {
                params.put("last_id", lastId + "");
            }
        } else {
            if (params == null) {
                params = new HashMap<>();
            }
            url = "https://app.server.example/api/a/activity/list.php";
            // The tab's code goes out as "state", e.g. 2 for "进行中" and 4 for "全部".
            params.put("state", type + "");
            if (lastId > 0) {
                params.put("last_id", lastId + "");
            }
        }
        try {
            new HttpRequestTask(requireActivity(), url, params,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String url, String json) {
                            List<ActivityCenterBean> dataList = null;
                            if (!TextUtils.isEmpty(searchKey)) {
                                //是获取搜索的数据，单独解析
                                JSONObject jsonObject = JSON.parseObject(json);
                                // A search response is an object whose "activity" key holds the
                                // array, while the list endpoint returns the array itself.
                                String woekString = jsonObject.getString("activity");
                                dataList = (ArrayList<ActivityCenterBean>) JSONObject.parseArray(woekString, ActivityCenterBean.class);
                            } else {
                                dataList = JSONObject.parseArray(json, ActivityCenterBean.class);
                            }
                            // Only a first-page response replaces the list; later pages are
                            // appended.
                            if (lastId < 0) {
                                mActivityCenterList.clear();
                            }
                            if (dataList != null) {
                                mActivityCenterList.addAll(dataList);
                            }
                            if (mActivityCenterList != null && mActivityCenterList.size() > 0) {
                                lastId = mActivityCenterList.get(mActivityCenterList.size() - 1).getActivity_id();
                            }
                            finishTask();
                            // Ends the load-more with no delay and marks it successful. It is
                            // flagged as having no more data when this page came back null or
                            // empty.
                            mSmartRefreshLayout.finishLoadMore(0, true, dataList == null || dataList.size() <= 0);
                            int pageSize = Config.PAGE_SIZI;
                            if (!TextUtils.isEmpty(searchKey)) {
                                pageSize = Config.PAGE_SIZI_SMALL;
                            }
                            // Load-more stays on only after a full page; a shorter page, or a null
                            // one, means the end was reached.
                            if (dataList == null) {
                                mSmartRefreshLayout.setEnableLoadMore(false);
                            } else if (dataList.size() >= pageSize) {
                                mSmartRefreshLayout.setEnableLoadMore(true);
                            } else {
                                mSmartRefreshLayout.setEnableLoadMore(false);
                            }
                            mActivityCenterAdapter.notifyDataSetChanged();


                        }

                        @Override
                        public void onFailed(String message) {
                            // Both animations end while the list and lastId stay as they were, so
                            // a retry asks for the same page.
                            mSmartRefreshLayout.finishLoadMore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                    }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




}
