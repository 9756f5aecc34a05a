/*
 * Fills the sections of a job tab screen from one JobTabBean: a picture banner, an ad carousel,
 * wiki text, a paged grid of industry subdivisions, prospect text, news, courses and topics.
 * setJobTabBean must be called first, and several setters read the bean without a null check, so
 * it must be non-null. Each setter shows its title row and content view when its list or string
 * has data and sets them to GONE otherwise. Tapping a text section opens a full-screen popup of
 * that text, held in one field so the popup's own click handler can dismiss it. List items and
 * "more" links start other activities.
 */
package com.fenvonor.bolezhicai.home.job.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.android.library.YLCircleImageView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.custom.ui.EmptyRecyclerView;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView2;
import com.fenvonor.bolezhicai.custom.ui.RealHeightListView;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.home.bean.Courses;
import com.fenvonor.bolezhicai.home.bean.Info;
import com.fenvonor.bolezhicai.home.helper.CommonHomeViewHelper;
import com.fenvonor.bolezhicai.home.job.bean.JobTabBean;
import com.fenvonor.bolezhicai.home.job.bean.Trade_leve2;
import com.fenvonor.bolezhicai.home.ui.CurriculumHomeActivity;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.evaluating.adapter.CourseAdapterV2;
import com.fenvonor.bolezhicai.ui.evaluating.adapter.InformationAdapterV2;
import com.fenvonor.bolezhicai.ui.hotTopic.HotTopicActivity;
import com.fenvonor.bolezhicai.ui.information.InformationActivity;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.fenvonor.bolezhicai.ui.strategyInfo.StrategyInfoActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.InterviewSimulationActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewListBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.RecycleViewUtils;
import com.fenvonor.bolezhicai.view.MyExpandableTextView;
import com.fenvonor.bolezhicai.view.MyPageTransformer;
import com.stx.xhb.androidx.XBanner;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 *     职业 fragment presenter
 * </p>
 */
public class JobTabFragmentPresenter {
    /**
     * Host activity, used to load images, inflate layouts, start activities and anchor the popup
     * to its window.
     */
    private FragmentActivity context;
    /**
     * Builds each section's title row, optionally with a "more" link.
     */
    private CommonHomeViewHelper commonHomeViewHelper;

    /**
     * Single data source for every setter; stays null until setJobTabBean is called.
     */
    private JobTabBean bean;

    public JobTabFragmentPresenter(FragmentActivity context) {
        this.context = context;
        this.commonHomeViewHelper = new CommonHomeViewHelper(context);
    }

    public void setJobTabBean(JobTabBean bean) {
        this.bean = bean;
    }

