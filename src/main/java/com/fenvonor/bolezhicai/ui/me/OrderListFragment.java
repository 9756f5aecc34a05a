/*
 * Shows one tab of the user's orders as a paged list, with the tab chosen by an integer kept in
 * the fragment arguments. onCreate restores that integer and subscribes to EventBus. When lazyLoad
 * runs, it builds the list and fetches the first page. A refresh replaces listData and sets
 * load-more from the page size; load-more appends the next page, keyed by the last order_id. A
 * PayEvent tagged 1, or any OrderListRefershEvent, triggers a reload, and the subscription ends in
 * onDestroy.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.bean.OrderListRefershEvent;
import com.fenvonor.bolezhicai.bean.PayEvent;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.adapter.OrderListAdapter;
import com.fenvonor.bolezhicai.ui.me.bean.OrderItemBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private List<OrderItemBean> listData = new ArrayList<>();
    private OrderListAdapter orderListAdapter;
    /**
     * Tab selector: 1 sends type "0", 2 sends type "1", and any other value sends an empty type.
     */
    private int jumpType = 0;
    private Context context;

    /**
     * Used when the fragment is re-created. It then relies on the arguments bundle written by the
     * other constructor.
     */
    public OrderListFragment() {
    }

    public OrderListFragment(int jumpType, Context context) {
        this.jumpType = jumpType;
        this.context = context;
        // Stores the mode in the arguments too, because onCreate reads it from there and
        // overwrites the field.
        Bundle args = new Bundle();
        args.putInt("jumpType", jumpType);
        setArguments(args);
    }

    public static OrderListFragment newInstance(int jumpType, Context context) {
        return new OrderListFragment(jumpType, context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set; the mode is always taken from them rather than from the
        // field.
        jumpType = getArguments().getInt("jumpType");
        // Replaces the context given to the constructor with the host activity.
        context = getActivity();
        // This registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Builds the adapter and listeners before the first request, since the callbacks use
        // orderListAdapter.
        initRecyclerView();
        getRefreshData();
    }

    @Override
    protected void initRecyclerView() {
        orderListAdapter = new OrderListAdapter(listData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(orderListAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefreshData();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMoreData();
            }
        });

        // Gives the adapter an empty-state view with the text "暂无订单" instead of toggling
        // visibility by hand.
        View emptyView = EmptyViewUtil.setEmptyView(requireActivity(), "暂无订单");
        orderListAdapter.setEmptyView(emptyView);
    }

    /**
     * Loads the first page and replaces all rows. A failure leaves the rows as they are and shows
     * the message.
     */
    public void getRefreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", Config.getMyCustomer_id(context));
        params.put("type", jumpType == 1 ? "0" : (jumpType == 2 ? "1" : ""));
        new HttpRequestTask(context, "http://api.example/api/u/order/list_v5.php", params, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String message, String data) {
                mSmartRefreshLayout.finishRefresh();
                try {
                    List<OrderItemBean> list = JSON.parseArray(data, OrderItemBean.class);
                    // The list is cleared only after a successful reply, so a failed reload keeps
                    // the old rows.
                    listData.clear();
                    if (list != null) {
                        listData.addAll(list);
                    }
                    // At least PAGE_SIZI rows enables load-more. Anything shorter, or a null
                    // parse, disables it.
                    if (list != null && list.size() >= Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                    orderListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                mSmartRefreshLayout.finishRefresh();
                T.show(msg);
            }
        }).request();
    }


    public void getMoreData() {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", Config.getMyCustomer_id(context));
        params.put("type", jumpType == 1 ? "0" : (jumpType == 2 ? "1" : ""));
        String lastId = "";
        // Cursor for the next page: the order_id of the last row as a string, or "" when nothing
        // is loaded.
        if (listData != null && listData.size() > 0) {
            lastId += listData.get(listData.size() - 1).getOrder_id();
        }
        params.put("last_id", lastId);
        new HttpRequestTask(context, "http://api.example/api/u/order/list_v5.php", params, false, null, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String message, String data) {
                mSmartRefreshLayout.finishLoadMore();
                try {
                    List<OrderItemBean> list = JSON.parseArray(data, OrderItemBean.class);
                    if (list != null) {
                        listData.addAll(list);
                    }
                    // This branch only disables. A full page leaves load-more as it was, which is
                    // already enabled because this callback came from load-more.
                    if (list == null || list.size() < Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                    orderListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                mSmartRefreshLayout.finishLoadMore();
                T.show(msg);
            }
        }).request();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_common;
    }

    /**
     * Delivered on the main thread, so the refresh can touch views. Only tag 1 reloads; other tags
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerPayEvent(PayEvent activityEvent) {
        if (activityEvent.getTag() == 1) {
            getRefreshData();
        }
    }

    /**
     * Reloads on every such event, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderListRefershEvent(OrderListRefershEvent activityEvent) {
        getRefreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
