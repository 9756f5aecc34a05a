/*
 * Narrows the exam list to one job by adding job_id to the request and sending it to the job exam
 * endpoint instead of the base list endpoint. Its constructor stores only job_id in the arguments,
 * so the inherited companyId and type keep their default of 0.
 */
package com.fenvonor.bolezhicai.ui.interview.fragment;

import android.os.Bundle;

import java.util.Map;

public class InterviewExamJobFragment extends InterviewExamFragment{
    public InterviewExamJobFragment(){
    }
    public InterviewExamJobFragment(String job_id){
        super();
        Bundle args = new Bundle();
        args.putString("job_id", job_id);
        setArguments(args);
    }

    @Override
    protected void handlerParamMap(Map<String, String> map) {
        // Appending an empty string turns a missing job_id into the text "null" rather than a null
        // value.
        map.put("job_id",getArguments().getString("job_id")+"");
    }

    @Override
    protected String getUrl() {
        return "https://backend.example/api/dict/job/exam.php";
    }
}
