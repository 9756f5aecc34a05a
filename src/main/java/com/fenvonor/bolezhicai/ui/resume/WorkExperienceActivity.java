/*
 * Edits one work-experience entry of a resume, either a new one or an existing one passed in as
 * JSON under JUMP_EXP_JSON. onCreate parses the JSON into work_exp, sets the form to its defaults
 * and then overlays the entry's values. Industry, position and work content are picked on other
 * screens, and their results come back through onActivityResult into the text views and the
 * strWorkContent and chooseHy fields. save checks the required fields and posts the form, while
 * clear resets the form and, for an existing entry, posts a delete request. Either request
 * finishes the activity on success.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.choosepost.bean.ChoosePostBean;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.dialog.OptionsPickerViewBirthdayFactor;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.industry.ExpectationIndustryActivity;
import com.fenvonor.bolezhicai.ui.resume.bean.Work_exp;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

public class WorkExperienceActivity extends BaseActivity {

    /**
     * Log tag passed to L.i in the request callbacks.
     */
    public static final String TAG = WorkExperienceActivity.class.getSimpleName();
    /**
     * These view fields are assigned by WorkExperienceActivity_ViewBinding, which finds each one
     * by its id, and they are set back to null by its unbind.
     */
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.rlWorkContentLayout)
    RelativeLayout rlWorkContentLayout;
    @BindView(R.id.txtWorkContent)
    TextView txtWorkContent;
    @BindView(R.id.rlVocationLayout)
    RelativeLayout rlVocationLayout;
    @BindView(R.id.txtVocation)
    TextView txtVocation;
    @BindView(R.id.txtTimeStart)
    TextView txtTimeStart;
    @BindView(R.id.txtTimeEnd)
    TextView txtTimeEnd;
    @BindView(R.id.rlPositionLayout)
    RelativeLayout rlPositionLayout;
    @BindView(R.id.txtPosition)
    TextView txtPosition;
    @BindView(R.id.rlSkillLayout)
    RelativeLayout rlSkillLayout;
    @BindView(R.id.txtSkill)
    TextView txtSkill;
    @BindView(R.id.rlDepartmentLayout)
    RelativeLayout rlDepartmentLayout;
    @BindView(R.id.etDepartment)
    EditText etDepartment;
    @BindView(R.id.imgStatus)
    ImageView imgStatus;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.save)
    TextView save;

    /**
     * 是否实习经历
     */
    private boolean isSelectStatus = false;
    /**
     * Non-null only when a JSON extra was parsed successfully; it decides whether clear also
     * deletes and whether save sends the entry's ids.
     */
    private Work_exp work_exp;
    public static final String JUMP_EXP_JSON = "JUMP_EXP_JSON";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are used right after this call (clear in the parse branch, and the form in the
        // two calls below), so it has to come first.
        bindView(R.layout.activity_work_experience);
        setTitleText(getResources().getString(R.string.string_work_experience));
        if (getIntent() != null) {
            String json = getIntent().getStringExtra(JUMP_EXP_JSON);
            // If parsing throws, work_exp stays null and the screen behaves as a new entry, with
            // clear keeping its layout label.
            if (json != null) try {
                work_exp = JSON.parseObject(json, Work_exp.class);
                clear.setText("删除");
                clear.setTextColor(getResources().getColor(R.color.white));
                clear.setBackgroundResource(R.drawable.bg_del_btn_nomal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Defaults are applied first and setViewData then overwrites them, so an entry with an
        // empty end time still shows 至今.
        initDefultData();
        setViewData();

    }

    private void setViewData() {
        // For a new entry, the defaults from initDefultData are left as they are.
        if (work_exp == null) return;

        /*****显示执业经历*********/
        if (!TextUtils.isEmpty(work_exp.getOrg_name())) {
            etUserName.setText(work_exp.getOrg_name());
        }
        if (!TextUtils.isEmpty(work_exp.getTrade())) {
            txtVocation.setText(work_exp.getTrade());
        }
        if (!TextUtils.isEmpty(work_exp.getStart_time())) {
            txtTimeStart.setText(work_exp.getStart_time());
        }
        if (!TextUtils.isEmpty(work_exp.getEnd_time())) {
            // The end time is shown through TimeUtil.getCurrentTime, which is the same transform
            // the end-time picker applies at its callback.
            txtTimeEnd.setText(TimeUtil.getCurrentTime(work_exp.getEnd_time()));
        }
        if (!TextUtils.isEmpty(work_exp.getJob())) {
            txtPosition.setText(work_exp.getJob());
        }
        if (!TextUtils.isEmpty(work_exp.getJob_content())) {
            txtWorkContent.setText(work_exp.getJob_content());
        }
        if (!TextUtils.isEmpty(work_exp.getSkills())) {
            txtSkill.setText(work_exp.getSkills());
        }

        if (!TextUtils.isEmpty(work_exp.getDept())){
            etDepartment.setText(work_exp.getDept());
        }

        // Any non-zero is_prac counts as checked: 0 gives false, and 1 or 2 gives true; save
        // writes it back as only "1" or "0".
        isSelectStatus = work_exp.getIs_prac() == 0?false:true;
        if (isSelectStatus) {
            imgStatus.setImageResource(R.mipmap.checkbox_checked);
        } else {
            imgStatus.setImageResource(R.mipmap.checkbox_normal);
        }

    }

    /**
     * Sets the unchecked icon and shows 至今 as the end time; save maps that text to a fixed value
     * before sending.
     */
    private void initDefultData() {
        imgStatus.setImageResource(R.mipmap.checkbox_normal);
            txtTimeEnd.setText("至今");
    }

    @OnClick({R.id.rlWorkContentLayout, R.id.save, R.id.txtTimeEnd, R.id.txtTimeStart, R.id.imgStatus, R.id.rlVocationLayout, R.id.rlPositionLayout, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlWorkContentLayout:
                Intent toWorkContent = new Intent(this, WorkContentActivity.class);
                // OLD_STR is added only when editing, so a new entry opens with no prior content;
                // request code 34 is the one onActivityResult matches for this result.
                toWorkContent.putExtra("JUMP_TYPE_WORK", 1);
                if (work_exp != null) {
                    toWorkContent.putExtra("OLD_STR", work_exp.getJob_content());
                }
                startActivityForResult(toWorkContent, 34);
                break;
            case R.id.rlVocationLayout:
                ExpectationIndustryActivity.jumpExpectationIndustryActivity(context, 1, "所在行业");
                break;
            case R.id.txtTimeStart:
                OptionsPickerViewBirthdayFactor pickerViewBirthdayFactor = new OptionsPickerViewBirthdayFactor();
                // The start picker gets the current end text in the third argument, while the end
                // picker gets the current start text in the second; each passes its own current
                // text last.
                pickerViewBirthdayFactor.showSelectDataMonthView(this, "", txtTimeEnd.getText().toString().trim(),txtTimeStart.getText().toString().trim(), new OptionsPickerViewBirthdayFactor.OnSelectListener() {
                    @Override
                    public void onSelectTime(String time) {
                        txtTimeStart.setText(time);
                    }
                });
                break;
            case R.id.txtTimeEnd:
                OptionsPickerViewBirthdayFactor pickerViewBirthdayFactor1 = new OptionsPickerViewBirthdayFactor();
                pickerViewBirthdayFactor1.showSelectDataMonthView(this, txtTimeStart.getText().toString().trim(), "",txtTimeEnd.getText().toString().trim(), new OptionsPickerViewBirthdayFactor.OnSelectListener() {
                    @Override
                    public void onSelectTime(String time) {
                        // Unlike the start time, the chosen end time is passed through
                        // TimeUtil.getCurrentTime before it is shown.
                        txtTimeEnd.setText(TimeUtil.getCurrentTime(time));
                    }
                });
                break;
            case R.id.rlPositionLayout:
                ChoosePostActivity.jumpChoosePostActivity(this, "PAGE_TYPE_XZGW", 1);
                break;
            case R.id.imgStatus:
                // Only the flag and the icon change here; the flag is read again when save builds
                // is_prac.
                isSelectStatus = !isSelectStatus;
                if (isSelectStatus) {
                    imgStatus.setImageResource(R.mipmap.checkbox_checked);
                } else {
                    imgStatus.setImageResource(R.mipmap.checkbox_normal);
                }
                break;
            case R.id.clear://清空所有数据
                // Always empties the form; for an existing entry it also sends the delete request.
                setDefultData();
                break;
            case R.id.save:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Besides being displayed, the work-content result is stored in strWorkContent, which save
        // prefers over the label text.
        if (requestCode == 34 && resultCode == 33) {//工作内容
            if (data != null) {
                if (data.hasExtra("str_work_content_result")) {
                    strWorkContent = data.getStringExtra("str_work_content_result");
                    txtWorkContent.setText(strWorkContent);
                }
            }
        } else if (requestCode == 40 && resultCode == 43) {//所在行业
            if (data != null && data.hasExtra("STR_RESULT_CHOOSE_HY")) {
                // Kept in chooseHy, and save sends it as trade in preference to the label text.
                chooseHy = data.getStringExtra("STR_RESULT_CHOOSE_HY");
                txtVocation.setText(chooseHy);

            }
        } else if (requestCode == 40 && resultCode == 39) {
            if (data.hasExtra("RESULT_CHOOSE_POST")) {
                ChoosePostBean choosePostBean = (ChoosePostBean) data.getSerializableExtra("RESULT_CHOOSE_POST");
                txtPosition.setText(choosePostBean.getJob_name());
            }
        }
    }

    /**
     * 清除所有数据
     */
    private void setDefultData() {
        etUserName.setText("");
        chooseHy = null;
        strWorkContent = null;
        txtWorkContent.setText("");
        txtTimeStart.setText("");
        txtVocation.setText("");
        txtPosition.setText("");
        txtSkill.setText("");
        etDepartment.setText("");
        txtTimeEnd.setText("至今");
        isSelectStatus = false;
        imgStatus.setImageResource(R.mipmap.checkbox_normal);
        if (work_exp != null){
            Map<String,String> params = new HashMap<>();
            // Only the entry's id is sent to the delete endpoint.
            params.put("work_exp_id",""+work_exp.getWork_exp_id());
            String url = "https://app.jobsite.example/api/u/work_exp/del.php";
            // Exceptions thrown while creating or starting the request are printed, and the screen
            // stays open.
            try {
                new HttpRequestTask(this, url, params, new HttpRequestTask.OnResult() {
                    @Override
                    public void onSuccess(String url, String suc) {
                        L.i(TAG, "suc : " + suc);
                        WorkExperienceActivity.this.finish();
                    }

                    @Override
                    public void onFailed(String failed) {
                        T.show(failed);
                    }
                }).request();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set only by a work-content result in onActivityResult; it is null for a new entry and after
     * clear.
     */
    private String strWorkContent;

    /**
     * Set only by an industry result; it is null until one arrives and after clear.
     */
    private String chooseHy;

    private void save() {
        // Checks run in this order and stop at the first empty field, each with its own message.
        // Skills, department and the internship flag are optional.
        if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
            T.show("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(txtVocation.getText().toString().trim())){
            T.show("请选择所在行业");
            return;
        }
        if (TextUtils.isEmpty(txtTimeStart.getText().toString().trim()) ||
                TextUtils.isEmpty(txtTimeEnd.getText().toString().trim())) {
            T.show("请选择在职起止时间");
            return;
        }
        if (TextUtils.isEmpty(txtPosition.getText().toString().trim())){
            T.show("请选择职位名称");
            return;
        }
        if (TextUtils.isEmpty(txtWorkContent.getText().toString().trim())) {
            T.show("请输入工作内容");
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The entry's work_exp_id and customer_id are sent only when editing; a new entry omits
        // both keys.
        if (work_exp != null){
            params.put("work_exp_id",""+work_exp.getWork_exp_id());
            params.put("customer_id",""+work_exp.getCustomer_id());
        }
        params.put("org_name", etUserName.getText().toString().trim());
        params.put("trade", !TextUtils.isEmpty(chooseHy)?chooseHy:txtVocation.getText().toString().trim());
        params.put("start_time", txtTimeStart.getText().toString().trim());
        String end_time = txtTimeEnd.getText().toString().trim();
        // The default end text is mapped to a fixed date: an end label showing 至今 is sent as
        // "2099-01", and any other text is sent unchanged.
        if (end_time.equals("至今")){
            end_time = "2099-01";
        }
        params.put("end_time", end_time);
        params.put("job", txtPosition.getText().toString().trim());
        params.put("job_content", !TextUtils.isEmpty(strWorkContent) ? strWorkContent : txtWorkContent.getText().toString().trim());
        params.put("skills", txtSkill.getText().toString().trim());

        params.put("dept", etDepartment.getText().toString().trim());
        // This is the reverse of the read in setViewData: a checked box is sent as "1" and an
        // unchecked one as "0".
        params.put("is_prac", isSelectStatus?"1":"0");

        String url = "https://app.jobsite.example/api/u/work_exp/save.php";
        try {
            // On success the activity finishes; on failure the message goes to T.show and the form
            // stays filled in, so it can be saved again.
            new HttpRequestTask(this, url, params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String url, String suc) {
                    L.i(TAG, "suc : " + suc);
                    WorkExperienceActivity.this.finish();
                }

                @Override
                public void onFailed(String failed) {
                    T.show(failed);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
