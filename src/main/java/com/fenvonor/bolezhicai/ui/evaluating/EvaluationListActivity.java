/*
 * Shows evaluation categories as tabs. The static jump method fetches category types from the
 * server and starts this activity with the raw JSON only when the response is non-empty. onCreate
 * parses that JSON into EvalTypeBean tabs. If the JSON is missing or parses to nothing, it falls
 * back to four built-in categories. Each tab gets one EvaluationListFragment keyed by its id,
 * shown in a ViewPager linked to a sliding tab layout.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvalTypeBean;
import com.fenvonor.bolezhicai.ui.evaluating.fragment.EvaluationListFragment;
import com.fenvonor.bolezhicai.utils.T;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationListActivity extends BaseActivity {


    @BindView(R.id.id_tab_stl)
    SlidingTabLayout idTabStl;
    @BindView(R.id.id_study_vp)
    ViewPager idStudyVp;

    /**
     * Raw category JSON from the intent. getStringExtra yields null when the extra is missing, and
     * TextUtils.isEmpty in setAdaper covers both null and empty.
     */
    private String jsonTitle = "";
    public static final String JSON_TITLE = "JSON_TITLE";

    /**
     * Sends an empty parameter map. On failure the message is toasted and nothing opens; an empty
     * success payload also opens nothing.
     */
    public static void jumpEvaluationListActivity(Activity activity) {
        Map<String, String> params = new HashMap<>();
        try {

            HttpRequestTask mHttpRequestTask = new HttpRequestTask
                    (activity,
                            "http://api.example/api/p/eval/type.php", params, new HttpRequestTask
                            .OnResult() {

                        @Override
                        public void onSuccess(String msg, String data) {
                            if (!TextUtils.isEmpty(data)) {
                                Intent mIntent = new Intent(activity, EvaluationListActivity
                                        .class);
                                mIntent.putExtra(JSON_TITLE, data);
                                activity.startActivity(mIntent);
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            T.show(msg);
                        }
                    });
            mHttpRequestTask.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView(R.layout.activity_evaluation_list);
        // The title comes from a string resource and does not depend on the fetched data.
        setTitleText(getResources().getString(R.string.string_home_gv1));
        if (getIntent() != null) {
            jsonTitle = getIntent().getStringExtra(JSON_TITLE);
        }
        setAdaper();

    }


    /**
     * 初始化默认数据
     *
     * @param tabEntitys
     */
    private void initDefultData(ArrayList<EvalTypeBean> tabEntitys) {
        // Ids 0 to 3 become the category keys passed to EvaluationListFragment.getInstance.
        tabEntitys.add(new EvalTypeBean(0, "全部", ""));
        tabEntitys.add(new EvalTypeBean(1, "职业", ""));
        tabEntitys.add(new EvalTypeBean(2, "情感", ""));
        tabEntitys.add(new EvalTypeBean(3, "心理", ""));

    }


    /**
     * Uses the parsed list when it has at least one entry, and the built-in defaults otherwise, so
     * at least four tabs exist whenever parsing yields nothing.
     */
    private void setAdaper() {
        ArrayList<EvalTypeBean> tabEntitys = new ArrayList<>();
        if (!TextUtils.isEmpty(jsonTitle)) {
            List<EvalTypeBean> evalTypeBeanList = JSONObject.parseArray(jsonTitle,
                    EvalTypeBean.class);
            if (evalTypeBeanList != null && evalTypeBeanList.size() > 0) {
                tabEntitys.addAll(evalTypeBeanList);
            } else {
                initDefultData(tabEntitys);
            }
        } else {
            initDefultData(tabEntitys);
        }
        EvaluationPagerAdapter mPagerAdapter = new EvaluationPagerAdapter(getSupportFragmentManager
                (), tabEntitys);
        idStudyVp.setAdapter(mPagerAdapter);
        // A limit of size minus one keeps every other tab loaded. With 4 tabs the limit is 3, so
        // all four fragments stay alive.
        idStudyVp.setOffscreenPageLimit(tabEntitys.size() - 1);
        idTabStl.setTabSpaceEqual(true);
        // The tab layout reads its titles from the pager's adapter, so the adapter must be set on
        // the pager before this call.
        idTabStl.setViewPager(idStudyVp);
    }


    /**
     * Builds every tab fragment up front in the constructor, in the same order as tabEntitys, so
     * index i maps to the same category for both getItem and getPageTitle.
     */
    public class EvaluationPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mTabFragments = new ArrayList<>();
        private ArrayList<EvalTypeBean> tabEntitys;

        public EvaluationPagerAdapter(FragmentManager fm,
                                      ArrayList<EvalTypeBean> tabEntitys) {
            super(fm);
            this.tabEntitys = tabEntitys;
            for (int i = 0; i < tabEntitys.size(); i++) {
                mTabFragments.add(EvaluationListFragment.getInstance(tabEntitys.get(i).getId()));
            }
        }

        @Override
        public int getCount() {
            return tabEntitys.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabEntitys.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }
    }

}
