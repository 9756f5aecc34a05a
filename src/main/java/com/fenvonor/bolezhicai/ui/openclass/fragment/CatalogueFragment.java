/*
 * Shows a fixed two-level catalogue of chapters and sections in an ExpandableListView, built from
 * the static BOOKS and FIGURES arrays. finishCreateView gives both arrays to the adapter, hides
 * the default group indicator, and wires two listeners. A group click passes the group's current
 * expanded state to the adapter. A child click looks up that child's title by group and child
 * position and passes it to T.show. The method uses listView directly, so the field must already
 * be bound when it runs.
 */
package com.fenvonor.bolezhicai.ui.openclass.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.ui.curriculum.adapter.IndicatorExpandableListAdapterTest;
import com.fenvonor.bolezhicai.utils.T;

public class CatalogueFragment extends BaseFragment {
    private static final String TAG = "";
    public static final String BOOK_NAME = "book_name";
    public static final String FIGURE_NAME = "figure_name";
    /**
     * Group titles: entry i is the heading of group i.
     */
    public static final String[] BOOKS = {"第一章 把握人生的方向和道路", "第二章 把握人生的方向和道路", "第三章 把握人生的方向和道路"};
    /**
     * Child titles indexed as [groupPosition][childPosition], so row i holds the children shown
     * under BOOKS[i].
     */
    public static final String[][] FIGURES = {
            {"第一节 科学认识人的本质", "1. 科学认识人的本质", "2. 科学认识人的本质", "3. 科学认识人的本质"},
            {"第一节 科学认识人的本质", "1. 科学认识人的本质", "2. 科学认识人的本质", "3. 科学认识人的本质"},
            {"第一节 科学认识人的本质", "1. 科学认识人的本质", "2. 科学认识人的本质", "3. 科学认识人的本质"},
            {"第一节 科学认识人的本质", "1. 科学认识人的本质", "2. 科学认识人的本质", "3. 科学认识人的本质"}

    };

    @BindView(R.id.el_expandable_list)
    ExpandableListView listView;

    public static CatalogueFragment newInstance() {
        return new CatalogueFragment();
    }

    @Override
    public void finishCreateView(Bundle state) {
        IndicatorExpandableListAdapterTest adapter = new IndicatorExpandableListAdapterTest(BOOKS, FIGURES);
        listView.setAdapter(adapter);
        // Null removes the default indicator drawn beside each group.
        listView.setGroupIndicator(null);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v , int groupPosition, long id) {
                Log.d(TAG, "onGroupClick: groupPosition:" + groupPosition + ", id:" + id);
                // The listener runs before the list toggles the group, so this is the state before
                // the click: an expanded group reports true as it is about to collapse.
                boolean isExpanded = parent.isGroupExpanded( groupPosition );
                adapter.setIndicatorState( groupPosition, isExpanded );
                // False lets ExpandableListView go on with its default expand or collapse for this
                // click.
                return false;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The positions index FIGURES directly; for example, group 0 and child 2 give "2.
                // 科学认识人的本质".
                T.show(FIGURES[groupPosition][childPosition]);
                // True marks the child click as handled.
                return true;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_catalogue;
    }
}
