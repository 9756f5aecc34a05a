/*
 * Shows a paged list of subject rows of one kind in a pull-to-refresh list, optionally narrowed to
 * one hot tag. lazyLoad builds an empty adapter and requests the first page. Each page is appended
 * to the adapter's list, and the subject_id of its last row is kept in last_id as the cursor for
 * the next load-more. For kind "2", the first page after each refresh also fetches a teacher row
 * and a banner row and inserts them into that same list. Like, follow and vote events from the
 * event bus patch matching rows in place and redraw the list.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.custom.ui.EmptyRecyclerView;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.common.adapter.MessageWrap;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.RecommendTabBanner;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.Teacher;
import com.fenvonor.bolezhicai.ui.micro.bean.MicroHotTic;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Three request callbacks and the bus handler all read and write the adapter's single data list;
 * isRefresh starts true, so the very first page also triggers the extra rows.
 */
public class CommonMicroFragment extends BaseFragment {
    private static final String TAG = CommonMicroFragment.class.getSimpleName() ;
    private String type;
    /**
     * JSON text of a MicroHotTic; only its id is sent, as tag_id, and it is parsed again on every
     * request.
     */
    private String hot;
    /**
     * Paging cursor, the subject_id of the last appended row as a string; null until a non-empty
     * page arrives.
     */
    private String last_id ;
    @BindView(R.id.id_common_rl)
    EmptyRecyclerView id_common_rl ;
    @BindView(R.id.id_common_sr)
    SmartRefreshLayout id_common_sr ;
    private ArrayList<CommonMicreAdapterBean> resultList;
    private CommonMicroAdapter adapter;
    /**
     * Gates loadOther; it is set on pull-to-refresh and cleared once the extra rows have been
     * requested.
     */
    private boolean isRefresh = true ;

    /**
     * hot is stored only when non-empty, so onCreate reads null otherwise and getRequestData sends
     * no tag_id.
     */
    public static CommonMicroFragment newInstance(String type,String hot){
        CommonMicroFragment commonMicroFragment = new CommonMicroFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putString("type",type) ;
        if (!TextUtils.isEmpty(hot))
        bundle.putString("hot",hot) ;
        commonMicroFragment.setArguments(bundle);
        return commonMicroFragment ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy, so the bus stops delivering to this fragment once
        // it is destroyed.
        EventBus.getDefault().register(this) ;
        if (getArguments() != null){
            type = getArguments().getString("type") ;
            hot = getArguments().getString("hot") ;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this) ;
        super.onDestroy();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        //上拉加载更多，下拉刷新
        showLoadingPage();
        // The listener and the adapter must exist before the first request, because its callbacks
        // stop the refresh spinners and append to the adapter; passing "" means no last_id is
        // sent, which asks for the first page.
        initRefreshLayout() ;
        setDefaultAdapter();
        getRequestData("");

    }

