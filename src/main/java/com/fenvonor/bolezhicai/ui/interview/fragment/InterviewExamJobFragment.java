package com.fenvonor.bolezhicai.ui.interview.fragment;

import java.util.Map;

/**
 * Exam list for a job: same views and handling as the parent, with a different endpoint and an
 * added job_id.
 */
public class InterviewExamJobFragment extends InterviewExamFragment{
    private String job_id;
    public InterviewExamJobFragment(String job_id){
        super();
        this.job_id = job_id;
    }

    @Override
    protected void handlerParamMap(Map<String, String> map) {
        // String concatenation sends a null job_id as the text "null".
        map.put("job_id",job_id+"");
    }

    @Override
    protected String getUrl() {
        return "https://backend.example/api/dict/job/exam.php";
    }
}
