/*
 * Paged list of user entries in one of three modes set by an int extra, and the mode chooses the
 * title, the endpoint and the adapter's row style. Pull-to-refresh resets lastId to -1 and fetches
 * the first page. Load-more sends the customer id of the last entry shown as last_id. Each reply
 * has the current user's own entry filtered out and is appended to mUpsBeanList, which the adapter
 * renders directly. Load-more stays enabled only while replies fill a whole page.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.workplace_higher.adapter.WorkplaceHigherUpsAdapter;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.UpsBean;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 职场巅峰 粉丝 关注
 * */
public class WorkplaceHigherUpsActivity extends BaseActivity {
    public static final String JUMP_TYPE_STR = "JUMP_TYPE_STR";

    @BindView(R.id.higherUpsRecycler)
    RecyclerView higherUpsRecycler;
    @BindView(R.id.upsRefresh)
    SmartRefreshLayout upsRefresh;
    private Boolean isLoadMode = false;
    /**
     * The adapter is given this same list instance, so rows change only by changing this list and
     * then notifying.
     */
    private ArrayList<UpsBean> mUpsBeanList = new ArrayList<>();
    private WorkplaceHigherUpsAdapter mWorkplaceHigherUpsAdapter;

    //    1.职场巅峰 2.关注 3.粉丝
    private int jumpType = 1;

    /**
     * -1 marks a first-page load; after each reply it holds the customer id of the last entry in
     * the list.
     */
    private int lastId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_work_place_higher_ups_new);
        if (getIntent() != null) {
            // Defaults to mode 1 when the extra is absent.
            jumpType = getIntent().getIntExtra(JUMP_TYPE_STR,1);
        }
        // Any value other than 1, 2 or 3 sets no title here.
        if (jumpType == 1) {
            setTitleText(getResources().getString(R.string.string_work_place_higher_ups));
        } else if (jumpType == 2) {
            setTitleText(getResources().getString(R.string.micro_one));
        }else if (jumpType == 3) {
            setTitleText(getResources().getString(R.string.string_fens));
        }
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        upsRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHttpData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getRequestData();
            }
        });
        // The adapter and empty view are set up before the first request, so the reply has a list
        // to land in.
        initDefultData();
        getHttpData();
    }

    private void initDefultData() {
        higherUpsRecycler.setLayoutManager(new LinearLayoutManager(this));
        mWorkplaceHigherUpsAdapter = new WorkplaceHigherUpsAdapter(R.layout.item_higher_ups, mUpsBeanList,jumpType);
        higherUpsRecycler.setAdapter(mWorkplaceHigherUpsAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
        TextView txtEmpty = view.findViewById(R.id.txtEmpty);
        txtEmpty.setText("暂无数据");
        mWorkplaceHigherUpsAdapter.setEmptyView(view);
    }

    /**
     * Stops the refresh spinner and redraws from mUpsBeanList; the load-more spinner is closed
     * separately by the caller.
     */
    protected void finishTask() {
        upsRefresh.finishRefresh();
        mWorkplaceHigherUpsAdapter.notifyDataSetChanged();
    }

    public void getHttpData() {
        // Resetting lastId makes getRequestData omit last_id and makes the success path clear the
        // list before adding the reply.
        lastId = -1;
        getRequestData();
    }

    private void getRequestData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("customer_id", Config.getMyCustomer_id(this));
        // A lastId of 0 or below sends no last_id, which requests the first page.
        if (lastId > 0) {
            paramsMap.put("last_id", lastId + "");
        }
        String url = null;
        try {
            if (jumpType == 1) {
                //职场巅峰
                url = "http://app.example/api/u/customer/star_list.php";
            } else if (jumpType == 2) {
                //关注
                url = "http://app.example/api/m/home/myfollows.php";
            } else if (jumpType == 3) {
                //粉丝
                url = "http://app.example/api/m/home/myfans.php";
            }
            new HttpRequestTask(this, url, paramsMap, false, "加载中", false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String tips, String data) {
                    List<UpsBean> userInfoList = JSONObject.parseArray(data, UpsBean.class);
                    if (userInfoList == null) {
                        userInfoList = new ArrayList<>();
                    }
                    // Only a fresh load clears the list; a load-more reply is appended after the
                    // existing rows.
                    if (lastId < 0) {
                        mUpsBeanList.clear();
                    }
                    for (int i = 0; i < userInfoList.size(); i++) {
                        // The ids are compared as strings, because Config returns the current
                        // customer id as text.
                        if (("" + userInfoList.get(i).getCustomer_id()).equals(Config.getMyCustomer_id(context))) {
                            //列表中不显示我自己
                            userInfoList.remove(i);
                        }
                    }
                    mUpsBeanList.addAll(userInfoList);
                    if (mUpsBeanList != null && mUpsBeanList.size() > 0) {
                        // For example, if the last entry now has customer id 57, the next
                        // load-more sends last_id=57.
                        lastId = mUpsBeanList.get(mUpsBeanList.size() - 1).getCustomer_id();
                    }
                    finishTask();
                    // The last argument marks no more data when the filtered page is empty.
                    upsRefresh.finishLoadMore(0, true, userInfoList == null || userInfoList.size() <= 0);
                    // The size checked is after the user's own entry was removed, so a page
                    // shorter than Config.PAGE_SIZI disables further load-more.
                    if (userInfoList != null && userInfoList.size() >= Config.PAGE_SIZI) {
                        upsRefresh.setEnableLoadMore(true);
                    } else {
                        upsRefresh.setEnableLoadMore(false);
                    }
                }

                @Override
                public void onFailed(String err) {
                    // Both are closed as failed, so whichever gesture started the request stops
                    // its spinner.
                    upsRefresh.finishRefresh(false);
                    upsRefresh.finishLoadMore(false);
                    T.show(err);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
