/*
 * Loads a paged list of info items or subjects into a RecyclerView with pull-to-refresh and
 * load-more. getRequestData builds the parameters from the type, the last_id cursor and any extra
 * parameters. Subclasses can change the URL, the parameters and the parsed results through three
 * hook methods. setAdapter then appends each page to the adapter and moves last_id forward, and
 * load-more stays on only while a page comes back with exactly Config.PAGE_SIZI_SMALL items. While
 * the fragment exists it is registered on EventBus, and MessageWrap events update the like, follow
 * and vote state of the items on screen.
 */
package com.fenvonor.bolezhicai.ui.strategyInfo.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.fenvonor.bolezhicai.ui.strategyInfo.StrategyInfoActivity;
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

public class CommonStrategyFragment extends BaseFragment {
    private static final String TAG = CommonStrategyFragment.class.getSimpleName();

    /**
     * Picks the endpoint, the request key and which id is used as the paging cursor; "3" means the
     * subject list.
     */
    private String type = "";
    private HashMap<String,String> mExtraParms;

    @BindView(R.id.id_common_rl)
    RecyclerView id_common_rl;
    @BindView(R.id.id_common_sr)
    SmartRefreshLayout id_common_sr;
    private ArrayList<CommonMicreAdapterBean> resultList;
    private CommonMicroAdapter adapter;
    /**
     * Id of the last item received, sent as last_id to fetch the next page. Empty or null means
     * the first page.
     */
    private String last_id;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_infomation;
    }

    public CommonStrategyFragment() {
    }

    /**
     * 构造
     * @param type
     * @param extraParms 额外的参数
     */
    @SuppressLint("ValidFragment")
    public CommonStrategyFragment(String type, HashMap<String,String> extraParms) {
        this.type = type;
        this.mExtraParms = extraParms;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy limit the period in which onGetMessage
        // can be called.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading page stays up until a successful response reaches setAdapter.
        showLoadingPage();
        initRefreshLayout();
        // The adapter must exist before the first request and before the refresh callbacks touch
        // adapter.getDatas().
        setDefaultAdapter();
        // An empty cursor requests the first page.
        getRequestData("");
    }

    @Override
    public void initRefreshLayout(){
        id_common_sr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getRequestData(last_id);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first means the new first page replaces the old rows instead of being
                // appended after them.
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

    private void getRequestData(String last_id) {
        Map<String, String> param = new HashMap<>();

        String url;
        // Example: type "3" sends kind=3 to the subject list; type "1" sends type=1 to the info
        // list.
        if (type.equals(StrategyInfoActivity.STRATEGY_TYPE_ASK)) {
            param.put("kind", type);
            url = "http://api.jobsite.example/api/m/subject/list.php"; // 圈子的接口url
        }else {
            param.put("type", type);
            url = "http://api.jobsite.example/api/m/info/list.php"; // 资讯的接口url
        }

        // last_id is sent only when it is non-empty, so the first load and refresh leave it out.
        if (!TextUtils.isEmpty(last_id)) {
            param.put("last_id", "" + last_id);
        }

        // Extra parameters are applied last and can overwrite type, kind or last_id.
        if (mExtraParms != null) {
            param.putAll(mExtraParms);
        }

        try {
            // The hooks run after the defaults are built, so a subclass sees and can change the
            // full map.
            url = handlerUrl(url);
            handlerParamMap(param);

            new HttpRequestTask(context, url, param, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String message) {
                    // The message body is parsed as a JSON array; a null result is handled by the
                    // checks that follow.
                    resultList = (ArrayList<CommonMicreAdapterBean>) JSONObject.parseArray(message, CommonMicreAdapterBean.class);

                    // Runs before the page-size check and the display, so changes made here are
                    // what gets measured and shown.
                    handlerResultList(resultList);

                    // Example: if PAGE_SIZI_SMALL were 10, a page of 10 keeps load-more on, while
                    // a page of 7 marks the last page.
                    if (resultList != null && resultList.size() == Config.PAGE_SIZI_SMALL) {
                        id_common_sr.setEnableLoadMore(true);
                    }else {
                        id_common_sr.setEnableLoadMore(false);
                    }

                    // Both finish calls are made because the same request serves refresh and
                    // load-more.
                    resetRefreshLayout();
                    setAdapter(resultList);
                }

                @Override
                public void onFailed(String message) {
                    // Only the indicators are reset; items already listed stay.
                    T.show(message);
                    resetRefreshLayout();
                }
            }).request();

        } catch (Exception e) {
            // An exception while building or sending the request also ends the refresh indicators.
            e.printStackTrace();
            resetRefreshLayout();
        }
    }

    /**
     * 子类可以重写对url做处理
     * @param url
     */
    protected String handlerUrl(String url) {
        // By default the URL chosen from the type is returned unchanged.
        return url;
    }

    /**
     * 子类可以重写对param参数作处理
     * @param param
     */
    protected void handlerParamMap(Map<String, String> param) {

    }

    /**
     * 重写 对resultList进行处理
     * @param resultList
     */
    protected void handlerResultList(ArrayList<CommonMicreAdapterBean> resultList) {

    }

    private void setDefaultAdapter(){
        id_common_rl.setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty list, and setAdapter appends each page to it.
        adapter = new CommonMicroAdapter(context, new ArrayList<CommonMicreAdapterBean>());
        adapter.setCommonAdapter(id_common_rl);
    }

    private void setAdapter(ArrayList<CommonMicreAdapterBean> mResultList) {
        // Hidden on every successful response, including an empty one.
        hideLoadingPage();

        if (mResultList != null && mResultList.size() > 0) {
            // The cursor moves only when a page has items, so an empty page keeps the previous
            // last_id.
            last_id = getLastJsonByType(mResultList);
        }

        if (mResultList != null) {
            adapter.getDatas().addAll(mResultList);
        }
        adapter.notifyDataSetChanged();

        // The empty page depends on the whole accumulated list, not just the latest page.
        if (adapter.getDatas().size() == 0) {
            showEmptyViewPage();
        } else {
            hideEmptyViewPage();
        }
    }

    /**
     * Takes subject_id for type "3" and info_id otherwise from the last item; the caller makes
     * sure the list is not empty.
     */
    private String getLastJsonByType(ArrayList<CommonMicreAdapterBean> beans) {
        if (type.equals(StrategyInfoActivity.STRATEGY_TYPE_ASK)) {
            return "" + beans.get(beans.size() - 1).getSubject_id();
        }else {
            return "" + beans.get(beans.size() - 1).getInfo_id();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {

        // With no items there is nothing to update.
        if (adapter.getDatas().size() <= 0) {
            return;
        }

        for (int i = 0; i < adapter.getDatas().size(); i++) {
            // Every item by the same customer is updated, since several listed items can share one
            // customer_id.
            if (adapter.getDatas().get(i).getCustomer_id() == messageWrap.getCustomer_id()) {
                if (messageWrap.getType().equals("type_like")) {
                    adapter.getDatas().get(i).setLike_id(messageWrap.getLike_id());

                    // A like_id above zero counts as a like and adds one; zero or below counts as
                    // an unlike and subtracts one.
                    adapter.getDatas().get(i).setLikes(messageWrap.getLike_id() > 0 ? adapter.getDatas().get(i).getLikes()+1
                            : adapter.getDatas().get(i).getLikes()-1);
                }else if (messageWrap.getType().equals("type_follow")) {
                    adapter.getDatas().get(i).setFollow_id(messageWrap.getFollow_id());
                }else if (messageWrap.getType().equals("type_support")) {
                    // A vote update needs a question in the event; without one the item is left
                    // unchanged.
                    if (messageWrap.getPartCardBean() != null && messageWrap.getPartCardBean().getQuestion() != null) {
                        adapter.getDatas().get(i).setQuestion(messageWrap.getPartCardBean().getQuestion());
                        adapter.getDatas().get(i).setVoted("1"); // 设为已投票
                    }
                }
            }
        }
        // Notified once after the loop, even when no item matched.
        adapter.notifyDataSetChanged();
    }
}
