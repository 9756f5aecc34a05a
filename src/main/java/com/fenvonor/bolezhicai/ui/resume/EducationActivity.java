/*
 * Edits one education entry of a resume, or collects school, degree and major as a step of profile
 * input; the isWriteInfo extra picks the mode. On create, the extras are read first. Input mode
 * then trims the layout, while edit mode parses any existing entry from JSON. Then the degree
 * dictionary is fetched, and only when that request ends, with success or failure, are the fields
 * filled from the entry. The pickers and the school and description screens write into the text
 * views, which save reads back to build its request, while clear deletes the loaded entry.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.dialog.OptionsPickerViewFactor;
import com.fenvonor.bolezhicai.dialog.OptionsPickerYearFactor;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.school.ui.SchoolActivity;
import com.fenvonor.bolezhicai.ui.resume.bean.Dict;
import com.fenvonor.bolezhicai.ui.resume.bean.Edu_exp;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form values live in the bound views rather than in a separate model, so the text on screen is
 * the text that gets sent; only the description is also kept in a field.
 */
public class EducationActivity extends BaseActivity {

    public static final String TAG = EducationActivity.class.getSimpleName();

    @BindView(R.id.rlSchoolLayout)
    RelativeLayout rlSchoolLayout;
    @BindView(R.id.txtSchool)
    TextView txtSchool;

    @BindView(R.id.rlEducationLayout)
    RelativeLayout rlEducationLayout;
    @BindView(R.id.txtEducation)
    TextView txtEducation;

    @BindView(R.id.txtMajor)
    EditText txtMajor;

    @BindView(R.id.rlTimeLayout)
    RelativeLayout rlTimeLayout;
    @BindView(R.id.txtTime)
    TextView txtTime;

    @BindView(R.id.id_ed_head_ll)
    LinearLayout id_ed_head_ll;

    @BindView(R.id.rlInSchoolLayout)
    RelativeLayout rlInSchoolLayout;
    @BindView(R.id.txtInSchool)
    TextView txtInSchool;

    @BindView(R.id.save)
    TextView saveTv;
    @BindView(R.id.clear)
    TextView clear;

    @BindView(R.id.rlTimeLayoutLine)
    View rlTimeLayoutLine;
    @BindView(R.id.rlInSchoolLayoutLine)
    View rlInSchoolLayoutLine;

    /**
     * Last pick from the degree picker, a left name, a comma and a right name; it is shown in
     * txtEducation, which the save methods read.
     */
    private String chooseXlStr;
    /**
     * chooseExp and chooseIdentity come from the launching intent and are sent as trade and
     * job_identity by saveUserVitae; both are null when the no-argument launcher was used.
     */
    private String chooseExp;
    private String chooseIdentity;

    /**
     * Sent by save from this field, not from txtInSchool; it is set by the loaded entry or by the
     * description screen's result, and null is sent as an empty string.
     */
    private String explain;
    /**
     * Left picker column, parsed from the dictionary response; the right column holds two fixed
     * study modes. Both stay null until parseXl succeeds, which keeps the picker from opening.
     */
    private List<Dict> dictsLeft;
    private List<Dict> dictsRight;

    /**
     * True for profile-input mode, which hides the time and description rows and sends the
     * customer save request instead of the entry save.
     */
    private boolean isWriteInfo = false;

    /**
     * Entry being edited, parsed from JUMP_EXP_JSON; null means a new entry, so save omits the ids
     * and clear sends nothing.
     */
    private Edu_exp exp_data;

    /**
     * Key under which a caller passes an existing entry as JSON; neither launcher below sets it.
     */
    public static final String JUMP_EXP_JSON = "JUMP_EXP_JSON";

    /**
     * Starts input mode when isWriteInfo is true, forwarding the two earlier selections for
     * saveUserVitae to send.
     */
    public static void jumpEducationActivity(Activity activity, boolean isWriteInfo, String chooseIdentity , String chooseExp) {
        Intent intent = new Intent(activity,EducationActivity.class);
        intent.putExtra("isWriteInfo",isWriteInfo);
        intent.putExtra("chooseIdentity",chooseIdentity);
        intent.putExtra("chooseExp",chooseExp);
        activity.startActivity(intent);
    }

