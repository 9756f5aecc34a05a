/*
 * Lets the user type a school name, requests matching schools over HTTP in pages of ten as the
 * text changes, and returns the tapped school to the calling screen. Each text change resets
 * paging through searchSchool before calling getHttpData, while load-more repeats the last key
 * with the advanced page counter. A sequence counter drops replies to older requests, so only the
 * newest search fills the list shared with the adapter. Clearing the text or tapping the delete
 * icon empties the list, and choosing a row finishes with the name in the result intent.
 */
package com.fenvonor.bolezhicai.school.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.school.SchoolBean;
import com.fenvonor.bolezhicai.school.adapter.SearchSchoolAdapter;
import com.fenvonor.bolezhicai.utils.L;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolActivity extends BaseActivity {
    public static final String TAG = SchoolActivity.class.getSimpleName();

    @BindView(R.id.etInputKey)
    EditText etInputKey;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;
    @BindView(R.id.searchList)
    RecyclerView searchRecycler;
    @BindView(R.id.searchRefresh)
    SmartRefreshLayout searchRefresh;

    /**
     * SearchSchoolAdapter keeps this same list as mList, so clearing or filling it here changes
     * the rows after notifyDataSetChanged.
     */
    private ArrayList<SchoolBean> searchLists = new ArrayList<>();
    private SearchSchoolAdapter mAdapter = null;
    //当前页数
    private int current = 1;
    /**
     * The last non-empty key searched; load-more repeats the query with it.
     */
    private String searchSchoolName = "";
    /**
     * Incremented for each request, so a callback whose captured number no longer matches is stale
     * and ignored.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_school);
        setTitleText(getResources().getString(R.string.string_school));
        // initDefultData creates mAdapter, which the text watcher and the HTTP callback use, so it
        // runs before the listeners are attached.
        initDefultData();
        initViewListener();
        initSmartRefreshView();
    }

    private void initSmartRefreshView() {
        // Pull-to-refresh stays off; load-more stays off until the first successful response
        // enables it.
        searchRefresh.setEnableRefresh(false);
        searchRefresh.setEnableLoadMore(false);
        searchRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Skips paging when no key has been searched yet.
                if (!TextUtils.isEmpty(searchSchoolName)) {
                    getHttpData(searchSchoolName);
                }
            }
        });
    }

    private void getHttpData(final String key) {
        Map<String, String> map = new HashMap<>();
        map.put("current", current + "");
        map.put("size", "10");
        map.put("key", key);
        // Pre-increment makes this request the newest; with requests 3 and 4 in flight, a late
        // reply to 3 sees requestSeq 4 and is dropped.
        final int seq = ++requestSeq;
        try {
            String url = "http://api-host.example/api/dict/school.php";
            L.i(TAG, "url : " + url);
            HttpRequestTask task = new HttpRequestTask(this, url, map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String requestPath, String result) {
                    L.i(TAG, "suc : " + result);
                    if (seq != requestSeq) {
                        return;
                    }
                    // The list is cleared before adding, so each successful response replaces the
                    // rows rather than appending to them.
                    searchLists.clear();
                    List<SchoolBean> schoolBeanList = JSONObject.parseArray(result, SchoolBean.class);
                    if (schoolBeanList != null) {
                        searchLists.addAll(schoolBeanList);
                    }
                    // The key is captured per request, so the highlight matches the text that
                    // produced these rows.
                    mAdapter.setKey(key);
                    mAdapter.notifyDataSetChanged();
                    // Only a full page advances the counter: 10 results move current from 1 to 2,
                    // while 7 results leave it at 1.
                    if(schoolBeanList != null && schoolBeanList.size() >= 10){
                        current++;
                    }
                    searchRefresh.finishRefresh();
                    searchRefresh.setEnableLoadMore(true);
                    // The third argument marks no more data when the page is missing or shorter
                    // than ten, e.g. 7 results end paging.
                    searchRefresh.finishLoadMore(0, true, schoolBeanList == null ||  schoolBeanList.size() < 10);

                }

                @Override
                public void onFailed(String failedResult) {
                    L.i(TAG, "fail : " + failedResult);
                    // Failures skip the sequence check and only stop the indicators, leaving the
                    // current rows as they were.
                    searchRefresh.finishRefresh();
                    searchRefresh.finishLoadMore();
                }
            });
            task.request();
        } catch (Exception e) {
            searchRefresh.finishRefresh();
            searchRefresh.finishLoadMore();
            e.printStackTrace();
        }
    }

    private void initViewListener() {
        //监听输入的回车
        etInputKey.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                //点击了键盘的搜索或者回车键
                return i == KeyEvent.KEYCODE_ENTER;
            }
        });
        //监听输入的文字数量
        etInputKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change that leaves text starts a fresh search from page 1, so typing "ab"
                // sends a query for "a" and then one for "ab".
                if (charSequence.length() > 0) {
                    //显示删除图标
                    imgDelete.setVisibility(View.VISIBLE);
                    //显示搜索学校列表
                    searchRecycler.setVisibility(View.VISIBLE);
                    //搜索学校
                    searchSchool(charSequence.toString());
                } else {
                    //隐藏删除图标
                    imgDelete.setVisibility(View.GONE);
                    //隐藏搜索学校列表
                    searchRecycler.setVisibility(View.GONE);
                    //清空数据 恢复默认界面
                    setEmptyData();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    private void searchSchool(String key) {
        // Empty keys never reach the network, because the empty case is handled by setEmptyData
        // instead.
        if (!TextUtils.isEmpty(key)) {
            searchSchoolName = key;
            current = 1;
            getHttpData(key);
        }

    }

    private void initDefultData() {
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        // A null key means no highlighting until the first response sets one.
        mAdapter = new SearchSchoolAdapter(R.layout.item_search_school, searchLists,null);
        searchRecycler.setAdapter(mAdapter);
        searchRecycler.setVisibility(View.GONE);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes searchLists directly, which is valid because the adapter
                // shows that same list.
                String school_name = searchLists.get(position).getSchool_name();
                Intent intent = new Intent();
                intent.putExtra("str_school_result", school_name);
                // The caller receives result code 29 with the chosen name under the
                // "str_school_result" extra.
                setResult(29, intent);
                finish();
            }
        });

    }

    @OnClick({R.id.imgDelete})
    public void onClick(View view) {
        if (view.getId() == R.id.imgDelete) {
            //删除
            etInputKey.setText("");
            //清空数据 恢复默认界面
            setEmptyData();
        }
    }

    /**
     * Clears rows without resetting current or searchSchoolName; the next typed key resets those.
     */
    private void setEmptyData() {
        searchLists.clear();
        mAdapter.notifyDataSetChanged();
    }

}
