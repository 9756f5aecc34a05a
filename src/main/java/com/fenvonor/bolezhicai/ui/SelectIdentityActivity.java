/*
 * Shows three fixed identity labels in a plain list and, on a tap, opens the industry step with
 * the chosen label.
 */
package com.fenvonor.bolezhicai.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.industry.ExpectationIndustryActivity;

/**
 * First step of the alternate onboarding started from TestActivity: pick an identity, then the
 * industries (ExpectationIndustryActivity), then the education (EducationActivity), then Home.
 */
public class SelectIdentityActivity extends BaseActivity {

    /**
     * The same array feeds the adapter and is indexed by the tapped position, so list row n always
     * maps to identities[n]; reordering or adding labels here changes both together.
     */
    private final String[] identities = {"在校学生", "应届生", "职场人"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_select_identity);
        setTitleText("选择身份");
        ListView idIdentityLv = findViewById(R.id.id_identity_lv);
        idIdentityLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, identities));
        idIdentityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label text itself, not its index, is handed on, together with the constant
                // 3, which is passed unchanged.
                ExpectationIndustryActivity.jumpExpectationIndustryActivity(SelectIdentityActivity.this, identities[position], 3);
            }
        });
    }
}
