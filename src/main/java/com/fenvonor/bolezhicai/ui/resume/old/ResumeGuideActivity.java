/*
 * Shows the resume guide as a two-column grid of cards with pull-to-refresh. onCreate sets up the
 * adapter over mList, then the refresh layout, whose setup starts the first load; each refresh
 * clears mList and requests the guide data again. On success the reply is parsed into a
 * ResumeGuideBean and turned into an ordered card list (headers, the resume card, optional
 * templates, then skill cards), appended to mList, and the adapter is notified. The adapter and
 * the activity share the same mList object, so it is changed in place and never reassigned.
 */
package com.fenvonor.bolezhicai.ui.resume.old;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.micro.PartCartList;
import com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean;
import com.fenvonor.bolezhicai.ui.resume.adapter.ResumeGuideAdapter;
import com.fenvonor.bolezhicai.ui.resume.bean.ResumeGuideBean;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResumeGuideActivity extends BaseActivity {

    private final String TAG = ResumeGuideActivity.class.getSimpleName();

    private List<PartCardBean> mList = new ArrayList<>();
    private ResumeGuideAdapter mAdapter;
    private List<PartCardBean> moreList = new ArrayList<>();

    @BindView(R.id.rv_recycle)
    RecyclerView mRecyclerView;

    @BindView(R.id.sr_refresh)
    SmartRefreshLayout mSrRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.fragment_micro_workplace_main);
        setTitleText("简历指导");


        // initRecyclerView must run first: initRefreshLayout starts a load whose callback uses
        // mAdapter, and the span lookup uses it as well.
        initRecyclerView();
        initRefreshLayout();
    }


    private void initRecyclerView() {
        mAdapter = new ResumeGuideAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
        // The grid has two spans and each position takes as many as the adapter reports, so 2
        // fills a whole row and 1 fills half.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
    }


    private void initRefreshLayout() {
        mSrRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetData();
            }
        });

        // Load-more is off, so only pull-to-refresh and the direct call below trigger loading.
        mSrRefresh.setEnableLoadMore(false);
        resetData();
    }

    private void resetData() {
        // Clearing and notifying before the request drops stale cards at once, and because
        // onSuccess only appends, this keeps a refresh from doubling the list.
        if (moreList.size() > 0) {
            moreList.clear();
        }
        if (mList.size() > 0) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        getMoreData();
    }


    /**
     * 加载简历指导数据
     */
    private void getMoreData() {
        // The request carries no parameters.
        Map<String, String> params = new HashMap<>();

        L.i(TAG, "url : " + params);

        try {
            String url = "https://api.resume-app.example/api/u/resume/guide.php";
            L.i(TAG, "url : " + url);
            new HttpRequestTask(context, url, params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String requestUrl, String result) {
                    L.i(TAG, "suc : " + result);
                    // Cards are built in this order by type: 1 header, 2 resume with ad, then a
                    // type 1 header with hasMore and one type 4 card for all templates only when
                    // the template list is non-empty, then a type 1 header and one type 3 card per
                    // entry PartCartList returns. Example: with templates and two skill cards the
                    // list holds 1+1+1+1+1+2 = 7 cards; with no templates it holds 5.
                    ResumeGuideBean resumeGuideBean = JSONObject.parseObject(result, ResumeGuideBean.class);
                    // This local list shadows the field; it is copied into the field list below,
                    // so clearing it afterwards does not affect what the adapter shows.
                    List<PartCardBean> mList = new ArrayList<>();

                    PartCardBean partCardBeanTitleMyResume = ResumeGuideActivity.oneType();
                    partCardBeanTitleMyResume.setType(1);
                    partCardBeanTitleMyResume.setTagTitle("我的简历");
                    mList.add(partCardBeanTitleMyResume);

                    PartCardBean partCardBeanResume = ResumeGuideActivity.oneType();
                    partCardBeanResume.setType(2);
                    partCardBeanResume.setResume(resumeGuideBean.getResume());
                    partCardBeanResume.setAds(resumeGuideBean.getAd());
                    mList.add(partCardBeanResume);


                    if (resumeGuideBean.getResume_template() != null && resumeGuideBean.getResume_template().size() > 0) {
                        PartCardBean partCardBeanTitleModule = ResumeGuideActivity.oneType();
                        partCardBeanTitleModule.setType(1);
                        partCardBeanTitleModule.setTagTitle("模版推荐");
                        partCardBeanTitleModule.setHasMore(true);
                        mList.add(partCardBeanTitleModule);

                        PartCardBean partCardBeanModule = ResumeGuideActivity.oneType();
                        partCardBeanModule.setType(4);
                        partCardBeanModule.setResume_template(resumeGuideBean.getResume_template());
                        mList.add(partCardBeanModule);
                    }

                    // 填写技巧
                    PartCardBean partCardBeanTitleSkill = ResumeGuideActivity.oneType();
                    partCardBeanTitleSkill.setType(1);
                    partCardBeanTitleSkill.setTagTitle("填写技巧");
                    mList.add(partCardBeanTitleSkill);

                    JSONArray resumeSkills = resumeGuideBean.getSkills();

                    // Flattens each skill: every key of its nested customer object is copied onto
                    // the skill object itself, overwriting keys of the same name. Example:
                    // {"id":5,"customer":{"name":"A"}} becomes
                    // {"id":5,"customer":{...},"name":"A"}. A missing or empty customer is
                    // skipped.
                    for (int i = 0; i < resumeSkills.size(); i++) {
                        JSONObject object1 = resumeSkills.getJSONObject(i);
                        JSONObject object2 = object1.getJSONObject("customer");

                        if (object2 != null && object2.size() > 0) {
                            Set<Map.Entry<String, Object>> ok = object2.entrySet();
                            for (Map.Entry<String, Object> entry : ok) {
                                object1.put(entry.getKey(), entry.getValue());
                            }
                        }
                    }


                    // The flattened array is serialised back to a string and handed to
                    // PartCartList; the cards it returns are retyped to 3 with jumpType 1, and
                    // info_title is copied from each card's main title.
                    List<PartCardBean> SkillList = new PartCartList(context, JSONObject.toJSONString(resumeSkills)).getMoreList();
                    for (int i = 0; i < SkillList.size(); i++) {
                        SkillList.get(i).setJumpType(1);
                        SkillList.get(i).setType(3);
                        SkillList.get(i).setInfo_title(SkillList.get(i).getMainTitle());
                    }

                    // Header and resume cards go first and skill cards after, appended to the list
                    // the adapter holds.
                    ResumeGuideActivity.this.mList.addAll(mList);
                    ResumeGuideActivity.this.mList.addAll(SkillList);

                    ResumeGuideActivity.this.mSrRefresh.finishRefresh();
                    mList.clear();
                    ResumeGuideActivity.this.mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(String error) {
                    L.i(TAG, "fail : " + error);
                    // finishRefresh(false) ends the refresh as failed; resetData already cleared
                    // the old cards, so the grid stays empty until the next successful refresh.
                    ResumeGuideActivity.this.mSrRefresh.finishRefresh(false);
                    T.show(error);
                }
            }).request();
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request task are printed here.
            e.printStackTrace();
        }
    }

    /**
     * Returns a fresh PartCardBean on every call, so each card is its own object and setting
     * fields on one leaves the others unchanged.
     */
    public static PartCardBean oneType() {
        return new PartCardBean();
    }

}
