/*
 * Shows the courses of one sub-category inside a tab. It loads lazily the first time the fragment
 * is both prepared and visible. Pages are appended to the adapter's own list, and last_id holds
 * the id of the last course in the latest non-empty page. Refresh clears the rows and asks again
 * without a cursor. Load-more enablement and the empty page follow each response.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;
import com.fenvonor.bolezhicai.ui.courselist.adapter.CourseListAdapter;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HotCourseTabChildFragment extends BaseFragment {
    private static final String TAG = HotCourseTabChildFragment.class.getSimpleName();
    @BindView(R.id.postRecycler)
    RecyclerView postRecycler;
    @BindView(R.id.id_search_sr)
    SmartRefreshLayout postRefresh;
    private String category_id;
    private String last_id;
    private CourseListAdapter adapter;

    /**
     * Stores the category in the arguments bundle so onCreate can read it back, also when the
     * system recreates the fragment.
     */
    public  static HotCourseTabChildFragment newInstance(String category_id){
        HotCourseTabChildFragment fragment=new HotCourseTabChildFragment();
        Bundle bundle=new Bundle();
        bundle.putString("category_id",category_id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments is only filled when the fragment is built through newInstance.
        category_id = arguments.getString("category_id");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_hot_coure_tab_child;
    }


    @Override
    public void finishCreateView(Bundle state) {
        //标记初始化完成
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Runs only when both inherited flags are true; otherwise it waits for the next lazyLoad
        // call.
        if (!isPrepared || !isVisible) {
            return;
        }
        showLoadingPage();
        initRefreshLayout();
        setDefalutAdapter();
        getRequestData("");
        // Cleared after the first run so later visibility changes do not add listeners, rebuild
        // the adapter or refetch.
        isPrepared=false;//初始化完成，不再初始化了，不然数据会重复加载
    }

    @Override
    public void initRefreshLayout() {
        postRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // last_id is null before any page has loaded; getRequestData treats null like
                // empty and sends no cursor.
                getRequestData(last_id);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //清空
                 adapter.getDatas().clear();
                adapter.notifyDataSetChanged();
                getRequestData("");
            }
        });
    }

    private void resetRefreshLayout() {
        postRefresh.finishRefresh();
        postRefresh.finishLoadMore();
    }

    private void getRequestData(String last_id) {
        Map<String, String> map = new HashMap<>();
        map.put("category_id",category_id);
        // Null or empty means the first page.
        if(!TextUtils.isEmpty(last_id)) {
            map.put("last_id", last_id + "");//上一页最后一条数据的ID号
        }
        try {
            new HttpRequestTask(context, "http://app.coursehost.example/api/c/course/list_level2.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String json, String jsonString) {
                    ArrayList<CourseBean> result = (ArrayList<CourseBean>) JSONObject.parseArray(jsonString, CourseBean.class);
                    // Load-more is enabled only when the page size equals Config.PAGE_SIZI
                    // exactly; any other size counts as the last page.
                    if(result!=null&&result.size()==Config.PAGE_SIZI){
                        postRefresh.setEnableLoadMore(true);
                    }else{
                        postRefresh.setEnableLoadMore(false);
                    }
                    // Hides the loading page and stops both indicators before the rows are added.
                    hideLoadingPage();
                    resetRefreshLayout();
                    setAdapter(result);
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
     * The divider and layout manager are added once here, which is why lazyLoad must run only one
     * time.
     */
    private void setDefalutAdapter() {
        postRecycler.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.common_adapter_divider_bg));//分割线样式
        postRecycler.addItemDecoration(divider);
        //加载适配器
        adapter = new CourseListAdapter(new ArrayList<>());
        postRecycler.setAdapter(adapter);
    }
    private void setAdapter(ArrayList<CourseBean> result) {
        // Only a non-empty page moves the cursor, so an empty page keeps the previous last_id.
        if(!(result==null||result.size()<=0)) {
            last_id = result.get(result.size() - 1).getCourse_id()+"";
        }
        if(result!=null) {
            adapter.getDatas().addAll(result);
        }
        adapter.notifyDataSetChanged();
        // Judged on the whole accumulated list, not on the latest page. An empty second page keeps
        // the rows already shown.
        if(adapter.getDatas().size()==0) {
            showEmptyViewPage();
        }else{
            hideEmptyViewPage();
        }
    }
}
