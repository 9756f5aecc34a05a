/*
 * Shows search results in a pull-to-refresh list, in one of two modes chosen by the factory used.
 * In remote mode it pages through a search request built from key and type, reading the response
 * array and the cursor id that type selects. In local mode it shows a list passed in as a JSON
 * argument, with refresh and load-more turned off and no request made. Rows are appended to the
 * adapter, and an empty page is shown when nothing is loaded. Follow and vote events from the bus
 * patch rows of the matching author in place, and like events change nothing.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.utils.MarginUtils;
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

public class CommonSearchMicroFragment extends BaseFragment {
    private static final String TAG = CommonSearchMicroFragment.class.getSimpleName();
    private String key;
    private String type;
    /**
     * JSON array text of rows for local mode; when it is non-empty the fragment is in local mode.
     */
    private String locanSearchItems ;
    /**
     * Paging cursor: info_id or subject_id of the last appended row, chosen by type.
     */
    private String last_id ;
    @BindView(R.id.id_common_rl)
    RecyclerView id_common_rl ;
    @BindView(R.id.id_common_sr)
    SmartRefreshLayout id_common_sr ;
    private ArrayList<CommonMicreAdapterBean> resultList;
    private CommonMicroAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this) ;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this) ;
        super.onDestroy();
    }

    public static Fragment newInstanceBySearch(String key, String type){
        CommonSearchMicroFragment fragment = new CommonSearchMicroFragment();
        Bundle bundle = new Bundle() ;
        bundle.putString("key",key) ;
        bundle.putString("type",type) ;
        fragment.setArguments(bundle);
        return fragment ;
    }

    /**
     * Stores the list under locanSearchItems and sets no key, so key reads back as null.
     */
    public static Fragment newInstanceByLocalSearch(String key, String type){
        CommonSearchMicroFragment fragment = new CommonSearchMicroFragment();
        Bundle bundle = new Bundle() ;
        bundle.putString("locanSearchItems",key) ;
        bundle.putString("type",type) ;
        fragment.setArguments(bundle);
        return fragment ;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both factories set arguments, and keys that were not set read back as null. Read
        // first: super may already run lazyLoad, which searches for key.
        key = getArguments().getString("key") ;
        type = getArguments().getString("type") ;
        locanSearchItems = getArguments().getString("locanSearchItems") ;
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(locanSearchItems)){
            setLocalSearchItemsAdapter() ;
        }
    }

    /**
     * The listener is installed but refresh and load-more are both disabled, and the list is
     * parsed straight from the argument with no request.
     */
    void setLocalSearchItemsAdapter(){
        showLoadingPage();
        initRefreshLayout();
        MarginUtils.setViewBottomMargin(context,id_common_rl,0);
        setDefalutAdapter();
        id_common_sr.setEnableLoadMore(false) ;
        id_common_sr.setEnableRefresh(false);

        setAdapter((ArrayList<CommonMicreAdapterBean>) JSON.parseArray(locanSearchItems,CommonMicreAdapterBean.class));
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Local mode is filled from the arguments in onViewCreated and does not search.
        if (!TextUtils.isEmpty(locanSearchItems)) return;
        //上拉加载更多，下拉刷新
        showLoadingPage();

        initRefreshLayout() ;

        setDefalutAdapter();
        getRequestData("");

    }

    @Override
    public void initRefreshLayout() {
        id_common_sr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getRequestData(last_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // last_id is not cleared here, but the first page is requested with "" so no
                // cursor is sent.
                adapter.getDatas().clear();
                adapter.notifyDataSetChanged();
                getRequestData("");

            }
        });
    }

    private void resetRefreshLayout() {
        id_common_sr.finishRefresh();
        id_common_sr.finishLoadMore();
    }

    /**
     * Sends stype and key, plus last_id when a cursor is given; for example type "4", key "java"
     * and last_id "88" send stype=4, key=java, last_id=88.
     */
    private void getRequestData(String last_id) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("stype",type) ;
        parameter.put("key",key) ;
        if (!TextUtils.isEmpty(last_id))
            parameter.put("last_id","" + last_id) ;
        try {
            HttpRequestTask task = new HttpRequestTask(context, "http://app.jobs.example/api/s/search/search_v5.php", parameter,
                    new HttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String result, String endResult) {
                            // The response is an object, and type picks which array inside it to
                            // read.
                            String resultList = getParseJsonByType(endResult);
                           CommonSearchMicroFragment.this.resultList = (ArrayList<CommonMicreAdapterBean>) JSONObject.parseArray(resultList, CommonMicreAdapterBean.class);
                                // Only a full page of PAGE_SIZI_SMALL rows keeps load-more on.
                                if (CommonSearchMicroFragment.this.resultList != null && CommonSearchMicroFragment.this.resultList.size() == Config.PAGE_SIZI_SMALL) {
                                    id_common_sr.setEnableLoadMore(true);
                                } else {
                                    id_common_sr.setEnableLoadMore(false);
                                }
                                resetRefreshLayout() ;

                                setAdapter(CommonSearchMicroFragment.this.resultList);



                        }

                        @Override
                        public void onFailed(String msg) {
                            T.show(msg);
                            resetRefreshLayout();
                        }
                    }) ;
            task.request();
        } catch (Exception e) {
            e.printStackTrace();
            resetRefreshLayout();
        }
    }

    private void setDefalutAdapter() {
        id_common_rl.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonMicroAdapter(context, new ArrayList<CommonMicreAdapterBean>());
        adapter.setCommonAdapter(id_common_rl);
    }

    /**
     * Appends and keeps the old cursor for an empty page; the empty page is shown only when the
     * list still has no rows after appending.
     */
    private void setAdapter(ArrayList<CommonMicreAdapterBean> resultList){
        hideLoadingPage();
        if (resultList != null && resultList.size() > 0)
        last_id = getLastJsonByType(resultList) ;
        if (resultList != null)
        adapter.getDatas().addAll(resultList);
        adapter.notifyDataSetChanged();
        if (adapter.getDatas().size() == 0)
        showEmptyViewPage();
    }

    /**
     * "4" reads info1, "5" reads info2, and any other type reads hot_answer.
     */
    private String getParseJsonByType(String endResult) {
        if (type.equals("4")){
            return JSON.parseObject(endResult).getString("info1") ;
        }else if (type.equals("5")){
            return JSON.parseObject(endResult).getString("info2") ;
        }else {
            return JSON.parseObject(endResult).getString("hot_answer") ;
        }
    }

    /**
     * Matches getParseJsonByType: info1 and info2 rows page by info_id, hot_answer rows by
     * subject_id.
     */
    private String getLastJsonByType(ArrayList<CommonMicreAdapterBean> resultList) {
        if (type.equals("4") || type.equals("5")){
            return  "" + resultList.get(resultList.size() - 1).getInfo_id() ;
        }else {
            return "" + resultList.get(resultList.size() - 1).getSubject_id() ;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_infomation;
    }

    /**
     * Rows are matched by customer_id alone, so a follow or a vote is applied to every row of that
     * author, and like messages are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap){
        if (adapter == null || adapter.getDatas().size() <= 0) return;
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            if (adapter.getDatas().get(i).getCustomer_id() == messageWrap.getCustomer_id()) {
                if (!messageWrap.getType().equals("type_like")){
                    if (messageWrap.getType().equals("type_follow")){
                        adapter.getDatas().get(i).setFollow_id(messageWrap.getFollow_id());
                    }else if (messageWrap.getType().equals("type_support")){
                        if (messageWrap.getPartCardBean() != null && messageWrap.getPartCardBean().getQuestion() != null ) {
                            adapter.getDatas().get(i).setQuestion(messageWrap.getPartCardBean().getQuestion());
                            adapter.getDatas().get(i).setVoted("1");
                        }
                    }
                }

            }

        }
        // The whole list is redrawn even when no row matched.
        adapter.notifyDataSetChanged();
    }
}
