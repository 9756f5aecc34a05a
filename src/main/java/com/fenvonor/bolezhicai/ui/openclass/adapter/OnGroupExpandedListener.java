/*
 * Callback that receives the index of the group just expanded.
 */
package com.fenvonor.bolezhicai.ui.openclass.adapter;

public interface OnGroupExpandedListener {
    void onGroupExpanded(int groupPosition);//groupPosition为展开项的下标
}
