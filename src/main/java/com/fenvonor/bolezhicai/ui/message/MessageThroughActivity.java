/*
 * Lists referral/delivery records in a pull-to-refresh list, paged by the deliver_id of the last
 * record. onCreate sets up the refresh listener and the adapter, then fetches the first page.
 * Unlike the other message lists, the cursor moves only when a full page arrives, and a null reply
 * is replaced by an empty list before the rows are added.
 */
package com.fenvonor.bolezhicai.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.message.adapter.MessageThroughAdapter;
import com.fenvonor.bolezhicai.ui.message.bean.MessageThroughListBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageThroughActivity extends BaseActivity {
    @BindView(R.id.postRecycler)
    RecyclerView postRecycler;
    @BindView(R.id.postRefresh)
    SmartRefreshLayout postRefresh;

    private MessageThroughAdapter mAdapter;

    /**
     * Cursor for load-more: the deliver_id of the last record on the most recent full page.
     */
    private String last_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_post_list);
        setTitleText(R.string.through_msg);
        // The listener and the adapter must exist first, because the response callback uses both.
        initRefreshLayout();
        setDefalutAdapter();
        getRequestData("");
    }

    private void setDefalutAdapter() {
        postRecycler.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MessageThroughAdapter(R.layout.item_message_through,new ArrayList<>());
        postRecycler.setAdapter(mAdapter);
        View emptyView = EmptyViewUtil.setEmptyView(MessageThroughActivity.this, "暂无内推");
        mAdapter.setEmptyView(emptyView);
    }

    private void getRequestData(final String last_id_str) {
        Map<String,String> map = new HashMap<>();
        // An empty or null cursor requests the first page, with an empty parameter map.
        if (!TextUtils.isEmpty(last_id_str)) {
            map.put("last_id", "" + last_id_str);
        }
        try {
            new HttpRequestTask(MessageThroughActivity.this, "http://app.example/api/r/offer/deliver_list.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg,String data) {
                    List<MessageThroughListBean> mList = JSONArray.parseArray(data, MessageThroughListBean.class);
                    // Replacing null with an empty list keeps the addAll in setAdapter from
                    // failing on a null reply.
                    if (null == mList) {
                        mList = new ArrayList<>();
                    }
                    if (null != mList && mList.size() >= Config.PAGE_SIZI) {
                        postRefresh.setEnableLoadMore(true);
                        // The cursor is updated only here: a short page leaves it unchanged, but
                        // load-more is off by then, so the stale value is not sent.
                        last_id = "" + mList.get(mList.size()-1).getDeliver_id();
                    } else {
                        postRefresh.setEnableLoadMore(false);
                    }
                    // A first-page reply clears the old rows, so refresh replaces them and
                    // load-more appends.
                    if (TextUtils.isEmpty(last_id_str)) {
                        mAdapter.getData().clear();
                    }
                    resetRefreshLayout();
                    setAdapter(mList);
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
     * Relies on the caller never passing null; the list may be empty, and notifying still
     * refreshes the empty view.
     */
    private void setAdapter(List<MessageThroughListBean> list) {
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
    }



    private void initRefreshLayout() {
        postRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Before any full page has loaded, last_id is null, which makes this a first-page
                // request.
                getRequestData(last_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRequestData("");
            }
        });
    }

    private void resetRefreshLayout() {
        postRefresh.finishRefresh();
        postRefresh.finishLoadMore();
    }
}
