/*
 * Lists system messages in a pull-to-refresh list, fetched page by page for the current customer
 * id. onCreate sets up the refresh listener and the adapter, then loads the first page. A request
 * with no cursor replaces the rows and one with a cursor appends to them; the last item's id
 * becomes the next cursor. Load-more is on only while full pages come back.
 */
package com.fenvonor.bolezhicai.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.message.adapter.MessageSystemAdapter;
import com.fenvonor.bolezhicai.ui.message.bean.MessageSystemBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageSystemActivity extends BaseActivity {
    @BindView(R.id.postRecycler)
    RecyclerView postRecycler;
    @BindView(R.id.postRefresh)
    SmartRefreshLayout postRefresh;

    private MessageSystemAdapter messageSystemAdapter;
    /**
     * Paging cursor taken from the msg_id of the last item loaded; null until the first non-empty
     * page.
     */
    private String last_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_system_message);
        setTitleText(R.string.system_msg);
        // The listener and the adapter must be in place before the request, because its callback
        // uses both.
        initRefreshLayout();
        setDefalutAdapter();
        getRequestData("");
    }

    private void setDefalutAdapter() {
        postRecycler.setLayoutManager(new LinearLayoutManager(context));
        messageSystemAdapter = new MessageSystemAdapter(new ArrayList<>());
        // Shown by the adapter whenever its list is empty, for example after a refresh that
        // returns nothing.
        View emptyView = EmptyViewUtil.setEmptyView(MessageSystemActivity.this, "暂无系统消息");
        messageSystemAdapter.setEmptyView(emptyView);
        postRecycler.setAdapter(messageSystemAdapter);
    }

    private void getRequestData(final String last_id_str) {
        Map<String, String> map = new HashMap<>();
        // Without a cursor the server is asked for the first page.
        if (!TextUtils.isEmpty(last_id_str)) {
            map.put("last_id", "" + last_id_str);
        }
        // The customer id is sent on every request, first page or not.
        map.put("customer_id", Config.getMyCustomer_id(MessageSystemActivity.this));
        try {
            new HttpRequestTask(MessageSystemActivity.this, "http://app.example/api/m/home/msg/list_sys.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    ArrayList<MessageSystemBean> list = (ArrayList<MessageSystemBean>) JSONObject.parseArray(data, MessageSystemBean.class);
                    // If Config.PAGE_SIZI were 10, a 10-item reply enables load-more and a shorter
                    // or null reply disables it.
                    if (null != list && list.size() >= Config.PAGE_SIZI) {
                        postRefresh.setEnableLoadMore(true);
                    } else {
                        postRefresh.setEnableLoadMore(false);
                    }
                    resetRefreshLayout();
                    // A refresh drops the old rows before the new page is added; load-more keeps
                    // them.
                    if (TextUtils.isEmpty(last_id_str)) {
                        messageSystemAdapter.getData().clear();
                    }
                    setAdapter(list);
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

    private void setAdapter(ArrayList<MessageSystemBean> list) {
        if (list != null && !list.isEmpty()) {
            // Concatenating with "" turns the id into text whatever its type, so it can go
            // straight into the request map.
            last_id = "" + list.get(list.size() - 1).getMsg_id();
            messageSystemAdapter.getData().addAll(list);
        }
        // Notifies even when nothing was added, so that rows cleared by a refresh disappear.
        messageSystemAdapter.notifyDataSetChanged();
    }

    private void initRefreshLayout() {
        postRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A null cursor here behaves like a refresh, because the request builder checks it
                // with TextUtils.isEmpty.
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
