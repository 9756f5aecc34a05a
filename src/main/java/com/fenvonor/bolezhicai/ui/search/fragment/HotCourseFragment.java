/*
 * Shows course search results in a RecyclerView, in one of two modes chosen by whether the
 * "locanSearchItems" argument is non-empty. In local mode the given JSON array is parsed and shown
 * once, with refresh and load more disabled and no request made. Otherwise lazyLoad requests the
 * first page for searchText with stype "2", and each later page sends last_id taken from the
 * page_id of the last item shown. Both modes share one adapter, and setAdapter only appends to its
 * list.
 */
package com.fenvonor.bolezhicai.ui.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.custom.ui.EmptyRecyclerView;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;
import com.fenvonor.bolezhicai.ui.courselist.adapter.CourseListAdapter;
import com.fenvonor.bolezhicai.utils.MarginUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HotCourseFragment extends BaseFragment {
    private static final String TAG = HotCourseFragment.class.getSimpleName();
    @BindView(R.id.postRecycler)
    EmptyRecyclerView postRecycler;
    @BindView(R.id.id_search_sr)
    SmartRefreshLayout postRefresh;
    @BindView(R.id.id_emptyview_ll)
    LinearLayout id_emptyview_ll;

    private CourseListAdapter adapter;
    private int type = 0;
    /**
     * Set only by setAdapter from the latest non-empty page and read by onLoadMore; an empty or
     * null page leaves it unchanged.
     */
    private String last_id;
    private String searchText;
    /**
     * A JSON array of courses; when non-empty it switches the fragment to local mode.
     */
    private String locanSearchItems;

    /**
     * Either argument may be null; the combined search passes null text together with a JSON
     * string.
     */
    public static Fragment newInstanceBySearch(String searchText, String locanSearchItems) {
        HotCourseFragment fragment = new HotCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        bundle.putString("locanSearchItems", locanSearchItems);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read first: super may already run lazyLoad, which searches for searchText.
        if (getArguments() != null) {
            searchText = getArguments().getString("searchText");
            locanSearchItems = getArguments().getString("locanSearchItems");
        }
        super.onViewCreated(view, savedInstanceState);
        // Local mode is set up here because lazyLoad returns early for it.
        if (!TextUtils.isEmpty(locanSearchItems)) {
            setLocalSearchItemsAdapter();
        }
    }

    /**
     * setDefalutAdapter must run before setAdapter, which appends into the adapter it creates.
     */
    void setLocalSearchItemsAdapter() {
        initRefreshLayout();
        MarginUtils.setViewBottomMargin(context, postRecycler, 0);
        setDefalutAdapter();
        postRefresh.setEnableLoadMore(false);
        postRefresh.setEnableRefresh(false);
        ArrayList<CourseBean> dataList = (ArrayList<CourseBean>) JSON.parseArray(locanSearchItems, CourseBean.class);
        setAdapter(dataList);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Local mode never requests, since its items were already set in onViewCreated.
        if (!TextUtils.isEmpty(locanSearchItems)) {
            return;
        }
        initRefreshLayout();
        setDefalutAdapter();
        getRequestData("");
    }

    @Override
    public void initRefreshLayout() {
        postRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Continues after the last item already shown, using the page_id saved by
                // setAdapter.
                getRequestData(last_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The adapter only appends, so the old items are cleared before the first page is
                // requested again.
                adapter.getDatas().clear();
                adapter.notifyDataSetChanged();
                getRequestData("");
            }
        });
    }

    private void resetRefreshLayout() {
        postRefresh.finishRefresh();
        postRefresh.finishLoadMore();
    }

    private void getRequestData(String last_id) {
        Map<String, String> map = new HashMap<>();
        map.put("stype", "2");
        map.put("key", searchText);
        if (!TextUtils.isEmpty(last_id)) {
            map.put("last_id", "" + last_id);
        }
        try {
            new HttpRequestTask(context, "http://app.example/api/s/search/search_v5.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String flag, String result) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    ArrayList<CourseBean> dataList = (ArrayList<CourseBean>) JSONObject.parseArray(jsonObject.getString("hot_course"), CourseBean.class);
                    // A full page of Config.PAGE_SIZI_SMALL items may have more behind it, so load
                    // more is enabled; a shorter, empty or missing array turns it off. When the
                    // last page is exactly full, one more load runs and then turns it off.
                    if (dataList != null && dataList.size() == Config.PAGE_SIZI_SMALL) {
                        postRefresh.setEnableLoadMore(true);
                    } else {
                        postRefresh.setEnableLoadMore(false);
                    }
                    resetRefreshLayout();
                    setAdapter(dataList);
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                    resetRefreshLayout();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
            resetRefreshLayout();
        }
    }

    /**
     * Builds a fresh empty adapter and registers the empty-view layout with the list.
     */
    private void setDefalutAdapter() {
        postRecycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CourseListAdapter(new ArrayList<>());
        postRecycler.setAdapter(adapter);
        postRecycler.setEmptyView(id_emptyview_ll);
    }

    /**
     * Example: a page whose last item has page_id 43 sets last_id to "43", which the next load
     * sends. A null list keeps last_id and the current items and only refreshes the display.
     */
    private void setAdapter(ArrayList<CourseBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            last_id = dataList.get(dataList.size() - 1).getPage_id() + "";
        }
        if (dataList != null) {
            adapter.getDatas().addAll(dataList);
        }
        adapter.notifyDataSetChanged();
    }
}
