/*
 * Shows the order list as tab pages in a ViewPager, filled by OrderListPagerAdapter with the
 * fragment manager and this activity.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.me.adapter.OrderListPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 全部订单
 */
public class MyOrderListActivity extends BaseActivity {


    @BindView(R.id.id_tab_stl) SlidingTabLayout page_sliding_tabs;
    @BindView(R.id.page_view_pager) ViewPager page_view_pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_order_list);
        setTitleText("订单列表");

        // The tab strip reads the pager's adapter, so the adapter is attached before setViewPager.
        OrderListPagerAdapter pageAdapter = new OrderListPagerAdapter(getSupportFragmentManager(),this);
        page_view_pager.setAdapter(pageAdapter);
        page_sliding_tabs.setTabSpaceEqual(true);
        page_sliding_tabs.setViewPager(page_view_pager);
        page_view_pager.setCurrentItem(0);
    }
}
