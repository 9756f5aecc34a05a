/*
 * Runs one combined search for the text in its arguments and shows each non-empty result category
 * as a titled section, stacked in a vertical container. A single request returns every category at
 * once. setViewData clears the old sections and calls five bind methods in a fixed order, which is
 * also the order on screen. Each bind method inflates a shared section layout, gives its
 * placeholder a category-specific id, and hosts a child fragment that renders the raw JSON array
 * it is handed. bls holds one flag per category so the empty view can be shown when none had
 * items, and each section's "more" link posts that category's type code on the default EventBus.
 */
package com.fenvonor.bolezhicai.ui.search.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.activityCenter.fragment.ActivityCenterFragment;
import com.fenvonor.bolezhicai.ui.interview.fragment.InterviewExamSearchFragment;
import com.fenvonor.bolezhicai.ui.micro.fragment.CommonSearchMicroFragment;
import com.fenvonor.bolezhicai.ui.search.SearchListActivity;
import com.fenvonor.bolezhicai.ui.search.bean.AllSearchBean;
import com.fenvonor.bolezhicai.ui.search.bean.SetCurrentItemBean;
import com.fenvonor.bolezhicai.utils.MarginUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AllSearchFragment extends BaseFragment {
    private static final String TAG = AllSearchFragment.class.getSimpleName();
    @BindView(R.id.id_search_all_sr)
    SmartRefreshLayout id_search_all_sr;
    @BindView(R.id.id_search_father_ll)
    LinearLayout id_search_father_ll;
    @BindView(R.id.id_emptyview_ll)
    LinearLayout id_emptyview_ll;
    /**
     * Read from the "searchText" argument in finishCreateView and sent as the "key" parameter;
     * stays null when the fragment was built without arguments.
     */
    private String searchText;
    /**
     * Holds one entry per category per response, true when that category's array has at least one
     * item; it is cleared before each rebuild, so after setViewData it holds five entries.
     */
    private ArrayList<Boolean> bls = new ArrayList<>();
    /**
     * Used only to hide the loading page a moment after results arrive.
     */
    private Handler handler = new Handler();

    /**
     * Stores the text under the same "searchText" key that finishCreateView reads back.
     */
    public static Fragment newInstanceBySearch(String searchText) {
        AllSearchFragment fragment = new AllSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_all_search_list;
    }

    @Override
    public void finishCreateView(Bundle state) {
        if (getArguments() != null) {
            searchText = getArguments().getString("searchText");
        }
        // The loading page goes up before the request and is taken down only after a successful
        // response, in setViewData.
        showLoadingPage();
        initRefreshLayout();
        getRequestData("");
    }

    @Override
    public void initRefreshLayout() {
        // With load more off, onLoadMore never fires, and every result arrives in the single first
        // response.
        id_search_all_sr.setEnableLoadMore(false);
        id_search_all_sr.autoRefresh();
        id_search_all_sr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the whole search from the start, and setViewData then
                // replaces every section.
                getRequestData("");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * The same callbacks end both a refresh and a load, so both are finished whichever one was
     * running.
     */
    private void resetRefreshLayout() {
        id_search_all_sr.finishRefresh();
        id_search_all_sr.finishLoadMore();
    }

    /**
     * Sends stype "1" for the combined result set; last_id is added only when non-empty, and every
     * call in this class passes "", so it is never sent from here.
     */
    private void getRequestData(String last_id) {
        Map<String, String> map = new HashMap<>();
        map.put("stype", "1");
        map.put("key", searchText);
        if (!TextUtils.isEmpty(last_id)) {
            map.put("last_id", "" + last_id);
        }
        // Exceptions raised while building or starting the task still stop the refresh spinner.
        try {
            new HttpRequestTask(context, "http://app.example/api/s/search/search_v5.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String flag, String result) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    resetRefreshLayout();
                    setViewData(jsonObject);
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                    resetRefreshLayout();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
            resetRefreshLayout();
        }
    }

    /**
     * The loading page is hidden 500 ms after this runs. Old sections and flags are dropped first,
     * so a refresh replaces the content instead of appending to it. Example: if only the activity
     * array has two items, bls ends as [false, false, false, true, false], so the empty view is
     * hidden and only the activity section appears, with its "more" link.
     */
    private void setViewData(JSONObject jsonObject) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadingPage();
            }
        }, 500);
        id_search_father_ll.removeAllViews();
        bls.clear();
        bindHotCourse_type2(jsonObject.getString("hot_course"));//热门课程
        bindHotAnswer_type3(jsonObject.getString("hot_answer"));//微问
        bindInfo2_type5(jsonObject.getString("info2"));//资讯
        bindActivity_type7(jsonObject.getString("activity"));//活动
        bindSimu_type8(jsonObject.getString("simu"));//面试专题
        // contains(true) holds as soon as any category had data, so the empty view appears only
        // when all five arrays were missing or empty.
        if (!bls.contains(true)) {
            id_emptyview_ll.setVisibility(View.VISIBLE);
        } else {
            id_emptyview_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the array only to count its items, and the child fragment gets the original string; a
     * missing "hot_course" key or an empty array records false and adds no section.
     */
    private void bindHotCourse_type2(String jsonStr) {
        ArrayList<AllSearchBean> dataList = (ArrayList<AllSearchBean>) JSON.parseArray(jsonStr, AllSearchBean.class);
        // The flag is added before the early return so every category contributes exactly one
        // entry, empty or not.
        bls.add((dataList != null) && (dataList.size() > 0));
        if (dataList == null || dataList.size() == 0)
            return;
        View view = getLayoutInflater().inflate(R.layout.item_search_all, null);
        TextView more_tv = view.findViewById(R.id.id_search_all_more_tv);
        // A single result is already everything there is, so the link to the full tab is hidden;
        // two or more results keep it.
        if (dataList.size() == 1)
            more_tv.setVisibility(View.GONE);

        TextView title_tv = view.findViewById(R.id.id_search_all_title_tv);
        title_tv.setText(SearchListActivity.tabBar[1]);
        // Every section inflates the same layout, so the placeholders would share one id; a
        // category-specific id makes the transaction below target this section's container.
        view.findViewById(R.id.id_search_all_title_fragment).setId(R.id.search_all_type_kc);
        // Null text plus the JSON puts HotCourseFragment in local mode, with no request of its
        // own. commitAllowingStateLoss lets the transaction go through even after state was saved.
        // Because the commit only schedules the transaction, adding the view at the end of this
        // method still places the container before the transaction runs.
        getChildFragmentManager().beginTransaction().replace(R.id.search_all_type_kc, HotCourseFragment.newInstanceBySearch(null, jsonStr)).commitAllowingStateLoss();
        more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the category type code, not the tabBar index: this section's title comes
                // from tabBar[1], but the code sent is "2".
                setCurrentItem("2");
            }
        });
        id_search_father_ll.addView(view);
    }

    private void bindHotAnswer_type3(String jsonStr) {
        ArrayList<AllSearchBean> dataList = (ArrayList<AllSearchBean>) JSON.parseArray(jsonStr, AllSearchBean.class);
        bls.add((dataList != null) && (dataList.size() > 0));
        if (dataList == null || dataList.size() == 0)
            return;
        View view = getLayoutInflater().inflate(R.layout.item_search_all, null);
        TextView more_tv = view.findViewById(R.id.id_search_all_more_tv);
        if (dataList.size() == 1)
            more_tv.setVisibility(View.GONE);

        TextView title_tv = view.findViewById(R.id.id_search_all_title_tv);
        MarginUtils.setViewBottomTop(context, more_tv, 0);
        title_tv.setText(SearchListActivity.tabBar[2]);
        view.findViewById(R.id.id_search_all_title_fragment).setId(R.id.search_all_type_wd);
        // The same child fragment class serves this section and the info section, and its second
        // argument, "3" here and "5" there, tells them apart.
        getChildFragmentManager().beginTransaction().replace(R.id.search_all_type_wd, CommonSearchMicroFragment.newInstanceByLocalSearch(jsonStr, "3")).commitAllowingStateLoss();
        more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem("3");
            }
        });
        id_search_father_ll.addView(view);
    }

    private void bindInfo2_type5(String jsonStr) {
        ArrayList<AllSearchBean> dataList = (ArrayList<AllSearchBean>) JSON.parseArray(jsonStr, AllSearchBean.class);
        bls.add((dataList != null) && (dataList.size() > 0));
        if (dataList == null || dataList.size() == 0)
            return;
        View view = getLayoutInflater().inflate(R.layout.item_search_all, null);
        TextView more_tv = view.findViewById(R.id.id_search_all_more_tv);
        // Only this section also turns its divider on when it has exactly one item.
        if (dataList.size() == 1) {
            more_tv.setVisibility(View.GONE);
            view.findViewById(R.id.id_devider_view).setVisibility(View.VISIBLE);
        }

        TextView title_tv = view.findViewById(R.id.id_search_all_title_tv);
        title_tv.setText(SearchListActivity.tabBar[3]);
        view.findViewById(R.id.id_search_all_title_fragment).setId(R.id.search_all_type_zx);
        getChildFragmentManager().beginTransaction().replace(R.id.search_all_type_zx, CommonSearchMicroFragment.newInstanceByLocalSearch(jsonStr, "5")).commitAllowingStateLoss();
        more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem("5");
            }
        });
        id_search_father_ll.addView(view);
    }

    private void bindActivity_type7(String jsonStr) {
        ArrayList<AllSearchBean> dataList = (ArrayList<AllSearchBean>) JSON.parseArray(jsonStr, AllSearchBean.class);
        bls.add((dataList != null) && (dataList.size() > 0));
        if (dataList == null || dataList.size() == 0)
            return;
        View view = getLayoutInflater().inflate(R.layout.item_search_all, null);
        TextView more_tv = view.findViewById(R.id.id_search_all_more_tv);
        if (dataList.size() == 1)
            more_tv.setVisibility(View.GONE);
        TextView title_tv = view.findViewById(R.id.id_search_all_title_tv);
        title_tv.setText(SearchListActivity.tabBar[4]);
        view.findViewById(R.id.id_search_all_title_fragment).setId(R.id.search_all_type_hd);
        getChildFragmentManager().beginTransaction().replace(R.id.search_all_type_hd, ActivityCenterFragment.newInstance(null, jsonStr)).commitAllowingStateLoss();
        more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem("7");
            }
        });
        id_search_father_ll.addView(view);
    }

    private void bindSimu_type8(String jsonStr) {
        ArrayList<AllSearchBean> dataList = (ArrayList<AllSearchBean>) JSON.parseArray(jsonStr, AllSearchBean.class);
        bls.add((dataList != null) && (dataList.size() > 0));
        if (dataList == null || dataList.size() == 0)
            return;
        View view = getLayoutInflater().inflate(R.layout.item_search_all, null);
        TextView more_tv = view.findViewById(R.id.id_search_all_more_tv);
        if (dataList.size() == 1)
            more_tv.setVisibility(View.GONE);
        TextView title_tv = view.findViewById(R.id.id_search_all_title_tv);
        title_tv.setText(SearchListActivity.tabBar[5]);
        view.findViewById(R.id.id_search_all_title_fragment).setId(R.id.search_all_type_zt);
        getChildFragmentManager().beginTransaction().replace(R.id.search_all_type_zt, InterviewExamSearchFragment.newInstanceBySearch(null, jsonStr)).commitAllowingStateLoss();
        more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "8" for the last section, while its title comes from tabBar[5].
                setCurrentItem("8");
            }
        });
        id_search_father_ll.addView(view);
    }


    /**
     * Wraps the code in a SetCurrentItemBean and posts it on the default EventBus; this fragment
     * does not switch tabs itself and leaves that to whatever subscribes to the bean.
     */
    private void setCurrentItem(String position) {
        SetCurrentItemBean setCurrentItemBean = new SetCurrentItemBean();
        setCurrentItemBean.setPosition(position);
        EventBus.getDefault().post(setCurrentItemBean);
    }
}
