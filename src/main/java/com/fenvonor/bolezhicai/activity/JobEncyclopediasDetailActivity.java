/*
 * Opens the job-encyclopedia detail screen for one job, and supplies the parent screen with the
 * address it loads that job's base information from.
 */
package com.fenvonor.bolezhicai.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 职业百科的详情
 */
public class JobEncyclopediasDetailActivity extends JobEncyclopediasDetaiNewActivity {


    /**
     * Both values are sent as string extras under the keys job_id and job_name.
     */
    public static void startJobEncyclopediasDetailActivity(Context context, String jobId, String job_name) {
        Intent intent = new Intent(context, JobEncyclopediasDetailActivity.class);
        intent.putExtra("job_id", jobId);
        intent.putExtra("job_name", job_name);
        context.startActivity(intent);
    }

    @Override
    protected String getUrl() {
        return "http://api.jobapp.example/api/dict/job/baseinfo.php";
    }

}
