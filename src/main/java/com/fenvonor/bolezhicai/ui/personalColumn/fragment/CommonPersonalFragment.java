/*
 * Shows a paged list of column entries for one customer and one kind, loaded from the home query
 * endpoint and kept in step with like, follow and vote events from EventBus. lazyLoad wires the
 * refresh layout and adapter, then asks for the first page. Load-more sends the last info_id as a
 * cursor, while refresh empties the adapter and asks again with no cursor. Each reply is appended
 * to the adapter's data list, which the event handler also edits in place. Load-more stays on only
 * when a reply holds exactly Config.PAGE_SIZI_SMALL items.
 */
package com.fenvonor.bolezhicai.ui.personalColumn.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.common.adapter.MessageWrap;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.utils.L;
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

/**
 * 个人专栏
 */
public class CommonPersonalFragment extends BaseFragment {
    private CommonMicroAdapter adapter;
    @BindView(R.id.id_common_rl)
    RecyclerView id_common_rl;
    @BindView(R.id.id_common_sr)
    SmartRefreshLayout id_common_sr;

    private String type;
    private String customerId;
    /**
     * Paging cursor: the info_id of the last item of the most recent non-empty page. Refresh does
     * not clear it, but refresh passes "" instead of reading it.
     */
    private String last_id;
    /**
     * Holds only the most recently parsed page, not the whole list.
     */
    private ArrayList<CommonMicreAdapterBean> resultList;

    public CommonPersonalFragment() {
    }

    /**
     * Values go through the arguments Bundle rather than fields. When Android recreates a fragment
     * it uses the empty constructor, and only the Bundle carries type and customerId back for
     * onCreate to read.
     */
    public CommonPersonalFragment(String type, String customerId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("customerId", customerId);
        setArguments(args);
    }

    private static final String TAG = CommonPersonalFragment.class.getSimpleName();

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        showLoadingPage();
        initRefreshLayout();
        setDefaultAdapter();
        getRequestData("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needs arguments to be set, as the two-argument constructor does; with the empty
        // constructor alone getArguments() is null here.
        type = getArguments().getString("type");
        customerId = getArguments().getString("customerId");
        // Registration happens before the views and adapter exist, so events can arrive early;
        // onGetMessage returns when adapter is null.
        EventBus.getDefault().register(this);//订阅
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);//解注册
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_infomation;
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
                // The list is emptied before the request, so the reply, which setAdapter appends,
                // does not duplicate the rows already shown.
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
     * The parameter shadows the last_id field; first load and refresh pass "".
     */
    private void getRequestData(String last_id) {
        Map<String, String> map = new HashMap<>();
        map.put("kind", type);
        // see_customer_id is sent only when a customer id is given and differs from the signed-in
        // customer's id.
        if (customerId != null && !Config.getMyCustomer_id(context).equals(customerId)) {
            map.put("see_customer_id", customerId);
        }
        if (!TextUtils.isEmpty(last_id)) {
            map.put("last_id", "" + last_id);
        }
        L.i(TAG, "" + map);
        StringBuffer urlString = new StringBuffer();
        urlString.append("http://app.example/api/m/home/query.php" + "");
        L.i(TAG, "" + urlString.toString());
        try {
            new HttpRequestTask(context, urlString.toString(), map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String apiName, String result) {
                    resultList = (ArrayList<CommonMicreAdapterBean>) JSONObject.parseArray(result, CommonMicreAdapterBean.class);
                    // The page size is the test for more data. If PAGE_SIZI_SMALL were 10, a reply
                    // of 10 items would keep load-more on, and a reply of 7 or a null parse would
                    // turn it off.
                    if (resultList != null && resultList.size() == Config.PAGE_SIZI_SMALL) {
                        id_common_sr.setEnableLoadMore(true);
                    } else {
                        id_common_sr.setEnableLoadMore(false);
                    }
                    // The same request serves both refresh and load-more, so both indicators are
                    // finished.
                    resetRefreshLayout();
                    setAdapter(resultList);
                }

                @Override
                public void onFailed(String errormsg) {
                    T.show(errormsg);
                    resetRefreshLayout();
                }
            }).request();
        } catch (Exception e) {
            // The indicators are reset here too, so a throw while building or starting the request
            // does not leave a spinner running.
            e.printStackTrace();
            resetRefreshLayout();
        }
    }


    //设置Adapter
    private void setDefaultAdapter() {
        id_common_rl.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonMicroAdapter(context, new ArrayList<CommonMicreAdapterBean>());
        adapter.setCommonAdapter(id_common_rl);
    }

    //设置数据
    private void setAdapter(ArrayList<CommonMicreAdapterBean> list) {
        hideLoadingPage();
        if (list != null && list.size() > 0) {
            // The cursor moves only on a non-empty page, so an empty reply keeps the previous
            // cursor.
            last_id = getLastJsonByType(list);
        }
        if (list != null) {
            adapter.getDatas().addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The empty view depends on all accumulated rows, not just this page, so an empty later
        // page keeps earlier rows visible.
        if (adapter.getDatas().size() == 0) {
            showEmptyViewPage();
        } else {
            hideEmptyViewPage();
        }
    }

    //获取最后一条数据的ID
    private String getLastJsonByType(ArrayList<CommonMicreAdapterBean> list) {
        // The caller guarantees the list is non-empty; concatenating with "" turns the id into the
        // string sent as last_id.
        return list.get(list.size() - 1).getInfo_id() + "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap updateWrap) {
        if (adapter == null || adapter.getDatas().size() <= 0) {
            return;
        }
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            if (adapter.getDatas().get(i).getCustomer_id() == updateWrap.getCustomer_id()) {
                if (updateWrap.getType().equals("type_like")) {
                    adapter.getDatas().get(i).setLike_id(updateWrap.getLike_id());
                    adapter.getDatas().get(i).setLikes(updateWrap.getLike_id() > 0 ? (adapter.getDatas().get(i).getLikes() + 1) : (adapter.getDatas().get(i).getLikes() - 1));
                } else if (updateWrap.getType().equals("type_follow")) {
                    adapter.getDatas().get(i).setFollow_id(updateWrap.getFollow_id());
                } else if (updateWrap.getType().equals("type_support")) {
                    if (updateWrap.getPartCardBean() != null && updateWrap.getPartCardBean().getQuestion() != null) {
                        adapter.getDatas().get(i).setQuestion(updateWrap.getPartCardBean().getQuestion());
                        adapter.getDatas().get(i).setVoted("1");
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

}
