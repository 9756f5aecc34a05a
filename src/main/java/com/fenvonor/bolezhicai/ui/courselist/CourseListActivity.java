/*
 * Shows a paged course list fetched from the server, with pull-to-refresh and load-more. The
 * launch helpers put a numeric category id into the intent, and sometimes a title and a flag.
 * onCreate reads these extras, picks the screen title, wires the refresh listener and fires the
 * first request. Each request sends the category, an optional type, a last_id cursor and a limit.
 * Pages land in mCourseList, which was handed to the adapter. Subclasses change the endpoint,
 * adapter, extra parameters and per-page transform through four protected hooks.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;
import com.fenvonor.bolezhicai.ui.courselist.adapter.CourseListAdapter;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseListActivity extends BaseActivity {

    /**
     * Intent key for the int list type; getIntentData reads it with a default of 2.
     */
    public static final String JUMP_STR="JUMP_STR";
    public static final String JUMP_STR_CATEGORY_ID="JUMP_STR_CATEGORY_ID";
    @BindView(R.id.higherUpsRecycler)
    RecyclerView interviewExamRecycler;
    @BindView(R.id.upsRefresh)
    SmartRefreshLayout interviewExamRefresh;
    private CourseListAdapter mCourseListAdapter;
    /**
     * Value 2 picks the first fallback title, and it is sent as "type" unless noSendType is set.
     */
    private int jumpType=2;
    /**
     * Stays 0 when the intent carries no category extra, and 0 is still sent as category_id.
     */
    private int category_id;
    //无需传递type
    private boolean noSendType;
    //课程信息
    private static final String KC_TITLE = "KC_TITLE";
    private String title;
    //无需传递type
    private static final String NO_SEND_TYPE = "NO_SEND_TYPE";

    /**
     * Integer.parseInt throws NumberFormatException for a null or non-numeric categoryId before
     * the activity starts. Setting NO_SEND_TYPE makes every request omit "type", and the title
     * replaces the default heading.
     */
    public static void jumpCourseListActivityByCuriculum(Context acty, String categoryId,String title) {
        Intent intent = new Intent(acty, CourseListActivity.class);
        intent.putExtra(JUMP_STR_CATEGORY_ID, Integer.parseInt(categoryId));
        intent.putExtra(NO_SEND_TYPE, true);
        intent.putExtra(KC_TITLE, title);
        acty.startActivity(intent);
    }

    /**
     * Sends no title or flag, so the heading falls back to the jumpType choice and "type" is sent.
     */
    public static void jumpCourseListActivity(Context acty, String categoryId) {
        Intent intent = new Intent(acty, CourseListActivity.class);
        intent.putExtra(JUMP_STR_CATEGORY_ID, Integer.parseInt(categoryId));
        acty.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must be bound before initRefreshLayout touches the views,
        // and the extras must be read before the title and request parameters use them.
        bindView(R.layout.activity_work_place_higher_ups);
        getIntentData();
        initDefultView();
        initRefreshLayout();
    }

    protected void getIntentData() {
        if (getIntent() != null) {
            jumpType = getIntent().getIntExtra(JUMP_STR, 2);
            category_id = getIntent().getIntExtra(JUMP_STR_CATEGORY_ID, 0);
            noSendType=getIntent().getBooleanExtra(NO_SEND_TYPE,false);
            title=getIntent().getStringExtra(KC_TITLE);
        }
    }


    /**
     * A non-empty title extra wins; otherwise jumpType picks one of two fixed headings.
     */
    private void initDefultView() {
        if(!TextUtils.isEmpty(title)){
            setTitleText(title);
        }else {
            if (jumpType == 2) {
                setTitleText("精选课程");
            } else {
                setTitleText("热门课程");
            }
        }
    }

    /**
     * Passed to the adapter in getCourseListAdapter; the callbacks modify this list and then
     * notify the adapter.
     */
    protected List<CourseBean> mCourseList = new ArrayList<>();
    /**
     * Paging cursor. -1 means first page: no last_id is sent and the response replaces the list.
     */
    private int lastId = -1;

    protected void initRefreshLayout() {
        interviewExamRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCourseListAdapter = getCourseListAdapter();
        interviewExamRecycler.setAdapter(mCourseListAdapter);
        View view = EmptyViewUtil.setEmptyView(this, "暂无课程");
        mCourseListAdapter.setEmptyView(view);

        interviewExamRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the cursor and empties the list at once, so the old rows disappear before
                // the new page arrives.
                lastId = -1;
                mCourseList.clear();
                mCourseListAdapter.notifyDataSetChanged();
                requestHttpData();
            }
        });
        // Starts the first load as a first page.
        lastId = -1;
        //需要加载默认数据
        requestHttpData();
    }

    protected CourseListAdapter getCourseListAdapter() {
        return new CourseListAdapter(mCourseList);
    }

    private void requestHttpData() {
        try {
            Map<String, String> map = new HashMap<>();
            if(!noSendType) {
                map.put("type", jumpType+"");
            }
            map.put("category_id", category_id+"");
            // Only positive ids are sent, so a cursor of 0 is treated like no cursor.
            if (lastId > 0) {
                map.put("last_id", lastId + "");
            }
            map.put("limit", "10");
            // The hook runs after the defaults, so a subclass can add keys or overwrite them.
            paramMapHandlerMap(map);
            String url = getUrl();
            new HttpRequestTask(context, url, map, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String jsonString, String jsonData) {
                    // parseArray may give null. conversionData runs before the items join the
                    // list, so a subclass changes each new item once.
                    List<CourseBean> courseBeansFromPage = JSONObject.parseArray(jsonData, CourseBean.class);
                    conversionData(courseBeansFromPage);
                    // A first-page response replaces whatever is in the list instead of appending
                    // to it.
                    if (lastId < 0) {
                        mCourseList.clear();
                    }
                    if (courseBeansFromPage != null) {
                        mCourseList.addAll(courseBeansFromPage);
                    }
                    if (mCourseList != null && mCourseList.size() > 0) {
                        // The cursor is the id of the last row shown. If a page ends with course
                        // id 22, the next load-more sends last_id=22.
                        lastId = mCourseList.get(mCourseList.size() - 1).getCourse_id();
                    }

                    // The third argument flags no more data when the page was null or empty.
                    interviewExamRefresh.finishLoadMore(0, true,
                            (courseBeansFromPage == null || courseBeansFromPage.size() <= 0));
                    interviewExamRefresh.finishRefresh();
                    mCourseListAdapter.notifyDataSetChanged();

                    //设置加载更多使能
                    if(courseBeansFromPage!=null&&courseBeansFromPage.size()>=Config.PAGE_SIZI){
                        interviewExamRefresh.setEnableLoadMore(true);
                    }else {
                        interviewExamRefresh.setEnableLoadMore(false);
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    // The list and cursor are left unchanged, so a retry asks for the same page
                    // again.
                    interviewExamRefresh.finishLoadMore();
                    interviewExamRefresh.finishRefresh();
                    T.show(errMsg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default does nothing. It may receive null.
     */
    protected void conversionData(List<CourseBean> courseBeansFromPage) {
        //子类重写
    }

    ;

    /**
     * Endpoint for the base list; subclasses override it.
     */
    protected String getUrl() {
        return "http://app.coursehost.example/api/c/course/list.php";
    }

    ;

    /**
     * Default adds nothing. It is called before every request with the already-filled map.
     */
    protected void paramMapHandlerMap(Map<String, String> map) {
        //子类重写
    }


}
