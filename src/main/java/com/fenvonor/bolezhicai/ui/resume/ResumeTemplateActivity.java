/*
 * Shows a list of resume templates fetched page by page from the server, and acts on a tapped
 * template according to the jump type given at launch. onCreate reads the jump type, wires the
 * list and refresh layout, then loads the first page. Pull-to-refresh and load-more both go
 * through requestData, which rebuilds or extends mList and toggles load-more from the size of the
 * page. A tap either opens ExportsResumeActivity directly, or first saves the choice through
 * userThis, which then opens the export screen or returns the id to the caller.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.micro.bean.ResumeTemplateBean;
import com.fenvonor.bolezhicai.ui.resume.adapter.ResumeTemplateListAdapter;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：简历模板
 */
public class ResumeTemplateActivity extends BaseActivity {

    /**
     * Assigned by ResumeTemplateActivity_ViewBinding from the layout's rv_strategy view.
     */
    @BindView(R.id.rv_strategy)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_strategy)
    SmartRefreshLayout mSmartRefreshLayout;

    private ResumeTemplateListAdapter mAdapter;
    /**
     * requestData changes this list in place and then calls notifyDataSetChanged, so it must stay
     * the same instance that was handed to the adapter.
     */
    private List<ResumeTemplateBean> mList = new ArrayList<>();

    private static String JUMP_TYPE = "JUMP_TYPE";
    /**
     * Read from the launching intent, defaulting to 0 when the extra is absent. 0 opens the export
     * screen at once, 1 saves the template and then opens it, and 2 saves the template and returns
     * its id as a result.
     */
    private int jump_type;

    /**
     * With jump_type 2 the context must be an Activity, because it is cast to Activity for
     * startActivityForResult; any other value uses a plain startActivity.
     */
    public static void startResumeTemplateActivity(Context mContext, int jump_type, int requestCode) {
        Intent intent = new Intent(mContext, ResumeTemplateActivity.class);
        intent.putExtra(JUMP_TYPE, jump_type);
        if (jump_type == 2) {
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        } else {
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_resume_template);

        setTitleText("简历模版");

        if (getIntent() != null) {
            jump_type = getIntent().getIntExtra(JUMP_TYPE, 0);
        }

        initRecyclerView();

        // The first load uses refresh mode, so no last_id is sent and the list starts empty.
        requestData(false);
    }


    private void initRecyclerView() {
        mAdapter = new ResumeTemplateListAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);

        // The adapter shows this view whenever mList holds no items.
        View root = EmptyViewUtil.setEmptyView(context, "暂模板记录");
        mAdapter.setEmptyView(root);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResumeTemplateBean item = (ResumeTemplateBean) adapter.getItem(position);
                if (jump_type == 0) {
                    // Mode 0 only opens the export screen, with mode 0 and this template's id, and
                    // does not save the choice.
                    ExportsResumeActivity.startExportsResumeActivity(context, 0, item.getTemplate_id());
                } else if (jump_type == 1) {
                    // Modes 1 and 2 share this save call; userThis decides what happens after a
                    // successful save from jump_type.
                    userThis(item.getTemplate_id());
                } else if (jump_type == 2) {
                    userThis(item.getTemplate_id());
                }

            }
        });


        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(false);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
    }


    /**
     * isLoadMode true appends the next page after the last loaded template; false replaces the
     * whole list with the first page.
     */
    public void requestData(final boolean isLoadMode) {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", Config.getMyCustomer_id(context));

        // only page onwards from the last item when loading more; a refresh starts from the first page
        if (isLoadMode && mList != null && mList.size() > 0) {
            // The cursor is the id of the last template in the list. For example, if the last
            // loaded template has id 12, the request carries last_id "12".
            params.put("last_id", mList.get(mList.size() - 1).getTemplate_id() + "");
        }

        new HttpRequestTask(context, "http://app.example/api/u/resume_template/list.php", params, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String code, String msg) {
                // Both indicators are stopped whichever one started the request, so the same
                // callback serves refresh and load-more.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();

                try {
                    // The response body is parsed as a JSON array of ResumeTemplateBean; a null
                    // result adds nothing to the list.
                    List<ResumeTemplateBean> itemList = JSON.parseArray(msg, ResumeTemplateBean.class);

                    if (isLoadMode) {
                        if (itemList != null) {
                            mList.addAll(itemList);
                        }

                    } else {
                        // A refresh drops every old item before adding the new page, even when the
                        // new page is null.
                        mList.clear();

                        if (itemList != null) {
                            mList.addAll(itemList);
                        }

                    }

                    mAdapter.notifyDataSetChanged();
                    // A short page ends paging. If PAGE_SIZI were 10 and 7 items came back,
                    // load-more is turned off; a full page of 10 keeps it on.
                    if (itemList == null || itemList.size() < Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }
                } catch (Exception e) {
                    // A parse error leaves mList and the load-more state as they were, since the
                    // indicators were already stopped above.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String msg) {
                // On failure the list is left unchanged and only the indicators are stopped.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();

            }
        }).request();

    }


    /**
     * 保存所选模板
     */
    public void userThis(final int template_id){
        // Ids of zero or below send no request and have no effect.
        if(template_id>0){
            Map<String, String> params = new HashMap<>();
            params.put("customer_id", Config.getMyCustomer_id(context));
            params.put("template_id", template_id+"");
            new HttpRequestTask(context, "http://app.example/api/u/resume/resume_template_save.php", params,true,"", new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String msg) {
                    // After the server stores the choice, mode 1 moves on to export with that
                    // template, and mode 2 hands the id back to the caller.
                    if(jump_type==1){
                        ExportsResumeActivity.startExportsResumeActivity(context, 1, template_id);
                    }else if(jump_type==2){
                        Intent intent = new Intent();
                        intent.putExtra("template_id", template_id);
                        // The caller receives RESULT_OK and reads the chosen id from the
                        // "template_id" extra.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    // On a failed save the message is shown and the screen stays open.
                    T.show(msg);
                }
            }).request();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
