/*
 * Shows the coupon screen as three swipeable tabs for unused, used and expired coupons, with a
 * sliding tab strip kept in step with a ViewPager. onCreate sets the layout, the title and a
 * header text button that opens a web page for claiming coupons. It then calls setViewPager, which
 * builds the inner CouponAdapter. Each tab's position is passed to a CouponFragment as its type.
 */
package com.fenvonor.bolezhicai.ui.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.coupon.fragment.CouponFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity {


    @BindView(R.id.home_page_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.id_tab_stl)
    SlidingTabLayout mSlidingTab;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_collection);
        setTitleText(getResources().getString(R.string.string_coupon));
        setRightViewVisiable(true,"领优惠券");
        // txtIssue comes from the base class and is the header view just made visible with the
        // claim-coupons text; a click opens a web page titled for claiming coupons at
        // Config.bole_wap_get_coupon_url.
        txtIssue.setTextColor(getResources().getColor(R.color.color_999));
        txtIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonJump.jumpWebActivity(CouponActivity.this,"领取优惠券", Config.bole_wap_get_coupon_url);
            }
        });


        // This runs after the layout is set, because setViewPager uses the pager and tab views
        // bound from it.
        setViewPager();
    }

    private void setViewPager() {

        // The order of the titles matters, because each index becomes the fragment's type. For
        // example, "已失效" at index 2 gives a fragment that requests state 2 and draws its rows as
        // expired.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已失效");
        CouponAdapter mCouponAdapter = new CouponAdapter(getSupportFragmentManager(),titles);

        mViewPager.setAdapter(mCouponAdapter);
        mSlidingTab.setTabSpaceEqual(true);
        // SlidingTabLayout reads its tab titles from the pager's adapter, so the adapter has to be
        // set on the pager first.
        mSlidingTab.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);

    }

    /**
     * Creates all tab fragments up front in its constructor, one for each title, with fragment i
     * given type i, so getItem only looks them up.
     */
    public class CouponAdapter extends FragmentPagerAdapter {


        private ArrayList<String> tabEntitys;
        private ArrayList<Fragment> mTabFragments = new ArrayList<>();

        public CouponAdapter(FragmentManager fm, ArrayList<String> tabEntitys) {
            super(fm);
            this.tabEntitys = tabEntitys;
            for(int i = 0 ;i<tabEntitys.size();i++){
                mTabFragments.add(CouponFragment.newInstance(i, CouponActivity.this));
            }
        }

        @Override
        public int getCount() {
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
