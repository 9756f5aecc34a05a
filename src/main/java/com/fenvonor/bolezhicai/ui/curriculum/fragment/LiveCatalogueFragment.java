/*
 * Lists the lessons of a live course in a RecyclerView inside a pull-to-refresh layout. The course
 * travels as JSON in the arguments and is parsed in onCreate; finishCreateView then builds the
 * list and allows pull-to-refresh but not load-more. A pull only calls the OnRefresh callback;
 * fresh data handed to setLiveCurriculun rebuilds the list and ends the refresh. The play-video
 * listener is kept in a field and passed to each new adapter.
 */
package com.fenvonor.bolezhicai.ui.curriculum.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.ui.curriculum.adapter.LiveCatalogueAdapter;
import com.fenvonor.bolezhicai.ui.curriculum.bean.LiveCurriculunBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveCatalogueFragment extends BaseFragment {
    @BindView(R.id.id_common_rl)
    RecyclerView mRecyclerView;
    private LiveCatalogueAdapter mAdapter;
    @BindView(R.id.id_common_sr)
    SmartRefreshLayout id_common_sr;
    LiveCurriculunBean liveCurriculunBean;

    public static LiveCatalogueFragment newInstance(LiveCurriculunBean bean) {
        LiveCatalogueFragment fragment = new LiveCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveCurriculunBean", JSON.toJSONString(bean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String object = getArguments().getString("liveCurriculunBean");
        // Missing, empty or unparseable JSON leaves liveCurriculunBean null.
        if (!TextUtils.isEmpty(object)) {
            try {
                liveCurriculunBean = JSON.parseObject(object, LiveCurriculunBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void finishCreateView(Bundle state) {
        super.finishCreateView(state);
        initRecycler();
        initRefreshLayout();
    }

    @Override
    public void initRefreshLayout() {
        id_common_sr.setEnableLoadMore(false);
        id_common_sr.setEnableRefresh(true);
        id_common_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without an OnRefresh set, a pull does nothing beyond showing the indicator.
                if (onRefresh != null) onRefresh.refresh();
            }
        });
    }

    /**
     * A null lesson list becomes an empty one, but the bean and its course must be non-null for
     * the adapter line below.
     */
    private void initRecycler() {
        List mData;
        if (liveCurriculunBean != null && liveCurriculunBean.getLesson() != null) {
            mData = liveCurriculunBean.getLesson();
        } else {
            mData = new ArrayList<>();
        }
        // Layout manager and adapter are created anew on every call, so each call replaces the
        // list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapter = new LiveCatalogueAdapter(mData,liveCurriculunBean.getCourse().getSignup_id(),liveCurriculunBean.getCourse().getCourse_id());
        mRecyclerView.setAdapter(mAdapter);
        if (onPlayVideo != null) mAdapter.setOnPlayVideo(onPlayVideo);
    }

    LiveCatalogueAdapter.OnPlayVideo onPlayVideo;

    public void setOnPlayVideo(LiveCatalogueAdapter.OnPlayVideo onPlayVideo) {
        if (mAdapter != null)
            mAdapter.setOnPlayVideo(onPlayVideo);
        this.onPlayVideo = onPlayVideo;
    }

    private OnRefresh onRefresh;

    public void setOnRefresh(OnRefresh onRefresh) {
        this.onRefresh = onRefresh;
    }

    /**
     * Needs the view bound, since initRecycler uses mRecyclerView; the bean is not written to the
     * arguments, so a recreated fragment shows the one given to newInstance.
     */
    public void setLiveCurriculun(LiveCurriculunBean bean) {
        liveCurriculunBean = bean;
        initRecycler();
        if (null != id_common_sr) id_common_sr.finishRefresh();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_refresh_list;
    }

    /**
     * Called on each pull; the fragment does no loading of its own.
     */
    public interface OnRefresh {
        void refresh();
    }
}
