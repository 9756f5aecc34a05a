/*
 * Lets the user create, edit or delete one project-experience entry of a resume. An entry passed
 * as JSON in the JUMP_EXP_JSON extra is parsed into exp_data, shown in the form, and turns the
 * clear button into a delete button; without it the form starts blank with the end time "至今".
 * Description and achievement text are typed in ProjectDecActivity and ProjectMoneyActivity and
 * come back through onActivityResult. save checks the form and posts it to the save endpoint,
 * while clear resets the form and, for an existing entry, posts a delete; either request finishes
 * the activity on success.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.dialog.OptionsPickerViewBirthdayFactor;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.resume.bean.Prj_exp;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

public class ProjectActivity extends BaseActivity {

    public static final String TAG = ProjectActivity.class.getSimpleName();

    @BindView(R.id.etProjectName)
    EditText etProjectName;
    @BindView(R.id.etRoleName)
    EditText etRoleName;
    @BindView(R.id.txtTimeStart)
    TextView txtTimeStart;
    @BindView(R.id.txtTimeEnd)
    TextView txtTimeEnd;
    @BindView(R.id.etProjectEmail)
    EditText etProjectEmail;
    @BindView(R.id.rlDecLayout)
    RelativeLayout rlDecLayout;
    @BindView(R.id.txtDec)
    TextView txtDec;
    @BindView(R.id.rlMoneyLayout)
    RelativeLayout rlMoneyLayout;
    @BindView(R.id.txtMoney)
    TextView txtMoney;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.save)
    TextView save;

    /**
     * Text last returned by the description and achievement screens. It is null until one of them
     * returns, so save falls back to the shown text, which for an edited entry comes from
     * exp_data.
     */
    private String strDec, strMoney;
    /**
     * Entry being edited, or null when creating a new one; its presence decides whether save sends
     * ids and whether clear also deletes on the server.
     */
    private Prj_exp exp_data;

    /**
     * Intent extra key holding the entry as a JSON string; a caller that omits it gets an empty
     * form.
     */
    public static final String JUMP_EXP_JSON = "JUMP_EXP_JSON";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_project_experience);
        setTitleText(getResources().getString(R.string.string_project_experience));
        // A JSON string that fails to parse is only printed and leaves exp_data null, so the
        // screen acts as a new entry and the clear button keeps its default look.
        if (getIntent() != null){
            String str_json = getIntent().getStringExtra(JUMP_EXP_JSON);
            if (str_json != null){
                try {
                    exp_data = JSON.parseObject(str_json, Prj_exp.class);
                    clear.setText("删除");
                    clear.setTextColor(getResources().getColor(R.color.white));
                    clear.setBackgroundResource(R.drawable.bg_del_btn_nomal);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
        // The default end text is set first so setViewData can overwrite it when the entry has its
        // own end time; swapping the two calls would always show "至今".
        initDefultData();
        setViewData();
    }

    /**
     * Copies each non-empty field of exp_data into the form, while empty fields keep what is
     * already shown. For example, an empty end time leaves "至今" in place.
     */
    private void setViewData() {
        if (exp_data == null){
            return;
        }
        if (!TextUtils.isEmpty(exp_data.getPrj_name())){
            etProjectName.setText(exp_data.getPrj_name());
        }
        if (!TextUtils.isEmpty(exp_data.getJob())){
            etRoleName.setText(exp_data.getJob());
        }
        if (!TextUtils.isEmpty(exp_data.getStart_time())){
            txtTimeStart.setText(exp_data.getStart_time());
        }
        if (!TextUtils.isEmpty(exp_data.getEnd_time())){
            // Unlike the other fields, the end time goes through TimeUtil.getCurrentTime, the same
            // conversion the end picker applies to its choice.
            txtTimeEnd.setText(TimeUtil.getCurrentTime(exp_data.getEnd_time()));
        }
        if (!TextUtils.isEmpty(exp_data.getExplain())){
            txtDec.setText(exp_data.getExplain());
        }
        if (!TextUtils.isEmpty(exp_data.getAchi())){
            txtMoney.setText(exp_data.getAchi());
        }
        if (!TextUtils.isEmpty(exp_data.getLink())){
            etProjectEmail.setText(exp_data.getLink());
        }
    }

    /**
     * The end time starts as "至今", which save later sends as 2099-01.
     */
    private void initDefultData(){
        txtTimeEnd.setText("至今");
    }

    @OnClick({R.id.txtTimeStart, R.id.txtTimeEnd, R.id.rlDecLayout, R.id.rlMoneyLayout, R.id.clear, R.id.save})
    public void onClick(View v) {
        // Save and clear act on the whole form, and the two time fields open a month picker. The
        // two layouts open editor screens with request codes 27 and 28, which onActivityResult
        // matches.
        switch (v.getId()){
            case R.id.save:
                save();
                break;
            case R.id.clear:
                setDefultData();
                break;
            case R.id.txtTimeStart:
                // The start picker is given the current end text and its own current text. The end
                // picker below is given the start text and its own text, so each picker receives
                // the other field's value.
                OptionsPickerViewBirthdayFactor OptionsPickerViewBirthdayFactor1 = new OptionsPickerViewBirthdayFactor();
                OptionsPickerViewBirthdayFactor1.showSelectDataMonthView(this, "", txtTimeEnd.getText().toString().trim(), txtTimeStart.getText().toString().trim(), new OptionsPickerViewBirthdayFactor.OnSelectListener() {
                    @Override
                    public void onSelectTime(String time) {
                        txtTimeStart.setText(time);
                    }
                });
                break;
            case R.id.txtTimeEnd:
                OptionsPickerViewBirthdayFactor OptionsPickerViewBirthdayFactor2 = new OptionsPickerViewBirthdayFactor();
                OptionsPickerViewBirthdayFactor2.showSelectDataMonthView(this,txtTimeStart.getText().toString().trim(), "", txtTimeEnd.getText().toString().trim(), new OptionsPickerViewBirthdayFactor.OnSelectListener() {
                    @Override
                    public void onSelectTime(String time) {
                        txtTimeEnd.setText(TimeUtil.getCurrentTime(time));
                    }
                });
                break;
            case R.id.rlDecLayout:
                Intent mIntent = new Intent(ProjectActivity.this, ProjectDecActivity.class);
                // Type 1 makes ProjectDecActivity show the project-description layout instead of
                // the in-school one.
                mIntent.putExtra(ProjectDecActivity.JUMP_TYPE_DEC, 1);
                startActivityForResult(mIntent, 27);
                break;
            case R.id.rlMoneyLayout:
                startActivityForResult(new Intent(ProjectActivity.this, ProjectMoneyActivity.class), 28);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: ProjectDecActivity finishes with result 31 and
        // ProjectMoneyActivity with 32. Leaving either screen with Back sets neither code, so
        // nothing changes here.
        if (requestCode == 27 && resultCode == 31){//项目描述
            if (data != null && data.hasExtra("str_inschool_dec_result")){
                // The returned text is kept in strDec and also shown. It may be empty, which would
                // then fail the description check in save.
                strDec = data.getStringExtra("str_inschool_dec_result");
                txtDec.setText(strDec);
            }
        }else if (requestCode == 28 && resultCode ==32){//项目业绩
            if (data != null && data.hasExtra("str_money_result")){
                strMoney = data.getStringExtra("str_money_result");
                txtMoney.setText(strMoney);
            }
        }
    }

    /**
     * Resets every field to its starting state. With an existing entry it also posts that entry's
     * prj_exp_id to the delete endpoint and finishes on success; on failure only a toast appears.
     */
    private void setDefultData(){
        etProjectName.setText("");
        etRoleName.setText("");
        txtTimeStart.setText("");
        txtTimeEnd.setText("至今");
        txtDec.setText("");
        txtMoney.setText("");
        etProjectEmail.setText("");
        if (exp_data != null){
            Map<String, String> mMap = new HashMap<>();
            mMap.put("prj_exp_id", exp_data.getPrj_exp_id()+"");

            try {
                new  HttpRequestTask(ProjectActivity.this, "http://app.example/api/u/prj_exp/del.php", mMap, new HttpRequestTask.OnResult(){

                    @Override
                    public void onSuccess(String code, String data) {
                        L.i(TAG, "suc : "+data);
                        ProjectActivity.this.finish();
                    }

                    @Override
                    public void onFailed(String msg){
                        T.show(msg);
                    }
                }).request();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks name, role, both times, description and achievement in that order, and toasts only
     * the first empty one without sending anything; the link field is not required. Example: with
     * the name filled and the role blank, it shows "请输入担任角色" and stops.
     */
    private void save(){
        if (TextUtils.isEmpty(etProjectName.getText().toString().trim())){
            T.show("请输入项目名称");
        } else if (TextUtils.isEmpty(etRoleName.getText().toString().trim())){
            T.show("请输入担任角色");
        } else if (TextUtils.isEmpty(txtTimeStart.getText().toString().trim()) || TextUtils.isEmpty(txtTimeEnd.getText().toString().trim())){
            T.show("请选择在职起止时间");
        } else if (TextUtils.isEmpty(txtDec.getText().toString().trim())){
            T.show("请选择项目描述");
        } else if (TextUtils.isEmpty(txtMoney.getText().toString().trim())){
            T.show("请选择项目业绩");
        } else {
            Map<String, String> mMap = new HashMap<>();
            // Ids are added only for an entry being edited; a new entry is sent without prj_exp_id
            // and customer_id.
            if (exp_data != null){
                mMap.put("prj_exp_id", exp_data.getPrj_exp_id()+"");
                mMap.put("customer_id", exp_data.getCustomer_id()+"");
            }
            mMap.put("prj_name", etProjectName.getText().toString().trim());
            mMap.put("job", etRoleName.getText().toString().trim());
            mMap.put("start_time", txtTimeStart.getText().toString().trim());
            // The display text "至今" is replaced by the fixed value 2099-01; any other end text is
            // sent exactly as shown.
            mMap.put("end_time", txtTimeEnd.getText().toString().trim().equals("至今") ? "2099-01" : txtTimeEnd.getText().toString().trim());
            // strDec wins when it is set. After loading an existing entry without opening the
            // editor, strDec is null and the text loaded into txtDec is sent instead; achi works
            // the same way with strMoney.
            mMap.put("explain", !TextUtils.isEmpty(strDec) ? strDec : txtDec.getText().toString().trim());
            mMap.put("achi", !TextUtils.isEmpty(strMoney) ? strMoney : txtMoney.getText().toString().trim());
            mMap.put("link", etProjectEmail.getText().toString().trim());
            try {
                L.i(TAG, "url : "+"http://app.example/api/u/prj_exp/save.php");
                // On success the screen finishes without setting a result. A failure only logs and
                // toasts, keeping the form filled for another try.
                new  HttpRequestTask(ProjectActivity.this, "http://app.example/api/u/prj_exp/save.php", mMap, new HttpRequestTask.OnResult(){

                    @Override
                    public void onSuccess(String code, String data) {
                        L.i(TAG, "suc : "+data);
                        ProjectActivity.this.finish();
                    }

                    @Override
                    public void onFailed(String msg){
                        L.i(TAG, "fail : "+msg);
                        T.show(msg);
                    }
                }).request();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