    /**
     * Starts edit mode with no entry, since isWriteInfo defaults to false and no JSON is passed,
     * so the screen adds a new record.
     */
    public static void jumpEducationActivity(Activity activity) {
        activity.startActivity(new Intent(activity,EducationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_education);

        // Must run before the branches below, which both read isWriteInfo.
        getIntentData();

        if(isWriteInfo){
            setTitleText(getResources().getString(R.string.string_input_message));
        }else{
            setTitleText(getResources().getString(R.string.string_education_experience));
        }

        // Hides the time and description rows with their dividers and the header, leaving only the
        // three fields that saveUserVitae checks.
        if(isWriteInfo){
            rlTimeLayout.setVisibility(View.GONE);
            rlInSchoolLayout.setVisibility(View.GONE);
            id_ed_head_ll.setVisibility(View.GONE);
            rlTimeLayoutLine.setVisibility(View.GONE);
            rlInSchoolLayoutLine.setVisibility(View.GONE);
            saveTv.setText("下一步");
        }else{
            if(getIntent() != null){
                String json = getIntent().getStringExtra(JUMP_EXP_JSON);
                if(json != null){
                    try{
                        // If parsing throws, the delete-button setup below is skipped and exp_data
                        // stays null, so the screen acts as a new entry.
                        exp_data = JSON.parseObject(json, Edu_exp.class);
                        clear.setText("删除");
                        clear.setVisibility(View.VISIBLE);
                        clear.setTextColor(getResources().getColor(R.color.white));
                        clear.setBackgroundResource(R.drawable.bg_del_btn_nomal);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }

        // Fetched last. Filling the fields waits for this request to end, so the dictionary and
        // the entry arrive in the same callback.
        getXl();
    }

    private void getIntentData(){
        isWriteInfo = getIntent().getBooleanExtra("isWriteInfo",false);
        chooseIdentity = getIntent().getStringExtra("chooseIdentity");
        chooseExp = getIntent().getStringExtra("chooseExp");
    }

    private void getXl() {
        Map<String, String> params = new HashMap<>();
        params.put("pid", "119");
        // Both callbacks fill the fields, so an edited entry still shows when the dictionary fails
        // to load.
        new HttpRequestTask(this, "http://app.example/api/sys/dict.php", params, new HttpRequestTask.OnResult() {
            @Override
            public void onSuccess(String msg, String data) {
                parseXl(data);
                if(!isWriteInfo){
                    setViewData();
                }
            }

            @Override
            public void onFailed(String msg) {
                T.show(msg);
                if(!isWriteInfo){
                    setViewData();
                }
            }
        }).request();
    }

    private void parseXl(String json) {
        try {
            // On any exception both lists keep their previous values, which is null on first load,
            // so showXlDialog then does nothing.
            dictsLeft = (ArrayList<Dict>) JSON.parseArray(json, Dict.class);
            dictsRight = new ArrayList<>();
            // The second column is built locally from two fixed modes with codes 1 and 2, not from
            // the server.
            dictsRight.add(new Dict("全日制", "1"));
            dictsRight.add(new Dict("非全日制", "2"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showXlDialog() {
        // Does nothing until both columns are loaded.
        if(dictsLeft != null && dictsLeft.size() > 0 && dictsRight != null && dictsRight.size() > 0){
            OptionsPickerViewFactor optionsPickerViewFactor = new OptionsPickerViewFactor();
            OptionsPickerView optionsPickerView = optionsPickerViewFactor.buildDialog(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Each index maps into its own list. For example, left index 0 with right
                    // index 1 gives the first left name, a comma, then 非全日制.
                    chooseXlStr = dictsLeft.get(options1).getName() + "," + dictsRight.get(option2).getName();
                    txtEducation.setText(chooseXlStr);
                }
            });

            // Separate columns, so each list scrolls on its own; null means there is no third
            // column.
            optionsPickerView.setNPicker(dictsLeft,dictsRight,null);
            optionsPickerView.show();
        }
    }

    /**
     * Copies only non-empty values, so layout defaults stay where the entry is blank. Time needs
     * both ends and is shown as start-end, the form that save later splits.
     */
    private void setViewData(){
        if(exp_data == null){
            return;
        }

        if(!TextUtils.isEmpty(exp_data.getSchool_name())){
            txtSchool.setText(exp_data.getSchool_name());
        }

        if(!TextUtils.isEmpty(exp_data.getQua())){
            txtEducation.setText(exp_data.getQua());
        }

        if(!TextUtils.isEmpty(exp_data.getMajor())){
            txtMajor.setText(exp_data.getMajor());
        }

        if(!TextUtils.isEmpty(exp_data.getStart_time()) && !TextUtils.isEmpty(exp_data.getEnd_time())){
            txtTime.setText(exp_data.getStart_time() + "-" + exp_data.getEnd_time());
        }

        if(!TextUtils.isEmpty(exp_data.getExplain())){
            txtInSchool.setText(exp_data.getExplain());
            explain = exp_data.getExplain();
        }

    }

    @OnClick({R.id.rlSchoolLayout, R.id.rlEducationLayout, R.id.rlTimeLayout, R.id.rlInSchoolLayout, R.id.save, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlSchoolLayout:
                // Request code 30 pairs with result code 29 in onActivityResult.
                startActivityForResult(new Intent(EducationActivity.this, SchoolActivity.class), 30);
                break;
            case R.id.rlEducationLayout:
                showXlDialog();
                break;
            case R.id.rlTimeLayout:
                OptionsPickerYearFactor optionsPickerYearFactor = new OptionsPickerYearFactor();
                // The chosen range text goes straight into txtTime; save splits it at '-'.
                optionsPickerYearFactor.showYear(this,new OptionsPickerYearFactor.OnSelectListener() {
                    @Override
                    public void onSelectTime(String time) {
                        txtTime.setText(time);
                    }
                });
                break;
            case R.id.rlInSchoolLayout:
                Intent intent = new Intent(EducationActivity.this, ProjectDecActivity.class);
                intent.putExtra("jump_type_dec", 2);
                // Request code 26 pairs with result code 31 in onActivityResult.
                startActivityForResult(intent, 26);
                break;
            case R.id.save:
                // Input mode sends the profile and moves to home, while edit mode saves the entry
                // and closes.
                if(isWriteInfo){
                    saveUserVitae();
                }else{
                    save();
                }

                break;
            case R.id.clear:
                clean();
                break;
        }
    }

    //保存用户信息
    private void saveUserVitae(){
        // Same three checks as save; time and description are hidden in this mode and never sent.
        if(TextUtils.isEmpty(txtSchool.getText().toString().trim())){
            T.show("请输入学校名称");
            return;
        }

        if(TextUtils.isEmpty(txtEducation.getText().toString().trim())){
            T.show("请选择学历");
            return;
        }

        if(TextUtils.isEmpty(txtMajor.getText().toString().trim())){
            T.show("请输入专业");
            return;
        }

        // customer_id comes from stored config here, while save takes it from the loaded entry.
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", Config.getMyCustomer_id(context));
        params.put("job_identity",chooseIdentity);
        params.put("trade",chooseExp);
        // Values are sent untrimmed here, although the checks above ran on trimmed text.
        params.put("school_name", txtSchool.getText().toString());
        params.put("qua", txtEducation.getText().toString());
        params.put("major", txtMajor.getText().toString());

        try {
            new HttpRequestTask(context, "http://app.example/api/u/customer/save.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    // No finish is called here on success.
                    HomeActivity.jumpHomeActivity(context);
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a cancelled or other result leaves the fields untouched.
        if (requestCode == 30 && resultCode == 29) {
            if (data != null && data.hasExtra("str_school_result")) {
                String name = data.getStringExtra("str_school_result");
                txtSchool.setText(name);
            }
        } else if(requestCode == 26 && resultCode == 31){
            if (data != null && data.hasExtra("str_inschool_dec_result")) {
                String inschoolDec = data.getStringExtra("str_inschool_dec_result");
                txtInSchool.setText(inschoolDec);
                // explain is updated too, because save reads the field and not txtInSchool.
                explain = inschoolDec;
            }
        }
    }

    private void save() {
        if(TextUtils.isEmpty(txtSchool.getText().toString().trim())){
            T.show("请输入学校名称");
            return;
        }

        if(TextUtils.isEmpty(txtEducation.getText().toString().trim())){
            T.show("请选择学历");
            return;
        }

        if(TextUtils.isEmpty(txtMajor.getText().toString().trim())){
            T.show("请输入专业");
            return;
        }

        // save is only called when isWriteInfo is false, so this check always runs and a time
        // range is required.
        if(!isWriteInfo){
            if(TextUtils.isEmpty(txtTime.getText().toString().trim())){
                T.show("请选择时间段");
                return;
            }
        }

        Map<String, String> params = new HashMap<>();

        // Ids are added only for a loaded entry; a new entry is sent without them.
        if(exp_data != null){
            params.put("edu_exp_id", "" + exp_data.getEdu_exp_id());
            params.put("customer_id", "" + exp_data.getCustomer_id());
        }

        params.put("school_name", txtSchool.getText().toString().trim());
        params.put("qua", txtEducation.getText().toString().trim());
        params.put("major", txtMajor.getText().toString().trim());

        String  times = txtTime.getText().toString().trim();
        // For example, 'X-Y' sends start_time X and end_time Y, while text without '-' sends
        // neither time.
        if(!TextUtils.isEmpty(times) && times.contains("-")){
            String[] time = times.split("-");
            params.put("start_time", time[0]);
            params.put("end_time", time[1]);
        }

        // Always sent, and empty when no description was set.
        params.put("explain", TextUtils.isEmpty(explain) ? "" : explain);

        try {
            L.i(TAG,"url : " +  "http://app.example/api/u/edu_exp/save.php");
            new HttpRequestTask(this, "http://app.example/api/u/edu_exp/save.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String data) {
                    L.i(TAG,"suc : " + data);
                    // Closes only on success; on failure the screen stays open and shows the
                    // message.
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                    L.i(TAG,"fail : " + msg);
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clean() {
        // For a new entry no request is made and the button does nothing.
        if(exp_data != null){
            Map<String, String> params = new HashMap<>();
            params.put("edu_exp_id", exp_data.getEdu_exp_id() + "");

            try {
                new HttpRequestTask(this,"http://app.example/api/u/edu_exp/del.php", params, new HttpRequestTask.OnResult() {
                    @Override
                    public void onSuccess(String msg, String data) {
                        L.i(TAG,"suc : " + data);
                        finish();
                    }

                    @Override
                    public void onFailed(String msg) {
                        T.show(msg);
                    }
                }).request();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
