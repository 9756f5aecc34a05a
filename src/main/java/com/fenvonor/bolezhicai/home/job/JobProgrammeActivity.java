/*
 * Lists industries as swipeable pages with a tab strip. It fetches the trade list with no
 * parameters, parses the JSON into Trade_leve2 items and builds one pager page per trade. The
 * selected tab's title is shown larger. The add button opens the interest picker with the current
 * list as JSON, and when that picker returns the expected result, the list is replaced and the
 * pager and tabs are rebuilt.
 */
package com.fenvonor.bolezhicai.home.job;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.home.job.adapter.JobPageAdapter;
import com.fenvonor.bolezhicai.home.job.bean.Trade_leve2;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.welcome.InterestCauseActivity;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 行业百科
 */
public class JobProgrammeActivity extends BaseActivity {
    private static final String TAG=JobProgrammeActivity.class.getSimpleName();

    /**
     * These are not annotation-bound; setTabViewData looks them up on each call, after bindView
     * has set the layout.
     */
    ViewPager idJpVp;
    SlidingTabLayout idTabStl;
    private JobPageAdapter mAdapter;
    @BindView(R.id.id_job_add_tv)
    TextView idJobAddTv;
    private List<Trade_leve2> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_job_programme);
        setTitleText("行业百科");

        getServerData();
    }

    private void getServerData() {
        try {
            HashMap hashMap =
                    new HashMap<>();
            new HttpRequestTask(context, "http://app.example/api/u/coach/u_list.php", hashMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String result) {
                    // Replaces the list object itself, so the adapter built next reads the new
                    // data.
                    mList = JSONObject.parseArray(result, Trade_leve2.class);
                    setTabViewData();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTabViewData() {

        idJpVp = findViewById(R.id.id_jp_vp);
        idTabStl = findViewById(R.id.id_tab_stl);
        mAdapter = new JobPageAdapter(getSupportFragmentManager(), mList);
        idJpVp.setAdapter(mAdapter);
        idJpVp.clearOnPageChangeListeners();
        idJpVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTabView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Keeps every page alive, so with 5 trades the limit is 5. ViewPager treats limits below 1
        // as 1.
        idJpVp.setOffscreenPageLimit(mList.size());
        idTabStl.setViewPager(idJpVp);

        // On a non-empty list the first page and tab are selected and styled. An empty list leaves
        // no tab styled.
        if (mList.size() > 0) {
            idJpVp.setCurrentItem(0);
            idTabStl.setCurrentTab(0);
            idTabStl.notifyDataSetChanged();
            updateTabView(0);
        }

    }

    /**
     * 设置tab 选中和未选中时候的样式
     */
    private void updateTabView(int index) {
        // With 3 tabs and index 1, tab 1 gets 16 and tabs 0 and 2 get 14. Both sizes are in sp,
        // the default unit of setTextSize(float).
        int childCount = idTabStl.getTabCount();
        for (int i = 0; i < childCount; i++) {
            TextView currentTV = idTabStl.getTitleView(i);
            if (i == index) {
                currentTV.setTextSize(16f);
            } else {
                currentTV.setTextSize(14f);
            }
        }
    }

    @OnClick(R.id.id_job_add_tv)
    public void onClick() {
        // Passes true and the current list as a JSON string to the interest picker.
        InterestCauseActivity.jumpInterestCause(context,true,JSON.toJSONString(mList));
    }


    @Override
    final protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code 1157 with result code 1156 is handled. Any other pair is ignored,
        // and so is a result without the list extra.
        if (requestCode == 1157 && resultCode == 1156) {
            if (data.hasExtra("JUMP_HAS_RESULT_LIST")) {
                parseChooseTab(data);
            }
        }
    }

    private void parseChooseTab(Intent data) {
        String jsonStr = data.getStringExtra("JUMP_HAS_RESULT_LIST");
        L.i("ftest", "--->>>jsonStr:" + jsonStr);
        // A JSON parse failure is printed and the current tabs stay unchanged.
        try {
            List<Trade_leve2> tradeList = JSON.parseArray(jsonStr, Trade_leve2.class);
            fillterList(tradeList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void fillterList(List<Trade_leve2> tradeList) {
        // Updates the list in place before rebuilding the pager and tabs from it.
        mList.clear();
        mList.addAll(tradeList);
        setTabViewData();
    }

    private boolean isContains(Trade_leve2 tradeItem,List<Trade_leve2> tradeList){
        for (Trade_leve2 itemTrade:tradeList){
            // Matches on trade id, so tradeItem's id must be non-null.
            if (tradeItem.getTrade_id().equals(itemTrade.getTrade_id())){
                return true;
            }
        }
        return false;
    }
}
