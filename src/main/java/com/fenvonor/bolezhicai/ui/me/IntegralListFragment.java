/*
 * Shows a customer's points records in a pull-to-refresh list that can load more. The first load,
 * run from lazyLoad, builds the adapter and listeners and then fetches the first page.
 * Pull-to-refresh replaces listData with a fresh page, while load-more appends the page that
 * follows the last shown point_id. Both requests share listData, which the adapter renders
 * directly, and both turn load-more off once a page comes back shorter than Config.PAGE_SIZI.
 * jumpType picks which kind of record is requested.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.adapter.IntegralListAdapter;
import com.fenvonor.bolezhicai.ui.me.bean.IntegralItemBean;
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

public class IntegralListFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private IntegralListAdapter integralListAdapter;
    /**
     * The adapter holds this same instance, so both requests change it in place and then notify
     * the adapter rather than replacing it.
     */
    private List<IntegralItemBean> listData = new ArrayList<>();
    /**
     * Selects the record kind sent with each request. onCreate sets it from the "jumpType"
     * argument, so the value in the Bundle is the one that counts.
     */
    private int jumpType = 0;
    private Context mContext;

    public IntegralListFragment(){
    }

    /**
     * Stores jumpType in the arguments Bundle as well as in the field, because onCreate reads it
     * back from the Bundle.
     */
    public IntegralListFragment(int jumpType, Context mContext){
        this.jumpType = jumpType;
        this.mContext = mContext;
        Bundle args = new Bundle();
        args.putInt("jumpType", jumpType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jumpType = getArguments().getInt("jumpType");
        // Requests use the hosting activity as their context, which replaces any context passed to
        // the constructor.
        mContext = getActivity();
    }

    public static IntegralListFragment newInstance(int jumpType, Context mContext){
        return new IntegralListFragment(jumpType, mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_integral;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The list is set up before the first request because the response callbacks use
     * integralListAdapter and mSmartRefreshLayout.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        initRecyclerView();
        getRefreshData(false);
    }

    @Override
    protected void initRecyclerView() {
        integralListAdapter = new IntegralListAdapter(listData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(integralListAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefreshData(false);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMoreData();
            }
        });
        // The adapter shows this view while listData is empty, for example after a first response
        // with no records.
        View view = EmptyViewUtil.setEmptyView(requireActivity(), "暂无乐豆记录");
        integralListAdapter.setEmptyView(view);
    }

    /**
     * Fetches the first page by sending no last_id, then replaces the current contents with it.
     */
    public void getRefreshData(final boolean showToast) {
        Map<String,String> map = new HashMap<>();
        map.put("customer_id", Config.getMyCustomer_id(context));
        // jumpType 1 -> kind "1", jumpType 2 -> kind "0", otherwise no filter
        map.put("kind", jumpType==1?"1":(jumpType==2?"0":""));
        new HttpRequestTask(mContext, "http://app.service.example/api/u/customer/points/list.php", map, false, null, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String data, String msg) {
                // Ends the refresh animation before parsing, so it stops even if parsing throws.
                mSmartRefreshLayout.finishRefresh();
                try {

                    // Records are parsed from msg, not data. If parsing throws, this happens
                    // before the clear, so the shown list stays as it was.
                    List<IntegralItemBean> list = JSON.parseArray(msg, IntegralItemBean.class);
                    listData.clear();
                    if (list!=null){
                        listData.addAll(list);
                    }
                    integralListAdapter.notifyDataSetChanged();

                    // A short page means there is nothing more to load. If PAGE_SIZI were 10, a
                    // reply of 7 items would disable load-more, and a reply of exactly 10 would
                    // keep it enabled.
                    if (list==null || list.size()<Config.PAGE_SIZI){
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }else {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                mSmartRefreshLayout.finishRefresh();
                // On failure the list and the load-more setting keep their previous state, and
                // only the message is shown.
                T.show(msg);
            }
        }).request();
    }

    /**
     * Requests the records that follow the last one shown and appends them.
     */
    public void getMoreData(){

        Map<String,String> map = new HashMap<>();
        map.put("customer_id", Config.getMyCustomer_id(context));
        // jumpType 1 -> kind "1", jumpType 2 -> kind "0", otherwise no filter
        map.put("kind", jumpType==1?"1":(jumpType==2?"0":""));
        // last_id is the point_id of the last item, such as "57" when the list ends with point_id
        // 57. An empty list sends an empty last_id.
        String last_id = "";
        if (listData!=null && listData.size()>0){
            last_id+=listData.get(listData.size()-1).getPoint_id();
        }
        map.put("last_id", last_id);
        new HttpRequestTask(mContext, "http://app.service.example/api/u/customer/points/list.php", map, false, null, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String data, String msg) {
                mSmartRefreshLayout.finishLoadMore();
                try {
                    List<IntegralItemBean> list = JSON.parseArray(msg, IntegralItemBean.class);

                    if (list!=null){
                        // There is no clear here, so the new records are appended after the
                        // existing ones.
                        listData.addAll(list);
                    }
                    integralListAdapter.notifyDataSetChanged();

                    if (list==null || list.size()<Config.PAGE_SIZI){
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }else {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                // Ends the load-more animation. The list and the load-more setting stay unchanged.
                mSmartRefreshLayout.finishLoadMore();
                T.show(msg);

            }
        }).request();
    }

}
