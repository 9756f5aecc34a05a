/*
 * Reuses the base course-list paging for courses tied to a job. It swaps the endpoint, adds job_id
 * and skill_name to every request, and titles the screen with the skill name.
 */
package com.fenvonor.bolezhicai.ui.courselist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

public class JobCourseListActivity extends CourseListActivity {
    /**
     * Sets no category extra, so the base class still sends category_id 0 and type 2.
     */
    public static void jumpCourseListActivityByJobId(Activity acty, String job_id,String skill_name) {
        Intent intent = new Intent(acty, JobCourseListActivity.class);
        intent.putExtra("job_id",job_id);
        intent.putExtra("skill_name",skill_name);
        acty.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs after super.onCreate, so it overrides the base heading. Without a skill name a
        // fixed fallback title is shown.
        super.onCreate(savedInstanceState);
        String skill_name = getIntent().getStringExtra("skill_name");
        if(!TextUtils.isEmpty(skill_name)){
            setTitleText(skill_name);
        }else {
            setTitleText("全部课程");
        }
    }

    @Override
    protected void paramMapHandlerMap(Map<String, String> map) {
        map.put("job_id",getIntent().getStringExtra("job_id"));
        map.put("skill_name",getIntent().getStringExtra("skill_name"));
    }

    @Override
    protected String getUrl() {
        return "http://app.coursehost.example/api/dict/job/course.php";
    }


}
