/*
 * Builds the home screen from one JSON payload that is parsed into a Data object. At creation it
 * first renders the copy cached in preferences, if there is one, and then requests fresh data. The
 * cache read, the first load and every pull-to-refresh all pass through parseData, which re-caches
 * the result and calls setViewData. setViewData fills each section, or hides a section whose list
 * is null or empty. Scrolling fades the top bar's mask in over the search bar's height. EventBus
 * messages of type 1227 and 1228 start and stop the new-user countdown, which re-posts the
 * remaining time once per second as CountDownEvent.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.CareerPlanningActivity;
import com.fenvonor.bolezhicai.activity.JobEncyclopediasDetailActivity;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.choosepost.bean.ChoosePostBean;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;
import com.fenvonor.bolezhicai.custom.ui.RealHeightListView;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.home.bean.Buttonimg;
import com.fenvonor.bolezhicai.home.bean.Data;
import com.fenvonor.bolezhicai.home.bean.HomeActivityBean;
import com.fenvonor.bolezhicai.home.bean.HotJob;
import com.fenvonor.bolezhicai.home.bean.Hot_subject;
import com.fenvonor.bolezhicai.home.bean.Info;
import com.fenvonor.bolezhicai.home.bean.JobTipsBean;
import com.fenvonor.bolezhicai.home.bean.Simu;
import com.fenvonor.bolezhicai.home.helper.CommonHomeViewHelper;
import com.fenvonor.bolezhicai.home.ui.adapter.HomeHotJobBannerAdapter;
import com.fenvonor.bolezhicai.home.ui.event.CountDownEvent;
import com.fenvonor.bolezhicai.home.ui.event.EventBean;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.activityCenter.ActivityCenterActivity;
import com.fenvonor.bolezhicai.ui.courselist.OpenClassListActivity;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveCourseBean;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationListActivity;
import com.fenvonor.bolezhicai.ui.hotTopic.HotTopicActivity;
import com.fenvonor.bolezhicai.ui.information.InformationActivity;
import com.fenvonor.bolezhicai.ui.kit.KitActivity;
import com.fenvonor.bolezhicai.ui.micro.MicroHotTagActivity;
import com.fenvonor.bolezhicai.ui.micro.fragment.idelagate.helper.CommonInformationItemDelagateHelper;
import com.fenvonor.bolezhicai.ui.search.SearchActivity;
import com.fenvonor.bolezhicai.ui.strategyInfo.StrategyInfoActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.InterviewSimulationActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.WorkplaceImageActivity;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.P;
import com.fenvonor.bolezhicai.utils.T;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xgallery.android.XGallery;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页Fragment
 *
 */

public class HomeFragment extends BaseFragment {
    /**
     * Created in finishCreateView before the cached data is parsed, because every section setter
     * draws through it and would hit a null reference if parseData ran first.
     */
    private CommonHomeViewHelper commonHomeViewHelper;//通用首页Item View Helper
    /**
     * Replaced on every successful parse and read by every set* method, so those methods may only
     * run after parseData has assigned a non-null value.
     */
    private Data homeData;
    private List<String> testDatas;
    /**
     * 首页顶部自定义按钮
     */
    @BindView(R.id.id_home_top_gv)
    RealHeightGridView idHomeTopGv;
    /**
     * 首页顶部Banner
     */
    @BindView(R.id.id_home_top_banner)
    BGABanner idHomeTopBanner;
    @BindView(R.id.id_job_ace_pack_gv)
    RealHeightGridView id_job_ace_pack_gv;
    @BindView(R.id.id_title_view_job_ace_pack_inc)
    View id_title_view_job_ace_pack_inc;

    @BindView(R.id.id_home_live_inc)
    ViewGroup id_home_live_inc;
    @BindView(R.id.id_home_course_inc)
    ViewGroup id_home_course_inc;
    /**
     * 热门课程-父布局
     */
    @BindView(R.id.id_home_hot_curriculum_vp)
    HomeViewPagerForScrollView id_home_hot_curriculum_vp;
    /**
     * 热门课程-Tab布局
     */
    @BindView(R.id.id_tab_stl)
    SlidingTabLayout id_home_tab_stl;
    /**
     * 活动推荐-父布局
     */
    @BindView(R.id.id_item_home_common_ar_father_ll)
    LinearLayout id_item_home_common_ar_father_ll;
    /**
     * 活动推荐-视图-父布局
     */
    @BindView(R.id.id_item_home_common_activity_recommend_inc)
    View id_item_home_common_activity_recommend_inc;
    /**
     * 测评推荐
     */
    @BindView(R.id.id_item_home_common_appraisal_father_ll)
    FlexboxLayout idItemHomeCommonAppraisalFatherLl;
    /**
     * 首页热门职业-Banner
     */
    @BindView(R.id.id_hot_job_xbanner)
    XGallery id_hot_job_xbanner;
    /**
     * Raw JSON string read from preferences at startup; it is only used to render the cached
     * screen before the network answers.
     */
    private String localData;

