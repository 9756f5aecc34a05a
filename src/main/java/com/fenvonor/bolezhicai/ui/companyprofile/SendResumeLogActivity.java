/*
 * Shows a paged list of résumé delivery records fetched from the server, with pull-to-refresh and
 * load-more. onCreate wires both gestures to getRequestData, builds an inline adapter over the
 * shared listData list and starts the first load. getRequestData sends the deliver_id of the last
 * loaded record as a cursor when loading more. Its callback parses the JSON array into
 * SendResumeLogBean items, replaces or appends them in listData, redraws the adapter, and enables
 * load-more only when a full page came back. Both the success and failure callbacks end the
 * refresh and load-more animations.
 */
package com.fenvonor.bolezhicai.ui.companyprofile;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.companyprofile.bean.SendResumeLogBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投递记录
 */
public class SendResumeLogActivity extends BaseActivity {

    @BindView(R.id.id_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.id_common_recycler)
    RecyclerView mRecyclerView;

    /**
     * Rows shown by the adapter; getRequestData changes it in place and then calls
     * notifyDataSetChanged.
     */
    List<SendResumeLogBean> listData = new ArrayList<>();
    /**
     * Set in onCreate; getRequestData checks it for null before notifying.
     */
    BaseQuickAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this layout, whose ids fill mSmartRefreshLayout and mRecyclerView; the calls below
        // use those fields.
        bindView(R.layout.activity_common_refresh_recyclerview);
        setTitleText("投递记录");

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true makes a successful response replace the list instead of appending to it.
                getRequestData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false sends the last record's id so the server returns the following page.
                getRequestData(false);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // convert copies each record's strings straight into the row views, and its image URL into
        // the avatar through GlideUtils.
        adapter = new BaseQuickAdapter<SendResumeLogBean, BaseViewHolder>(R.layout.item_send_resume_log, listData) {
            @Override
            protected void convert(BaseViewHolder helper, SendResumeLogBean item) {
                ImageView ivAvatar = helper.getView(R.id.ivAvatar);
                TextView tvJobName = helper.getView(R.id.tvJobName);
                TextView tvCompanyName = helper.getView(R.id.tvCompanyName);
                TextView tvState = helper.getView(R.id.tvState);
                TextView tvTime = helper.getView(R.id.tvTime);

                GlideUtils.loadImageNoRadis(SendResumeLogActivity.this.context, ivAvatar, item.getImg());
                tvJobName.setText(item.getJob_name());
                tvCompanyName.setText(item.getCompany_abbr());
                tvState.setText(item.getState());
                tvTime.setText(item.getCreate_time());
            }
        };
        // Shown by the adapter while listData has no items.
        adapter.setEmptyView(EmptyViewUtil.setEmptyView(context, "暂无记录"));
        mRecyclerView.setAdapter(adapter);

        // The first load is treated as a refresh, so no cursor is sent.
        getRequestData(true);
    }

    private void getRequestData(boolean isRefresh) {
        Map<String, String> params = new HashMap<>();
        if (!isRefresh) {
            // With an empty list no last_id is sent, so load-more then asks for the first page.
            // Example: if the last record has deliver_id "57", the request carries last_id=57.
            if (listData != null && listData.size() > 0) {
                params.put("last_id", listData.get(listData.size() - 1).getDeliver_id() + "");
            }
        }
        new HttpRequestTask(SendResumeLogActivity.this, "https://app.jobs-service.example/api/r/offer/deliver_list2.php"
                , params, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String rawData, String data) {
                // One callback serves both modes, so both animations are ended.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                List<SendResumeLogBean> bersonalOfferBeanList = JSONArray.parseArray(data, SendResumeLogBean.class);
                // The list is cleared only after a successful reply, so old rows stay visible if
                // the request fails.
                if (isRefresh) {
                    listData.clear();
                }
                // A null parse result adds nothing but still updates load-more below.
                if (bersonalOfferBeanList != null) {
                    listData.addAll(bersonalOfferBeanList);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Example: if PAGE_SIZI is 10, a reply with 10 items enables load-more and one
                // with 7 disables it.
                if (bersonalOfferBeanList != null && bersonalOfferBeanList.size() >= Config.PAGE_SIZI) {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // On failure the list and the load-more state stay as they were.
                T.show(context, errorMsg);
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }
        }).request();
    }
}
