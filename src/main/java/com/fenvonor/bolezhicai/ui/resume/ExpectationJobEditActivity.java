/*
 * Edits one job expectation of a resume. It parses an optional JSON Job_expect from the launching
 * intent and fills the form from it. The user sets full-time or part-time, the main flag, salary,
 * city, position and industry, and the form is posted to a save endpoint, or the expectation's id
 * is posted to a delete endpoint. exp_data, isFull and chooseHy are shared state: setViewData and
 * click set isFull, onActivityResult sets chooseHy, and commit reads all three to build the
 * request.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.CommonDialog;
import com.beldara.basedialoglib.dialog.factroy.CommonDialogFactroy;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.address.bean.AddressChooseItemBean;
import com.fenvonor.bolezhicai.address.ui.AddressChooseActivity;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.bean.SalaryBean;
import com.fenvonor.bolezhicai.choosepost.bean.ChoosePostBean;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.dialog.OptionsPickerViewSalary;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.industry.ExpectationIndustryActivity;
import com.fenvonor.bolezhicai.ui.resume.bean.Job_expect;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

public class ExpectationJobEditActivity extends BaseActivity {
    /**
     * Intent extra key whose value is a JSON string parsed into Job_expect in onCreate; if it is
     * absent or cannot be parsed, the screen acts as if it were creating a new expectation.
     */
    public static final String JUMP_EXP_JSON="JUMP_EXP_JSON";

    /**
     * Expectation being edited, or null when creating one; with null, handlerDelete and commit
     * send job_expect_id "0".
     */
    private Job_expect exp_data;
    /**
     * Main flag used when exp_data is null; 1 shows the icon as selected.
     */
    private int defaultIsMain=1;
    /**
     * Industry string returned by the industry picker; when it is set, commit sends it as trade
     * instead of the text shown in the field.
     */
    private String chooseHy;
    /**
     * Sent as job_type. Only these two values are ever assigned, and each always goes with which
     * toggle is highlighted and whether the salary row is shown.
     */
    private String isFull="全职";

    @BindView(R.id.ll_salary_box)LinearLayout llSalaryBox;
    @BindView(R.id.tv_full_time)TextView tvFullTime;//全职
    @BindView(R.id.tv_part_time)TextView tvPartTime;//兼职
    @BindView(R.id.tv_salary_edit)TextView tvSalaryEdit;//薪资待遇
    @BindView(R.id.tv_work_city_edit)TextView tvWorkCityEdit;//工作城市
    @BindView(R.id.tv_expected_position_edit)TextView tvExpectedPositionEdit;//期望职位
    @BindView(R.id.tv_expectation_industry_edit)TextView tvExpectationIndustryEdit;//期望行业

    /**
     * The selected state of zyzyIv is what commit sends as is_main.
     */
    @BindView(R.id.zyzyLL)View zyzyLL;
    @BindView(R.id.zyzyIv)ImageView zyzyIv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setViewData reads the bound view fields, so it must run after this call.
        bindView(R.layout.activity_edit_expectation_industry);
        setTitleText(getResources().getString(R.string.string_expectation_job));
        if (getIntent()!=null){
            String exp=getIntent().getStringExtra(JUMP_EXP_JSON);
            if (exp!=null){
                try {
                    // A parse failure is only logged and leaves exp_data null.
                    this.exp_data= JSON.parseObject(exp,Job_expect.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        setViewData();
    }

    private void setViewData() {
        // Runs before the null check so the main-flag icon gets its state and listener for a new
        // expectation too.
        setIsMainViewData();
        if (exp_data==null)
            return;
        // Any job type other than full-time, including null or empty, takes the part-time branch
        // and hides the salary row.
        if (!TextUtils.isEmpty(exp_data.getJob_type())&&exp_data.getJob_type().equals("全职")){
            // getDrawable(int) on Context needs API 21; on older devices only the text colours
            // change.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                tvFullTime.setBackground(getDrawable(R.drawable.bg_radius_top_bottom_left));
                tvPartTime.setBackground(getDrawable(R.drawable.bg_radius_top_bottom_right_transparent));
            }
            tvFullTime.setTextColor(getResources().getColor(R.color.white));
            tvPartTime.setTextColor(getResources().getColor(R.color.common_color_blue));
            llSalaryBox.setVisibility(View.VISIBLE);
            isFull="全职";
        }else{
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                tvFullTime.setBackground(getDrawable(R.drawable.bg_radius_top_bottom_left_transparent));
                tvPartTime.setBackground(getDrawable(R.drawable.bg_radius_top_bottom_right));
            }
            tvFullTime.setTextColor(getResources().getColor(R.color.common_color_blue));
            tvPartTime.setTextColor(getResources().getColor(R.color.white));
            llSalaryBox.setVisibility(View.GONE);
            isFull="兼职";
        }
        if (!TextUtils.isEmpty(exp_data.getCity()))
            tvWorkCityEdit.setText(exp_data.getCity());
        if (!TextUtils.isEmpty(exp_data.getJob()))
            tvExpectedPositionEdit.setText(exp_data.getJob());
        if (!TextUtils.isEmpty(exp_data.getTrade()))
            tvExpectationIndustryEdit.setText(exp_data.getTrade());
        // Written whenever exp_data exists, even for part-time; a min of 5 and a max of 10 give
        // "5K-10K", the format commit later splits.
        tvSalaryEdit.setText(exp_data.getMin_salary()+"K-"+exp_data.getMax_salary()+"K");
    }

    private void setIsMainViewData() {
        int ismain = defaultIsMain;
        if (exp_data!=null)
            ismain=exp_data.getIs_main();

        // Only 1 counts as main; any other value shows the icon unselected.
        zyzyIv.setSelected(ismain == 1);
        zyzyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap asks to confirm the opposite state; the icon changes only after the user
                // confirms.
                showToggleExpectDialog(!zyzyIv.isSelected());
            }
        });
    }

    /**
     * 弹出切换主要职业的确认对话框
     *
     * @param is 若用户想设置为主要职业了是true 否则是false
     */
    private void showToggleExpectDialog(final boolean is) {
        String str = "";
        if (is) {
            str = "当前已有职业被设为主要职业。是否确定将当前职业设置为主要职业。确定后系统会将当前职位替换之前职业设置为主要职业。";
        } else {
            str = "当前职位被设置为主要职业，关闭后系统将默认已有职业中第一项职位为主要职业。";
        }

        final DialogBaseBean commonDialogBean = new DialogBaseBean("提示",
                str, "取消", "确定",
                context, new CommonDialog.OnDialogListener() {
                    @Override
                    public void onClickSure() {
                        // Only the confirm button applies the change; cancel and the close icon
                        // leave the flag as it was.
                        handlerToggleExpect(is);
                    }

                    @Override
                    public void onClickCancle() {

                    }

                    @Override
                    public void onClickImgCancle() {

                    }
                });

        CommonDialogFactroy commonDialogFactroy = new CommonDialogFactroy();
        CommonDialog dialog = commonDialogFactroy.createDailog(commonDialogBean, commonDialogBean.getContext());
        dialog.show();
    }

    private void handlerToggleExpect(boolean b) {
        // The icon's selected state is what commit sends; exp_data is updated too, so both hold
        // the same value.
        zyzyIv.setSelected(b);
        if (exp_data != null) {
            exp_data.setIs_main(b ? 1 : 0);
        }
    }


    /**
     * Must apply the same styling as the two branches of setViewData so isFull, the highlighted
     * toggle and the salary row's visibility stay consistent.
     */
    @OnClick({R.id.tv_full_time,R.id.tv_part_time})void click(View view){
        switch (view.getId()) {
            case R.id.tv_full_time:
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                    tvFullTime.setBackground(getDrawable(R.drawable.bg_radius_top_bottom_left));
                    tvPartTime.setBackground(getDrawable(R.drawable.bg_radius_top_bottom_right_transparent));
                }
                tvFullTime.setTextColor(getResources().getColor(R.color.white));
                tvPartTime.setTextColor(getResources().getColor(R.color.common_color_blue));
                llSalaryBox.setVisibility(View.VISIBLE);
                isFull="全职";
                break;
            case R.id.tv_part_time:
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                    tvFullTime.setBackground(getDrawable(R.drawable.bg_radius_top_bottom_left_transparent));
                    tvPartTime.setBackground(getDrawable(R.drawable.bg_radius_top_bottom_right));
                }
                tvFullTime.setTextColor(getResources().getColor(R.color.common_color_blue));
                tvPartTime.setTextColor(getResources().getColor(R.color.white));
                llSalaryBox.setVisibility(View.GONE);
                isFull="兼职";
                break;
        }
    }


    /**
     * Dispatches taps on the salary row and the three selection rows; results come back through
     * the picker lambda or onActivityResult.
     */
    public void choose(View view) {
        switch (view.getId()) {
            case R.id.ll_salary_box:
                // Sets the text to "min-max" from the two picked titles; commit strips every K and
                // splits on "-".
                new OptionsPickerViewSalary().show(this, (SalaryBean minSalary, SalaryBean maxSalary) ->
                        tvSalaryEdit.setText(minSalary.getTitle()+"-"+maxSalary.getTitle()));
                break;
            case R.id.rl_tap_box_one://工作城市
                Intent intent1=new Intent(this, AddressChooseActivity.class);
                // Request code 42 matches the city branch in onActivityResult, which also requires
                // result code 41.
                startActivityForResult(intent1, 42);
                break;
            case R.id.rl_tap_box_two://期望职位
                ChoosePostActivity.jumpChoosePostActivity(this, "PAGE_TYPE_XZGW", 1);
                break;
            case R.id.rl_tap_box_three://期望行业
                ExpectationIndustryActivity.jumpExpectationIndustryActivity(context,3);
                break;
        }
    }

    /**
     * For a new expectation the id sent is "0". On success the screen closes; on failure the
     * message is passed to T.show.
     */
    public void handlerDelete(View view) {
        Map map = new HashMap();
        if (exp_data != null) {
            map.put("job_expect_id", exp_data.getJob_expect_id() + "");
        } else {
            map.put("job_expect_id", "0");
        }
        // Exceptions thrown while building or starting the request are only logged, and the screen
        // stays open.
        try {
            new HttpRequestTask(ExpectationJobEditActivity.this, "http://app.example/api/u/job_expect/del.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message, String messageDetail)  {
                    finish();
                }

                @Override
                public void onFailed(String message) {
                    T.show(message);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void commit(View view) {
        // Checks city, position and industry in that order, then salary only when its row is
        // visible; the first empty field shows its prompt and stops the save.
        if (TextUtils.isEmpty(tvWorkCityEdit.getText().toString().trim())){
            T.show("请选择工作城市");
            return;
        }else if (TextUtils.isEmpty(tvExpectedPositionEdit.getText().toString().trim())){
            T.show("请选择期望职位");
            return;
        }else if (TextUtils.isEmpty(tvExpectationIndustryEdit.getText().toString().trim())){
            T.show("请选择期望行业");
            return;
        }else if (llSalaryBox.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(tvSalaryEdit.getText().toString().trim())){
            T.show("请选择期望薪资");
            return;
        }

        Map map = new HashMap();
        map.put("is_main", zyzyIv.isSelected()? "1" : "0");
        // An existing expectation keeps its own id and customer id; a new one sends id "0" and the
        // customer id from Config.
        if (exp_data != null) {
            map.put("job_expect_id", exp_data.getJob_expect_id() + "");
            map.put("customer_id", exp_data.getCustomer_id() + "");
        } else {
            map.put("job_expect_id", "0");
            map.put("customer_id", Config.getMyCustomer_id(this));
        }
        map.put("job_type", isFull);
        map.put("city", tvWorkCityEdit.getText().toString().trim());
        map.put("job", tvExpectedPositionEdit.getText().toString().trim());
        // chooseHy is set only by the industry picker, so for a loaded expectation that was not
        // changed this sends the trade text shown in the field.
        map.put("trade", !TextUtils.isEmpty(chooseHy)?chooseHy:tvExpectationIndustryEdit.getText().toString().trim());
        // For part-time the salary row is hidden, so min_salary and max_salary are left out of the
        // request entirely.
        if (llSalaryBox.getVisibility() == View.VISIBLE&&!TextUtils.isEmpty(tvSalaryEdit.getText().toString().trim())) {
            String str=tvSalaryEdit.getText().toString().trim();
            // For example, "5K-10K" becomes "5-10", then ["5","10"], and is sent as min_salary
            // "5000" and max_salary "10000".
            str=str.replace("K","");
            String[] salaryArr=str.split("-");
            if (salaryArr!=null&&salaryArr.length>0){
                map.put("min_salary", ""+Integer.parseInt(salaryArr[0])*1000);
                map.put("max_salary", ""+Integer.parseInt(salaryArr[1])*1000);
            }
        }
        try {
            // Same result handling as delete: finish on success, pass the message to T.show on
            // failure.
            new HttpRequestTask(ExpectationJobEditActivity.this, "http://app.example/api/u/job_expect/save.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message, String messageDetail)  {
                    finish();
                }

                @Override
                public void onFailed(String message) {
                    T.show(message);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs its own request and result code pair; position and industry share
        // request code 40 and are told apart by result codes 39 and 43.
        if (requestCode == 40 && resultCode ==39) {//期望职位
            if (data.hasExtra("RESULT_CHOOSE_POST")) {
                ChoosePostBean mChoosePostBean = (ChoosePostBean) data.getSerializableExtra("RESULT_CHOOSE_POST");
                tvExpectedPositionEdit.setText(mChoosePostBean.getJob_name());
            }
        } else if (requestCode == 42 && resultCode == 41) {//工作城市
            if (data.hasExtra("RESULT_CHOOSE_CITY")) {
                try {
                    AddressChooseItemBean addressDao = (AddressChooseItemBean) data.getSerializableExtra("RESULT_CHOOSE_CITY");
                    tvWorkCityEdit.setText(addressDao.getCity_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if (requestCode == 40
                && resultCode == 43
                && data != null && data.hasExtra("STR_RESULT_CHOOSE_HY")) {//期望行业
            // Kept in addition to being displayed so commit sends this exact value as trade.
            chooseHy = data.getStringExtra("STR_RESULT_CHOOSE_HY");
            tvExpectationIndustryEdit.setText(chooseHy);

        }
    }
}
