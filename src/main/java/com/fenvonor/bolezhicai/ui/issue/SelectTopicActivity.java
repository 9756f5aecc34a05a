/*
 * Lets the user pick a topic tag, either from hot tags shown in a flow layout or from keyword
 * search results in a list, and hands the chosen TagBean back to the caller. onCreate sets the
 * layout and title, prepares the hidden search list, wires the input listeners and then fetches
 * hot tags. Each text change sends a query, and its answer is dropped if the input has changed in
 * the meantime. Both pick paths finish with result code 38 and the extra key "str_issue_result",
 * which the caller must match.
 */
package com.fenvonor.bolezhicai.ui.issue;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.issue.adapter.SearchTopicAdapter;
import com.fenvonor.bolezhicai.ui.issue.bean.TagBean;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能: 选择话题
 */

public class SelectTopicActivity extends BaseActivity {
    @BindView(R.id.etInputKey)
    EditText etInputKey;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;
    @BindView(R.id.searchTopicList)
    RecyclerView searchTopicRecycler;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;

    /**
     * Both lists are reassigned to freshly parsed lists on each successful response rather than
     * refilled in place.
     */
    private List<TagBean> searchLists = new ArrayList<>();
    private List<TagBean> tagList = new ArrayList<>();
    private SearchTopicAdapter mAdapter = null;
    private TagAdapter mTagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_select_topic);
        setTitleText(getResources().getString(R.string.string_selecte_topic));

        initDefultData();
        initViewListener();
        getHotTopic();
    }

    /**
     * Requests hot tags with no parameters. On success every parsed tag is flagged hot and the
     * flow layout is rebuilt, while on failure the response text goes to T.show.
     */
    private void getHotTopic() {
        try {
            Map<String, String> mParameters = new HashMap<>();
            HttpRequestTask mRequestTask = new HttpRequestTask(this, "http://api-host.example/api/m/subject_tag/hot.php", mParameters, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String tabcode, String jsonRespond) {
                    tagList.clear();
                    // Assigning instead of filling means setTagView, which builds its adapter over
                    // tagList, works on the newest response.
                    tagList = JSONObject.parseArray(jsonRespond, TagBean.class);
                    if(tagList != null && tagList.size() > 0){
                        for (TagBean bean : tagList) {
                            bean.setHot(true);
                        }
                    }
                    setTagView();
                }

                @Override
                public void onFailed(String jsonRespond) {
                    T.show(jsonRespond);
                }
            });
            mRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViewListener() {
        // Returning true for the Enter key code consumes the event, for both press and release, so
        // the field does not handle that key itself.
        etInputKey.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                           //屏蔽enter
                return keyCode == KeyEvent.KEYCODE_ENTER;

            }
        });
        etInputKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the clear icon and the result list and starts a search.
                // Empty text hides both and empties the results, as happens after the clear icon
                // is tapped.
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                    searchTopicRecycler.setVisibility(View.VISIBLE);
                    searchSchool(s.toString());
                } else {
                    imgDelete.setVisibility(View.GONE);
                    searchTopicRecycler.setVisibility(View.GONE);
                    setEmptyData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Sends the keyword with hot set to "0" and shows the matches in the search list; an empty
     * keyword sends nothing. setKey hands the keyword to the adapter before the request goes out.
     */
    private void searchSchool(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            mAdapter.setKey(keyword);
            try {
                Map<String, String> mParameters = new HashMap<>();
                mParameters.put("key", keyword);
                mParameters.put("hot", "0");
                HttpRequestTask mRequestTask = new HttpRequestTask(this, "http://api-host.example/api/m/subject_tag/query.php", mParameters, new HttpRequestTask.OnResult() {
                    @Override
                    public void onSuccess(String tabcode, String jsonRespond) {
                        // Drops stale answers. Typing "a" then "ab" fires two requests; if the "a"
                        // reply arrives while the field holds "ab", the keywords differ and that
                        // reply is ignored.
                        if (!keyword.equals(etInputKey.getText().toString())) {
                            return;
                        }
                        searchLists.clear();
                        searchLists = JSONObject.parseArray(jsonRespond, TagBean.class);
                        if(searchLists != null && searchLists.size() > 0){
                            for (TagBean bean : searchLists) {
                                bean.setHot(false);
                            }
                        }
                        // The adapter only receives the new list while the result list is visible,
                        // which is the case whenever the field is non-empty.
                        if(searchTopicRecycler.getVisibility() == View.VISIBLE){
                            mAdapter.setList(searchLists);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    // Search failures are ignored, so the previous results stay on screen.
                    @Override
                    public void onFailed(String jsonRespond) {

                    }
                });
                mRequestTask.request();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initDefultData() {
        // The search list starts hidden and bound to searchLists; it appears only once text is
        // typed.
        searchTopicRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchTopicAdapter(R.layout.item_search_school, searchLists);
        searchTopicRecycler.setAdapter(mAdapter);
        searchTopicRecycler.setVisibility(View.GONE);


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's own data, so the position indexes the same list
                // that is on screen.
                TagBean bean = (TagBean) adapter.getData().get(position);
                Intent intent = new Intent();
                // TagBean travels as an intent extra, so it must be Serializable or Parcelable.
                // Result code 38 and this key must match what the caller reads.
                intent.putExtra("str_issue_result", bean);
                setResult(38, intent);
                finish();
            }
        });
    }

    private void setTagView() {
        // A new adapter over the current tagList is built on each call, inflating one TextView per
        // tag that shows the tag's text.
        mTagAdapter = new TagAdapter<TagBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, TagBean tagBean) {
                TextView tv = (TextView) LayoutInflater.from(SelectTopicActivity.this).inflate(R.layout.item_topic_flow_layout, tagFlowLayout, false);
                tv.setText(tagBean.getTag());

                return tv;
            }
        };
        tagFlowLayout.setAdapter(mTagAdapter);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tag positions index tagList, the same list the adapter was built from.
                TagBean bean = tagList.get(position);
                Intent intent = new Intent();
                intent.putExtra("str_issue_result", bean);
                setResult(38, intent);
                finish();
                return false;
            }
        });
    }

    @OnClick(R.id.imgDelete)
    public void onClick(View vew) {
        // Clearing the text also fires the watcher's empty branch, which hides the list;
        // setEmptyData then empties the results.
        if(vew.getId()==R.id.imgDelete){
            etInputKey.setText("");
            setEmptyData();
        }
    }

    /**
     * Empties the current search results and tells the adapter to redraw.
     */
    private void setEmptyData() {
        searchLists.clear();
        mAdapter.notifyDataSetChanged();
    }
}
