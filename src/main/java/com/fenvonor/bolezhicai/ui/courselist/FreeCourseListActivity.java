/*
 * Lists time-limited free courses through the base paging logic. It uses its own endpoint, a
 * different adapter and a fixed title, and turns each course's remaining time into an absolute end
 * time.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import android.os.Bundle;

import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;
import com.fenvonor.bolezhicai.ui.courselist.adapter.CourseListAdapter;
import com.fenvonor.bolezhicai.ui.courselist.adapter.FreeCourseListAdapter;

import java.util.List;

public class FreeCourseListActivity extends CourseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so it overrides the title chosen in initDefultView.
        setTitleText("限免专区");
    }
    @Override
    protected CourseListAdapter getCourseListAdapter() {
        return new FreeCourseListAdapter(mCourseList);
    }
    /**
     * Adds the current time to each item's remaining milliseconds. With 60000 ms left at time T,
     * the stored value becomes T+60000. The base class calls this before appending, so each item
     * is shifted only once.
     */
    @Override
    protected void conversionData(List<CourseBean> courseBeansFromPage) {
        //将剩余的毫秒数--转换为当前的毫秒值
        //当前的毫秒值
        if(courseBeansFromPage!=null){
            long timeMillis = System.currentTimeMillis();
            for (int i = 0; i < courseBeansFromPage.size(); i++) {
                CourseBean interviewExam = courseBeansFromPage.get(i);
                interviewExam.setMillisecond(interviewExam.getMillisecond()+timeMillis);
            }
        }
    }

    @Override
    protected String getUrl() {
        return "http://app.coursehost.example/api/c/course/free/list.php";
    }
}
