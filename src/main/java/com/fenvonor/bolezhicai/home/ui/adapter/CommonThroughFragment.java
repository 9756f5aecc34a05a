/*
 * Shows a list of companies with their open jobs, filled either from a JSON string of local search
 * results or from a paged server list. When local results were handed in, onViewCreated parses
 * them once and turns off both pull-to-refresh and load-more. lazyLoad fetches the first server
 * page, and the refresh layout's listener drives later requests. Paging uses a cursor: after each
 * non-empty page the last company's id is kept in last_id and sent with the next load-more, while
 * a refresh clears the shared list and requests again without it. Success, failure and exceptions
 * all end by finishing the refresh layout's spinners.
 */
package com.fenvonor.bolezhicai.home.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.common.adapter.MessageWrap;
import com.fenvonor.bolezhicai.ui.me.bean.ThroughTrainV2Bean;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonThroughFragment extends BaseFragment {
    @BindView(R.id.id_common_rl)
    RecyclerView id_common_rl;
    @BindView(R.id.id_common_sr)
    SmartRefreshLayout id_common_sr;
    private CommonThroughAdapter adapter;
    private String type;
    /**
     * Paging cursor: the company id of the last row loaded, or null before any page has arrived.
     */
    private String last_id;
    /**
     * The most recent page parsed from the server response.
     */
    private ArrayList<ThroughTrainV2Bean.Company> resultList;
    private static final String TAG = CommonThroughFragment.class.getSimpleName();
    private String key;
    /**
     * JSON array of companies from a local search; when non-empty, the fragment shows it instead
     * of fetching.
     */
    private String locanSearchItems;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_infomation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 保存从服务器搜索的关键字和类型
     */
    public void setDataBySearchServerData(String key, String type) {
        this.key = key;
        this.type = type;
    }

    /**
     * 通过从本地搜索的结果设置adapter
     */
    public void setDataBySearchLocalData(String data, String type) {
        this.locanSearchItems = data;
        this.type = type;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The local path touches id_common_sr and id_common_rl, so it has to wait until the view
        // exists.
        if (!TextUtils.isEmpty(locanSearchItems)) {
            setLocalSearchItemsAdapter();
        }
    }

    void setLocalSearchItemsAdapter() {
        showLoadingPage();
        initRefreshLayout();
        setDefalutAdapter();
        // No request is made for local results, so both gestures are disabled to stop the listener
        // from pulling server pages into this list.
        id_common_sr.setEnableLoadMore(false);
        id_common_sr.setEnableRefresh(false);
        // The cast relies on the parsed list being an ArrayList, which setAdapter's parameter type
        // requires.
        ArrayList<ThroughTrainV2Bean.Company> datas = (ArrayList<ThroughTrainV2Bean.Company>) JSON.parseArray(locanSearchItems, ThroughTrainV2Bean.Company.class);
        setAdapter(datas);
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        showLoadingPage();
        initRefreshLayout();
        setDefalutAdapter();
        // An empty cursor means the first page: getRequestData then sends no last_id at all.
        getRequestData("");
    }

    @Override
    public void initRefreshLayout() {
        id_common_sr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes the cursor saved by setAdapter from the previous page.
                getRequestData(last_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the adapter's own list first so the new first page replaces the rows
                // instead of extending them; last_id is overwritten only if that page is
                // non-empty.
                adapter.getDatas().clear();
                getRequestData("");
            }

        });
    }

    private void resetRefreshLayout() {
        id_common_sr.finishRefresh();
        id_common_sr.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {

    }

    /**
     * 获取数据
     *
     */
    private void getRequestData(String last_id) {
        Map<String, String> map = new HashMap<>();
        // For the first page the key is omitted entirely rather than sent with an empty value.
        if (!TextUtils.isEmpty(last_id)) {
            map.put("last_id", "" + last_id);
        }
        try {
            new HttpRequestTask(context, "http://api.example/api/r/offer_push/list_v2.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String response) {
                    resultList = (ArrayList<ThroughTrainV2Bean.Company>) JSONObject.parseArray(response, ThroughTrainV2Bean.Company.class);
                    // A full page means more may follow; a short page or a null parse turns
                    // load-more off, e.g. a page with fewer items than Config.PAGE_SIZI_SMALL ends
                    // paging.
                    if (resultList != null && resultList.size() == Config.PAGE_SIZI_SMALL) {
                        id_common_sr.setEnableLoadMore(true);
                    } else {
                        id_common_sr.setEnableLoadMore(false);
                    }
                    // Finishes whichever gesture started this request before the rows are updated.
                    resetRefreshLayout();
                    setAdapter(resultList);
                }

                @Override
                public void onFailed(String errorMsg) {
                    T.show(errorMsg);
                    resetRefreshLayout();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
            // Stops the spinners if building or starting the request throws, so the layout is not
            // left loading.
            resetRefreshLayout();
        }
    }

    /**
     * 设置adapter数据源
     */
    private void setDefalutAdapter() {
        id_common_rl.setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty list that the adapter keeps; every later page is appended into this
        // same list.
        adapter = new CommonThroughAdapter(context, new ArrayList<>());
        adapter.setCommonAdapter(id_common_rl);
    }

    private void setAdapter(ArrayList<ThroughTrainV2Bean.Company> resultList) {
        hideLoadingPage();
        if (resultList != null && resultList.size() > 0) {
            // Only a non-empty page moves the cursor, so an empty load-more keeps last_id on the
            // last row already shown.
            last_id = getLastJsonByType(resultList);
        }
        if (resultList != null) {
            adapter.getDatas().addAll(resultList);
        }
        adapter.notifyDataSetChanged();
        // Checks the accumulated list, not this page: the empty view appears only when nothing is
        // shown at all, e.g. after a refresh returns no rows.
        if (adapter.getDatas().size() == 0) {
            showEmptyViewPage();
        }
    }

    private String getLastJsonByType(ArrayList<ThroughTrainV2Bean.Company> resultList) {
        // The cursor is the last company's id as text; a page ending with company 57 gives "57".
        return "" + resultList.get(resultList.size() - 1).getCompany_id();
    }
}