    /**
     * 轮播图的数据填充
     *
     * @param banner
     */
    public void setBannerViewData(XBanner banner) {
        // The same info list also feeds the news grid in setHyzx, so both sections show or hide
        // together when they are bound from one bean.
        ArrayList<Info> info = bean.getInfo();
        if (info != null && info.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            // Each page is inflated from job_banner_customelayout and filled in loadBanner below,
            // not with the banner's default image view.
            banner.setBannerData(R.layout.job_banner_customelayout, info);
            banner.setCustomPageTransformer(new MyPageTransformer());
            banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    final Info info = (Info) model;
                    YLCircleImageView coverView = (YLCircleImageView) view.findViewById(R.id.id_banner_iv);
                    // The empty-string concatenation turns a null URL into the text "null" rather
                    // than passing null to the loader.
                    GlideUtils.loadImage(context, coverView, "" + info.getXBannerUrl());
                    TextView titleTv = (TextView) view.findViewById(R.id.id_banner_tv);
                    titleTv.setText(info.getTitle());
                }
            });
            banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    Info info = (Info) model;
                    // The id is turned into a string by concatenation before opening the article
                    // page, with the title passed along.
                    InformationActivity.JumpToInformation(context, "" + info.getInfo_id(), info.getTitle());
                }
            });
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * 设置模拟面试
     */
    private void setSimulateData(TextView titleTv, RealHeightListView imageGridView) {
        // Shows the mock interview title and list only when the exam list has entries; the bean is
        // null-checked here.
        if (bean != null && bean.getExam() != null && bean.getExam().size() > 0) {
            titleTv.setVisibility(View.VISIBLE);
            imageGridView.setVisibility(View.VISIBLE);
            // Captured by the click listener so the clicked position maps back to its exam id.
            final ArrayList<InterviewListBean> imageList = bean.getExam();
            imageGridView.setAdapter(new CommonAdapter<InterviewListBean>(context, R.layout.item_workplace_image, imageList) {
                @Override
                protected void convert(ViewHolder holder, InterviewListBean bean, int position) {
                    YLCircleImageView imageCover = (YLCircleImageView) holder.getView(R.id.imageCover);
                    GlideUtils.loadImageBiglNormalBg(imageCover.getContext(), imageCover, bean.getCover());
                }
            });
            imageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Guards the lookup; position comes from the adapter built on this same list,
                    // so it stays in range.
                    if (imageList != null && imageList.size() > 0) {
                        int exam_id = imageList.get(position).getExam_id();
                        // false is passed as the second argument, and the exam id picks the
                        // interview to open.
                        InterviewSimulationActivity.startInterviewSimulationActivity(context, false, exam_id);
                    }
                }
            });
        } else {
            titleTv.setVisibility(View.GONE);
            imageGridView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置广告位的数据
     *
     * @param banner
     */
    public void setGwData(BGABanner banner, TextView titleTv) {
        // The carousel and its title row are shown or hidden together, based on whether the ad
        // list has entries.
        if (bean != null && bean.getAd() != null && bean.getAd().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.VISIBLE);
            banner.setAdapter(new BGABanner.Adapter<ImageView, Ad>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, Ad model, int position) {
                    // Each slide binds its own Ad model, and the click handler below uses that
                    // same captured model for navigation.
                    GlideUtils.loadImage(context, itemView, model.getAd_img());
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonJump.jumpActivity(context, model, null);
                        }
                    });
                }
            });
            // Binding the data after setting the adapter fills the slides; null is passed for the
            // per-slide tips.
            banner.setData(bean.getAd(), null);
        } else {
            banner.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置百科资料数据
     */
    public void setBkData(MyExpandableTextView wikiTv) {
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the view.
        String wiki = bean.getWiki();
        if (!TextUtils.isEmpty(wiki)) {
            wikiTv.setVisibility(View.VISIBLE);
            wikiTv.setText(wiki);
            wikiTv.setOnMClickLisnener(new MyExpandableTextView.OnMClickLisnener() {
                @Override
                public void onClick() {
                    // The click on the expandable text opens the full text in the shared popup
                    // rather than expanding in place.
                    showShareWindow(context, wiki);
                }
            });
        } else {
            wikiTv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置行业细分数据
     *
     * @param group 包装的ViewGroup
     * @param bgaBanner
     */
    public void setHyxf(ViewGroup group, BGABanner bgaBanner) {
        if (bean != null && bean.getTrade_leve2() != null && bean.getTrade_leve2().size() > 0) {
            group.setVisibility(View.VISIBLE);
            // The title row has no "more" link here (null listener, false flag).
            commonHomeViewHelper.setTitleViewData(group, "行业细分", null, false);
            bgaBanner.setVisibility(View.VISIBLE);
            setHyxfViewPager(bgaBanner);
        } else {
            group.setVisibility(View.GONE);
            bgaBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 设置行业细分的viewpager
     *
     * @param bgaBanner
     */
    private void setHyxfViewPager(BGABanner bgaBanner) {
        // Splits the subdivisions into pages of 9. For example, 20 items give 20/9 = 2 full pages
        // plus a remainder of 2, so pageNum becomes 3, with ranges [0,9), [9,18) and [18,20).
        ArrayList<Trade_leve2> trade_leve2 = bean.getTrade_leve2();
        int datasize = trade_leve2.size();
        int pageNum = datasize / 9;
        int leftNum = datasize % 9;
        if (leftNum > 0) pageNum++;

        List<View> viewsList = new ArrayList<>();
        List<Integer> maxSizeList = new ArrayList<>();
        for (int i = 0; i < pageNum; i++) {

            View inflaterView = View.inflate(context, R.layout.layout_job_tab_gridview, null);
            viewsList.add(inflaterView);
            int fromIndex = 9 * i;
            int endIndex = 9 * (i + 1);
            // Clamps the last page so subList never runs past the list end.
            if (endIndex > datasize) endIndex = datasize;
            // subList is a view on the bean's list, so each page adapter reads the bean's data
            // directly.
            List<Trade_leve2> sublist = trade_leve2.subList(fromIndex, endIndex);
            // Records each page's item count, and the tallest page then decides the banner height.
            maxSizeList.add(sublist.size());

            setOnePageAdapter(inflaterView, sublist);
        }
        bgaBanner.setData(viewsList);

        // Height is set after the pages are built because it depends on the largest page count.
        setViewPagerHeight(bgaBanner, maxSizeList);
    }

    private void setViewPagerHeight(BGABanner bgaBanner, List<Integer> maxSizeList) {
        // Never empty here: setHyxf only reaches this path when the list has at least one item, so
        // at least one page exists.
        int maxNum = Collections.max(maxSizeList);

        float oneHeightDim = context.getResources().getDimension(R.dimen.qb_px_126);
        // With more than one page, the qb_px_12 dimension is added to the base height.
        if (maxSizeList.size() > 1) {
            oneHeightDim = context.getResources().getDimension(R.dimen.qb_px_126)
                    + context.getResources().getDimension(R.dimen.qb_px_12);
        }

        // Scales the height to the tallest page: 1–3 items use a third, 4–6 use two thirds, and
        // 7–9 keep the full height. For one page of 5 items with qb_px_126 at 126 px, the height
        // is 126 × 2/3 = 84.
        if (maxNum > 0 && maxNum <= 3) {
            oneHeightDim = oneHeightDim / 3;
        } else if (maxNum > 3 && maxNum <= 6) {
            oneHeightDim = oneHeightDim * (2f / 3);
        }

        ViewGroup.LayoutParams layoutParams = bgaBanner.getLayoutParams();
        // The float height is truncated to whole pixels.
        layoutParams.height = (int) oneHeightDim;
        bgaBanner.setLayoutParams(layoutParams);
    }

    /**
     * 为每一页设置数据
     *
     * @param inflaterView
     * @param trade_leve2s
     */
    private void setOnePageAdapter(View inflaterView, List<Trade_leve2> trade_leve2s) {
        // Each page has its own grid and adapter, and each cell shows one trade name.
        RealHeightGridView2 myGridView = (RealHeightGridView2) inflaterView.findViewById(R.id.id_job_hyxf_gv);
        myGridView.setAdapter(new CommonAdapter<Trade_leve2>(context, R.layout.item_flow_job_layout, trade_leve2s) {
            @Override
            protected void convert(ViewHolder holder, Trade_leve2 trade_leve2, int position) {
                holder.setText(R.id.bt_industry_choose, trade_leve2.getTrade_name());
            }
        });
    }

    /**
     * 设置发展前景
     *
     * @param group 包装的ViewGroup
     * @param forwardPrespectTv
     */
    public void setFzqj(ViewGroup group, MyExpandableTextView forwardPrespectTv) {
        // The title is set before the content check, and the group is hidden again below if the
        // prospect text is empty.
        commonHomeViewHelper.setTitleViewData(group, "发展前景", null, false);

        // final so the click callback can pass the same text to the popup.
        final String content = bean.getProspect();
        if (!TextUtils.isEmpty(content)) {
            group.setVisibility(View.VISIBLE);
            forwardPrespectTv.setVisibility(View.VISIBLE);
            forwardPrespectTv.setText(content);
            forwardPrespectTv.setOnMClickLisnener(new MyExpandableTextView.OnMClickLisnener() {
                @Override
                public void onClick() {
                    showShareWindow(context, content);
                }
            });
        } else {
            group.setVisibility(View.GONE);
            forwardPrespectTv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置行业资讯数据
     *
     * @param group 包装的ViewGroup
     * @param gridView
     */
    public void setHyzx(ViewGroup group, final RealHeightGridView gridView, Trade_leve2
            trade_leve2) {
        // Reads the same info list that feeds the top banner.
        final ArrayList<Info> info = bean.getInfo();
        commonHomeViewHelper.setTitleViewData(group, "行业资讯", new CommonHomeViewHelper.OnTitleViewMoreListener() {
            @Override
            public void more() {
                HashMap<String, String> params = new HashMap<>();
                // trade_leve2 is only read when "more" is tapped, not while this section is bound.
                params.put("trade_id", trade_leve2.getTrade_id());
                // The params map carries the trade id, and "2" is passed as the first argument.
                StrategyInfoActivity.JumpStrategyInfo("2", params);
            }
        }, true);

        if (info != null && info.size() > 0) {
            group.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(new InformationAdapterV2(context,
                    R.layout.item_evluation_final_course, info));
        } else {
            group.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置相关课程的数据
     *
     * @param group 包装的ViewGroup
     * @param gridView
     */
    public void setXgkc(ViewGroup group, RealHeightGridView gridView) {
        // Courses are shown through CourseAdapterV2, and "more" opens the curriculum home page
        // regardless of the list contents.
        ArrayList<Courses> course = bean.getCourse();
        commonHomeViewHelper.setTitleViewData(group, "相关课程", new CommonHomeViewHelper
                .OnTitleViewMoreListener() {
            @Override
            public void more() {
                CurriculumHomeActivity.jumpCurriculumHomeActivity(context);
            }
        }, true);

        if (course != null && course.size() > 0) {
            group.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(new CourseAdapterV2(context, course));
        } else {
            group.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置行业话题的数据
     *
     * @param group 包装的ViewGroup
     * @param rv_micro
     */
    public void setHyht(ViewGroup group, EmptyRecyclerView rv_micro) {
        // "more" starts HotTopicActivity from the host activity.
        commonHomeViewHelper.setTitleViewData(group, "行业话题", new CommonHomeViewHelper.OnTitleViewMoreListener() {
            @Override
            public void more() {
                Intent intent = new Intent(context, HotTopicActivity.class);
                context.startActivity(intent);
            }
        }, true);

        ArrayList<CommonMicreAdapterBean> topic = bean.getSubject();
        //填充话题数据
        if (topic != null && topic.size() > 0) {
            group.setVisibility(View.VISIBLE);
            rv_micro.setVisibility(View.VISIBLE);
            // The recycler view is configured for nesting inside a scroll view before the adapter
            // is attached.
            RecycleViewUtils.configNestedScrollViewRecycleView(rv_micro, context);
            CommonMicroAdapter microAdapter = new CommonMicroAdapter(context, topic);
            // The adapter attaches itself to the recycler view instead of being set through
            // setAdapter here.
            microAdapter.setCommonAdapter(rv_micro);
        } else {
            group.setVisibility(View.GONE);
            rv_micro.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the most recently shown popup; each showShareWindow call replaces it.
     */
    private PopupWindow mPopUpWindow;

    private void showShareWindow(Activity context, String content) {
        // The inflated view gets no parent because the popup window hosts it.
        View shareView = LayoutInflater.from(context).inflate(R.layout.layout_job_programme, null);
        setPopWindowViewData(shareView, content);
        // MATCH_PARENT in both directions makes the popup cover the whole window.
        mPopUpWindow = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set alongside outside-touchable and focusable, the combination
        // PopupWindow uses to let outside touches and the back key close it.
        mPopUpWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopUpWindow.setOutsideTouchable(true);
        mPopUpWindow.setFocusable(true);
        // Anchored to the activity's decor view and centred with zero offset.
        mPopUpWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER,
                0, 0);
        mPopUpWindow.setClippingEnabled(false);
    }

    /**
     * The close handler reads the field when tapped, so it dismisses whichever popup is current at
     * that moment.
     */
    private void setPopWindowViewData(View shareView, final String content) {
        // 点击关闭弹窗
        View rootView = shareView.findViewById(R.id.id_pop_rootview);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check avoids dismissing a popup that has already been closed by a
                // back press or outside touch.
                if (mPopUpWindow != null && mPopUpWindow.isShowing()) {
                    mPopUpWindow.dismiss();
                }
            }
        });

        TextView contentTv = (TextView) shareView.findViewById(R.id.id_content_tv);
        // Shows the full wiki or prospect text passed from the expandable view.
        contentTv.setText(content);
    }
}
