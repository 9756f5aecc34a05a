/*
 * Shows the user's own practice records in a paged list, in one of two modes picked by an integer
 * passed in the launching Intent. onCreate reads the mode, sets the title, the empty-state text
 * and the button target, then builds the list, and every onResume reloads the first page.
 * getRefreshData replaces listData and toggles the empty state. getMoreData appends the next page,
 * using the last row's exam_id as the cursor. Both send the same customer_id and a type derived
 * from the mode, and both enable load-more only after a full page.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.interview.InterviewCompanyActivity;
import com.fenvonor.bolezhicai.ui.me.adapter.PracticeListAdapter;
import com.fenvonor.bolezhicai.ui.me.bean.PracticeItemBean;
import com.fenvonor.bolezhicai.ui.workplace_higher.WorkplaceImageActivity;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 我的练习页面
 */

public class MyPracticeActivity extends BaseActivity {

    /**
     * Intent extra key: startMyPracticeActivity stores the mode under it and onCreate reads it
     * back.
     */
    private static String JUMP_TYPE = "JUMP_TYPE";

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_data_null)
    View ll_data_null;
    @BindView(R.id.tv_content_null)
    TextView tv_content_null;
    @BindView(R.id.bt_goto_practice_list)
    Button bt_goto_practice_list;

    /**
     * The adapter is built over this same list instance, so the callbacks change it in place and
     * then call notifyDataSetChanged instead of handing over a new list.
     */
    private List<PracticeItemBean> listData = new ArrayList<>();
    private PracticeListAdapter practiceListAdapter;
    /**
     * Mode from the Intent, 0 when absent. Modes 0 and 1 each pick their own texts, title and
     * request type; any other value keeps the layout's defaults and sends an empty type.
     */
    private int jumpType = 0;

    /**
     * Launches this screen in the given mode; for example, type 1 opens the simulated-practice
     * variant.
     */
    public static void startMyPracticeActivity(Context context, int type) {
        Intent intent = new Intent(context, MyPracticeActivity.class);
        intent.putExtra(JUMP_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_my_practice);
        Intent intent = getIntent();
        // Falls back to mode 0 when there is no Intent or no extra.
        if (intent != null) {
            jumpType = intent.getIntExtra(JUMP_TYPE, 0);
        }
        // In mode 0 the empty-state button opens the interview company screen. In mode 1 it opens
        // the workplace screen with argument 2.
        if (jumpType == 0) {
            tv_content_null.setText(R.string.my_practice_null_content_str);
            bt_goto_practice_list.setText(R.string.my_practice_null_goto_str);
            setTitleText(R.string.my_practice_title_str);
            bt_goto_practice_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (jumpType == 0) {
                        startActivity(new Intent(context, InterviewCompanyActivity.class));

                    } else {
                        startActivity(new Intent(context, WorkplaceImageActivity.class));
                    }
                }
            });
        } else if (jumpType == 1) {
            tv_content_null.setText(R.string.my_simulate_null_content_str);
            bt_goto_practice_list.setText(R.string.my_simulate_null_goto_str);
            setTitleText(R.string.my_simulate_title_str);
            bt_goto_practice_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WorkplaceImageActivity.jumpWorkPlaceActivity(context, 2);
                }
            });
        }
        // Must run after jumpType is settled, because the adapter receives the mode when it is
        // constructed.
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新数据
        getRefreshData(true);
    }

    /**
     * Creates the adapter over listData, wires pull-to-refresh to a full reload and wires
     * load-more to fetching the next page.
     */
    protected void initRecyclerView() {
        practiceListAdapter = new PracticeListAdapter(jumpType, listData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(practiceListAdapter);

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
    }

    /**
     * Requests the first page and replaces the whole list with it. The type parameter comes from
     * the mode: 0 gives "1", 1 gives "2" and anything else gives an empty string.
     */
    public void getRefreshData(boolean showPro) {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", Config.getMyCustomer_id(context));
        params.put("type", jumpType == 0 ? "1" : (jumpType == 1 ? "2" : ""));
        new HttpRequestTask(context, "http://api.example/api/p/interview/exam/mylist.php", params, false, null, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String message, String data) {
                // Ends the refresh animation before parsing, so it stops even if parsing throws.
                mSmartRefreshLayout.finishRefresh();
                try {
                    List<PracticeItemBean> list = JSON.parseArray(data, PracticeItemBean.class);
                    // The list is cleared only after a successful reply, so a failed reload keeps
                    // the old rows on screen.
                    listData.clear();
                    if (list != null) {
                        listData.addAll(list);
                    }
                    practiceListAdapter.notifyDataSetChanged();
                    checkDataNull();
                    // A full page suggests more rows may exist. Exactly PAGE_SIZI rows enables
                    // load-more; one row fewer, or a null parse, disables it.
                    if (list != null && list.size() >= Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                // No toast on failure. The empty-state view appears only if no rows were loaded
                // before.
                mSmartRefreshLayout.finishRefresh();
                checkDataNull();
            }
        }).request();
    }

    /**
     * Swaps between the empty-state block and the refresh layout. While the list is empty, the
     * list and its pull gesture are hidden, and the next reload comes from onResume.
     */
    private void checkDataNull() {
        if (listData.size() <= 0) {
            ll_data_null.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.setVisibility(View.GONE);
        } else {
            ll_data_null.setVisibility(View.GONE);
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Cursor paging: last_id is the exam_id of the last loaded row, made a string by concatenating
     * it to "". With an empty list it stays "". For example, rows ending with exam_id 58 send
     * last_id "58".
     */
    public void getMoreData() {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", Config.getMyCustomer_id(context));
        params.put("type", jumpType == 0 ? "1" : (jumpType == 1 ? "2" : ""));
        String lastId = "";
        if (listData != null && listData.size() > 0) {
            lastId += listData.get(listData.size() - 1).getExam_id();
        }
        params.put("last_id", lastId);
        new HttpRequestTask(context, "http://api.example/api/p/interview/exam/mylist.php", params, false, null, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String message, String data) {
                mSmartRefreshLayout.finishLoadMore();
                try {
                    List<PracticeItemBean> list = JSON.parseArray(data, PracticeItemBean.class);
                    if (list != null) {
                        // Appends after the existing rows. checkDataNull is not needed here
                        // because the list can only grow.
                        listData.addAll(list);
                    }
                    practiceListAdapter.notifyDataSetChanged();
                    // Applies the same full-page rule as the refresh.
                    if (list != null && list.size() >= Config.PAGE_SIZI) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                // Unlike a failed refresh, a failed page load shows the server message as a toast
                // and keeps the current rows.
                mSmartRefreshLayout.finishLoadMore();
                T.show(msg);
            }
        }).request();
    }
}
