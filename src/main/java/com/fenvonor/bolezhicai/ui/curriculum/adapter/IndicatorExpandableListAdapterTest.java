/*
 * Feeds an ExpandableListView from fixed string arrays: groupData holds the group titles, and
 * childData[i] holds the child titles of group i. Rows are inflated from the same layouts the
 * course catalogue adapter uses, and a holder object is cached on each view's tag. Group arrow
 * icons are kept per position in mIndicators, so setIndicatorState can switch them. Expand and
 * collapse events are logged, and expansion is also passed to an optional OnGroupExpandedListener.
 */
package com.fenvonor.bolezhicai.ui.curriculum.adapter;

import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;

public class IndicatorExpandableListAdapterTest extends BaseExpandableListAdapter {

    private static final String TAG = "IndicatorExpandableList";

    /**
     * Needs one row per group title, because getChildrenCount and getChild index it by group
     * position.
     */
    private String[] groupData;
    private String[][] childData;
    private OnGroupExpandedListener mOnGroupExpandedListener;

    private SparseArray<ImageView> mIndicators;

    public IndicatorExpandableListAdapterTest(String[] groupData, String[][] childData) {
        this.groupData = groupData;
        this.childData = childData;
        mIndicators = new SparseArray<>();
    }

    public void setOnGroupExpandedListener(OnGroupExpandedListener listener) {
        mOnGroupExpandedListener = listener;
    }

    /**
     * Finds the arrow that getGroupView stored for this position; a group that has not been drawn
     * yet has no entry.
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
        return groupData.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, groupData {"A","B"} with childData {{"a1","a2"},{}} gives group 0 two
        // children and group 1 none.
        return childData[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childData[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        // Only a fresh row is inflated and given a holder; a recycled row reuses the holder kept
        // in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group_indicator, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.label_group_indicator);
            groupViewHolder.ivIndicator = (ImageView) convertView.findViewById(R.id.iv_indicator);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvTitle.setText(groupData[groupPosition]);
        // Records this row's arrow view before setting its icon, so later setIndicatorState calls
        // reach the view that now shows this group.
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
            childViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.label_expand_child);
            childViewHolder.rlExpandChildBox = (RelativeLayout) convertView.findViewById(R.id.rl_expand_child_box);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.tvTitle.setText(childData[groupPosition][childPosition]);
        // The first child is flush left, and later children are indented by qb_px_16. Padding is
        // set in both branches so a recycled row does not keep the other case's indent.
        if (childPosition == 0) {
            childViewHolder.rlExpandChildBox.setPadding(0, (int)parent.getContext().getResources().getDimension(R.dimen.qb_px_10), 0, (int)parent.getContext().getResources().getDimension(R.dimen.qb_px_10));
        } else {
            childViewHolder.rlExpandChildBox.setPadding((int)parent.getContext().getResources().getDimension(R.dimen.qb_px_16), (int)parent.getContext().getResources().getDimension(R.dimen.qb_px_10), 0, (int)parent.getContext().getResources().getDimension(R.dimen.qb_px_10));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Logs the position under the fixed TAG before forwarding to the listener.
        Log.d(TAG, "onGroupExpanded() called with: groupPosition = [" + groupPosition + "]");
        if (null != mOnGroupExpandedListener) {
            mOnGroupExpandedListener.onGroupExpanded(groupPosition);
        }
    }

    /**
     * Collapse is only logged; nothing is forwarded and no indicator is changed here.
     */
    @Override
    public void onGroupCollapsed(int groupPosition) {
        Log.d(TAG, "onGroupCollapsed() called with: groupPosition = [" + groupPosition + "]");
    }

    private static class ChildViewHolder {
        TextView tvTitle;
        RelativeLayout rlExpandChildBox;
    }

    private static class GroupViewHolder {
        TextView tvTitle;
        ImageView ivIndicator;
    }

}
