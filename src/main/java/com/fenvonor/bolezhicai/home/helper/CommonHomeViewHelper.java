/*
 * Fills the home page's shared sections from server lists: coach appraisal images, featured course
 * cards, activity recommendation cards, a title row with an optional "more" action, the open class
 * list, and the hot course tabs. Each card method empties its container first, then inflates one
 * child layout per item and gives it a click that opens the matching page, so calling it again
 * replaces the cards instead of adding to them. The hot course path runs from setHotCurriculum
 * through setTitleViewData and setHotCurriculumTab to setHotCurriculumVp, which builds the pager
 * adapter and ties the tab strip to it.
 */
package com.fenvonor.bolezhicai.home.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.XeSdkActivity;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.custom.ui.RealHeightListView;
import com.fenvonor.bolezhicai.home.adapter.HomePageAdapter;
import com.fenvonor.bolezhicai.home.bean.Coach;
import com.fenvonor.bolezhicai.home.bean.HomeActivityBean;
import com.fenvonor.bolezhicai.home.bean.Hot_course;
import com.fenvonor.bolezhicai.home.ui.CurriculumHomeActivity;
import com.fenvonor.bolezhicai.home.ui.HomeViewPagerForScrollView;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.courselist.adapter.OpenClassListAdapter;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;
import com.fenvonor.bolezhicai.ui.curriculum.LiveCurriculumActivity;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveCourseBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CommonHomeViewHelper {

    /**
     * Used for inflating the child layouts, loading images and starting the pages that the clicks
     * open.
     */
    private FragmentActivity activity;

    public CommonHomeViewHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 设置顶部公用顶部评定的会员
     *
     * @param vg 需要添加内容的容器
     */
    public void setTopCommonAppraisal(ViewGroup vg, ArrayList<Coach> coachList) {
        // The container is cleared before the null or empty check, so an empty list leaves the
        // section blank instead of keeping the previous coaches.
        vg.removeAllViews();
        if (coachList == null || coachList.size() == 0) {
            return;
        }
        for (int i = 0; i < coachList.size(); i++) {
            Coach coach = coachList.get(i);
            // With no parent passed, the root layout attributes of the item XML are ignored, and
            // addView gives the child the container's default layout params.
            View rootView = activity.getLayoutInflater().inflate(R.layout.item_home_common_appraisal_child, null);
            ImageView imageView = rootView.findViewById(R.id.id_item_home_common_appraisal_child_iv);
            GlideUtils.loadImage(activity, imageView, coach.getCoach_img());
            // Each listener captures its own coach, so a click opens that coach's URL in a web
            // page with an empty title.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonJump.jumpWebActivity(activity, "", coach.getCoach_url());
                }
            });
            vg.addView(rootView);
        }
    }

    /**
     * 设置推荐的精品微课显示数据
     *
     * @param vg 容器
     */
    public void setCommonGoodCourse(ViewGroup vg,
                                    List<LiveCourseBean> courseList) {
        final Context context = vg.getContext();
        vg.removeAllViews();
        // Only null is checked here; an empty list just leaves the container cleared.
        if (courseList == null) {
            return;
        }
        for (final LiveCourseBean item : courseList) {
            View rootView = activity.getLayoutInflater().
                    inflate(R.layout.item_home_hot_live_course_child, null);
            ImageView mainIv = rootView.findViewById(R.id.id_bg_iv);
            TextView titleTv = rootView.findViewById(R.id.id_title_tv);
            TextView tsTv = rootView.findViewById(R.id.id_ts_tv);
            TextView tvStatus = rootView.findViewById(R.id.tv_status);
            // A badge is shown only when lx is 2: status 0 gives the blue "报名中" badge and status 1
            // the red "直播中" one. For example, lx 2 with status 3, or lx 1 with status 0, hides the
            // badge.
            if (item.getLx() == 2 && item.getStatus() == 0) {
                tvStatus.setBackgroundResource(R.drawable.shape_leaf_blue_course);
                tvStatus.setText("报名中");
                tvStatus.setVisibility(View.VISIBLE);
            } else if (item.getLx() == 2 && item.getStatus() == 1) {
                tvStatus.setBackgroundResource(R.drawable.shape_leaf_red_course);
                tvStatus.setText("直播中");
                tvStatus.setVisibility(View.VISIBLE);
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            GlideUtils.loadImage(activity, mainIv, item.getCover());
            titleTv.setText(item.getCourse_name());
            String startDate = item.getStart_time();
            String endDate = item.getEnd_time();
            // The start time wins when both times are set; the end time shows only when the start
            // time is empty, and the line is hidden when both are empty.
            if (!TextUtils.isEmpty(startDate)) {
                tsTv.setText("开始时间：" + startDate);
                tsTv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(endDate)) {
                tsTv.setText("结束时间：" + endDate);
                tsTv.setVisibility(View.VISIBLE);
            } else {
                tsTv.setVisibility(View.GONE);
            }
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // lx 2 always opens the live page, even for supplier "3"; every other course
                    // is routed by supplier. The course id is turned into a String by joining it
                    // to "".
                    if (item.getLx() == 2) {
                        LiveCurriculumActivity.jumpLiveCurriculumActivity(context, "" + item.getCourse_id());
                    } else {
                        if (!TextUtils.isEmpty(item.getSupplier()) && item.getSupplier().equals("3")){
                            // 供应商 3 的课程走 XeSdk 页面
                            XeSdkActivity.startXeSdkActivity(context, ""+item.getCourse_id(), item.getCourse_url());
                        }else {
                            CurriculumActivity.jumpCurriculumActivity(context, "" + item.getCourse_id());
                        }

                    }
                }
            });
            vg.addView(rootView);
        }
    }

    /**
     * 设置活动推荐的信息
     *
     * @param vg 容器
     */
    public void setTopActivityRecommend(ViewGroup vg,
                                        List<HomeActivityBean> arList) {
        vg.removeAllViews();
        // arList is iterated directly, so callers must pass a non-null list.
        for (final HomeActivityBean item : arList) {
            View rootView = activity.getLayoutInflater().
                    inflate(R.layout.item_home_common_ar_child, null);
            ImageView topIV = rootView.findViewById(R.id.id_item_home_common_ar_child_iv);
            GlideUtils.loadImageByRadius_LT_RT(activity, topIV, item.getImg());
            TextView bottomTV = rootView.findViewById(R.id.id_item_home_common_ar_child_tv);
            // An empty name hides the caption, and that same name becomes the web page title when
            // the card is clicked, with the item's content as the page body.
            if (!TextUtils.isEmpty(item.getActivity_name())) {
                bottomTV.setText(item.getActivity_name());
                bottomTV.setVisibility(View.VISIBLE);
            } else {
                bottomTV.setVisibility(View.GONE);
            }
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonWebViewActivity.startCommonWebViewActivity(activity, item.getContent(), item.getActivity_name());
                }
            });
            vg.addView(rootView);
        }
    }

    public interface OnTitleViewMoreListener {
        void more();
    }

    /**
     * 设置 共用的 titleView 的内容
     *
     * @param vg       容器
     * @param titleStr titleStr
     */
    public void setTitleViewData(ViewGroup vg, String titleStr,
                                 OnTitleViewMoreListener listener, boolean isShowMore) {
        // vg must contain the shared title view's ids. The click listener is set even when "more"
        // is hidden, and with a null listener a click does nothing.
        TextView titleTV = vg.findViewById(R.id.id_common_titleview_left_tv);
        titleTV.setText(titleStr);
        View rightV = vg.findViewById(R.id.id_common_titleview_more_ll);
        if (isShowMore) {
            rightV.setVisibility(View.VISIBLE);
        } else {
            rightV.setVisibility(View.GONE);
        }
        rightV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.more();
                }
            }
        });
    }

    /**
     * 设置公开课
     *
     * @param rll    开放课程显示的 listView
     * @param ldList 数据
     */
    public void setCommonOpenClass(RealHeightListView rll, List<LiveCourseBean> ldList) {
        // Each call makes a new adapter over the given list.
        OpenClassListAdapter adapter = new OpenClassListAdapter(rll.getContext(), ldList);
        rll.setAdapter(adapter);
    }

    /**
     * 设置 热门课程
     *
     * @param fm                      fragmentManager
     * @param id_title_view_hot_class 共用 titleView
     * @param id_hot_course_vp        vp
     * @param id_hot_course_tab_stl   tab
     * @param hcList                  课程列表
     */
    public void setHotCurriculum(FragmentManager fm,
                                 final ViewGroup id_title_view_hot_class,
                                 HomeViewPagerForScrollView id_hot_course_vp,
                                 SlidingTabLayout id_hot_course_tab_stl,
                                 List<Hot_course> hcList, boolean isShowMore) {
        // A null or empty list hides the title, pager and tab strip together. Otherwise all three
        // are shown and the tabs are rebuilt.
        if (hcList != null && hcList.size() > 0) {
            id_title_view_hot_class.setVisibility(View.VISIBLE);
            id_hot_course_vp.setVisibility(View.VISIBLE);
            id_hot_course_tab_stl.setVisibility(View.VISIBLE);

            setTitleViewData(id_title_view_hot_class, "热门课程",
                    new OnTitleViewMoreListener() {
                        @Override
                        public void more() {
                            // The title view's context is cast to Activity, so it must have been
                            // inflated with an Activity context.
                            CurriculumHomeActivity.jumpCurriculumHomeActivity((Activity)
                                    id_title_view_hot_class.getContext());
                        }
                    }, isShowMore);
            setHotCurriculumTab(fm, id_hot_course_vp, id_hot_course_tab_stl, hcList);
        } else {
            id_title_view_hot_class.setVisibility(View.GONE);
            id_hot_course_vp.setVisibility(View.GONE);
            id_hot_course_tab_stl.setVisibility(View.GONE);
        }
    }

    /**
     * 设置热门课程的 tab 显示
     *
     * @param fm                    fragmentManager
     * @param id_hot_course_vp      vp
     * @param id_hot_course_tab_stl tab
     * @param hcList                课程列表
     */
    private void setHotCurriculumTab(FragmentManager fm,
                                     HomeViewPagerForScrollView id_hot_course_vp,
                                     SlidingTabLayout id_hot_course_tab_stl, List<Hot_course>
                                             hcList) {
        // The non-empty check is repeated here, so the pager is never built from an empty list.
        if (hcList != null && hcList.size() > 0) {
            setHotCurriculumVp(fm, hcList, id_hot_course_vp, id_hot_course_tab_stl);
        }
    }

    /**
     * 设置 vp
     */
    private void setHotCurriculumVp(FragmentManager fragmentManager, List<Hot_course> hcList,
                                    HomeViewPagerForScrollView id_hot_course_vp,
                                    SlidingTabLayout id_hot_course_tab_stl) {
        // Builds one tab title per hot course category, in list order, so each title lines up with
        // the adapter page at the same position.
        ArrayList<String> mTitles = new ArrayList<>();
        for (Hot_course item : hcList) {
            mTitles.add(item.getCategory_name());
        }
        HomePageAdapter mAdapter = new HomePageAdapter(fragmentManager, hcList, mTitles);
        id_hot_course_vp.setAdapter(mAdapter);
        // Old listeners are cleared before one is added, so repeated calls don't stack them. The
        // added listener does nothing.
        id_hot_course_vp.clearOnPageChangeListeners();
        id_hot_course_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The tab strip is bound after the adapter is set because it builds its tabs from the
        // pager's pages.
        id_hot_course_tab_stl.setViewPager(id_hot_course_vp);
        // Every refresh goes back to the first tab, even if another tab was selected before.
        if (mTitles.size() > 0) {
            id_hot_course_vp.setCurrentItem(0);
            id_hot_course_tab_stl.setCurrentTab(0);
            id_hot_course_tab_stl.notifyDataSetChanged();
        }
    }
}