    @BindView(R.id.id_home_simulation_banner)
    BGABanner id_home_simulation_banner;

    @BindView(R.id.id_home_nested_scroll_view_layout)
    NestedScrollView mNestedScrollView;
    /**
     * Driven by startCountdown and stopCountdown; its remaining time is also exposed through
     * getHomeCountDown.
     */
    @BindView(R.id.id_countDownView)
    CountdownView mCountdownView;//领取新人福利倒计时View
    @BindView(R.id.id_home_swipe_refresh_layout)
    SmartRefreshLayout id_home_swipe_refresh_layout;

    /**
     * Its background alpha follows the scroll offset in setTopViewBgColor, and it turns solid
     * white once the scroll passes the search bar's height.
     */
    @BindView(R.id.id_home_search_top_head_rl)
    View topMaskView;//蒙层
    @BindView(R.id.id_home_search_ll)
    View topSearchView;//搜索view
    @BindView(R.id.tv_kf)
    ImageView rightIconImageView;//右上角客服ICON

    @BindView(R.id.id_home_open_class_lv)
    RealHeightListView id_home_open_class_lv;
    /**
     * 各个视图布局
     */
    @BindView(R.id.id_hot_job_title_inc)
    ViewGroup id_hot_job_title_inc;//热门职业父布局
    @BindView(R.id.id_title_open_class)
    ViewGroup id_title_open_class;//公开课
    @BindView(R.id.id_title_view_business_information)
    ViewGroup id_title_view_business_information;//行业资讯
    @BindView(R.id.id_title_view_appraisal)
    ViewGroup id_title_view_appraisal;//活动推荐
    @BindView(R.id.id_title_view_appraisal_recommend)
    ViewGroup id_title_view_appraisal_recommend;//测评推荐
    @BindView(R.id.id_title_view_simulation)
    ViewGroup id_title_view_simulation;//模拟推荐
    @BindView(R.id.id_ite_home_topic_gv)
    RealHeightGridView id_ite_home_topic_gv;//热门话题
    @BindView(R.id.id_title_view_hot_topic)
    ViewGroup id_title_view_hot_topic;// 热门话题父布局
    @BindView(R.id.id_title_view_hot_class)
    ViewGroup id_title_view_hot_class;// 热门课程父布局

    @BindView(R.id.id_home_business_information_lv)
    BGABanner id_home_business_information_lv;// 行业资讯
    @BindView(R.id.imgHomeNewPersonal)
    View imgHomeNewPersonal;//新人福利入口

