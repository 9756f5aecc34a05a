/*
 * Shows a paged, pull-to-refresh list of evaluation items loaded from the server, and opens an
 * item's test page in a web screen when it is tapped. initRecycler attaches an adapter to the
 * shared imageList, installs the refresh and load-more handlers, and then sends the first request.
 * requestHttpData uses lastId as a cursor. It sends last_id only once a page has arrived, and each
 * success moves the cursor to the last item's eval_id. lastId and imageList are shared by the two
 * handlers and the response callback, so each of them resets or updates both together.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.evaluating.adapter.EvalulatingAdapter;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvaluatingBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluatingActivity extends BaseActivity {


    @BindView(R.id.imageRecycler)
    RecyclerView imageRecycler;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * This is the same list instance that is handed to the adapter, so every clear or add must be
     * followed by notifyDataSetChanged for the screen to match.
     */
    ArrayList<EvaluatingBean> imageList = new ArrayList<>();
    private EvalulatingAdapter  mWorkplaceImageAdapter;
    // id of the last loaded item, -1 when loading the first page
    private int lastId = -1;
    /**
     * Needs no extras, because the screen loads everything itself from the server.
     */
    public static void jumpWorkPlaceActivity(Context context) {
        Intent intent = new Intent(context,EvaluatingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_workplace_image);
        setTitleText("职业测评");
        initRecycler();
    }

    private void initRecycler() {
        imageRecycler.setLayoutManager(new LinearLayoutManager(this));
        mWorkplaceImageAdapter = new EvalulatingAdapter(R.layout.item_workplace_image, imageList);
        View view = EmptyViewUtil.setEmptyView(this, "暂无数据");
        mWorkplaceImageAdapter.setEmptyView(view);
        imageRecycler.setAdapter(mWorkplaceImageAdapter);
        mWorkplaceImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes imageList directly, which works because the adapter
                // displays that same list.
                CommonJump.jumpWebActivity(EvaluatingActivity.this,imageList.get(position).getEval_name(),imageList.get(position).getTest_url());
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and resetting lastId to -1 makes the next request omit
                // last_id, so the first page is loaded again and does not append to the old data.
                imageList.clear();
                mWorkplaceImageAdapter.notifyDataSetChanged();
                lastId = -1;
                requestHttpData();
            }
        });
        // The list starts at the first page: with lastId at -1, no cursor is sent.
        lastId = -1;
        requestHttpData();
    }


    private void requestHttpData() {
        try {
            Map<String, String> paramsMap = new HashMap<>();
            // For example, with lastId 57 the request carries last_id=57. With -1 the map stays
            // empty.
            if (lastId >= 0) {
                paramsMap.put("last_id", "" + lastId);
            }
            HttpRequestTask httpRequestTask = new HttpRequestTask(this, "http://app.service.example/api/p/eval/list.php", paramsMap,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String message, String data) {
                            mSmartRefreshLayout.finishRefresh();
                            // A first-page response replaces whatever the list holds, so a refresh
                            // never shows duplicate items.
                            if (lastId < 0) {
                                imageList.clear();
                            }
                            List<EvaluatingBean> serverList = JSONObject.parseArray(data, EvaluatingBean.class);
                            if (serverList != null) {
                                imageList.addAll(serverList);
                            }
                            if (imageList != null && imageList.size() > 0) {
                                // The cursor becomes the eval_id of the last loaded item. If the
                                // server returns nothing, the previous cursor is kept.
                                lastId = imageList.get(imageList.size() - 1).getEval_id();
                            }
                            mWorkplaceImageAdapter.notifyDataSetChanged();
                            // A batch of fewer than 20 items, for example 12, marks the footer as
                            // having no more data. Whether load-more stays enabled is decided
                            // separately below, against Config.PAGE_SIZI.
                            mSmartRefreshLayout.finishLoadMore(0, true, serverList == null || serverList.size() < 20);
                            if (serverList == null || serverList.size() < Config.PAGE_SIZI) {
                                mSmartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                mSmartRefreshLayout.setEnableLoadMore(true);
                            }
                        }

                        @Override
                        public void onFailed(String message) {
                            // On failure, the list and lastId are left untouched, so a retry
                            // continues from the same cursor. Both animations are stopped so the
                            // indicators do not spin forever.
                            T.show(message);
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                        }
                    });
            httpRequestTask.request();
        } catch (Exception e) {
            // An exception while building the request is only printed, and neither refresh
            // indicator is stopped here.
            e.printStackTrace();
        }

    }
}
