/*
 * Lists the current user's courses for one study-center tab, loaded page by page with
 * pull-to-refresh and load-more. The pos value is set through getInstance, kept in the arguments
 * Bundle, and chooses the progress filter sent as type. getServerData requests a page after
 * last_id, and setAdapter appends it and moves last_id forward. Load-more stays on only while a
 * page has exactly Config.PAGE_SIZI items. Tapping a row opens LiveCurriculumActivity,
 * XeSdkActivity or CurriculumActivity, depending on the item's lx and supplier values.
 */
package com.fenvonor.bolezhicai.ui.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.activity.XeSdkActivity;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.custom.ui.EmptyRecyclerView;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;
import com.fenvonor.bolezhicai.ui.curriculum.LiveCurriculumActivity;
import com.fenvonor.bolezhicai.ui.study.bean.StudyCenterBean;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StudyCenterFragment extends BaseFragment {

    @BindView(R.id.id_home_hot_curriculum_lv)
    EmptyRecyclerView idHomeHotCurriculumLv;
    @BindView(R.id.id_emptyview_ll)
    LinearLayout id_emptyview_ll;
    @BindView(R.id.id_refersh_sm)
    SmartRefreshLayout id_refersh_sm;
    /**
     * Study id of the last loaded item, used as the cursor for the next page.
     */
    private String last_id;
    private ArrayList<StudyCenterBean> datas;
    /**
     * 具体适配器
     */
    private CommonAdapter adapter;
    /**
     * Tab index: 0 is all, 1 is in progress, 2 is finished.
     */
    private int pos;

    public int getPos() {
        return pos;
    }

    /**
     * Also writes pos into the arguments so finishCreateView can read it later; if there are no
     * arguments, only the field changes.
     */
    public void setPos(int pos) {
        this.pos = pos;
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("pos", pos);
        }
    }

    public static StudyCenterFragment getInstance(int pos){
        StudyCenterFragment studyCenterFragment = new StudyCenterFragment();
        // Arguments are set before setPos so the position is stored in them.
        studyCenterFragment.setArguments(new Bundle());
        studyCenterFragment.setPos(pos);
        return studyCenterFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_center;
    }

    @Override
    public void finishCreateView(Bundle state) {
        if (getArguments() != null) {
            // Reads the stored pos and falls back to the current field value.
            pos = getArguments().getInt("pos", pos);
        }
        setDefaultAdapter();
        // An empty cursor loads the first page.
        getServerData("");
    }

    private void getServerData(String last_id) {
        // type 课程进度：0学习中，1已完成，空为全部
        String type = "";
        // Example: pos 1 sends type "0" and pos 2 sends "1"; pos 0 or any other value sends an
        // empty type, which means all courses.
        if (pos == 1) {
            type = "0";
        }else if (pos == 2) {
            type = "1";
        }
        try {
            Map<String,String> param = new HashMap<>();
            // The user's customer id limits the list to that user's courses.
            param.put("customer_id", Config.getMyCustomer_id(context));
            param.put("type", type);
            if (!TextUtils.isEmpty(last_id)) {
                param.put("last_id", last_id);
            }
            new HttpRequestTask(context, "http://api.jobsite.example/api/c/course_study/list_v2.php", param,false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String message) {
                    datas = (ArrayList<StudyCenterBean>) JSON.parseArray(message,StudyCenterBean.class);
                    // A full page keeps load-more on; a short or null page marks the end.
                    if (datas != null && datas.size() ==  Config.PAGE_SIZI) {
                        id_refersh_sm.setEnableLoadMore(true);
                    }else {
                        id_refersh_sm.setEnableLoadMore(false);
                    }
                    resetRefreshLayout();
                    setAdapter(datas);
                }

                @Override
                public void onFailed(String message) {
                    // Only the indicators are reset; items already shown stay.
                    T.show(message);
                    resetRefreshLayout();
                }
            }).request();
        }catch (Exception e){
            e.printStackTrace();
            resetRefreshLayout();
        }
    }

    private void setAdapter(ArrayList<StudyCenterBean> datas) {
        // The cursor moves only when a page has items.
        if (datas != null && datas.size() > 0) {
            last_id = datas.get(datas.size()-1).getStudy_id();
        }
        if (datas != null) {
            // Pages are appended, which is why onRefresh clears the list before asking for the
            // first page.
            adapter.getDatas().addAll(datas);
        }
        adapter.notifyDataSetChanged();
    }

    private void setDefaultAdapter(){
        idHomeHotCurriculumLv.setLayoutManager(new LinearLayoutManager(context));
        // Each row shows the cover, name and progress text, and gets its own click handler.
        adapter = new CommonAdapter<StudyCenterBean>(getActivity(), R.layout.item_study_center, new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, StudyCenterBean studyCenterBean, int position) {
                GlideUtils.loadImageNoRadis(StudyCenterFragment.this.context, (ImageView) holder.getView(R.id.iv_cover), studyCenterBean.getCover());
                holder.setText(R.id.id_name_tv, studyCenterBean.getCourse_name());
                //进度
                holder.setText(R.id.id_progress2_tv,studyCenterBean.getProgress());
                try {
                    // Only the exact texts "100%", "100.0%" or "100.00%" count as finished and
                    // show 再次学习; anything else, such as "99%", shows 开始学习. The try block catches
                    // the exception a null progress would cause.
                    holder.setText(R.id.id_study_tv,studyCenterBean.getProgress().equals("100%") || studyCenterBean.getProgress().equals("100.0%") || studyCenterBean.getProgress().equals("100.00%") ?
                            "再次学习":"开始学习");
                }catch (Exception e) {
                    e.printStackTrace();
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An lx of "2" marks a live course and is checked before supplier.
                        if (!TextUtils.isEmpty(studyCenterBean.getLx()) && studyCenterBean.getLx().equals("2")) {
                            // 直播课
                            LiveCurriculumActivity.jumpLiveCurriculumActivity(mContext, "" + studyCenterBean.getCourse_id());
                        } else {
                            // supplier 为 3 时用 XeSdkActivity 打开
                            if (!TextUtils.isEmpty(studyCenterBean.getSupplier()) && studyCenterBean.getSupplier().equals("3")) {
                                // A supplier of "3" opens with the course id and URL; any other
                                // supplier opens CurriculumActivity with the id only.
                                XeSdkActivity.startXeSdkActivity(StudyCenterFragment.this.getContext(), studyCenterBean.getCourse_id(), studyCenterBean.getCourse_url());
                            } else {
                                CurriculumActivity.jumpCurriculumActivity(StudyCenterFragment.this.context, studyCenterBean.getCourse_id());
                            }
                        }
                    }
                });
            }
        };
        idHomeHotCurriculumLv.setAdapter(adapter);
        // Gives id_emptyview_ll to the list as its empty view; setAdapter does no empty-state
        // handling of its own.
        idHomeHotCurriculumLv.setEmptyView(id_emptyview_ll);
        setRefersh();
    }

    private void setRefersh() {
        id_refersh_sm.setRefreshHeader(new MaterialHeader(context));
        id_refersh_sm.setRefreshFooter(new ClassicsFooter(context));
        id_refersh_sm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the cursor from the last non-empty page.
                getServerData(last_id);
            }
        });
        id_refersh_sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first means the first page replaces the old rows instead of following
                // them.
                adapter.getDatas().clear();
                adapter.notifyDataSetChanged();

                getServerData("");

            }
        });
    }


    private void resetRefreshLayout() {
        // Both finish calls are made because one request path serves refresh and load-more.
        id_refersh_sm.finishRefresh();
        id_refersh_sm.finishLoadMore();
    }
}