    /**
     * Plain factory with no arguments; all state comes from the network request or the preference
     * cache, not from a Bundle.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Re-applies dark status-bar text whenever the fragment is shown again, not only at creation.
     * The host must be a BaseActivity, or the cast throws.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((BaseActivity) requireActivity()).setStateTextColorBlack();
        }
    }

    /**
     * Order matters: the helper must exist before the cache is rendered, and the cached render
     * happens before the request so the screen is filled immediately. Registering with EventBus
     * here pairs with the unregister in onDestroy.
     */
    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        ((BaseActivity) requireActivity()).setStateTextColorBlack();
        commonHomeViewHelper = new CommonHomeViewHelper(getActivity());
        //尝试读取本地数据
        locaCacheByHomeFragment();
        //请求服务器数据
        getServerData();
        EventBus.getDefault().register(this);
    }


    /**
     * Delivered on the main thread because both branches change view visibility. Type 1227 starts
     * the countdown, 1228 stops it, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBean eventBean) {
        if (eventBean.getType() == 1227) {
            startCountdown();
        } else if (eventBean.getType() == 1228) {
            stopCountdown();
        }
    }

    /**
     * Matches the registration in finishCreateView so the bus stops delivering countdown events to
     * a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 1.先判断本地数据是否为空，不为空则立即显示本地数据（避免采用骨架屏技术）
     */
    private void locaCacheByHomeFragment() {
        // TextUtils.isEmpty treats null and "" alike, so when nothing has been cached yet the
        // screen stays empty until the request returns.
        localData = P.getString(context, Config.SP_HOME_FRAGMENT_DATA);
        if (!TextUtils.isEmpty(localData)) {
            //显示本地数据
            parseData(localData);
        }
    }


    /**
     * Runs once per successful parse, possibly twice at startup (cache, then network), so each
     * setter rebuilds its adapter and listeners from homeData instead of appending. Every section
     * either becomes visible with fresh data or is set to GONE. The refresh and scroll listeners
     * are simply replaced on each run.
     */
    private void setViewData() {
        setSwipeRefreshLayout();//下拉刷新
        setTopBanner();
        setTopGridView();
        setHotJobBanner();
        setLive();
        setGoodCourse();

        setTopCommonAppraisal();
        setTopActivityRecommend();//活动推荐
        setSimulationBanner();

        setOpenClass();//公开课

        //热门课程
        commonHomeViewHelper.setHotCurriculum(getChildFragmentManager(), id_title_view_hot_class, id_home_hot_curriculum_vp, id_home_tab_stl, homeData.getHot_course(), true);
        //热门话题
        setHotTopic();
        //行业资讯
        setBusinessInformation();
        //职业锦囊
        setJobAcePack();
    }
    //职业锦囊
    private void setJobAcePack() {
        // Job tips: a title bar whose "more" opens KitActivity, plus an image grid. Tapping a cell
        // opens the kit for that tip's id.
        List<JobTipsBean> items = homeData.getJob_tip();
        if (items != null && items.size() > 0) {
            id_title_view_job_ace_pack_inc.setVisibility(View.VISIBLE);
            id_job_ace_pack_gv.setVisibility(View.VISIBLE);

            // The title view is found again by id under the fragment's root view; it is the same
            // include that the bound field above points to.
            commonHomeViewHelper.setTitleViewData((ViewGroup) getView().findViewById(R.id.id_title_view_job_ace_pack_inc), "职业锦囊", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    startActivity(new Intent(context, KitActivity.class));
                }
            }, true);
            id_job_ace_pack_gv.setAdapter(new CommonAdapter<JobTipsBean>(getActivity(), R.layout.item_home_jobacepack, items) {
                @Override
                protected void convert(ViewHolder holder, JobTipsBean item, int position) {
                    GlideUtils.loadImage(context, (ImageView) holder.getView(R.id.id_home_jobacepack_iv), item.getImg());
                }
            });
            id_job_ace_pack_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Indexes the same list the adapter displays, so the grid position maps
                    // directly to the tip.
                    KitActivity.startKitActivity(context, items.get(position).getTip_id());

                }
            });
        } else {
            id_title_view_job_ace_pack_inc.setVisibility(View.GONE);
            id_job_ace_pack_gv.setVisibility(View.GONE);
        }
    }

    /**
     * 直播课程
     */
    private void setLive() {
        // Live and recommended courses use the same helper and look up the same child container
        // id, but inside different included layouts, so the two sections stay separate.
        ViewGroup live_course_inc = this.id_home_live_inc;
        List<LiveCourseBean> items = homeData.getLive_course();
        if (items != null && items.size() > 0) {
            live_course_inc.setVisibility(View.VISIBLE);
            commonHomeViewHelper.setTitleViewData(live_course_inc, "直播课程", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    context.startActivity(new Intent(context, OpenClassListActivity.class));
                }
            }, true);
            commonHomeViewHelper.setCommonGoodCourse((ViewGroup) live_course_inc.findViewById(R.id.home_hot_live_course_fl), items);
        } else {
            live_course_inc.setVisibility(View.GONE);
        }
    }

    /**
     * 精品课程
     */
    private void setGoodCourse() {
        ViewGroup course_inc = this.id_home_course_inc;
        // Recommended courses come from getRecommend_course and are shown in the course include;
        // its "more" button opens the course home screen.
        List<LiveCourseBean> items = homeData.getRecommend_course();
        if (items != null && items.size() > 0) {
            course_inc.setVisibility(View.VISIBLE);
            commonHomeViewHelper.setTitleViewData(course_inc, "精品课程", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                        // context is cast to Activity here, so the fragment must be attached to an
                        // Activity host when the button is tapped.
                        CurriculumHomeActivity.jumpCurriculumHomeActivity((Activity) context);
                }
            }, true);

            commonHomeViewHelper.setCommonGoodCourse((ViewGroup) course_inc.findViewById(R.id.home_hot_live_course_fl), items);
        } else {
            course_inc.setVisibility(View.GONE);
        }
    }

    /**
     * 热门职业
     */
    private void setHotJobBanner() {
        // Hot jobs are shown in a gallery. The title's "more" opens the post chooser from this
        // fragment; its reply is handled in onActivityResult.
        ArrayList<HotJob> items = homeData.getHot_job();
        if (items != null && items.size() > 0) {
            id_hot_job_title_inc.setVisibility(View.VISIBLE);
            id_hot_job_xbanner.setVisibility(View.VISIBLE);
            commonHomeViewHelper.setTitleViewData(id_hot_job_title_inc, "热门职业", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    ChoosePostActivity.jumpChoosePostActivity(HomeFragment.this, "PAGE_TYPE_XZGW", 1);
                }
            }, true);
            HomeHotJobBannerAdapter mHotJobBannerAdapter = new HomeHotJobBannerAdapter(context, items, id_hot_job_xbanner);
            id_hot_job_xbanner.setAdapter(mHotJobBannerAdapter);

            // Starts far from index 0 so the gallery can be swiped left as well as right. For
            // example, 5 jobs gives 5 * 100 + 2 = 502. Any mapping from position to item that
            // takes the position modulo the list size lands on the third job (502 % 5 = 2).
            int mFirstSelectPos = items.size() * 100 + 2;
            id_hot_job_xbanner.setSelection(mFirstSelectPos, false);
        } else {
            id_hot_job_title_inc.setVisibility(View.GONE);
            id_hot_job_xbanner.setVisibility(View.GONE);
        }
    }

    /**
     * 获取入口数据
     */
    private void getServerData() {
        // Posts ad_pos=1 to the home query endpoint. Both callbacks end the pull-to-refresh
        // indicator, and success feeds the body into parseData. An exception thrown while building
        // or sending the request is only printed.
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("ad_pos", "1");
            HttpRequestTask httpRequestTask = new HttpRequestTask(context, "http://app.homeservice.example/api/u/main/query2.php", params, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String currentUrl, String responseResult) {
                    // The indicator is finished before parsing, so it stops even if parsing or
                    // rendering throws.
                    refershFinish();
                    parseData(responseResult);
                }

                @Override
                public void onFailed(String exception) {
                    refershFinish();
                    T.show(exception);
                }
            });
            httpRequestTask.request();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 拿到数据统一处理
     **/
    private void parseData(String responseResult) {
        // fastjson maps the body onto Data. If the result is null, nothing is cached or redrawn
        // and the current screen stays. Otherwise the parsed object, not the raw text, is
        // serialized back into preferences, so the cache keeps only the fields Data maps. It is
        // written before rendering, so a rendering failure still leaves the new cache. A cache
        // read also rewrites the same value.
        homeData = JSON.parseObject(responseResult, Data.class);
        if (homeData != null) {
            P.putString(context, Config.SP_HOME_FRAGMENT_DATA, JSON.toJSONString(homeData));
            setViewData();
        }
    }

    /**
     * 刷新结束
     **/
    private void refershFinish() {
        // Finishes only while a refresh is actually in progress, so the first load, which was not
        // started by a pull, leaves the layout alone.
        if (id_home_swipe_refresh_layout != null && id_home_swipe_refresh_layout.isRefreshing()) {
            id_home_swipe_refresh_layout.finishRefresh();
        }
    }

    /**
     * 设置下拉刷新
     **/
    private void setSwipeRefreshLayout() {
        // Only pull-down refresh is used; load-more is switched off because the home payload is
        // fetched in one piece.
        id_home_swipe_refresh_layout.setEnableLoadMore(false);
        id_home_swipe_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull repeats the same request, and the result re-renders every section through
                // parseData.
                getServerData();
            }
        });

        // Every scroll change recomputes the top bar's look from the vertical offset.
        mNestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setTopViewBgColor(scrollY);
            }
        });
    }

    /**
     * 设置滑动的透明度
     **/
    private void setTopViewBgColor(float scrollY) {
        // Fade distance in pixels: the search bar's height plus its top margin. Within that range
        // (the lower bound of the check always holds after Math.abs), the mask alpha grows
        // linearly from 0 to 255. Past it, the mask is opaque white.
        float mVpHeight = getResources().getDimension(R.dimen.home_search_ll_height) + getResources().getDimension(R.dimen.common_search_margin_top);
        boolean alphaChange = (int) Math.abs(scrollY) >= 0f && (int) Math.abs(scrollY) <= mVpHeight;
        float scrollViewHeight = (int) Math.abs(scrollY);
        if (alphaChange) {
            // The formula reduces to round(255 * y / h). For example, with h = 200 and y = 100:
            // 25500 / 200 = 127.5, times 100 is 12750, divided by 100 is 127.5, which rounds to
            // 128 (half-transparent white). At y = h it reaches 255.
            int tansla = (int) (float) Math.round(25500f / mVpHeight * scrollViewHeight / 100f);
            int color = Color.argb(tansla, Color.red(Color.WHITE), Color.green(Color.WHITE), Color.blue(Color.WHITE));
            topMaskView.setBackgroundColor(color);
        } else {
            topMaskView.setBackgroundColor(Color.WHITE);
        }

        // The icons switch together with the mask. While the bar is fading in, the normal search
        // background and the white service icon are used. Once the bar is solid white, the gray
        // search background and the theme-coloured icon keep them visible against the white.
        if (alphaChange) {
            topSearchView.setBackgroundResource(R.drawable.bg_home_top_search);
            rightIconImageView.setBackgroundResource(R.mipmap.ic_kf_while);
        } else {
            topSearchView.setBackgroundResource(R.drawable.bg_home_top_search_gray);
            rightIconImageView.setBackgroundResource(R.mipmap.ic_kf_theme_color);
        }
    }


    /**
     * 热门活动
     */
    private void setTopActivityRecommend() {
        // Activity recommendations. Visibility is toggled on the whole include, so hiding it also
        // hides its title. The "more" button opens the activity centre.
        if (homeData.getActivity() != null && homeData.getActivity().size() > 0) {
            id_item_home_common_activity_recommend_inc.setVisibility(View.VISIBLE);
            List<HomeActivityBean> items = homeData.getActivity();
            commonHomeViewHelper.setTopActivityRecommend(id_item_home_common_ar_father_ll, items);
            commonHomeViewHelper.setTitleViewData(id_title_view_appraisal, "活动推荐", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    startActivity(new Intent(context, ActivityCenterActivity.class));
                }
            }, true);
        } else {
            id_item_home_common_activity_recommend_inc.setVisibility(View.GONE);
        }
    }

    /**
     * 辅导测评
     */
    private void setTopCommonAppraisal() {
        // Coaching recommendations fill a flexbox and get their own title. Unlike the other
        // sections, the title is set up with false as its last argument.
        if (homeData.getCoach() != null && homeData.getCoach().size() > 0) {
            idItemHomeCommonAppraisalFatherLl.setVisibility(View.VISIBLE);
            id_title_view_appraisal_recommend.setVisibility(View.VISIBLE);
            //设置辅导测评推荐数据
            commonHomeViewHelper.setTopCommonAppraisal(idItemHomeCommonAppraisalFatherLl, homeData.getCoach());
            //设置标题
            commonHomeViewHelper.setTitleViewData(id_title_view_appraisal_recommend, "辅导推荐", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    EvaluationListActivity.jumpEvaluationListActivity((Activity) context);
                }
            }, false);
        } else {
            idItemHomeCommonAppraisalFatherLl.setVisibility(View.GONE);
            id_title_view_appraisal_recommend.setVisibility(View.GONE);
        }
    }

    /**
     * 行业资讯
     */
    private void setBusinessInformation() {
        // Industry news is paged three items per banner page by setBusinessInformationViewPager.
        // The title's "more" opens the strategy info screen with the value "2".
        List<Info> info = homeData.getInfo();
        if (info != null && info.size() > 0) {
            id_title_view_business_information.setVisibility(View.VISIBLE);
            id_home_business_information_lv.setVisibility(View.VISIBLE);
            List<Info> infoList = homeData.getInfo();
            commonHomeViewHelper.setTitleViewData(id_title_view_business_information, "行业资讯", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    StrategyInfoActivity.JumpStrategyInfo("2");
                }
            }, true);
            setBusinessInformationViewPager(id_home_business_information_lv, infoList);
        } else {
            id_title_view_business_information.setVisibility(View.GONE);
            id_home_business_information_lv.setVisibility(View.GONE);
        }
    }

    /**
     * BGABanner 每页显示三条
     */
    private void setBusinessInformationViewPager(BGABanner viewPager, List<Info> infoList) {
        // The page count is the ceiling of count / 3. For example, with 7 items: 7 / 3 = 2, and
        // the remainder 1 adds a page, giving 3 pages over the ranges [0,3), [3,6) and [6,7). The
        // last page's end is clamped to count, so subList never goes out of range.
        int count = infoList.size();
        int num = count / 3;
        if (count % 3 > 0) {
            num = num + 1;
        }

        List<View> viewList = new ArrayList<>();
        List<Integer> sizeList = new ArrayList<>();
        for (int j = 0; j < num; j++) {
            View view = View.inflate(context, R.layout.layout_home_info_gridview, null);
            viewList.add(view);
            int startPos = 3 * j;
            int endPos = startPos + 3;
            if (endPos > count) {
                endPos = count;
            }
            // subList is a view over infoList, so each page's adapter reads directly from the list
            // returned by homeData.
            List<Info> list = infoList.subList(startPos, endPos);
            sizeList.add(list.size());
            setOnePageAdapter(view, list);
        }
        // 加载viewPager数据
        viewPager.setData(viewList);
    }

    /**
     * Binds one banner page: a list of at most three news rows for this page's slice.
     */
    private void setOnePageAdapter(View view, List<Info> list) {

        RealHeightListView listView = (RealHeightListView) view.findViewById(R.id.id_info_gv);

        listView.setAdapter(new CommonAdapter<Info>(getActivity(), R.layout.common_information_item_delagate, list) {
            @Override
            protected void convert(ViewHolder holder, Info info, int position) {
                TextView tvMainTitle = (TextView) holder.getView(R.id.tv_main_title);
                TextView tvWatch = (TextView) holder.getView(R.id.tv_watch);
                TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                ImageView imgContent = (ImageView) holder.getView(R.id.iv_content_img);

                LinearLayout mRelativeLayout = (LinearLayout) holder.getView(R.id.ll_jump_detail);
                CommonInformationItemDelagateHelper.setViewData(holder.getConvertView().getContext(), info, position, tvMainTitle, tvWatch, tvTime, imgContent, mRelativeLayout);
                View view = holder.getView(R.id.id_line_view);
                // The divider is hidden under the last row of each page only. With a page of 3
                // rows, rows 0 and 1 show it and row 2 does not.
                if (position == list.size() - 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });

        // 点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click reads from this page's slice, so the position is relative to the page
                // rather than to the whole news list. The id is turned into a string by
                // concatenation.
                InformationActivity.JumpToInformation(context, list.get(position).getInfo_id() + "", list.get(position).getTitle());
            }
        });

    }

    /**
     * 热门话题
     */
    private void setHotTopic() {
        // Hot topics grid. Each cell shows the tag, the visit count followed by "浏览", and an
        // image. A tap opens the micro-tag screen for that topic's tag and id.
        if (homeData.getHot_subject() != null && homeData.getHot_subject().size() > 0) {
            id_title_view_hot_topic.setVisibility(View.VISIBLE);
            id_ite_home_topic_gv.setVisibility(View.VISIBLE);
            List<Hot_subject> hotSubjects = homeData.getHot_subject();
            commonHomeViewHelper.setTitleViewData(id_title_view_hot_topic, "热门话题", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    Intent intent = new Intent(getActivity(), HotTopicActivity.class);
                    startActivity(intent);
                }
            }, true);
            id_ite_home_topic_gv.setAdapter(new CommonAdapter<Hot_subject>(getActivity(), R.layout.item_home_topic_child, hotSubjects) {
                @Override
                protected void convert(ViewHolder holder, Hot_subject item, int position) {
                    holder.setText(R.id.id_topic_title_tv, item.getTag());
                    holder.setText(R.id.id_topic_content_tv, item.getVisits() + "浏览");
                    GlideUtils.loadImage(getActivity(), (ImageView) holder.getView(R.id.id_home_topic_child_iv), item.getImg());
                }
            });
            id_ite_home_topic_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Hot_subject item = hotSubjects.get(position);
                    MicroHotTagActivity.JumpCommonMicroHotTagActivity(context, item.getTag(), item.getId());
                }
            });
        } else {
            id_title_view_hot_topic.setVisibility(View.GONE);
            id_ite_home_topic_gv.setVisibility(View.GONE);
        }

    }

    /**
     * 公开课
     */
    private void setOpenClass() {
        // Open classes come from getLive, a separate list from the live courses that setLive reads
        // from getLive_course. Both "more" buttons open the same open-class list.
        if (homeData.getLive() != null && homeData.getLive().size() > 0) {
            id_home_open_class_lv.setVisibility(View.VISIBLE);
            id_title_open_class.setVisibility(View.VISIBLE);
            List<LiveCourseBean> liveList = homeData.getLive();
            commonHomeViewHelper.setCommonOpenClass(id_home_open_class_lv, liveList);
            //标题栏"更多"文字按钮
            commonHomeViewHelper.setTitleViewData(id_title_open_class, "公开课", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                //这个标题栏的更多点击
                @Override
                public void more() {
                    Intent intent = new Intent(context, OpenClassListActivity.class);
                    context.startActivity(intent);
                }
            }, true);
        } else {
            id_home_open_class_lv.setVisibility(View.GONE);
            id_title_open_class.setVisibility(View.GONE);
        }
    }

    /**
     * 模拟面试
     */
    private void setSimulationBanner() {
        // Interview-simulation banner. Each page loads the cover image, and a tap starts the
        // simulation for that item's exam id with false as the flag. Tips are passed as null.
        if (homeData.getSimu() != null && homeData.getSimu().size() > 0) {
            id_title_view_simulation.setVisibility(View.VISIBLE);
            id_home_simulation_banner.setVisibility(View.VISIBLE);
            List<Simu> simuList = homeData.getSimu();
            commonHomeViewHelper.setTitleViewData(id_title_view_simulation, "模拟推荐", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    WorkplaceImageActivity.jumpWorkPlaceActivity(context, 2);
                }
            }, true);
            id_home_simulation_banner.setAdapter(new BGABanner.Adapter<ImageView, Simu>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, Simu model, int position) {
                    GlideUtils.loadImage(getActivity(), itemView, model.getCover() );
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            InterviewSimulationActivity.startInterviewSimulationActivity(getActivity(), false, model.getExam_id());
                        }
                    });
                }
            });
            // The adapter is set before setData so each page is filled as soon as the data
            // arrives.
            id_home_simulation_banner.setData(simuList, null);
        } else {
            id_title_view_simulation.setVisibility(View.GONE);
            id_home_simulation_banner.setVisibility(View.GONE);
        }
    }

    /**
     * 首页顶部GridView
     */
    private void setTopGridView() {
        // Needs at least four button images; with fewer, the whole grid is hidden. Exactly the
        // first four are used, and the titles are fixed by position: index 0 gets gv1, 1 gets gv2,
        // 2 gets gv5 and 3 gets gv4.
        if (homeData.getButtonimg() != null && homeData.getButtonimg().size() >= 4) {
            idHomeTopGv.setVisibility(View.VISIBLE);
            //显示前四个
            final ArrayList<Buttonimg> customImgs = new ArrayList<>();
            if (homeData.getButtonimg().size() >= 4) {
                // getButtonimg holds image URL strings. They are wrapped into Buttonimg objects so
                // each one can carry a title.
                List<String> buttonImgUrls = homeData.getButtonimg().subList(0, 4);
                for (int i = 0; i < buttonImgUrls.size(); i++) {
                    Buttonimg buttonimg = new Buttonimg();
                    buttonimg.setButtonimg(buttonImgUrls.get(i));
                    if (i == 0) {
                        buttonimg.setTitle(getString(R.string.string_home_gv1));
                    } else if (i == 1) {
                        buttonimg.setTitle(getString(R.string.string_home_gv2));
                    } else if (i == 2) {
                        buttonimg.setTitle(getString(R.string.string_home_gv5));
                    } else if (i == 3) {
                        buttonimg.setTitle(getString(R.string.string_home_gv4));
                    }
                    customImgs.add(buttonimg);
                }
                idHomeTopGv.setAdapter(new CommonAdapter<Buttonimg>(getActivity(), R.layout.item_home_top_grid, customImgs) {
                    @Override
                    protected void convert(ViewHolder holder, Buttonimg item, int position) {
                        holder.setText(R.id.id_home_top_gv_tv, item.getTitle());
                        GlideUtils.loadImage(context,(ImageView) holder.getView(R.id.id_home_top_gv_iv), item.getButtonimg());
                    }
                });

                idHomeTopGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The target screen is chosen by comparing the tapped cell's title with
                        // the string resources, so the mapping follows the position-to-title table
                        // above. If two of these resources had the same text, the first branch
                        // would win.
                        String title = customImgs.get(position).getTitle();
                        if (title.equals(getString(R.string.string_home_gv1))) {
                            //辅导测评
                            EvaluationListActivity.jumpEvaluationListActivity(requireActivity());
                        } else if (title.equals(getString(R.string.string_home_gv2))) {
                            //职导规划
                            startActivity(new Intent(context, CareerPlanningActivity.class));
                        } else if (title.equals(getString(R.string.string_home_gv5))) {
                            //课程
                            CurriculumHomeActivity.jumpCurriculumHomeActivity((Activity) context);
                        } else if (title.equals(getString(R.string.string_home_gv4))) {
                            // The fourth button opens ThroughTrainActivity from the host activity.
                            startActivity(new Intent(requireActivity(), ThroughTrainActivity.class));
                        }
                    }
                });
            }
        } else {
            idHomeTopGv.setVisibility(View.GONE);
        }
    }

    /**
     * 首页顶部Banner
     */
    private void setTopBanner() {
        // Top ad banner. Images are centre-cropped and loaded without rounded corners. The tapped
        // Ad object is handed as a whole to CommonJump, which decides where it leads.
        if (homeData.getAd() != null && homeData.getAd().size() > 0) {
            idHomeTopBanner.setVisibility(View.VISIBLE);
            List<Ad> ad = homeData.getAd();
            idHomeTopBanner.setAdapter(new BGABanner.Adapter<ImageView, Ad>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, Ad item, int position) {
                    itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GlideUtils.loadImageNoRadis(getActivity(), itemView, item.getAd_img());
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonJump.jumpActivity(getActivity(), item, null);
                        }
                    });
                }
            });
            idHomeTopBanner.setData(ad, null);
        } else {
            idHomeTopBanner.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife routes taps on three views here. The new-user entry calls getWelfareState(true)
     * on the host, so the host must be a HomeActivity or the cast throws.
     */
    @OnClick({R.id.imgHomeNewPersonal, R.id.tv_go_search, R.id.tv_kf})
    void click(View view) {
        switch (view.getId()) {
            case R.id.imgHomeNewPersonal:
                ((HomeActivity) requireActivity()).getWelfareState(true);
                break;
            case R.id.tv_go_search:
                SearchActivity.jumpSearchActivity(context);
                break;
            case R.id.tv_kf:
                CommonJump.jumpKF(context);
                break;
        }
    }

    /**
     * Handles only request code 40 together with result code 39. It reads the ChoosePostBean
     * serialized under RESULT_CHOOSE_POST and opens that job's encyclopedia detail using its id
     * and name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 40 && resultCode == 39) {
            if (data.hasExtra("RESULT_CHOOSE_POST")) {
                ChoosePostBean choosePostBean = (ChoosePostBean) data.getSerializableExtra("RESULT_CHOOSE_POST");
                JobEncyclopediasDetailActivity.startJobEncyclopediasDetailActivity(context, choosePostBean.getJob_id(), choosePostBean.getJob_name());
            }

        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // The remaining time comes from HomeActivity. The entry is made visible first; if the time
        // is zero or less, stopCountdown hides it again right away. Each 1227 event restarts the
        // view with the current value.
        long countDown = HomeActivity.getCountDown();
        imgHomeNewPersonal.setVisibility(View.VISIBLE);
        if (countDown > 0) {
            mCountdownView.start(countDown); // 开始计时
            // Every 1000 ms the remaining milliseconds are posted as CountDownEvent, so other
            // subscribers can mirror this timer.
            mCountdownView.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                @Override
                public void onInterval(CountdownView cv, long remainTime) {
                    EventBus.getDefault().post(new CountDownEvent(remainTime));
                }
            });
            //倒计时结束监听
            mCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // When the timer runs out, the entry is hidden the same way a 1228 event would
                    // hide it.
                    stopCountdown();
                }
            });

        } else {
            stopCountdown();
        }
    }


    /**
     * 关闭倒计时
     */
    private void stopCountdown() {
        // Hides the new-user entry and halts the timer. This is shared by event 1228, by the
        // timer's end and by the case of no time left.
        imgHomeNewPersonal.setVisibility(View.GONE);
        mCountdownView.stop();
    }

    /**
     * Gives the view's remaining time, or 0 while the countdown view field is still null.
     */
    public long getHomeCountDown() {
        if (mCountdownView != null) {
            return mCountdownView.getRemainTime();
        }
        return 0;
    }

    @Override
    public int getLayoutResId() {
        // Layout inflated by BaseFragment; every @BindView id above must exist in it.
        return R.layout.fragment_home;
    }


}
