/*
 * Shows one trade's tab. When the base fragment triggers lazyLoad, it requests the tab content for
 * the trade id, parses the reply into a JobTabBean and hands it to a presenter, then passes the
 * bound views to it section by section. Pulling down the refresh layout repeats the same request.
 * The trade travels in the fragment arguments, so getInstance or setTrade_leve2 has to run before
 * onCreate. Success and failure both end in refershFinish, which removes the loading page.
 */
package com.fenvonor.bolezhicai.home.job.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.custom.ui.EmptyRecyclerView;
import com.fenvonor.bolezhicai.custom.ui.RealHeightGridView;
import com.fenvonor.bolezhicai.custom.ui.RealHeightListView;
import com.fenvonor.bolezhicai.home.job.bean.JobTabBean;
import com.fenvonor.bolezhicai.home.job.bean.Trade_leve2;
import com.fenvonor.bolezhicai.home.job.presenter.JobTabFragmentPresenter;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.view.MyExpandableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.util.HashMap;
import java.util.Map;

public class JobTabFragment extends BaseFragment {

    /**
     * These fields are filled by JobTabFragment_ViewBinding from the inflated layout and set to
     * null again when it unbinds.
     */
    @BindView(R.id.id_xbanner_xb)
    XBanner id_xbanner_xb;
    @BindView(R.id.id_hybk_tv)
    MyExpandableTextView id_hybk_tv;
    @BindView(R.id.id_job_hyxf_tv)
    ViewGroup id_job_hyxf_tv;
    @BindView(R.id.id_job_fzqj_tv)
    ViewGroup id_job_fzqj_tv;
    @BindView(R.id.id_job_hyzx_tv)
    ViewGroup id_job_hyzx_tv;
    @BindView(R.id.id_job_hyzx_gv)
    RealHeightGridView id_job_hyzx_gv;
    @BindView(R.id.id_job_xgkc_tv)
    ViewGroup id_job_xgkc_tv;
    @BindView(R.id.id_job_xfkc_gv)
    RealHeightGridView id_job_xfkc_gv;
    @BindView(R.id.id_job_hyht_tv)
    ViewGroup id_job_hyht_tv;
    @BindView(R.id.id_hyht_recyclerview)
    EmptyRecyclerView id_hyht_recyclerview;
    @BindView(R.id.id_job_fzqj_etv)
    MyExpandableTextView id_job_fzqj_etv;
    @BindView(R.id.id_job_banner)
    BGABanner idJobBanner;
    @BindView(R.id.id_job_banner_tv)
    TextView id_job_banner_tv;
    @BindView(R.id.id_job_mn_tv)
    TextView id_job_mn_tv;
    @BindView(R.id.id_job_mn)
    RealHeightListView imageRecycler;
    @BindView(R.id.id_home_swipe_refresh_layout)
    SmartRefreshLayout id_home_swipe_refresh_layout;
    @BindView(R.id.id_home_top_banner)
    BGABanner id_home_top_banner;

    private JobTabFragmentPresenter presenter;
    /**
     * Starts empty and is replaced, not merged, by each successful reply.
     */
    private JobTabBean bean = new JobTabBean();

    private Trade_leve2 trade_leve2;

    /**
     * Must be set before lazyLoad runs, because getServerData reads the trade id from it. It is
     * kept in the arguments, so a fragment that the system recreates has it too.
     */
    public void setTrade_leve2(Trade_leve2 trade_leve2) {
        this.trade_leve2 = trade_leve2;
        Bundle args = new Bundle();
        args.putSerializable("trade_leve2", trade_leve2);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the trade back from the arguments; a fragment built without setTrade_leve2 has no
        // arguments and fails here.
        trade_leve2 = (Trade_leve2) getArguments().getSerializable("trade_leve2");
    }


    public static JobTabFragment getInstance (Trade_leve2 trade_leve_){
        JobTabFragment jobTabFragment = new JobTabFragment();
        jobTabFragment.setTrade_leve2(trade_leve_);
        return jobTabFragment;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The presenter is created before getServerData because the success callback passes the
        // bean to it.
        presenter = new JobTabFragmentPresenter(getActivity());
        showLoadingPage();
        setSwipeRefreshLayout();
        getServerData();
    }

    private void refershFinish() {
        hideLoadingPage();
        id_home_swipe_refresh_layout.setVisibility(View.VISIBLE);
        // finishRefresh ends the pull-down animation, and the layout is made visible whatever its
        // state before the first load.
        id_home_swipe_refresh_layout.finishRefresh();
    }

    private void setSwipeRefreshLayout() {
        id_home_swipe_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getServerData();
            }
        });
        // Only pull-down refresh is used; loading more at the bottom is turned off.
        id_home_swipe_refresh_layout.setEnableLoadMore(false);
    }

    private void getServerData() {
        try {
            Map<String, String> params = new HashMap<>();
            // If trade_leve2 is null this throws inside the try, and the catch still hides the
            // loading page.
            params.put("trade_id", trade_leve2.getTrade_id());
            new HttpRequestTask(context, "http://api.example/api/u/coach/index_v3.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String result) {
                    bean = JSONObject.parseObject(result, JobTabBean.class);
                    // The presenter gets the new bean first, so the section setters that follow
                    // run after it holds the latest reply.
                    presenter.setJobTabBean(bean);
                    setViewData();
                    refershFinish();
                }

                @Override
                public void onFailed(String reason) {
                    // On failure the views keep their previous data; only the loading and refresh
                    // states end.
                    refershFinish();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
            refershFinish();
        }
    }

    private void setViewData() {
        // Each call passes one section's views to the presenter; setHyzx also gets the trade.
        presenter.setBkData(id_hybk_tv);
        presenter.setHyxf(id_job_hyxf_tv, id_home_top_banner);
        presenter.setFzqj(id_job_fzqj_tv, id_job_fzqj_etv);
        presenter.setHyzx(id_job_hyzx_tv, id_job_hyzx_gv,trade_leve2);
        presenter.setXgkc(id_job_xgkc_tv, id_job_xfkc_gv);
        presenter.setHyht(id_job_hyht_tv, id_hyht_recyclerview);
    }

    @Override
    public int getLayoutResId() {
        // The layout whose view ids the @BindView fields above refer to.
        return R.layout.fragment_job_tab;
    }
}
