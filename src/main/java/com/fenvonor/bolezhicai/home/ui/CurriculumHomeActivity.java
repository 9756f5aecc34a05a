/*
 * Builds a course home screen from one server response. onCreate shows a loading page and calls
 * getServerData, which posts the customer id. On success, parseData turns the JSON into a CData
 * held in homeData, and setViewData fills the banner, a three-slot header row, live and free
 * course sections and a hot-course tab pager. On failure, an error page offers a retry.
 * Pull-to-refresh repeats the same request, and each successful reply rebuilds all sections, while
 * a scroll listener fades the top bar to white as the page scrolls past the search area.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.home.bean.CData;
import com.fenvonor.bolezhicai.home.helper.CommonHomeViewHelper;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.courselist.FreeCourseListActivity;
import com.fenvonor.bolezhicai.ui.courselist.OpenClassListActivity;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveCourseBean;
import com.fenvonor.bolezhicai.ui.search.SearchActivity;
import com.fenvonor.bolezhicai.utils.FileUtils;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurriculumHomeActivity extends BaseActivity {
    /**
     * Bar behind the search field; setTopViewBgColor sets its background alpha from the scroll
     * position.
     */
    @BindView(R.id.id_home_search_top_head_rl)
    View topMaskView;
    @BindView(R.id.id_back_tv)
    TextView id_back_tv;
    @BindView(R.id.id_home_nested_scroll_view_layout)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.id_home_top_banner)
    BGABanner idHomeTopBanner;
    @BindView(R.id.id_hlw_ll_iv)
    ImageView id_hlw_ll_iv;
    @BindView(R.id.id_sjcz_ll_iv)
    ImageView id_sjcz_ll_iv;
    @BindView(R.id.id_zykz_ll_iv)
    ImageView id_zykz_ll_iv;

    @BindView(R.id.id_hlw_ll_tv)
    TextView id_hlw_ll_tv;
    @BindView(R.id.id_sjcz_ll_tv)
    TextView id_sjcz_ll_tv;
    @BindView(R.id.id_zykz_ll_tv)
    TextView id_zykz_ll_tv;

    @BindView(R.id.id_hlw_ll)
    LinearLayout idHlwLl;
    @BindView(R.id.id_sjcz_ll)
    LinearLayout idSjczLl;
    @BindView(R.id.id_zykz_ll)
    LinearLayout idZykzLl;
    @BindView(R.id.id_gdkc_ll)
    LinearLayout idGdkcLl;
    @BindView(R.id.id_search_ll)
    LinearLayout idSearchLl;
    @BindView(R.id.id_item_ch_rmkc_titleview)
    ViewGroup id_item_ch_rmkc_titleview;
    @BindView(R.id.id_tab_stl)
    SlidingTabLayout id_tab_stl;
    @BindView(R.id.id_curriculum_vp)
    HomeViewPagerForScrollView id_curriculum_vp;

    @BindView(R.id.id_title_view1_ll)
    ViewGroup id_title_view1_ll;
    @BindView(R.id.id_refersh_sm_home)
    SmartRefreshLayout id_refersh_sm_home;

    @BindView(R.id.id_home_hot_live_course_inc)
    View id_home_hot_live_course_inc;//直播课程

    @BindView(R.id.id_home_free_course_inc)
    View mFreeCourseView;//免费

    /**
     * Rebuilt on each successful load in setViewData; setGoodCourse, setFreeLive and the
     * hot-course pager all call it, so it must exist before they run.
     */
    private CommonHomeViewHelper commonHomeViewHelper;
    /**
     * Last parsed server reply, replaced on every successful request; a reply that parses to null
     * keeps the previous value.
     */
    private CData homeData;

    /**
     * Starts the screen with a plain intent and no extras, so callers pass nothing but the
     * activity.
     */
    public static void jumpCurriculumHomeActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CurriculumHomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_curriculum_home);
        // The loading page stays until a reply arrives; onSuccess hides it and onFailed shows the
        // error page instead.
        showLoadingPage();
        getServerData();
    }

    private void getServerData() {
        try {
            Map<String, String> params = new HashMap<>();
            // The only request parameter is the current customer id, read from Config.
            params.put("customer_id", Config.getMyCustomer_id(context));
            new HttpRequestTask(context, "https://app.courses.example/api/c/course/home/query.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String responseCode, String responseData) {
                    // Both pages are hidden because this path also runs after a retry from the
                    // error page or after a pull-to-refresh.
                    hideLoadingPage();
                    hideErrorPage();
                    parseData(responseData);
                    // Ends the pull-to-refresh spinner; onFailed does the same, so either reply
                    // closes it.
                    id_refersh_sm_home.finishRefresh();
                }

                @Override
                public void onFailed(String message) {
                    // Tapping the error page reruns the full request, so a retry follows the same
                    // success and failure paths.
                    showErrorPage(new OnClickErrorPageListener() {
                        @Override
                        public void onErrorPageClick() {
                            getServerData();
                        }
                    });
                    T.show(message);
                    id_refersh_sm_home.finishRefresh();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void parseData(String string) {
        // fastjson maps the reply straight onto CData; a null result skips setViewData and leaves
        // the current views as they are.
        homeData = JSON.parseObject(string, CData.class);
        if (homeData != null) {
            setViewData();
        }
    }

    /**
     * Order matters here: the helper is created before setGoodCourse, setFreeLive and
     * setHotCurriculum, which all use it, while the banner and header only read homeData.
     */
    private void setViewData() {
        setIntenteData();

        // Runs on every successful load, so the refresh and scroll listeners are set again each
        // time, each replacing the one before.
        setSmartRefreshLayout();

        commonHomeViewHelper = new CommonHomeViewHelper(this);


        hideTitleView();

        setGoodCourse();//直播好课

        setFreeLive();//免费直播

        commonHomeViewHelper.setHotCurriculum(getSupportFragmentManager(), id_item_ch_rmkc_titleview, id_curriculum_vp, id_tab_stl, homeData.getHot_course(), false);
    }

    private void setIntenteData() {
        setCurriculumHomeBanner();
        setCurriculumHomeHeaderGridView();
    }

    private void setCurriculumHomeHeaderGridView() {
        // Exactly three header entries are expected
        if (homeData != null) {
            // Any other count, including null or empty, leaves the images, labels and click
            // handling of the row as the layout and the @OnClick bindings set them.
            if (homeData.getAd2() != null && homeData.getAd2().size() == 3) {
                List<Ad> ads = homeData.getAd2();
                GlideUtils.loadImage(context, id_hlw_ll_iv, ads.get(0).getAd_img());
                GlideUtils.loadImage(context, id_sjcz_ll_iv, ads.get(1).getAd_img());
                GlideUtils.loadImage(context, id_zykz_ll_iv, ads.get(2).getAd_img());

                id_hlw_ll_tv.setText(ads.get(0).getAd_name());
                id_sjcz_ll_tv.setText(ads.get(1).getAd_name());
                id_zykz_ll_tv.setText(ads.get(2).getAd_name());

                // These listeners replace the ones bound through @OnClick, so once the row is
                // filled, taps open each ad's target via CommonJump instead of reaching onClick.
                idHlwLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonJump.jumpActivity(context, ads.get(0), null);
                    }
                });
                idSjczLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonJump.jumpActivity(context, ads.get(1), null);
                    }
                });
                idZykzLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonJump.jumpActivity(context, ads.get(2), null);
                    }
                });
                idGdkcLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the post chooser for all courses, keyed by this page-type string.
                        ChoosePostActivity.jumpChoosePostActivity(CurriculumHomeActivity.this, "PAGE_TYPE_ALL_KC_KCZX");
                    }
                });
            }
        }
    }

    private void setSmartRefreshLayout() {
        // Load-more is off because the whole page comes from one request; pulling down only
        // refetches it.
        id_refersh_sm_home.setEnableLoadMore(false);
        id_refersh_sm_home.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getServerData();
            }
        });

        mNestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the vertical offset in pixels, which setTopViewBgColor compares
                // against the search area's height.
                setTopViewBgColor(scrollY);
            }
        });
    }

    private void setTopViewBgColor(float abs) {
        // Fade the top bar in over the height of the search area
        float a = getResources().getDimension(R.dimen.home_search_ll_height) + getResources().getDimension(R.dimen.common_search_margin_top);
        // The int cast drops any fraction and abs keeps the value non-negative, so in practice
        // only the upper bound a decides b.
        float scroll = (int) Math.abs(abs);
        boolean b = scroll >= 0 && scroll <= a;
        if (b) {
            // This reduces to 255 * scroll / a, an alpha from 0 at the top to 255 at a; for
            // example, a = 200 and scroll = 100 give 127.5, which rounds to 128.
            float f = 25500.00f / a * scroll / 100.00f;
            int i = Math.round(f);
            int argb = Color.argb(i, Color.red(Color.WHITE), Color.green(Color.WHITE), Color.blue(Color.WHITE));
            topMaskView.setBackgroundColor(argb);
        } else {
            // Past a the bar is fully opaque white.
            topMaskView.setBackgroundColor(Color.WHITE);
        }
        if (b) {
            // Inside the fade range the search field and back arrow use one pair of drawables;
            // past a they switch to the gray pair, keyed by the same b as the alpha.
            idSearchLl.setBackgroundResource(R.drawable.bg_home_top_search);
            id_back_tv.setBackgroundResource(R.mipmap.ic_arrow_back_while);
        } else {
            idSearchLl.setBackgroundResource(R.drawable.bg_home_top_search_gray);
            id_back_tv.setBackgroundResource(R.mipmap.ic_arrow_back);
        }
    }

    private void setFreeLive() {
        // The section is shown only for a non-empty list and hidden otherwise, so a refresh that
        // returns no free courses removes it.
        List<LiveCourseBean> mFreeCourseList = homeData.getFree_course();
        if (mFreeCourseList != null && mFreeCourseList.size() > 0) {
            mFreeCourseView.setVisibility(View.VISIBLE);
            // Both course sections include the same layout, so the title and the card are found by
            // the same ids inside each section's root.
            ViewGroup mTitleView = mFreeCourseView.findViewById(R.id.home_good_live_course_title_inc);
            commonHomeViewHelper.setTitleViewData(mTitleView, "限免专区", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    context.startActivity(new Intent(context, FreeCourseListActivity.class));
                }
            }, true);
            ViewGroup mGoodCourseViewCard = mFreeCourseView.findViewById(R.id.home_hot_live_course_fl);
            commonHomeViewHelper.setCommonGoodCourse(mGoodCourseViewCard, mFreeCourseList);
        } else {
            mFreeCourseView.setVisibility(View.GONE);
        }
    }

    private void setGoodCourse() {
        // Live courses follow the same show-or-hide rule and layout as setFreeLive, with
        // OpenClassListActivity as the target of the more link.
        List<LiveCourseBean> mHotLiveCourseList = homeData.getLive();
        if (mHotLiveCourseList != null && mHotLiveCourseList.size() > 0) {
            id_home_hot_live_course_inc.setVisibility(View.VISIBLE);
            ViewGroup mTitleView = id_home_hot_live_course_inc.findViewById(R.id.home_good_live_course_title_inc);
            commonHomeViewHelper.setTitleViewData(mTitleView, "直播课程", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    context.startActivity(new Intent(context, OpenClassListActivity.class));
                }
            }, true);
            ViewGroup mGoodCourseViewCard = id_home_hot_live_course_inc.findViewById(R.id.home_hot_live_course_fl);
            commonHomeViewHelper.setCommonGoodCourse(mGoodCourseViewCard, mHotLiveCourseList);
        } else {
            id_home_hot_live_course_inc.setVisibility(View.GONE);
        }
    }

    private void setCurriculumHomeBanner() {
        //轮播广告图
        if (homeData.getAd() != null && homeData.getAd().size() > 0) {
            // The banner is shown only when there is at least one ad, and hidden when the list is
            // null or empty.
            idHomeTopBanner.setVisibility(View.VISIBLE);
            List<Ad> bannerDataList = homeData.getAd();
            idHomeTopBanner.setAdapter(new BGABanner.Adapter<ImageView, Ad>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, final Ad item, int position) {
                    // FIT_XY stretches each image to fill the slide regardless of its aspect
                    // ratio.
                    itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideUtils.loadImageNoRadis(context, itemView, item.getAd_img());
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a slide opens the ad link in the shared web view, titled
                            // with the ad name.
                            CommonWebViewActivity.startCommonWebViewActivity(context, item.getAd_link(), item.getAd_name());
                        }
                    });
                }
            });
            // The second argument, for per-slide tip texts, is null.
            idHomeTopBanner.setData(bannerDataList, null);
        } else {
            idHomeTopBanner.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.id_back_tv, R.id.id_hlw_ll, R.id.id_sjcz_ll, R.id.id_zykz_ll, R.id.id_gdkc_ll, R.id.id_search_ll})
    public void onClick(View view) {
        // Back finishes the screen and search opens SearchActivity; the four header cases only
        // show a toast with their slot number, and they reach here only until
        // setCurriculumHomeHeaderGridView replaces their listeners.
        switch (view.getId()) {
            case R.id.id_back_tv://返回
                finish();
                break;
            case R.id.id_hlw_ll:
                T.show("1");
                break;
            case R.id.id_sjcz_ll:
                T.show("2");
                break;
            case R.id.id_zykz_ll:
                T.show("3");
                break;
            case R.id.id_gdkc_ll:
                T.show("4");
                break;
            case R.id.id_search_ll:
                FileUtils.JumpTo(SearchActivity.class);
                break;
        }
    }
}
