/*
 * Shows the wiki entries for one job as an expandable list of groups and children. onCreate reads
 * the job id from the launch intent and closes the screen if it is missing, then gethttpData posts
 * it to the wiki list endpoint. On success the response's "title" replaces the screen title and
 * its "list" array becomes groups: a non-empty array goes to setAdapter, an empty one shows the
 * empty page, and a null result or any exception shows an error page whose click reruns the
 * request. Tapping a child opens StudyCyclopediaDetailActivity for that entry and marks it
 * visited.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.study.adapter.StudyCyclopediaAdapter;
import com.fenvonor.bolezhicai.ui.study.bean.StudyCyclopediaBean;
import com.fenvonor.bolezhicai.ui.study.bean.StudyCyclopediaChildrenBean;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyCyclopediaActivity extends BaseActivity {
    @BindView(R.id.elv)
    ExpandableListView evl;

    private String job_id;


    /**
     * The extra key "job_id" must match the key onCreate reads back.
     */
    public static void startStudyCyclopediaActivity(Context context, String job_id) {
        Intent intent1 = new Intent(context, StudyCyclopediaActivity.class);
        intent1.putExtra("job_id", job_id);
        context.startActivity(intent1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_study_cyclopedia);
        setTitleText("百科");
        job_id = getIntent().getStringExtra("job_id");

        // A null or empty id ends the screen before any request is made; the return keeps
        // gethttpData from running on a finishing activity.
        if (job_id == null || job_id.equals("")) {
            T.show(context, "数据错误");
            finish();
            return;
        }

        gethttpData();


    }

    /**
     * The same list object backs both the adapter and the child-click listener, so changing an
     * entry in the listener changes what the adapter draws. Each call builds a new adapter and
     * replaces any earlier one.
     */
    private void setAdapter(List<StudyCyclopediaBean> list) {
        StudyCyclopediaAdapter studyCyclopediaAdapter = new StudyCyclopediaAdapter(context, list);

        evl.setAdapter(studyCyclopediaAdapter);

        //子布局的点击事件
        evl.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // The child's wiki id is turned into a String by appending "" and sent to the
                // detail screen, which requests that entry.
                StudyCyclopediaDetailActivity.startStudyCyclopediaDetailActivity(context, list.get(groupPosition).getChildren().get(childPosition).getWiki_id() + "");
                // Setting visited to 1 and then notifying the adapter redraws the entry as visited
                // without fetching the list again.
                list.get(groupPosition).getChildren().get(childPosition).setVisited(1);
                studyCyclopediaAdapter.notifyDataSetChanged();

                // Returning true marks the click as handled.
                return true;
            }
        });


    }


    /**
     * The loading page is shown before each request, and every retry from the error page calls
     * this method again, so a retry repeats the whole sequence.
     */
    public void gethttpData() {
        showLoadingPage();
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("job_id", job_id);

        HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.example/api/dict/job/wiki/list.php", hashMap, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String url, String result) {
                hideLoadingPage();
                try {
                    JSONObject jsonObject = JSON.parseObject(result);
                    String title = jsonObject.getString("title");
                    setTitleText(title);
                    // The groups come from the "list" field; a null parse result is treated as an
                    // error, while an empty array counts as no data.
                    List<StudyCyclopediaBean> list = JSON.parseArray(jsonObject.getString("list"), StudyCyclopediaBean.class);
                    if(list!=null){

                        if (list.size() > 0) {
                            setAdapter(list);
                        } else {
                            showEmptyViewPage();
                        }
                        
                    }else{
                        showErrorPage(new OnClickErrorPageListener() {
                            @Override
                            public void onErrorPageClick() {
                                gethttpData();
                            }
                        });
                    }



                } catch (Exception e) {
                    // Any exception while parsing or showing the response, such as a body that is
                    // not a JSON object, leads to the same retryable error page as a null list.
                    e.printStackTrace();
                    showErrorPage(new OnClickErrorPageListener() {
                        @Override
                        public void onErrorPageClick() {
                            gethttpData();
                        }
                    });
                }


            }

            @Override
            public void onFailed(String result) {
                // The failure message is shown as a toast, and then the error page offers a retry.
                T.show(result);
                showErrorPage(new OnClickErrorPageListener() {
                    @Override
                    public void onErrorPageClick() {
                        gethttpData();
                    }
                });
            }
        });

        httpRequestTask.request();

    }


}
