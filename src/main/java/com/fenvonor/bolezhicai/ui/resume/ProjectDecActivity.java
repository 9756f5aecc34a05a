/*
 * Text editor screen shared by the project description and in-school experience. The JUMP_TYPE_DEC
 * extra picks the title, hint and visible header, and save returns the trimmed text to the caller
 * with result code 31.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;

public class ProjectDecActivity extends BaseActivity {

    @BindView(R.id.llInSchool)
    LinearLayout llInSchool;
    @BindView(R.id.txtProjectDec)
    TextView txtProjectDec;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.save)
    TextView save;


    public static final String JUMP_TYPE_DEC = "jump_type_dec";

    /**
     * 1 selects the project-description layout and any other value the in-school layout; it stays
     * 1 when the extra is absent.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_project_dec);
        Intent intent = getIntent();
        if (intent != null)
            type = intent.getIntExtra(JUMP_TYPE_DEC, 1);
        if (type == 1){
            setTitleText(getResources().getString(R.string.string_project_dec));
            txtProjectDec.setVisibility(View.VISIBLE);
            llInSchool.setVisibility(View.GONE);
            etContent.setHint("例如：\n1、项目概述\n2、人员分工\n3、我的分工");
        }else {
            setTitleText(getResources().getString(R.string.string_inschool));
            txtProjectDec.setVisibility(View.GONE);
            llInSchool.setVisibility(View.VISIBLE);
            etContent.setHint("1、在校担任职务...\n" +
                    "2、获得荣誉...\n" +
                    "3、所学主要课程...");
        }
    }

    @OnClick(R.id.save)
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.save:
                Intent intent = new Intent();
                // The same extra key and result code are used in both modes, so the result itself
                // does not say which mode produced it. An empty field returns an empty string.
                intent.putExtra("str_inschool_dec_result", etContent.getText().toString().trim());
                setResult(31, intent);
                finish();
                break;
        }
    }
}
