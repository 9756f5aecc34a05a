/*
 * Opens the interview question list for one job. jump starts the screen with a title and an id as
 * extras, and onCreate sets the title and places an InterviewExamJobFragment built from that id in
 * the fragment container.
 */
package com.fenvonor.bolezhicai.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.interview.fragment.InterviewExamJobFragment;

/**
 * 面试真题列表页
 */

public class InterviewExam2Activity extends BaseActivity {

    private String id;

    public static void jump(Activity activity,String title,String id){
        Intent intent=new Intent(activity,InterviewExam2Activity.class);
        intent.putExtra("name", title);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_interview_exam);
        setTitleText(getIntent().getStringExtra("name"));
        id=getIntent().getStringExtra("id");

        // On recreation the fragment manager restores the fragment itself, so adding it only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,new InterviewExamJobFragment(id)).commit();
        }

    }
}
