/*
 * Subclass of the shared live-and-course adapter that keeps its own reference to the list passed
 * in and exposes it through getDatas, so subclasses can remove rows directly.
 */
package com.fenvonor.bolezhicai.ui.courselist.adapter;

import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;
import com.fenvonor.bolezhicai.ui.common.adapter.CommonLiveAndCourseAdapter;

import java.util.List;

public class CourseListAdapter extends CommonLiveAndCourseAdapter {

    protected List<CourseBean> datas;

    public List<CourseBean> getDatas() {
        return datas;
    }

    public CourseListAdapter(List<CourseBean> datas) {
        super(datas);

        this.datas = datas;

    }

}
