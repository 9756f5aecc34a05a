/*
 * Builds a tab bar of text labels over a ViewPager whose pages come from MicroHotTagAdapter, with
 * the tab titles taken from the micro_tag_sections string array. finishCreateView loads the titles
 * first, because both the pager's offscreen limit and the tab loop use their count. It then builds
 * the pager, then the tabs, then hides the top search box. type holds the selected index: clicking
 * a tab moves the pager, the pager's selection callback stores the new index, and setBarText
 * restyles every label.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.ui.micro.adapter.MicroHotTagAdapter;

/**
 * 热门标签Fragment
 */
public class MicroHotTagFragment extends BaseFragment {

    /**
     * 需要隐藏,设置顶部间距的布局
     */
    @BindView(R.id.ll_top_search_box)
    LinearLayout llTopSearchBox;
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
    private String[] tabBar;
    /**
     * 标签栏选中条标记
     */
    private int type = 1;
    /**
     * Read only when initViewPager builds the adapter; changing it after that does not reach the
     * pages.
     */
    private String hot;

    public static MicroHotTagFragment newInstance() {
        MicroHotTagFragment fragment = new MicroHotTagFragment();
        return fragment;
    }

    /**
     * Has to be called before finishCreateView for the tag to reach the adapter.
     */
    public void setHotTag(String tag) {
        hot = tag;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_micro_workplace_home_page;
    }

    @Override
    public void finishCreateView(Bundle state) {
        tabBar = context.getResources().getStringArray(R.array.micro_tag_sections);
        initViewPager();
        setTabBar();
        llTopSearchBox.setVisibility(View.GONE);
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
            // The dimension is in pixels and is cut to an int, so 27.6 becomes 27.
            int right = (int) getResources().getDimension(R.dimen.qb_px_28);
            textView.setPadding(0, 0, right, 0);
            // The anonymous listener needs an effectively final copy of the loop index.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changing the page fires onPageSelected, which updates type and the label
                    // styles.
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
                textView.setTextColor(getResources().getColor(R.color.color_333));
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_666));
            }
        }
    }

    /**
     * 初始化Vp
     */
    private void initViewPager() {
        MicroHotTagAdapter viewPagerAdapter = new MicroHotTagAdapter(getChildFragmentManager(), getApplicationContext(), hot);
        // The limit counts pages on each side of the current one, so the tab count keeps every
        // page in memory.
        mViewPager.setOffscreenPageLimit(tabBar.length);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.setCurrentItem(type);
        mViewPager.setCurrentItem(1);
        // The listener is added after the initial setCurrentItem calls, so no callback runs before
        // setTabBar has created the labels; setTabBar styles the starting tab itself.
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

}
