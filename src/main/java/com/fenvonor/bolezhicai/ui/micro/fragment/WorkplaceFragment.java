/*
 * Shows a work-area screen as a ViewPager with pages from MicroWorkplaceAdapter, under a tab bar
 * built from four fixed titles, and opens the search screen when the search text is tapped.
 * finishCreateView does not build anything itself: it queues initData to run once the main
 * thread's message queue goes idle. initData builds the pager and then the tab bar. type holds the
 * selected index, which starts at 1, so the second title is selected. Tab clicks move the pager,
 * and the pager's selection callback updates type and restyles the labels, drawing the selected
 * one in blue.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.ui.micro.adapter.MicroWorkplaceAdapter;
import com.fenvonor.bolezhicai.ui.search.SearchActivity;
import com.fenvonor.bolezhicai.utils.FileUtils;

/**
 * 微工作台Fragment
 */
public class WorkplaceFragment extends BaseFragment {

    /**
     * 需要隐藏,设置顶部间距的布局
     */
    @BindView(R.id.ll_top_search_box)
    LinearLayout llMarginTop;
    /**
     * 标签栏布局
     */
    @BindView(R.id.ll_tab_box)
    LinearLayout llTabBox;
    /**
     * 主界面Vp
     */
    @BindView(R.id.home_page_view_pager)
    ViewPager mViewPager;
    /**
     * 标签栏文本
     */
    private String[] tabBar = new String[]{"关注","推荐","实时","热榜"};
    /**
     * 标签栏选中条标记
     */
    private int type = 1;

    public static WorkplaceFragment newInstance() {
        WorkplaceFragment fragment = new WorkplaceFragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_micro_workplace_home_page;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // The handler goes on the queue of the calling thread's looper, so the pager and tabs are
        // built only after pending messages, such as the first layout, have been handled.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                initData();
                // Returning false removes the handler after one run, so initData runs only once.
                return false;
            }
        });
    }

    /**
     * The pager is set up before the tab labels exist; this works only because its listener is
     * added after the initial setCurrentItem call.
     */
    void initData() {
        initViewPager();
        setTabBar();
    }

    /**
     * 初始化底栏
     */
    private void setTabBar() {
        // Clearing first keeps child index i matched to tabBar[i], which setBarText relies on.
        llTabBox.removeAllViews();
        for (int i = 0; i < tabBar.length; i++) {
            TextView textView = new TextView(context);
            textView.setText(tabBar[i]);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            int right = (int) getResources().getDimension(R.dimen.qb_px_28);
            textView.setPadding(0, 0, right, 0);
            // The anonymous listener needs an effectively final copy of the loop index.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(finalI);
                }
            });
            llTabBox.addView(textView);
        }
        setBarText();
    }

    /**
     * 标签栏字样和选中条改变
     */
    private void setBarText() {
        for (int i = 0; i < tabBar.length; i++) {
            // Assumes setTabBar has already added one TextView per title, in order.
            TextView textView = (TextView) llTabBox.getChildAt(i);
            // Every label is reset first so the previously selected one loses its larger size and
            // bold face.
            textView.setTextSize(14.0f);
            textView.setTypeface(Typeface.DEFAULT);
            if (i == type) {
                textView.setTextSize(16.0f);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(getResources().getColor(R.color.common_color_blue));
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_666));
            }
        }
    }

    /**
     * 初始化Vp
     */
    private void initViewPager() {
        MicroWorkplaceAdapter viewPagerAdapter = new MicroWorkplaceAdapter(getChildFragmentManager(), getApplicationContext());
        // The limit counts pages on each side, so 4 keeps all four pages in memory.
        mViewPager.setOffscreenPageLimit(tabBar.length);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.setCurrentItem(type);
        // Added after setCurrentItem, so the initial selection triggers no callback and setTabBar
        // styles the starting tab instead.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                type = i;
                setBarText();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }



    @OnClick({R.id.tv_go_search})
    void click(View view) {
        // Only the search view is wired to this method, so there is only one case.
        switch (view.getId()) {
            case R.id.tv_go_search://跳转搜索界面
                FileUtils.JumpTo(SearchActivity.class);
                break;

        }
    }
}
