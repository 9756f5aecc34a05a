/*
 * Reads the title, the id (default 0) and the kind (default 1) from the intent. It then hosts a
 * single InterviewExamFragment built from the id and kind, which does the listing.
 */
package com.fenvonor.bolezhicai.ui.interview;

import android.os.Bundle;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.interview.fragment.InterviewExamFragment;

/**
 * Real interview exams of one company (JUMP_TYPE 1) or position (JUMP_TYPE 2), id in
 * JUMP_COMPANT_ID, title in JUMP_TITLE.
 */
public class InterviewExamActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_interview_exam);
        setTitleText(getIntent().getStringExtra("JUMP_TITLE"));
        int companyId = getIntent().getIntExtra("JUMP_COMPANT_ID", 0);
        int type = getIntent().getIntExtra("JUMP_TYPE", 1);
        // When the activity is recreated, the FragmentManager restores the fragment that was
        // already added. Adding it only on a fresh start keeps a second copy from stacking in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new InterviewExamFragment(companyId, type)).commit();
        }
    }
}
