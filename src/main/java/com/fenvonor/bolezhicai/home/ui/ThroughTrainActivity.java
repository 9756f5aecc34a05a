/*
 * Shows a screen built from one server response: an ad banner, a grid of four shortcut buttons, a
 * news section and a company list, each hidden when its data is missing. onCreate wires the back
 * button and pull-to-refresh, then makes the first request. Each successful response is stored in
 * mThroughTrainBean and passed in turn to setTopBanner, setTopGridView, setAdapter and
 * setGwntAdapter, and each of these rebuilds the adapter for its section. mTrainList is the news
 * list kept across refreshes and is cleared before each refill. Scrolling the NestedScrollView
 * fades a top bar from transparent to opaque white and swaps the back icon and title color.
 */
package com.fenvonor.bolezhicai.home.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.home.bean.Buttonimg;
import com.fenvonor.bolezhicai.home.bean.Info;
import com.fenvonor.bolezhicai.home.helper.CommonHomeViewHelper;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.evaluating.adapter.InformationAdapterV2;
import com.fenvonor.bolezhicai.ui.interview.InterViewRecommendActivity;
import com.fenvonor.bolezhicai.ui.me.adapter.ThroughTrainAdapter;
import com.fenvonor.bolezhicai.ui.me.bean.ThroughTrainV2Bean;
import com.fenvonor.bolezhicai.ui.resume.old.ResumeGuideActivity;
import com.fenvonor.bolezhicai.ui.strategyInfo.StrategyInfoActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.WorkplaceImageActivity;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThroughTrainActivity extends BaseActivity {
    private final static String TAG = ThroughTrainActivity.class.getSimpleName();

    @BindView(R.id.mBGABanner)
    BGABanner mBGABanner;
    @BindView(R.id.id_home_nested_scroll_view_layout)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRealHeightGridView)
    RealHeightGridView mRealHeightGridView;

    //部分ui
    @BindView(R.id.id_zx_ll)
    ViewGroup id_zx_ll;
    @BindView(R.id.id_zx_title_ll)
    ViewGroup id_zx_title_ll;
    @BindView(R.id.id_zx_gv)
    RealHeightGridView id_zx_gv;
    @BindView(R.id.id_home_search_top_head_rl)
    View topMaskView;
    @BindView(R.id.id_back_ll)
    View id_back_ll;
    @BindView(R.id.id_back_ll_text)
    TextView id_back_ll_text;
    @BindView(R.id.id_common_title_ztc)
    TextView id_common_title_ztc;

    /**
     * News items shown by id_zx_gv. The list is never null, and requestData clears it before
     * setAdapter appends the new response, so refreshes do not add the same items again.
     */
    private List<Info> mTrainList = new ArrayList<>();
    /**
     * Builds section title rows that have a more link. It is created in onCreate before the first
     * request, so the success handlers can use it.
     */
    private CommonHomeViewHelper commonHomeViewHelper;
    /**
     * Holds the last parsed response. It is null until the first success, and all four section
     * setters read it.
     */
    private ThroughTrainV2Bean mThroughTrainBean;

    //名企内推
    @BindView(R.id.id_gwnt_inc)
    ViewGroup id_gwnt_inc;
    @BindView(R.id.id_gwnt_rv)
    RecyclerView id_gwnt_rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_through_train);
        // The loading page stays up until the request succeeds or fails, and both callbacks hide
        // it.
        showLoadingPage();
        hideTitleView();

        // This must exist before initViewData runs, because that call starts the request whose
        // success handlers use this helper.
        commonHomeViewHelper = new CommonHomeViewHelper(this);


        initViewData();//顶部设置的一系列初始化

        set_mNestedScrollView();
    }

    //滑动设置
    private void set_mNestedScrollView() {
        mNestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the current vertical offset of the content, so the bar color follows
                // the absolute position rather than the change since the last event.
                setTopViewBgColor(scrollY);
            }
        });
    }

    /**
     * 设置顶部的背景色渐变
     *
     * @param dy 纵向滚动距离
     */
    private void setTopViewBgColor(float dy) {

        float bannerHeight = getResources().getDimension(R.dimen.home_search_ll_height);  // 搜索栏高度
        float searchHeight = getResources().getDimension(R.dimen.common_search_margin_top);  // 搜索栏上边距
        // This is the fade threshold: the sum of the two dimensions, which getDimension returns in
        // pixels.
        float showLineDis = bannerHeight + searchHeight;
        boolean isShowLine = false;

        // Math.abs makes dy2 non-negative, so only the upper bound decides the branch.
        int dy2 = (int) Math.abs(dy);
        if (dy2 >= 0 && dy2 <= showLineDis) {
            isShowLine = true;
        } else {
            isShowLine = false;
        }

        //如果小于搜索框的高度就动态显示渐变
        if (isShowLine) {
            //计算背景色alpha
            float rate = dy2 / showLineDis;
            float p = 255 * 100;
            // p / 100 is 255, so this works out to round(rate * 255). For example, with
            // showLineDis 200 and dy 100, rate is 0.5 and alpha is 128. At dy 0 the mask is fully
            // transparent.
            int bgAlpha = (int) (float) Math.round(rate * p / 100);
            int bgRed = Color.red(Color.WHITE);
            int bgGreen = Color.green(Color.WHITE);
            int bgBlue = Color.blue(Color.WHITE);
            int color = Color.argb(bgAlpha, bgRed, bgGreen, bgBlue);
            topMaskView.setBackgroundColor(color);
        } else {
            // Past the threshold the mask is fully opaque white.
            topMaskView.setBackgroundColor(Color.WHITE);
        }

        //设置返回按钮背景和标题颜色
        if (isShowLine) {
            id_back_ll_text.setBackgroundResource(R.mipmap.ic_arrow_back_while);
            id_common_title_ztc.setTextColor(Color.WHITE);
        } else {
            id_back_ll_text.setBackgroundResource(R.mipmap.ic_arrow_back);
            id_common_title_ztc.setTextColor(Color.BLACK);
        }
    }

    private void initViewData() {
        //返回监听
        id_back_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This also triggers the first data request.
        initRecycler();
    }

    private void initRecycler() {
        // All sections arrive in one response, so only pull-to-refresh is enabled.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });

        requestData();
    }

    /**
     * 设置资讯
     */
    private void setAdapter() {

        // This appends to mTrainList, so the list must be cleared first, as requestData does;
        // otherwise each refresh adds the same items again.
        if (mThroughTrainBean.getInfo() != null) {
            mTrainList.addAll(mThroughTrainBean.getInfo());
        }

        if (mTrainList != null && mTrainList.size() > 0) {
            id_zx_ll.setVisibility(View.VISIBLE);
            //设置标题布局
            commonHomeViewHelper.setTitleViewData(id_zx_title_ll, "就业资讯", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    //更多就业资讯
                    StrategyInfoActivity.JumpStrategyInfo("4");
                }
            }, true);

            // A new adapter is created on each refresh, built over the shared list.
            InformationAdapterV2 informationAdapter = new InformationAdapterV2(context, R.layout.item_evluation_final_course, mTrainList);
            id_zx_gv.setAdapter(informationAdapter);

        } else {
            id_zx_ll.setVisibility(View.GONE);
        }

    }

    private void requestData() {
        try {
            Map<String, String> base = new HashMap<>();
            // The parameter map is empty, and the result arrives in exactly one of the two
            // callbacks below.
            new HttpRequestTask(context, "http://app.example/api/r/offer_push/query_v2_new.php", base, false, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String code, String info) {
                    hideLoadingPage();
                    // fastjson maps the JSON text in info onto ThroughTrainV2Bean, which replaces
                    // the previous response for all section setters.
                    mThroughTrainBean = com.alibaba.fastjson.JSONObject.parseObject(info, ThroughTrainV2Bean.class);

                    //设置顶部banner
                    setTopBanner();

                    //设置中间四个分类
                    setTopGridView();

                    //设置就业资讯
                    if (mTrainList.size() > 0) {
                        // Clearing before setAdapter keeps the news list equal to this response
                        // alone.
                        mTrainList.clear();
                    }
                    setAdapter();

                    //设置名企内推
                    setGwntAdapter();

                    // This stops the pull-to-refresh spinner that onRefresh started.
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }

                @Override
                public void onFailed(String errorMsg) {
                    // On failure the existing sections stay as they were; the error text is shown
                    // and the spinners and loading page are dismissed, so the user can pull again
                    // to retry.
                    T.show(errorMsg);
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                    hideLoadingPage();
                }
            }).request();

        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are only logged.
            e.printStackTrace();
        }
    }

    private void setGwntAdapter() {
        // If the company list is null or empty, both the title row and the list are hidden.
        List<ThroughTrainV2Bean.Company> company = mThroughTrainBean.getCompany();

        if (company != null && company.size() > 0) {

            id_gwnt_inc.setVisibility(View.VISIBLE);
            id_gwnt_rv.setVisibility(View.VISIBLE);
            //设置名企内推标题
            commonHomeViewHelper.setTitleViewData(id_gwnt_inc, "名企内推", new CommonHomeViewHelper.OnTitleViewMoreListener() {
                @Override
                public void more() {
                    // The more link opens the full paged list in ThroughTrainListActivity.
                    startActivity(new Intent(context, ThroughTrainListActivity.class));
                }
            }, true);

            ThroughTrainAdapter adapter = new ThroughTrainAdapter(R.layout.item_through_train_list, company);
            // A new layout manager and adapter are set on every refresh, replacing the previous
            // ones.
            id_gwnt_rv.setLayoutManager(new LinearLayoutManager(this));
            id_gwnt_rv.setAdapter(adapter);

        } else {
            id_gwnt_inc.setVisibility(View.GONE);
            id_gwnt_rv.setVisibility(View.GONE);
        }

    }

    private void setTopBanner() {
        final List<Ad> ad;
        // The banner is shown only when there is at least one ad; otherwise it is hidden.
        if (mThroughTrainBean.getAd() != null && mThroughTrainBean.getAd().size() > 0) {
            mBGABanner.setVisibility(View.VISIBLE);

            ad = mThroughTrainBean.getAd();

            mBGABanner.setAdapter(new BGABanner.Adapter<ImageView, Ad>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, final Ad item, int position) {

                    // Each page loads its ad image, and a tap passes the tapped Ad to
                    // CommonJump.jumpActivity.
                    GlideUtils.loadImageNoRadis(ThroughTrainActivity.this, itemView, item.getAd_img());

                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonJump.jumpActivity(ThroughTrainActivity.this, item, null);
                        }
                    });
                }
            });
            mBGABanner.setData(ad, null);
        } else {
            mBGABanner.setVisibility(View.GONE);
        }
    }


    private void setTopGridView() {
        // The grid is shown only when there are exactly four button images, because titles are
        // assigned by index 0 to 3. Three or five images hide the grid entirely.
        if (mThroughTrainBean.getButtonimg() != null && mThroughTrainBean.getButtonimg().size() == 4) {
            mRealHeightGridView.setVisibility(View.VISIBLE);
            // Each image URL is paired with a title from string resources. The list is final so
            // the click listener can read it.
            final List<Buttonimg> buttonimgs = new ArrayList<>();
            for (int i = 0; i < mThroughTrainBean.getButtonimg().size(); i++) {
                Buttonimg buttonimg = new Buttonimg();
                buttonimg.setButtonimg(mThroughTrainBean.getButtonimg().get(i));

                // Titles by index: 0 gets string_train_gv3, 1 gets string_train_gv2, 2 gets
                // string_workplace_image and 3 gets string_jyzx.
                if (i == 0) {
                    buttonimg.setTitle(getString(R.string.string_train_gv3));
                } else if (i == 1) {
                    buttonimg.setTitle(getString(R.string.string_train_gv2));
                } else if (i == 2) {
                    buttonimg.setTitle(getString(R.string.string_workplace_image));
                } else if (i == 3) {
                    buttonimg.setTitle(getString(R.string.string_jyzx));
                }

                buttonimgs.add(buttonimg);
            }
            mRealHeightGridView.setAdapter(new CommonAdapter<Buttonimg>(this, R.layout.item_home_top_grid, buttonimgs) {
                @Override
                protected void convert(ViewHolder holder, Buttonimg item, int position) {
                    holder.setText(R.id.id_home_top_gv_tv, item.getTitle());
                    GlideUtils.loadImage(context, (ImageView) holder.getView(R.id.id_home_top_gv_iv), item.getButtonimg());
                }
            });

            mRealHeightGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The target is chosen by comparing the tapped item's title with the same
                    // string resources, not by position. For example, position 0 carries
                    // string_train_gv3 and so opens InterViewRecommendActivity.
                    String title = buttonimgs.get(position).getTitle();
                    if (title.equals(getString(R.string.string_workplace_image))) {
                        WorkplaceImageActivity.jumpWorkPlaceActivity(context, 2);
                    } else if (title.equals(getString(R.string.string_train_gv2))) {
                        startActivity(new Intent(context, ResumeGuideActivity.class));
                    } else if (title.equals(getString(R.string.string_train_gv3))) {
                        startActivity(new Intent(context, InterViewRecommendActivity.class));
                    } else if (title.equals(getString(R.string.string_jyzx))) {
                        StrategyInfoActivity.JumpStrategyInfo("4");
                    }
                }
            });
        } else {
            mRealHeightGridView.setVisibility(View.GONE);
        }

    }

}
