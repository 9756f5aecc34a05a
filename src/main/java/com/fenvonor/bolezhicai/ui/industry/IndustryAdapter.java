/*
 * Feeds a RecyclerView with industry groups. Each row shows the group name, a badge with the
 * selected count, an arrow, and a tag flow of the group's child industries that expands when the
 * group's select flag is set. Child selections are kept per group in a map keyed by trade id, so
 * they outlive row recycling and decide which tags show as checked. Tag taps update that map and
 * are passed to one OnItemClickListener, together with header taps and a query asking whether a
 * selection is allowed. removeSelect and clearSelected let the host drop selections from outside
 * the rows.
 */
package com.fenvonor.bolezhicai.ui.industry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.industry.bean.IndustryBean;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.FlowLayout;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IndustryAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private Activity mActivity;
    private List<IndustryBean> list;
    /**
     * Upper limit passed to every row's TagFlowLayout through setMaxSelectCount.
     */
    private int maxCount;

    public IndustryAdapter(Context mContext, List<IndustryBean> list, int maxCount) {
        this.mContext = mContext;
        // The constructor throws ClassCastException when the given context is not an Activity. The
        // Activity is used only to get the inflater for tag views.
        mActivity = (Activity) mContext;
        this.list = list;
        this.maxCount = maxCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_industry, null);
        return new GridItemViewHolder(view);
    }

    /**
     * Selected children per group, keyed by the group's trade id. Each list is created empty the
     * first time its group is bound or touched. contains and remove on these lists rely on
     * IndustryBean equality.
     */
    private Map<Integer, List<IndustryBean>> selectTotal = new HashMap<>();


    /**
     * Sets every piece of state and every listener again on each call, because the holder may have
     * shown another group before. All listeners keep the position given at bind time.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final GridItemViewHolder gridItemViewHolder = (GridItemViewHolder) holder;
        gridItemViewHolder.lineText.setText(list.get(position).getTrade_name());
        gridItemViewHolder.lineBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    // 点击item回调，返回位置
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

        // The group's select flag decides expansion: arrow up with tags visible, or arrow down
        // with tags gone.
        if (list.get(position).getSelect()) {
            gridItemViewHolder.ivArrow.setBackgroundResource(R.mipmap.ic_book_arrow_up);
            gridItemViewHolder.mFlowLayout.setVisibility(View.VISIBLE);
        } else {
            gridItemViewHolder.ivArrow.setBackgroundResource(R.mipmap.ic_book_arrow_down);
            gridItemViewHolder.mFlowLayout.setVisibility(View.GONE);
        }
        List<IndustryBean> selectedList = selectTotal.get(list.get(position).getTrade_id());
        if (null == selectedList) {
            selectedList = new ArrayList<>();
            selectTotal.put(list.get(position).getTrade_id(), selectedList);
        }
        // The badge shows the stored count, so two selected children give "2". A count of zero
        // hides the badge.
        int selectCount = selectedList.size();
        if (selectCount > 0) {
            gridItemViewHolder.id_select_tv.setText(selectCount + "");
            gridItemViewHolder.id_select_tv.setVisibility(View.VISIBLE);
        } else {
            gridItemViewHolder.id_select_tv.setVisibility(View.GONE);
        }

        LayoutInflater mInflater = LayoutInflater.from(mActivity);

        gridItemViewHolder.mFlowLayout.setOnSelectEnable(new TagFlowLayout.OnSelectEnable() {
            @Override
            public boolean onSelectEnable() {
                // Selection is allowed when no listener is set; otherwise the listener decides.
                boolean flag = true;
                if (mOnItemClickListener != null) {
                    flag = mOnItemClickListener.onSelectEnable();
                }
                return flag;
            }
        });

        gridItemViewHolder.mFlowLayout.setOnSelectOneListener(new TagFlowLayout.OnSelectOneListener() {
            @Override
            public void onSelectedOne(int childPosition) {
                // Adds the tapped child bean to this group's list, then reports the group and
                // child positions. Example: tapping child 1 of group 0 with trade id 7 appends
                // children[1] to selectTotal[7] and calls onSelectClick(0, 1).
                List<IndustryBean> selectedList = selectTotal.get(list.get(position).getTrade_id());
                if (null == selectedList) {
                    selectedList = new ArrayList<>();
                    selectTotal.put(list.get(position).getTrade_id(), selectedList);
                }
                selectedList.add(list.get(position).getChildren().get(childPosition));
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSelectClick(position, childPosition);
                }
            }

            @Override
            public void onCancelSelectedOne(int childPosition) {
                List<IndustryBean> selectedList = selectTotal.get(list.get(position).getTrade_id());
                if (null == selectedList) {
                    selectedList = new ArrayList<>();
                    selectTotal.put(list.get(position).getTrade_id(), selectedList);
                }
                // Removes one matching entry. If the child was not in the list, the list stays the
                // same but the listener is still called.
                selectedList.remove(list.get(position).getChildren().get(childPosition));
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onUnSelectClick(position, childPosition);
                }
            }
        });

        gridItemViewHolder.mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // This badge follows the flow layout's own set of selected positions, not the
                // stored list. A null or empty set hides it.
                if (null != selectPosSet && selectPosSet.size() > 0) {
                    gridItemViewHolder.id_select_tv.setText(selectPosSet.size() + "");
                    gridItemViewHolder.id_select_tv.setVisibility(View.VISIBLE);
                } else {
                    gridItemViewHolder.id_select_tv.setVisibility(View.GONE);
                }
            }
        });

        // Tags show only the child names, in child order, so a tag's index equals its child's
        // index in getChildren.
        List<String> data2 = new ArrayList<>();
        for (int j = 0; j < list.get(position).getChildren().size(); j++) {
            data2.add(list.get(position).getChildren().get(j).getTrade_name());
        }

        gridItemViewHolder.mFlowLayout.setMaxSelectCount(maxCount);
        gridItemViewHolder.mFlowLayout.setAdapter(new TagAdapter<String>(data2) {
            @Override
            public View getView(FlowLayout parent, int index, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_industry_flow_layout,
                        gridItemViewHolder.mFlowLayout, false);
                tv.setText(o);
                return tv;
            }

            // Called for each tag to set its first checked state from the stored list, so
            // selections come back after recycling. Any exception, such as a child index out of
            // range, is printed and the tag counts as not selected.
            @Override
            public boolean setSelected(int childPosition, String industryBean) {
                try {
                    List<IndustryBean> selectedList = selectTotal.get(list.get(position).getTrade_id());
                    if (null == selectedList) {
                        selectedList = new ArrayList<>();
                        selectTotal.put(list.get(position).getTrade_id(), selectedList);
                    }
                    return selectedList.contains(list.get(position).getChildren().get(childPosition));
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }
        });

    }

    /**
     * Removes the bean from the first group list that contains it and stops there, so at most one
     * group changes. Null input is ignored. No notify call is made, so badges and tags on screen
     * change only when their rows are bound again.
     */
    public void removeSelect(IndustryBean industryBean) {
        if (industryBean == null) {
            return;
        }
        Set<Integer> keys = selectTotal.keySet();
        for (Integer key : keys) {
            List<IndustryBean> selectedList = selectTotal.get(key);
            if (null != selectedList && selectedList.contains(industryBean)) {
                selectedList.remove(industryBean);
                break;
            }
        }
    }

    /**
     * Empties the selections of all groups. Each list is created again, empty, on the next bind or
     * tap.
     */
    public void clearSelected() {
        selectTotal.clear();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, using the row view inflated in
     * onCreateViewHolder.
     */
    static class GridItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_industry_line_text)
        TextView lineText;
        @BindView(R.id.ll_industry_line_box)
        LinearLayout lineBox;
        @BindView(R.id.id_flowlayout)
        TagFlowLayout mFlowLayout;
        @BindView(R.id.id_select_tv)
        TextView id_select_tv;
        @BindView(R.id.id_industry_arrow_iv)
        ImageView ivArrow;


        GridItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Single host callback for header taps, for tag select and unselect with group and child
     * positions, and for a check made before each tag selection.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onSelectClick(int groupPosition, int childPosition);

        void onUnSelectClick(int groupPosition, int childPosition);

        boolean onSelectEnable();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Gives one span to every position.
     */
    public int getSpanSize(int pos) {
        return 1;
    }
}
