/*
 * Shows job information for one id by hosting a CommonJobInfoFragment in the fragment container.
 * jump stores the id as the "id" extra, and onCreate reads it back and passes it to the fragment's
 * constructor.
 */
package com.fenvonor.bolezhicai.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.strategyInfo.fragment.CommonJobInfoFragment;

public class JobInformationAcvity extends BaseActivity {

    public static void jump(Activity activity, String id) {
        Intent intent = new Intent(activity, JobInformationAcvity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_job_information);
        setTitleText(getString(R.string.string_job_informotion_title));
        id = getIntent().getStringExtra("id");

        // The fragment is added only on a first creation, because on recreation the fragment
        // manager restores the earlier one and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new CommonJobInfoFragment(id))
                    .commit();
        }

    }
}
