/*
 * Shows a three-page swipeable introduction with a row of plain dots, a highlight dot that slides
 * under the current page, and a start view that appears only on the last page. onCreate inflates
 * the pages into the pager, adds the dots, then attaches the listeners. The dot spacing is
 * measured once after layout and reused on every page change. Tapping start sends any ad from the
 * launching intent on to home when a user token is stored, otherwise to login, and records that
 * the introduction has been seen so the launch screen skips it afterwards.
 */
package com.fenvonor.bolezhicai.ui.launch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.ui.login.LoginActivity;
import com.fenvonor.bolezhicai.utils.P;

import java.util.ArrayList;
import java.util.List;

public class IntroductionActivity extends BaseActivity {


    @BindView(R.id.id_introduction_banner)
    BGABanner id_introduction_banner;
    @BindView(R.id.in_viewpager)
    ViewPager in_viewpager;
    @BindView(R.id.id_start)
    View id_start;
    List<Integer> listid = new ArrayList<>();
    @BindView(R.id.in_ll)
    LinearLayout mIn_ll;
    @BindView(R.id.iv_light_dots)
    ImageView mLight_dots;
    private ImageView mThree_dot;
    private ImageView mTwo_dot;
    private ImageView mOne_dot;
    /**
     * Pixel gap between the left edges of the first two dots, set after the first layout pass; it
     * stays 0 until then, so a page change before layout leaves the highlight at the far left.
     */
    private int mDistance;

    private ArrayList<View> mViewList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views must exist before initViewPager and addDots use them, and moveDots must
        // follow addDots because its layout listener reads the first two children of the dot row.
        bindView(R.layout.activity_introduction);

        hideTitleView();
        initViewPager();
        addDots();
        moveDots();

        id_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpNext();
            }
        });
    }

    private void moveDots() {
        //调用mLight_dots的getViewTreeObserver方法获取其视图树观察者，再调用addOnGlobalLayoutListener来添加视图树的全局布局监听器
        mLight_dots.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Runs once the dots have real positions and then unregisters itself; for
                    // example, 40 px wide dots with the 60 px right margin give a spacing of 100.
                    @Override
                    public void onGlobalLayout() {
                        //获取第二个小点的left值与第一个小点left值的差值，即相邻两点之间的距离
                        mDistance = mIn_ll.getChildAt(1).getLeft()-mIn_ll.getChildAt(0).getLeft();
                        //移除视图树的全局布局监听器
                        mLight_dots.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
        );
        //给viewpager设置页面变化监听器
        in_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

                // The position passed here is the left page of the pair being scrolled, so while
                // dragging from page 1 toward page 2 it is still 1 and start stays hidden; it
                // shows only once page 2 (the last, index 2) is the left page.
                if (position == 2) {
                    id_start.setVisibility(View.VISIBLE);
                }
                if (position != 2) {
                    if (id_start.getVisibility() == View.VISIBLE) {
                        id_start.setVisibility(View.GONE);
                    }
                }
            }
            //页面选择事件，选中的页面换了，就会调用这个函数，传进来选中的页面是第几个，所以小点的移动需要写在这个位置
            @Override
            public void onPageSelected(int i) {
                //左边距等于相邻两点的距离乘以当前页的序号
                float width = mDistance*i;
                //利用RelativeLayout的布局参数动态获取iv_light_dots控件的布局参数
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mLight_dots.getLayoutParams();
                // With a spacing of 100, page 2 gives a leftMargin of 200, placing the highlight
                // over the third dot; the cast requires the highlight to sit inside a
                // RelativeLayout.
                params.leftMargin = (int)width;
                mLight_dots.setLayoutParams(params);
                // Applies the same visibility rule on selection, keeping the start view in step
                // with the page that was chosen.
                if (i == 2) {
                    id_start.setVisibility(View.VISIBLE);
                }
                if (i != 2) {
                    if (id_start.getVisibility() == View.VISIBLE) {
                        id_start.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * The dot count must equal the page count, because onPageSelected maps page index i straight
     * to dot i; one params object is shared, so all three dots get the same size and 60 px right
     * margin.
     */
    private void addDots() {

        //加载一个图片
        mOne_dot = new ImageView(this);
        mOne_dot.setImageResource(R.mipmap.ic_launcher_banner_normal);
        //将图片添加到线性布局，宽高自适应，需要右边距，所以需要params参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置边距间隔，参数依次为左，上，右，下
        params.setMargins(0, 0, 60, 0);
        //将其添加到线性布局In_ll中，并设置其参数
        mIn_ll.addView(mOne_dot,params);

        mTwo_dot = new ImageView(this);
        mTwo_dot.setImageResource(R.mipmap.ic_launcher_banner_normal);
        mIn_ll.addView(mTwo_dot,params);

        mThree_dot = new ImageView(this);
        mThree_dot.setImageResource(R.mipmap.ic_launcher_banner_normal);
        mIn_ll.addView(mThree_dot,params);
    }

    /**
     * Pages are inflated with no parent so the adapter can attach and detach them itself.
     */
    private void initViewPager() {

        mViewList = new ArrayList<>();
        View view1,view2,view3;
        //通过填充器，将we_indicator1~3布局转化为view，加入到ArrayList中，以便传入到适配器中
        getLayoutInflater();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        view1 = layoutInflater.inflate(R.layout.we_indicator1,null);

        view2 = layoutInflater.inflate(R.layout.we_indicator2,null);
        view3 = layoutInflater.inflate(R.layout.we_indicator3,null);

        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        //创建ViewPagerAdapter
        ViewPagerAdatper  viewPagerAdapter = new ViewPagerAdatper(mViewList);
        in_viewpager.setAdapter(viewPagerAdapter);
    }
    /**
     * Each page's key object is its prebuilt view: instantiateItem adds the view at that position
     * to the container and returns it, isViewFromObject matches by identity, and destroyItem
     * detaches the same view, which stays in the list for reuse.
     */
    public class ViewPagerAdatper extends PagerAdapter {

        private  List<View> mViewList;

        public ViewPagerAdatper(List<View> mViewList){

            this.mViewList = mViewList;
        }


        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        //初始化item对象
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));

            return mViewList.get(position);
        }
        //销毁item对象
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }
    }





    /**
     * An ad handed over by the launch screen under BOROW_JUMP is passed on unchanged; a non-empty
     * stored token selects home, an empty or absent one login.
     */
    private void jumpNext() {
        Ad mIntentAd=null;
        if (getIntent() != null && getIntent().hasExtra(Config.BOROW_JUMP)) {
            mIntentAd = (Ad) getIntent().getSerializableExtra(Config.BOROW_JUMP);
        }
        Intent intent = new Intent(this, LoginActivity.class);
        if(!TextUtils.isEmpty(P.getString(this, Config.USER_TOKEN))){
            intent = new Intent(this, HomeActivity.class);
        }

        if(mIntentAd != null){
            intent.putExtra(Config.BOROW_JUMP, mIntentAd);
        }
        startActivity(intent);
        // LaunchPageActivity reads this flag to go straight to home, welcome or login on later
        // launches.
        P.putBoolean(this, Config.LAUNCH_ONCE_AGEN, true);
        finish();
    }


}
