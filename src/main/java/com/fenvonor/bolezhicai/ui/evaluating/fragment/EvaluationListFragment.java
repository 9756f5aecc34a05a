/*
 * Shows a two-column grid of evaluations of one type, fetched from the server page by page with
 * pull-to-refresh and load-more. finishCreateView reads the type, builds the adapter and refresh
 * handlers, then requests the first page. getServerData posts the type and an optional last_id
 * cursor. Its callback decides whether load-more stays on, stops the indicators and appends the
 * page through setAdapter, which also moves the cursor.
 */
package com.fenvonor.bolezhicai.ui.evaluating.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationClassActivity;
import com.fenvonor.bolezhicai.ui.evaluating.adapter.EvaluationListAdapter;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvalQueryBean;
import com.fenvonor.bolezhicai.utils.EmptyViewUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EvaluationListFragment extends BaseFragment {

    @BindView(R.id.id_refersh_sm)
    SmartRefreshLayout id_refersh_sm;

    @BindView(R.id.id_home_hot_curriculum_lv)
    RecyclerView idHomeHotCurriculumLv;

    /**
     * Evaluation type, sent as eval_type; it is kept both here and in the arguments bundle.
     */
    private int pos;
    private ArrayList<EvalQueryBean> datas = new ArrayList<>();
    private EvaluationListAdapter adapter;

    /**
     * Cursor for paging: the eval_id of the last item received, or empty before the first page.
     */
    private String last_id;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Writes pos to the arguments as well as to the field, so the value is still there when the
     * fragment is rebuilt from its arguments and finishCreateView reads it back.
     */
    public static EvaluationListFragment getInstance(int pos) {
        EvaluationListFragment friendCircleFragment = new EvaluationListFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        friendCircleFragment.setArguments(args);
        friendCircleFragment.setPos(pos);
        return friendCircleFragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Falls back to the current field value when the key is absent.
        if (getArguments() != null)
            pos = getArguments().getInt("pos", pos);
        setDefaultAdapter();
        datas.clear();
        last_id = "";
        getServerData("");
    }

    /**
     * The parameter shadows the last_id field. An empty value omits the cursor and requests the
     * first page; any other value asks for the items after that id.
     */
    private void getServerData(String last_id) {
        try {
            Map<String, String> param_data_body = new HashMap<>();
            param_data_body.put("eval_type", "" + pos);
            if (!TextUtils.isEmpty(last_id))
                param_data_body.put("last_id", last_id);
            new HttpRequestTask(context, "http://api.example/api/p/eval/list.php", param_data_body, false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String successMsg, String jsonStr) {
                    ArrayList<EvalQueryBean> beanList = (ArrayList<EvalQueryBean>) JSON.parseArray(jsonStr, EvalQueryBean.class);
                    // Only a page with exactly Config.PAGE_SIZI items leaves load-more on. A
                    // shorter page or a null parse result means there is nothing further to fetch.
                    if (beanList != null && beanList.size() == Config.PAGE_SIZI)
                        id_refersh_sm.setEnableLoadMore(true);
                    else
                        id_refersh_sm.setEnableLoadMore(false);
                    // Stops the indicators before the list changes, just as the failure path does.
                    resetRefreshLayout();
                    setAdapter(beanList);
                }

                @Override
                public void onFailed(String errorMsg) {
                    T.show(errorMsg);
                    resetRefreshLayout();
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
            // Without this call, a request that throws would leave the indicators spinning.
            resetRefreshLayout();
        }
    }


    private void setAdapter(ArrayList<EvalQueryBean> data) {
        if (data != null && data.size() > 0) {
            // Moves the cursor to the last item's eval_id. For ids 31, 30, 28 it becomes "28", and
            // the next load-more sends last_id=28. An empty or null page leaves the cursor as it
            // was.
            last_id = "" + data.get(data.size() - 1).getEval_id();
        }
        if (data != null)
            datas.addAll(data);
        // datas is the list handed to the adapter in setDefaultAdapter; this notify makes the grid
        // redraw after the append.
        adapter.notifyDataSetChanged();
    }

    private void setDefaultAdapter() {
        idHomeHotCurriculumLv.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new EvaluationListAdapter(datas);
        // The adapter shows this view while datas is empty, for example before the first page
        // arrives or when the type has no evaluations.
        View emptyView = EmptyViewUtil.setEmptyView(requireActivity(), "暂无测评");
        adapter.setEmptyView(emptyView);
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        idHomeHotCurriculumLv.setAdapter(adapter);


        setRefersh();

        // position is used directly as an index into datas.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // kind "2" 打开网页测评，其余进入测评详情
                if (!TextUtils.isEmpty(datas.get(position).getKind()) && datas.get(position).getKind().equals("2"))
                    CommonJump.jumpWebActivity(requireActivity(), datas.get(position).getEval_name(),
                            datas.get(position).getTest_url());
                else
                    EvaluationClassActivity.startEvaluationClassActivity(requireActivity(), datas.get(position).getEval_id(),
                            datas.get(position).getEval_name(), datas.get(position).getImg2());
            }
        });
    }

    private void setRefersh() {
        id_refersh_sm.setRefreshHeader(new MaterialHeader(context));
        id_refersh_sm.setRefreshFooter(new ClassicsFooter(context));
        id_refersh_sm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Continues from the cursor left by the previous page.
                getServerData(last_id);
            }
        });
        id_refersh_sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the grid at once, then refetches the first page with no cursor. last_id
                // is replaced only when that page arrives with items.
                datas.clear();
                adapter.notifyDataSetChanged();
                getServerData("");
            }
        });

    }

    private void resetRefreshLayout() {
        // Both are finished because the same request path serves pull-to-refresh and load-more,
        // and this method does not know which one started it.
        id_refersh_sm.finishRefresh();
        id_refersh_sm.finishLoadMore();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_evaluation_list;
    }
}
