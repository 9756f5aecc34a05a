/*
 * Feeds an ExpandableListView from a list of wiki chapters: each chapter is a group, and its
 * children list gives the entries under it. Group and entry rows reuse one inflated text layout,
 * and each bind sets text, weight and colour again so a recycled row keeps nothing from its last
 * use. Ids are plain positions and are declared unstable.
 */
package com.fenvonor.bolezhicai.ui.study.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.study.bean.StudyCyclopediaBean;
import com.fenvonor.bolezhicai.ui.study.bean.StudyCyclopediaChildrenBean;

import java.util.List;

/**
 * Wiki chapters (groups) and their entries (children). A visited entry is drawn grey.
 */
public class StudyCyclopediaAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * The list is held by reference, not copied, so changes the owner makes show up after
     * notifyDataSetChanged.
     */
    private final List<StudyCyclopediaBean> list;

    public StudyCyclopediaAdapter(Context context, List<StudyCyclopediaBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<StudyCyclopediaChildrenBean> children = list.get(groupPosition).getChildren();
        // A chapter whose children are null reports zero entries, so it still shows as a group
        // that expands to nothing, and the list asks getChild only for positions below this count.
        return children == null ? 0 : children.size();
    }

    @Override
    public StudyCyclopediaBean getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public StudyCyclopediaChildrenBean getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getChildren().get(childPosition);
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
        // Ids repeat across chapters (every chapter's first entry has id 0), so they are declared
        // unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View row = getRow(convertView, parent);
        TextView tv = row.findViewById(R.id.tv_text);
        tv.setText(getGroup(groupPosition).getTitle());
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setTextColor(context.getResources().getColor(R.color.color_333));
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        StudyCyclopediaChildrenBean child = getChild(groupPosition, childPosition);
        View row = getRow(convertView, parent);
        TextView tv = row.findViewById(R.id.tv_text);
        tv.setText(child.getTitle());
        tv.setTypeface(Typeface.DEFAULT);
        // visited 1 gives the lighter color_999; 0 or any other value gives color_666.
        tv.setTextColor(context.getResources().getColor(child.getVisited() == 1 ? R.color.color_999 : R.color.color_666));
        return row;
    }

    /**
     * Groups and children share one text row layout (popup_text_item).
     */
    private View getRow(View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false gives the row the parent's layout params, and the list
        // view adds the row itself.
        return convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.popup_text_item, parent, false);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