    @Override
    public void initRefreshLayout() {
        id_common_sr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
                // Continues from the cursor left by the last non-empty page.
                getRequestData(last_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing drops the teacher and banner rows as well, so isRefresh is set again
                // and loadOther fetches them anew after the first page.
                isRefresh = true ;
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
     * Always sends kind, adds tag_id when hot is set and last_id when a cursor is given; for
     * example type "2", hot {"id":7} and last_id "120" send kind=2, tag_id=7, last_id=120.
     */
    private void getRequestData(String last_id) {

        Map<String, String> parameter = new HashMap<>();
        parameter.put("kind",type);
        if (hot != null && !"".equals(hot)){
            MicroHotTic  hotTic = JSONObject.parseObject(hot, MicroHotTic.class);
            String tag_id = "" + hotTic.getId();
            parameter.put("tag_id",tag_id) ;
        }
        if (!TextUtils.isEmpty(last_id))
        parameter.put("last_id","" + last_id) ;
        L.i(TAG,"" + parameter);
        L.i(TAG, "http://app.jobs.example/api/m/subject/list.php" + "");
        try {
			HttpRequestTask task = new HttpRequestTask(context, "http://app.jobs.example/api/m/subject/list.php", parameter,
					new HttpRequestTask.OnResult() {
						@Override
						public void onSuccess(String result, String endResult) {
							hideLoadingPage();
								// The array is read from endResult, not from result.
								resultList = (ArrayList<CommonMicreAdapterBean>) JSONObject.parseArray(endResult, CommonMicreAdapterBean.class);
								// Only a page of exactly PAGE_SIZI_SMALL rows keeps load-more on;
								// a shorter or null page is taken as the end of the list.
								if (resultList != null && resultList.size() == Config.PAGE_SIZI_SMALL) {
									id_common_sr.setEnableLoadMore(true);
								} else {
									id_common_sr.setEnableLoadMore(false);
								}
								// Stops whichever spinner started this request, refresh or
								// load-more.
								resetRefreshLayout() ;

								setAdapter(resultList);

								// Runs after the page is appended, so the teacher insert at index
								// 3 can see the rows of the first page.
								loadOther();
						}

						@Override
						public void onFailed(String msg) {
                            hideLoadingPage();
                            T.show(msg);
                            resetRefreshLayout();
						}
					});
			task.request();
		}catch (Exception e){
			hideLoadingPage();
			e.printStackTrace();
			resetRefreshLayout() ;
		}

    }

    /**
     * Runs for kind "2" only, and only once per refresh: the flag is cleared right away, so later
     * load-more pages add no further teacher or banner rows.
     */
    void loadOther() {
        if (type.equals("2") && isRefresh){
            getTeacherData();
            getBannerData() ;
            isRefresh = false ;
        }
    }

    /**
     * Sends no parameters; on success all teachers go into one row of type "9".
     */
    private void getTeacherData() {
        HashMap<String,String> map = new HashMap<>() ;
        L.i(TAG,"url : " + map);
        try {
            L.i(TAG,"url : " + "http://app.jobs.example/api/u/customer/star.php");
            HttpRequestTask requestTask = new HttpRequestTask(context, "http://app.jobs.example/api/u/customer/star.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    L.i(TAG,"suc : " + result);
                    List<Teacher> teachers = JSONArray.parseArray(result, Teacher.class);

                    // Nothing is inserted for a null or empty teacher list, nor when fewer than
                    // three rows are loaded yet.
                    if (teachers != null && teachers.size() > 0) {
                        CommonMicreAdapterBean adapterBean = new CommonMicreAdapterBean();
                        adapterBean.setTeachers(teachers);
                        // "9" marks the teacher row
                        adapterBean.setType("9");
                        // the teacher row goes after the first three items
                        if (adapter != null && adapter.getDatas()!= null && adapter.getDatas().size() >= 3){
                            adapter.getDatas().add(3,adapterBean);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    L.i(TAG,"fail : " + msg);
                }
            }) ;
            requestTask.request();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Sends no parameters; the banner is parsed as one object and always inserted at index 0.
     */
    private void getBannerData() {
        HashMap<String,String> map = new HashMap<>() ;
        L.i(TAG,"url : " + map);
        try {
            L.i(TAG,"url : " + "http://app.jobs.example/api/m/subject/recommend.php");
            HttpRequestTask requestTask = new HttpRequestTask(context, "http://app.jobs.example/api/m/subject/recommend.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String result) {
                    L.i(TAG,"suc : " + result);
                    RecommendTabBanner recommendTabBanner = JSONObject.parseObject(result, RecommendTabBanner.class);
                    CommonMicreAdapterBean adapterBean = new CommonMicreAdapterBean();
                    adapterBean.setRecommendTabBanner(recommendTabBanner);
                    // "10" marks the banner row, shown at the top
                    adapterBean.setType("10");
                    // Order matters with the teacher row: for rows A,B,C,D, teacher first then
                    // banner gives Banner,A,B,C,Teacher,D, while banner first then teacher gives
                    // Banner,A,B,Teacher,C,D.
                    adapter.getDatas().add(0,adapterBean);
                    adapter.notifyDataSetChanged();

                }

                @Override
                public void onFailed(String msg) {
                    L.i(TAG,"fail : " + msg);
                }
            }) ;
            requestTask.request();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setHotTag() {

    }

    /**
     * Starts with an empty list, and the id_empty_inc view from the layout is shown by the list
     * whenever it has no rows.
     */
    private void setDefaultAdapter(){

        id_common_rl.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonMicroAdapter(context,new ArrayList<CommonMicreAdapterBean>()) ;

		adapter.setCommonAdapter(id_common_rl);
        id_common_rl.setEmptyView(getView().findViewById(R.id.id_empty_inc));
    }

    /**
     * Appends and never replaces; refresh clears the list beforehand. An empty page leaves last_id
     * unchanged.
     */
    private void setAdapter(ArrayList<CommonMicreAdapterBean> resultList) {
        hideLoadingPage();
        if (resultList != null && resultList.size() > 0)
        last_id = getLastJsonByType(resultList) ;
        if (resultList != null)
        adapter.getDatas().addAll(resultList);
        adapter.notifyDataSetChanged();

    }

    /**
     * The caller ensures the list is not empty; the string concatenation turns the id into the
     * cursor text.
     */
    private String getLastJsonByType(ArrayList<CommonMicreAdapterBean> infoJsons) {
        return "" + infoJsons.get(infoJsons.size() - 1).getSubject_id() ;
    }

    @Override
    public int getLayoutResId() {

        // Same layout as the search fragment.
        return R.layout.fragment_common_infomation;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap){
        // Updates every row whose customer_id and subject_id match the message; a follow carries
        // no subject and concerns every row of that author. The message's subject_id is a string,
        // so the row's value is converted before comparing.
        if (adapter != null && adapter.getDatas().size() > 0) {
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getCustomer_id() == messageWrap.getCustomer_id()
                        && (messageWrap.getType().equals("type_follow")
                        || String.valueOf(adapter.getDatas().get(i).getSubject_id()).equals(messageWrap.getPartCardBean().getSubject_id()))) {
                 // Only rows that matched above are changed, and each message type sets its own
                 // fields.
                 if (messageWrap.getType().equals("type_like")) {
                     adapter.getDatas().get(i).setLike_id(messageWrap.getLike_id());
                     // like_id above zero counts as a new like, otherwise as a removed one: likes
                     // 5 with like_id 12 becomes 6, and with like_id 0 becomes 4.
                     adapter.getDatas().get(i).setLikes(messageWrap.getLike_id() > 0 ? adapter.getDatas().get(i).getLikes() + 1 : adapter.getDatas().get(i).getLikes() - 1);
                 }else if (messageWrap.getType().equals("type_follow")){
                     adapter.getDatas().get(i).setFollow_id(messageWrap.getFollow_id());
                 }else if (messageWrap.getType().equals("type_support")){
                     // A vote without a question changes nothing; otherwise the row takes the new
                     // question and is marked voted "1".
                     if (messageWrap.getPartCardBean() != null && messageWrap.getPartCardBean().getQuestion() != null ){
                         adapter.getDatas().get(i).setQuestion(messageWrap.getPartCardBean().getQuestion());
                         adapter.getDatas().get(i).setVoted("1");
                     }
                 }


                }

            }
            // The whole list is redrawn even when no row matched.
            adapter.notifyDataSetChanged();
        }
    }
}
