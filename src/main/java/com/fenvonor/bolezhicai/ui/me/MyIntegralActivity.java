/*
 * Shows the customer's remaining points and a three-page pager of point records, with a back
 * button and a link to the points rules page. onCreate sets up the layout first, then the pager
 * and tab strip, and then requests the remaining points. The response body string is written
 * straight into the count view. Each page is an IntegralListFragment created once, with its page
 * index and this activity.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.utils.T;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的积分
 */
public class MyIntegralActivity extends BaseActivity {


    /**
     * These fields are written by MyIntegralActivity_ViewBinding, so they must keep these names
     * and must not be private.
     */
    @BindView(R.id.tv_integral_count) TextView tv_integral_count;
    @BindView(R.id.id_back_tv) View id_back_tv;
    @BindView(R.id.id_rule) View id_rule;
    @BindView(R.id.id_tab_stl) SlidingTabLayout page_sliding_tabs;
    @BindView(R.id.page_view_pager) ViewPager page_view_pager;
    @BindView(R.id.id_layout_stl) View id_layout_stl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps after this line use the bound view fields, so the layout must be set up first.
        bindView(R.layout.activity_my_integral);
        hideTitleView();
        setStatusTextColorWhite();
        initViewPager();
        setPointsCount();

        id_layout_stl.setBackgroundResource(R.drawable.shape_white_6dp_only_top);
    }

    /**
     * The title list decides both the page count and how many fragments the adapter builds. For
     * example, three titles give pages 0, 1 and 2.
     */
    private void initViewPager() {
        ArrayList<String> tabEntitys = new ArrayList<>();
        tabEntitys.add("全部");
        tabEntitys.add("获得");
        tabEntitys.add("消耗");
        MyIntegralAdapter pageAdapter = new MyIntegralAdapter(getSupportFragmentManager(), tabEntitys);
        page_view_pager.setAdapter(pageAdapter);
        // A limit equal to the page count (3) keeps every page alive, so switching tabs does not
        // rebuild the fragments.
        page_view_pager.setOffscreenPageLimit(tabEntitys.size());
        page_sliding_tabs.setTabSpaceEqual(true);
        // The tab strip reads its titles from the pager's adapter through getPageTitle, so the
        // adapter is attached before this call.
        page_sliding_tabs.setViewPager(page_view_pager);
        page_view_pager.setCurrentItem(0);
    }

    /**
     * Sends customer_id to the remain-points endpoint. On success the raw json string becomes the
     * count text as is, with no parsing. On failure the message is passed to T.show.
     */
    private void setPointsCount() {
        Map<String, String> map = new HashMap<>();
        map.put("customer_id", Config.getMyCustomer_id(context));
        String remain_points = "http://app.points.example/api/u/customer/points/remain.php";
        HttpRequestTask httpRequestTask = new HttpRequestTask(context, remain_points, map, false, null,
                new HttpRequestTask.OnResult() {
                    @Override
                    public void onSuccess(String mag, String json) {
                        try {
                            tv_integral_count.setText(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        T.show(msg);
                    }
                });
        httpRequestTask.request();
    }

    /**
     * The generated binding attaches debounced listeners to these two ids, and both route here.
     */
    @OnClick({R.id.id_back_tv, R.id.id_rule})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back_tv:
                finish();
                break;
            case R.id.id_rule:
                // 积分规则
                CommonJump.jumpWebActivity(context, getResources().getString(R.string.integral_rule_str), Config.bole_wap_integral_rules_url);

                break;
        }
    }

    /**
     * This is an inner class rather than a static one, so it can hand the enclosing activity to
     * each fragment. All fragments are built in the constructor, and getItem returns the same
     * instance for a position every time.
     */
    public class MyIntegralAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> mTabFragments = new ArrayList<>();
        private ArrayList<String> tabEntitys;

        public MyIntegralAdapter(FragmentManager fm, ArrayList<String> tabList) {
            super(fm);
            this.tabEntitys = tabList;
            for (int i = 0; i < tabList.size(); i++) {
                // The index matches the tab order, so 0 is all, 1 is earned and 2 is spent.
                mTabFragments.add(IntegralListFragment.newInstance(i, MyIntegralActivity.this));
            }
        }

        @Override
        public int getCount() {
            // The count comes from the title list, which matches the fragment list because both
            // are sized from tabList.
            return tabEntitys.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabEntitys.get(position);
        }


        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }
    }
}
