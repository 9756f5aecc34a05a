/*
 * Lists the coupons of one state in a tab and loads them page by page from the server. The type,
 * kept in the arguments, is both the request's "state" and the row style. The first request waits
 * until the tab becomes visible. Later resumes reload from the first page, and pull-to-refresh
 * clears the list and reloads. Load-more sends the id of the last coupon as a cursor. mCouponList
 * is shared by reference with the adapter, so each change is followed by notifyDataSetChanged.
 */
package com.fenvonor.bolezhicai.ui.coupon.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.coupon.adapter.CouponAdapter;
import com.fenvonor.bolezhicai.ui.coupon.bean.CouponBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private CouponAdapter mCouponAdapter;
    private List<CouponBean> mCouponList = new ArrayList<>();
    /**
     * -1 means the next request is for the first page, so no last_id is sent. After a successful
     * load it holds the last listed coupon's id.
     */
    private int lastId = -1;
    /**
     * Set to false after the first visible call to lazyLoadRequest, so tab switches never request
     * again.
     */
    private boolean isFirstRequest = true;
    private boolean isUIVisible = false;
    /**
     * Stays false through the first onResume, so that resume does not duplicate the lazy first
     * load.
     */
    private boolean isOnResumeRequest = false;
    private int type;
    private Context context;

    public CouponFragment() {
    }

    /**
     * Puts type into the arguments so that onCreate can read it back even when the framework
     * re-creates the fragment with the no-argument constructor.
     */
    public CouponFragment(int type, Context context) {
        this.type = type;
        this.context = context;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
        // Replaces any context passed in with the host activity, which requestHttpData uses for
        // the customer id and the request.
        context = getActivity();
    }

    public static CouponFragment newInstance(int type,Context context) {
        return new CouponFragment(type,context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void finishCreateView(Bundle state) {
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isUIVisible = true;
            lazyLoadRequest();
        } else {
            isUIVisible = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the flag false on the first resume, nothing is requested. On the second and later
        // resumes the cursor resets to -1 and the first page is fetched again.
        if (isOnResumeRequest) {
            lastId = -1;
            requestHttpData();
        }
        isOnResumeRequest =true;
    }

    protected void lazyLoadRequest() {
        if (!isUIVisible) {
            return;
        }
        if (isFirstRequest) {
            requestHttpData();
        }
        // Both flags are cleared, so later calls return early or skip the request.
        isFirstRequest = false;
        isUIVisible = false;
    }

    private void initView() {

        // Load-more keeps the current lastId to fetch the following page. Refresh resets the
        // cursor and empties the shown list before asking for page one.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastId = -1;
                mCouponList.clear();
                mCouponAdapter.notifyDataSetChanged();
                requestHttpData();
            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter receives the same list instance that requestHttpData fills, and type for row
        // styling.
        mCouponAdapter = new CouponAdapter(R.layout.item_coupon_view,mCouponList,type);
        mRecyclerView.setAdapter(mCouponAdapter);


        // BaseQuickAdapter shows this empty view whenever the list has no items.
        View empty = EmptyViewUtil.setEmptyView(requireActivity(), "暂无优惠券");
        mCouponAdapter.setEmptyView(empty);
    }


    private void requestHttpData() {

        try {

            Map<String, String> param = new HashMap<>();
            param.put("customer_id", Config.getMyCustomer_id(context));
            param.put("state", "" + type);
            // last_id is only sent after at least one coupon has been loaded.
            if (lastId> -1) {
                param.put("last_id", "" + lastId);
            }
            new HttpRequestTask(context, "http://api.example/api/u/customer/coupon/list.php", param, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String data) {

                    List<CouponBean> tempList = (List<CouponBean>) JSONObject.parseArray(data, CouponBean.class);

                    // A negative cursor marks a first-page result, so it replaces the list instead
                    // of being appended.
                    if (lastId<0) {
                        mCouponList.clear();
                    }
                    if (tempList != null) {
                        mCouponList.addAll(tempList);
                    }
                    if (mCouponList != null && mCouponList.size() > 0) {
                        // For example, if the loaded ids are 9, 7 and 4, lastId becomes 4 and the
                        // next load-more sends last_id=4.
                        lastId = mCouponList.get(mCouponList.size() - 1).getCoupon_id();
                    }
                    mSmartRefreshLayout.finishRefresh();
                    // A success finish with no delay; an empty or null page also marks that there
                    // is no more data.
                    mSmartRefreshLayout.finishLoadMore(0, true, tempList == null || tempList.size() <= 0 ? true : false);
                    mCouponAdapter.notifyDataSetChanged();
                     // A page shorter than Config.PAGE_SIZI is taken as the last one and turns
                     // load-more off; a full page turns it on again.
                     if (tempList == null || tempList.size() < Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }

                }

                @Override
                public void onFailed(String message) {
                    T.show(message);
                    closeRefresh();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeRefresh() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }
}
