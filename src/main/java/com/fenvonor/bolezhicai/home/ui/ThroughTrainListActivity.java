/*
 * Lists referral companies page by page, using the id of the last company received as the cursor.
 * lastId is -1 for the first page, and requestData sends it as last_id only when it is positive.
 * onSuccess appends the page, advancing lastId and enabling load-more only after a full page.
 * Pull-to-refresh resets lastId and empties the list before asking for the first page again, and
 * the search label opens the search screen.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.adapter.ThroughTrainAdapter;
import com.fenvonor.bolezhicai.ui.me.bean.ThroughTrainV2Bean;
import com.fenvonor.bolezhicai.ui.search.SearchActivity;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThroughTrainListActivity extends BaseActivity {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    /**
     * Paging cursor: -1, or any non-positive value, means the next response is treated as a first
     * page.
     */
    private int lastId = -1;
    private ThroughTrainAdapter mThroughTrainAdapter;
    /**
     * Backing list shared with mThroughTrainAdapter; each change to it is followed by
     * notifyDataSetChanged.
     */
    List<ThroughTrainV2Bean.Company> mThroughTrainCompanyBeanList = new ArrayList<>();

    @OnClick({R.id.tvSearch})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                SearchActivity.jumpSearchActivity(this);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_through_train_list);
        setTitleText("内推企业");
        initRecycler();
    }

    private void initRecycler() {
        mThroughTrainAdapter = new ThroughTrainAdapter(R.layout.item_through_train_list, mThroughTrainCompanyBeanList);
        // The adapter shows this view while the list is empty, for example before the first page
        // arrives or when the server returns no companies.
        View view = EmptyViewUtil.setEmptyView(this, "暂无内推企业");
        mThroughTrainAdapter.setEmptyView(view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mThroughTrainAdapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor and clearing the list right away removes the old items
                // before the new page arrives.
                lastId = -1;
                mThroughTrainCompanyBeanList.clear();
                mThroughTrainAdapter.notifyDataSetChanged();
                requestData();
            }
        });

        lastId = -1;
        requestData();
    }

    private void requestData() {
        try {

            Map<String, String> base = new HashMap<>();
            base.put("customer_id", Config.getMyCustomer_id(context));
            // last_id is sent only for positive ids, so a first page is requested without it.
            if (lastId > 0) {
                base.put("last_id", lastId + "");
            }

            new HttpRequestTask(context, "http://app.example/api/r/offer_push/list_v2.php", base, false, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String code, String info) {
                    // This is checked before lastId is updated below, so only a first-page
                    // response replaces the list.
                    if (lastId <= 0) {
                        mThroughTrainCompanyBeanList.clear();
                    }

                    List<ThroughTrainV2Bean.Company> newList = com.alibaba.fastjson.JSONObject.parseArray(info, ThroughTrainV2Bean.Company.class);
                    // Load-more is enabled only after a full page. For example, if the page size
                    // is 10 and 10 companies arrive, load-more turns on and lastId becomes the
                    // tenth company's id. With 7 companies it turns off and lastId stays as it
                    // was.
                    if (newList != null && newList.size() >= Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                        lastId = newList.get(newList.size() - 1).getCompany_id();
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                    if (newList != null) {
                        mThroughTrainCompanyBeanList.addAll(newList);
                    }

                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                    mThroughTrainAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(String errorMsg) {
                    // lastId is left unchanged on failure, so the next load-more asks for the same
                    // page again.
                    T.show(errorMsg);
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
