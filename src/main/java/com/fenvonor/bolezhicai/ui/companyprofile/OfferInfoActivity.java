/*
 * Shows one job offer and lets the user apply to it. The offer id comes in through the intent.
 * getRequestData fetches the details, fills the text views, keeps the parsed bean and puts the
 * apply button into its enabled or delivered state. A click reads the resume flag from that bean:
 * with a complete resume it calls applyOffer, otherwise it shows a dialog that can open the online
 * resume screen. Details are fetched again on every onRestart, so the texts and the button follow
 * the server after returning from another screen.
 */
package com.fenvonor.bolezhicai.ui.companyprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.CommonDialog;
import com.beldara.basedialoglib.dialog.factroy.CommonDialogFactroy;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.companyprofile.bean.OfferInfoBean;
import com.fenvonor.bolezhicai.ui.resume.OnlineResumeActivity;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

public class OfferInfoActivity extends BaseActivity {

    private static final String TAG = OfferInfoActivity.class.getSimpleName();

    /**
     * Read from the "offer_id" extra. It is the only parameter of both the detail request and the
     * apply request.
     */
    private String offer_id;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_work_exp)
    TextView tvWorkExp;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.tv_job_content)
    TextView tvJobContent;
    @BindView(R.id.tv_job_qual)
    TextView tvJobQual;
    @BindView(R.id.tv_treatment)
    TextView tvTreatment;
    @BindView(R.id.tv_work_hours)
    TextView tvWorkHours;
    @BindView(R.id.tv_work_addr)
    TextView tvWorkAddr;
    @BindView(R.id.tv_apply_offer)
    TextView tv_apply_offer;

    /**
     * Null until the first successful detail response, and click ignores the button while it is
     * null. Replaced on every reload.
     */
    private OfferInfoBean offerInfoBean;

    /**
     * The id is stored under the "offer_id" key that onCreate reads back.
     */
    public static void startOfferInfo(Context context, String offer_id) {
        Intent intent = new Intent(context, OfferInfoActivity.class);
        intent.putExtra("offer_id", offer_id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_offer_info);
        setTitleText("职位详情");
        if (getIntent() != null) {
            offer_id = getIntent().getStringExtra("offer_id");
        }
        getRequestData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs whenever the activity returns after being stopped, from any screen, and repeats the
        // full detail request, overwriting every text and the button state.
        getRequestData();
    }

    // 点击监听
    @OnClick(R.id.tv_apply_offer)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_offer://投递
                if (offerInfoBean == null) {
                    break;
                }
                // Only a resume flag of exactly 1 counts as complete. Any other value, including
                // 0, shows the dialog instead of sending a request.
                if (offerInfoBean.getResume() == 1) {
                    applyOffer();
                } else {
                    // Arguments are title, message, cancel label, confirm label, context and
                    // listener. The cancel and close-icon callbacks are left empty.
                    DialogBaseBean dialogBaseBean = new DialogBaseBean("完善简历提示", "系统检测到您的简历信息不完整\n请完善后再进行投递", "取消", "完善简历", context, new CommonDialog.OnDialogListener() {
                        @Override
                        public void onClickSure() {
                            // The resume screen opens on top of this one. offerInfoBean is
                            // reloaded in onRestart on return, so the resume flag is refreshed.
                            Intent intent = new Intent(context, OnlineResumeActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onClickCancle() {

                        }

                        @Override
                        public void onClickImgCancle() {

                        }
                    });
                    new CommonDialogFactroy()
                            .createDailog(dialogBaseBean, context)
                            .show();
                }

                break;
        }
    }

    private void getRequestData() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("offer_id", offer_id);
        try {
            L.i(TAG, "url : " + "https://app.jobsite.example/api/r/offer_push/offer_info.php");
            new HttpRequestTask(this, "https://app.jobsite.example/api/r/offer_push/offer_info.php", map, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String strUrl, String jsonObject) {
                    L.i(TAG, "suc : " + jsonObject);

                    // The bean is replaced whole, so the flags that click reads come from the
                    // latest response.
                    offerInfoBean = JSONObject.parseObject(jsonObject, OfferInfoBean.class);

                    setText(tvJobName, offerInfoBean.getJob_name());
                    setText(tvSalary, offerInfoBean.getSalary());
                    setText(tvArea, offerInfoBean.getArea());
                    setText(tvWorkExp, offerInfoBean.getWork_exp());
                    setText(tvEdu, offerInfoBean.getEdu());
                    setText(tvJobContent, offerInfoBean.getJob_content());
                    setText(tvJobQual, offerInfoBean.getJob_qual());
                    setText(tvTreatment, offerInfoBean.getTreatment());
                    setText(tvWorkHours, offerInfoBean.getWork_hours());
                    setText(tvWorkAddr, offerInfoBean.getWork_addr());


                    // A delivered value of 1 means already applied: the button is disabled and
                    // grey. Any other value enables it in blue. Both branches set the state
                    // explicitly, because a reload may find either state on the button.
                    if (offerInfoBean.getDelivered() == 1) {
                        tv_apply_offer.setText("已投递");
                        tv_apply_offer.setEnabled(false);//不可点击
                        tv_apply_offer.setBackgroundResource(R.drawable.shape_common_gray_6dp);
                    } else {
                        tv_apply_offer.setText("立即投递");
                        tv_apply_offer.setEnabled(true);//可点击
                        tv_apply_offer.setBackgroundResource(R.drawable.shape_common_blue_6dp);
                    }


                }

                @Override
                public void onFailed(String message) {
                    L.i(TAG, "fail : " + message);
                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setText(TextView mTextView, String text) {
        mTextView.setText(text);
    }


    /**
     * Posts the application for the current offer_id. On success the button switches to the
     * delivered state locally, without refetching, and offerInfoBean keeps its old delivered flag
     * until the next reload. On failure only a log line is written and the button stays clickable.
     */
    private void applyOffer() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("offer_id", offer_id);
        try {
            L.i(TAG, "url : " + "https://app.jobsite.example/api/r/offer/deliver.php");
            new HttpRequestTask(this, "https://app.jobsite.example/api/r/offer/deliver.php", map, new HttpRequestTask.OnResult() {

                @Override
                public void onSuccess(String strUrl, String jsonObject) {
                    L.i(TAG, "suc : " + jsonObject);

                    // The response body is only logged. Reaching onSuccess is what counts as a
                    // successful application here.
                    T.show(context, "投递成功!");

                    tv_apply_offer.setText("已投递");
                    tv_apply_offer.setEnabled(false);//不可点击
                    tv_apply_offer.setBackgroundResource(R.drawable.shape_common_gray_6dp);


                }

                @Override
                public void onFailed(String message) {
                    L.i(TAG, "fail : " + message);
                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
