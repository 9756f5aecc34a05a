package com.fenvonor.bolezhicai.ui.curriculum.adapter;

/**
 * 分組展開的回調接口
 */
public interface OnGroupExpandedListener {

    /**
     * 分组展开的回调
     */
    void onGroupExpanded(int position);
}
