/*
 * Shows one kind of collected item, questions or information, in a paged list with pull-to-refresh
 * and load more. The "type" argument picks both the endpoint and an extra type parameter. lazyLoad
 * wires the refresh layout, builds an empty adapter and asks for the first page. Each reply is
 * appended to the adapter's data, and its last collect_id becomes the cursor for the next page.
 * Like, follow and vote changes posted on the event bus are applied in place to matching rows.
 */
package com.fenvonor.bolezhicai.ui.collection.fragment;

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

public class CommonCollectionFragment extends BaseFragment {

    private static final String TAG = CommonCollectionFragment.class.getSimpleName();
    
    /**
     * Set from the arguments in onCreate: "1" uses the subject list, and any other value uses the
     * information list.
     */
    private String type;

    @BindView(R.id.id_common_sr)
    SmartRefreshLayout id_common_sr;

    @BindView(R.id.id_common_rl)
    RecyclerView id_common_rl;

    private ArrayList<CommonMicreAdapterBean> resultList;
    private CommonMicroAdapter adapter;
    /**
     * Cursor for load more, taken from the last collect_id of the latest non-empty page. Refresh
     * passes "" explicitly, so the old value is not sent then.
     */
    private String last_id;

    public CommonCollectionFragment() {
    }

    /**
     * The type goes through the arguments bundle that onCreate reads, so fragments built this way
     * keep it when recreated.
     */
    public CommonCollectionFragment(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needs the arguments set by the one-argument constructor, since it reads them before
        // anything else.
        type = getArguments().getString("type");
        // This registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The listener and adapter are set up before the request is made, because the reply
        // handler uses both the refresh layout and the adapter.
        showLoadingPage();
        initRefreshLayout();
        setDefaultAdapter();
        getRequestData("");
    }

    @Override
    public void initRefreshLayout() {
        //列表加载
        id_common_sr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getRequestData(last_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request keeps a refresh from appending the first page after
                // the old rows.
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
     * 数据请求
     */
    private void getRequestData(String last_id) {
        Map<String, String> paramsMap = new HashMap<>();
        // An empty or null last_id means the first page, so no cursor is sent.
        if (!TextUtils.isEmpty(last_id)) {
            paramsMap.put("last_id", last_id + "");
        }

        String url = "";
        // Maps the type to a request. For example, type "3" goes to the info endpoint with type=2,
        // type "2" sends type=1, and type "1" uses the subject endpoint with no type parameter.
        if(type.equals("1")){
            url = "https://app.learning.example/api/m/subject/collect_list.php";
        }else{
            if(type.equals("2")){
                paramsMap.put("type","1");
            }else{
                paramsMap.put("type","2");
            }
            url = "https://app.learning.example/api/m/info/collect_list.php";
        }
        L.i(TAG,"" + paramsMap);
        L.i(TAG,"" + url);

        try {
            new HttpRequestTask(context, url, paramsMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String result, String message) {
                    resultList = (ArrayList<CommonMicreAdapterBean>) JSONObject.parseArray(message, CommonMicreAdapterBean.class);
                    // A page of exactly Config.PAGE_SIZI_SMALL items turns load more on. A
                    // shorter, empty or null page turns it off as the end of the list.
                    if (resultList != null && resultList.size() == Config.PAGE_SIZI_SMALL) {
                        id_common_sr.setEnableLoadMore(true);
                    } else {
                        id_common_sr.setEnableLoadMore(false);
                    }

                    // Both spinners are stopped on every outcome (success, failure or a thrown
                    // exception), so the layout does not stay in a loading state.
                    resetRefreshLayout();
                    setAdapter(resultList);
                }

                @Override
                public void onFailed(String error) {
                    T.show(error);
                    resetRefreshLayout();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
            resetRefreshLayout();
        }
    }

    private void setDefaultAdapter() {
        id_common_rl.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonMicroAdapter(context, new ArrayList());
        adapter.setCommonAdapter(id_common_rl);
    }

    private void setAdapter(ArrayList<CommonMicreAdapterBean> mCircleList) {

        hideLoadingPage();//隐藏加载页

        // The cursor only moves when the page had items, so an empty page keeps the previous
        // last_id.
        if (mCircleList != null && mCircleList.size() > 0) {
            last_id = getLastJsonByType(mCircleList);
        }

        if (mCircleList != null) {
            adapter.getDatas().addAll(mCircleList);
        }
        adapter.notifyDataSetChanged();

        // The empty view depends on the total held by the adapter, not on this page, so an empty
        // later page keeps the earlier rows visible.
        if (adapter.getDatas().size() == 0) {
            showEmptyViewPage();
        } else {
            hideEmptyViewPage();
        }
    }

    private String getLastJsonByType(ArrayList<CommonMicreAdapterBean> mCircleList) {
        // The cursor is the collect_id of the last row, sent as text.
        return mCircleList.get(mCircleList.size() - 1).getCollect_id() + "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap mMessageWrap) {
        // Nothing to update before the first page arrives or while the list is empty.
        if (adapter == null || adapter.getDatas().size() <= 0) {
            return;
        }
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            // Every row whose customer_id equals the event's is updated, so several rows from one
            // customer change together.
            if (adapter.getDatas().get(i).getCustomer_id() == mMessageWrap.getCustomer_id()) {
                if (mMessageWrap.getType().equals("type_like")) {//点赞
                    adapter.getDatas().get(i).setLike_id(mMessageWrap.getLike_id());
                    // A like_id above zero counts as a new like, so likes 5 becomes 6. A like_id
                    // of 0 or less counts as a removal, so 5 becomes 4.
                    adapter.getDatas().get(i).setLikes(mMessageWrap.getLike_id() > 0 ? adapter.getDatas().get(i).getLikes() + 1 :adapter.getDatas().get(i).getLikes() - 1);
                } else if (mMessageWrap.getType().equals("type_follow")) {//关注
                    adapter.getDatas().get(i).setFollow_id(mMessageWrap.getFollow_id());
                } else if (mMessageWrap.getType().equals("type_support")) {//投票
                    // A vote copies the question from the event's card and marks the row as voted
                    // with "1".
                    adapter.getDatas().get(i).setQuestion(mMessageWrap.getPartCardBean().getQuestion());
                    adapter.getDatas().get(i).setVoted("1");
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_infomation;
    }
}
