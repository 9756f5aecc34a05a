/*
 * Feeds a two-level ExpandableListView with course catalogue data. Groups are the level_1s
 * entries, and each group's children are the list at the same index in level_2_3s, so the two
 * lists are paired by position. Children with level 2 are drawn as plain section headings. All
 * other children are lessons, whose binding and tap handling are handed to CommonAdapterHelper.
 * Group arrow icons are remembered per position in mIndicators, so setIndicatorState can flip them
 * up or down from outside the list.
 */
package com.fenvonor.bolezhicai.ui.curriculum.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.curriculum.bean.KcLevel;

import java.util.ArrayList;

public class IndicatorExpandableListAdapter extends BaseExpandableListAdapter {
    private static final String TAG = IndicatorExpandableListAdapter.class.getSimpleName();

    private OnGroupExpandedListener mOnGroupExpandedListener;

    /**
     * The constructor replaces these initial empty lists with its arguments.
     */
    private ArrayList<KcLevel> level_1s = new ArrayList<>();
    private ArrayList<ArrayList<KcLevel>> level_2_3s = new ArrayList<>();
    /**
     * Maps a group position to the arrow ImageView last bound for it; getGroupView fills it, so a
     * position has an entry only after its header has been drawn.
     */
    private SparseArray<ImageView> mIndicators;
    private CommonAdapterHelper commonAdapterHelper;

    public IndicatorExpandableListAdapter(ArrayList<KcLevel> level_1s, ArrayList<ArrayList<KcLevel>> level_2_3s, CommonAdapterHelper commonAdapterHelper) {
        this.level_1s = level_1s;
        this.level_2_3s = level_2_3s;
        this.commonAdapterHelper = commonAdapterHelper;
        mIndicators = new SparseArray<>();
    }

    public void setOnGroupExpandedListener(OnGroupExpandedListener listener) {
        mOnGroupExpandedListener = listener;
    }

    /**
     * Looks up the stored arrow by position, so getGroupView must already have run for that group.
     */
    public void setIndicatorState(int groupPosition, boolean isExpand) {
        if (isExpand) {
            mIndicators.get(groupPosition).setImageResource(R.mipmap.ic_book_arrow_up);
        } else {
            mIndicators.get(groupPosition).setImageResource(R.mipmap.ic_book_arrow_down);
        }
    }

    @Override
    public int getGroupCount() {
        return level_1s.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Indexes level_2_3s by group position, so it needs one child list for each entry of
        // level_1s.
        return level_2_3s.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return level_1s.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return level_2_3s.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, and hasStableIds reports true on that basis.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A fresh row is inflated and given a holder only when no recycled view is offered;
        // otherwise the holder is read back from the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group_indicator, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.label_group_indicator);
            groupViewHolder.ivIndicator = (ImageView) convertView.findViewById(R.id.iv_indicator);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvTitle.setText(level_1s.get(groupPosition).getCata_name());
        // Rebinding overwrites the stored arrow for this position with the current row's view,
        // then sets its icon from isExpanded.
        mIndicators.put(groupPosition, groupViewHolder.ivIndicator);
        setIndicatorState(groupPosition, isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.label_expand_child = (TextView) convertView.findViewById(R.id.label_expand_child);
            childViewHolder.rlExpandChildBox = (RelativeLayout) convertView.findViewById(R.id.rl_expand_child_box);
            childViewHolder.id_kcxq_ts_tv = (TextView) convertView.findViewById(R.id.id_kcxq_ts_tv);
            childViewHolder.id_kcxq_try_tv = (TextView) convertView.findViewById(R.id.id_kcxq_try_tv);
            childViewHolder.id_kcxq_lock_tv = (TextView) convertView.findViewById(R.id.id_kcxq_lock_tv);
            childViewHolder.id_kcxq_iv = (ImageView) convertView.findViewById(R.id.id_kcxq_iv);
            // The same rl_expand_child_box view is stored twice: once as a RelativeLayout for
            // padding and once as a plain View passed to the helper.
            childViewHolder.rl_expand_child_box = (View) convertView.findViewById(R.id.rl_expand_child_box);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        TextView label_expand_child = childViewHolder.label_expand_child;
        TextView id_kcxq_ts_tv = childViewHolder.id_kcxq_ts_tv;
        TextView id_kcxq_try_tv = childViewHolder.id_kcxq_try_tv;
        TextView id_kcxq_lock_tv = childViewHolder.id_kcxq_lock_tv;
        ImageView id_kcxq_iv = childViewHolder.id_kcxq_iv;
        View rl_expand_child_box = childViewHolder.rl_expand_child_box;

        final KcLevel item = level_2_3s.get(groupPosition).get(childPosition);

        // Level 2 rows are section headings with a small indent, a black title and no duration,
        // labels or icon. The click listener is cleared so that a recycled lesson row does not
        // keep its old handler.
        if (item.getLevel() == 2) {
            childViewHolder.rlExpandChildBox.setPadding((int)parent.getContext().getResources().getDimension(R.dimen.qb_px_12), (int)parent.getContext().getResources().getDimension(R.dimen.qb_px_10), 0, (int)parent.getContext().getResources().getDimension(R.dimen.qb_px_10));
            label_expand_child.setText(item.getCata_name());
            label_expand_child.setTextColor(parent.getResources().getColor(R.color.black));
            id_kcxq_ts_tv.setVisibility(View.GONE);
            id_kcxq_try_tv.setVisibility(View.GONE);
            id_kcxq_lock_tv.setVisibility(View.GONE);
            id_kcxq_iv.setVisibility(View.GONE);
            rl_expand_child_box.setOnClickListener(null);
        } else {
            // The icon is made visible again because a recycled heading row may have hidden it,
            // and lesson rows get the larger qb_px_24 indent.
            id_kcxq_iv.setVisibility(View.VISIBLE);
            childViewHolder.rlExpandChildBox.setPadding((int)parent.getContext().getResources().getDimension(R.dimen.qb_px_24), (int)parent.getContext().getResources().getDimension(R.dimen.qb_px_10), 0, (int)parent.getContext().getResources().getDimension(R.dimen.qb_px_10));
            // The helper sets the text, colours, label visibility and click behaviour for the
            // lesson.
            commonAdapterHelper.setCommonAdapterViewData(item, label_expand_child, id_kcxq_ts_tv, id_kcxq_try_tv, id_kcxq_lock_tv, id_kcxq_iv, rl_expand_child_box);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Forwards expansion to the registered listener if there is one; collapse is not forwarded.
     */
    @Override
    public void onGroupExpanded(int groupPosition) {
        if (null != mOnGroupExpandedListener) {
            mOnGroupExpandedListener.onGroupExpanded(groupPosition);
        }
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
    }

    private static class ChildViewHolder {
        TextView label_expand_child;
        RelativeLayout rlExpandChildBox;
        TextView id_kcxq_ts_tv;
        TextView id_kcxq_try_tv;
        TextView id_kcxq_lock_tv;
        ImageView id_kcxq_iv;
        View rl_expand_child_box;
    }

    private static class GroupViewHolder {
        TextView tvTitle;
        ImageView ivIndicator;
    }

}
