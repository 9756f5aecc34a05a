/*
 * Shows the signed-in user's online resume, either as an editable page or, when started with the
 * preview extra set to 1, as a read-only preview. onCreate fixes the mode and calls requestData.
 * requestData fetches the resume JSON, parses it into resumeInfoBean and hands it to showDataUI,
 * which fills the header, the text sections and four RecyclerView lists through the inner
 * adapters. Every editor screen is started with JUMP_CHANGE_REQUEST_CODE, so returning from any of
 * them runs requestData again and redraws the page with fresh data. The expectation adapter can
 * also mark one job expectation as the main one and save it through expectPersenter.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.CommonDialog;
import com.beldara.basedialoglib.dialog.factroy.CommonDialogFactroy;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.base.activity.CommonWebViewActivity;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.resume.bean.Edu_exp;
import com.fenvonor.bolezhicai.ui.resume.bean.Job_expect;
import com.fenvonor.bolezhicai.ui.resume.bean.Prj_exp;
import com.fenvonor.bolezhicai.ui.resume.bean.Resume;
import com.fenvonor.bolezhicai.ui.resume.bean.ResumeInfoBean;
import com.fenvonor.bolezhicai.ui.resume.bean.Work_exp;
import com.fenvonor.bolezhicai.ui.resume.presenter.ExpectPersenter;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.P;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

public class OnlineResumeActivity extends BaseActivity {
    @BindView(R.id.tv_my_info_title)
    TextView tvMyInfoTitle;
    @BindView(R.id.tv_my_info_content)
    TextView tvMyInfoContent;
    @BindView(R.id.iv_edit_my_info)
    ImageView ivEditMyInfo;
    @BindView(R.id.ll_my_info)
    LinearLayout llMyInfo;
    @BindView(R.id.bt_export)
    TextView btExport;
    @BindView(R.id.bt_preview)
    TextView btPreview;
    @BindView(R.id.iv_my_info_head)
    CircleImageView ivMyInfoHead;
    @BindView(R.id.tv_adv_content)
    TextView tvAdvContent;
    @BindView(R.id.iv_edit_adv)
    ImageView ivEditAdv;
    @BindView(R.id.tv_cert_content)
    TextView tvCertContent;
    @BindView(R.id.iv_edit_cert)
    ImageView ivEditCert;
    @BindView(R.id.tv_social_home_content)
    TextView tvSocialHomeContent;
    @BindView(R.id.iv_edit_social_home)
    ImageView ivEditSocialHome;
    @BindView(R.id.ll_my_info_null)
    LinearLayout llMyInfoNull;
    @BindView(R.id.iv_edit_my_info_null)
    ImageView ivEditMyInfoNull;
    @BindView(R.id.rl_expect)
    RecyclerView rlExpect;
    @BindView(R.id.iv_add_expect)
    ImageView ivAddExpect;
    @BindView(R.id.rl_work)
    RecyclerView rlWork;
    @BindView(R.id.iv_add_work)
    ImageView ivAddWork;
    @BindView(R.id.rl_prj)
    RecyclerView rlPrj;
    @BindView(R.id.iv_add_prj)
    ImageView ivAddPrj;
    @BindView(R.id.rl_edu)
    RecyclerView rlEdu;
    @BindView(R.id.iv_add_edu)
    ImageView ivAddEdu;
    @BindView(R.id.expectSetTv)
    View expectSetTv;
    @BindView(R.id.guidanceTv)
    TextView guidanceTv;


    /**
     * Log tag, used only for the raw response logged in requestData.
     */
    private static String TAG = OnlineResumeActivity.class.getSimpleName();
    /**
     * Last successfully parsed response; stays null until the first parse succeeds, and click
     * handlers check it before reading resume fields.
     */
    private ResumeInfoBean resumeInfoBean;
    /**
     * Intent extra key for the mode flag; the value 1 selects preview, and anything else,
     * including a missing extra, selects edit mode.
     */
    public final static String JUMP_TYPE_RESUME_PREVIEW = "JUMP_TYPE_RESUME_PREVIEW";
    /**
     * Mode read once in onCreate; the adapters read the same extra from getIntent() directly
     * instead of this field.
     */
    private int jump_type_resume_preview = 0;
    /**
     * Shared request code for every screen started from here; onActivityResult reloads on this
     * code whatever the result code is.
     */
    private static final int JUMP_CHANGE_REQUEST_CODE = 5001;
    /**
     * Created in onCreate and used only when the user switches the main job expectation.
     */
    private ExpectPersenter expectPersenter;
    /**
     * Holds the expectation list from the latest showDataUI call; the same list object is given to
     * ExpectAdapter.
     */
    private List<Job_expect> job_expect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout first, so the @BindView fields exist before showDataUI touches them.
        bindView(R.layout.activity_online_resume);
        expectPersenter = new ExpectPersenter();
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is absent, so a plain launch opens the editable page.
            jump_type_resume_preview = intent.getIntExtra(JUMP_TYPE_RESUME_PREVIEW, 0);
        }
        if (jump_type_resume_preview == 1) {
            setTitleText(getResources().getString(R.string.string_online_resume_preview));
        } else {
            setTitleText(getResources().getString(R.string.string_online_resume));
        }

        // Loads the data on every creation; nothing is restored from savedInstanceState.
        requestData();
    }

    /**
     * Sends an empty parameter map, so the server must work out the user from the request itself,
     * for example from session data added by HttpRequestTask.
     */
    private void requestData() {
        String url = "http://resume-service.example/api/u/resume/query.php";
        HashMap map = new HashMap<>();
        HttpRequestTask requestTast = new HttpRequestTask(this, url,
                map, new HttpRequestTask.OnResult() {

            @Override
            public void onSuccess(String msg, String json) {
                L.i(TAG, "onSuccess:" + msg + " json: " + json);
                // The try covers both parsing and showDataUI, so a bad payload or a rendering
                // exception only prints a stack trace and leaves the views as they were before.
                try {
                    resumeInfoBean = JSON.parseObject(json, ResumeInfoBean.class);
                    showDataUI(resumeInfoBean);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure only a toast is shown; resumeInfoBean keeps its previous value.
                T.show(msg);
            }
        });
        requestTast.request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code and data are ignored: cancelling an editor still triggers a full reload,
        // which keeps the page in step with any save made in the editor.
        if (requestCode == JUMP_CHANGE_REQUEST_CODE) {
            requestData();
        }

    }

    /**
     * Single click entry point for every edit, add, export, preview and guidance control; each
     * branch either opens another screen for a result or, for guidance, opens a web page.
     */
    @OnClick({R.id.iv_edit_my_info, R.id.bt_export, R.id.iv_edit_adv, R.id.ll_edit_adv,
            R.id.iv_edit_cert, R.id.ll_edit_cert, R.id.iv_edit_social_home, R.id.ll_edit_social_home, R.id.ll_my_info_null, R.id.iv_edit_my_info_null, R.id.iv_add_expect,
            R.id.ll_add_expect, R.id.iv_add_prj, R.id.ll_add_prj, R.id.iv_add_work, R.id.ll_add_work, R.id.iv_add_edu, R.id.ll_add_edu
            , R.id.guidanceTv, R.id.bt_preview
    })
    public void onViewClicked(View view) {

        // In preview mode only export and the guidance link react to clicks
        if (jump_type_resume_preview == 1) {
            if (view.getId() != R.id.bt_export
                    && view.getId() != R.id.guidanceTv) {
                return;
            }
        }

        switch (view.getId()) {
            case R.id.iv_edit_my_info:
            case R.id.iv_edit_my_info_null:
                Intent changeMyIntent = new Intent(context, PersonalInformationActivity.class);
                startActivityForResult(changeMyIntent, JUMP_CHANGE_REQUEST_CODE);
                break;
            case R.id.bt_export:
                // Export needs a loaded resume with a positive template_id; for example a
                // template_id of 3 opens the export screen with 3, while 0 or an unloaded resume
                // sends the user to template selection first.
                if (resumeInfoBean != null && resumeInfoBean.getResume() != null
                        && resumeInfoBean.getResume().getTemplate_id() > 0) {
                    ExportsResumeActivity.startExportsResumeActivityResult(context, 1, resumeInfoBean.getResume().getTemplate_id(), JUMP_CHANGE_REQUEST_CODE);
                } else {
                    // This path is started without a request code, so coming back from template
                    // selection does not reload the resume.
                    ResumeTemplateActivity.startResumeTemplateActivity(context, 1, 0);
                }
                break;
            case R.id.bt_preview:

                // Preview is this same activity launched again with the flag set to 1; when it
                // closes, onActivityResult reloads this instance.
                Intent intent = new Intent(this, OnlineResumeActivity.class);
                intent.putExtra(JUMP_TYPE_RESUME_PREVIEW, 1);
                startActivityForResult(intent, JUMP_CHANGE_REQUEST_CODE);
                break;
            // Opens the same personal information editor as the two edit icons above.
            case R.id.ll_my_info_null:
                Intent changeMyInfoIntent = new Intent(context, PersonalInformationActivity.class);
                startActivityForResult(changeMyInfoIntent, JUMP_CHANGE_REQUEST_CODE);
                break;
            case R.id.iv_edit_adv:
            case R.id.ll_edit_adv:
                Intent editAdvIntent = new Intent(this, WorkContentActivity.class);
                // Work content screen in mode 2, given the current advantage text and resume id;
                // both extras are left out if the resume has not loaded.
                editAdvIntent.putExtra("JUMP_TYPE_WORK", 2);
                if (resumeInfoBean != null && resumeInfoBean.getResume() != null) {
                    editAdvIntent.putExtra("OLD_STR", resumeInfoBean.getResume().getAdv());
                    editAdvIntent.putExtra("SCOIAL_MAIN_RESUME_ID", resumeInfoBean.getResume().getResume_id());
                }
                startActivityForResult(editAdvIntent, JUMP_CHANGE_REQUEST_CODE);
                break;
            case R.id.iv_edit_cert:
            case R.id.ll_edit_cert:
                Intent editCertIntent = new Intent(this, SocialMainActivity.class);
                // Certificates and social homepage share SocialMainActivity, told apart by
                // SCOIAL_MAIN_TYPE: 2 here for certificates and 1 below for the social homepage.
                editCertIntent.putExtra("SCOIAL_MAIN_TYPE", 2);
                if (resumeInfoBean != null && resumeInfoBean.getResume() != null) {
                    editCertIntent.putExtra("OLD_STR", resumeInfoBean.getResume().getCert());
                    editCertIntent.putExtra("SCOIAL_MAIN_RESUME_ID", resumeInfoBean.getResume().getResume_id());
                }
                startActivityForResult(editCertIntent, JUMP_CHANGE_REQUEST_CODE);
                break;
            case R.id.iv_edit_social_home:
            case R.id.ll_edit_social_home:
                Intent editSocialHomeIntent = new Intent(this, SocialMainActivity.class);
                editSocialHomeIntent.putExtra("SCOIAL_MAIN_TYPE", 1);
                if (resumeInfoBean != null && resumeInfoBean.getResume() != null) {
                    editSocialHomeIntent.putExtra("OLD_STR", resumeInfoBean.getResume().getSocial_home());
                    editSocialHomeIntent.putExtra("SCOIAL_MAIN_RESUME_ID", resumeInfoBean.getResume().getResume_id());
                }
                startActivityForResult(editSocialHomeIntent, JUMP_CHANGE_REQUEST_CODE);
                break;
            case R.id.iv_add_expect:
            case R.id.ll_add_expect:
                // Add screens are opened without JUMP_EXP_JSON, unlike the item clicks in the
                // adapters, which pass the existing entry as JSON.
                Intent addExpectIntent = new Intent(context, ExpectationJobEditActivity.class);
                startActivityForResult(addExpectIntent, JUMP_CHANGE_REQUEST_CODE);
                break;
            case R.id.iv_add_prj:
            case R.id.ll_add_prj:
                Intent addPrjIntent = new Intent(context, ProjectActivity.class);
                startActivityForResult(addPrjIntent, JUMP_CHANGE_REQUEST_CODE);
                break;
            case R.id.iv_add_work:
            case R.id.ll_add_work:
                Intent addWorkIntent = new Intent(context, WorkExperienceActivity.class);
                startActivityForResult(addWorkIntent, JUMP_CHANGE_REQUEST_CODE);
                break;
            case R.id.iv_add_edu:
            case R.id.ll_add_edu:
                Intent addEduIntent = new Intent(context, EducationActivity.class);
                startActivityForResult(addEduIntent, JUMP_CHANGE_REQUEST_CODE);
                break;
            case R.id.guidanceTv:
                // Guidance URL comes from stored preferences under SP_GUIDE_URL, not from the
                // resume response; the page title means resume guidance.
                String guideUrl = P.getString(context, "SP_GUIDE_URL");
                CommonWebViewActivity.startCommonWebViewActivity(context, guideUrl, "简历指导");
                break;

        }
    }

    /**
     * Sets the visibility of the edit controls before the null check, so preview mode hides them
     * even when there is no data to show.
     */
    private void showDataUI(ResumeInfoBean resumeInfoBean) {
        if (jump_type_resume_preview == 1) {
            ivAddEdu.setVisibility(View.GONE);
            ivAddExpect.setVisibility(View.GONE);
            ivAddPrj.setVisibility(View.GONE);
            ivAddWork.setVisibility(View.GONE);
            ivEditAdv.setVisibility(View.GONE);
            ivEditCert.setVisibility(View.GONE);
            ivEditMyInfo.setVisibility(View.GONE);
            ivEditMyInfoNull.setVisibility(View.GONE);
            ivEditSocialHome.setVisibility(View.GONE);
            // Hiding the preview button inside preview prevents opening a preview of a preview;
            // onViewClicked also ignores it in that mode.
            btPreview.setVisibility(View.GONE);
        } else {
            ivAddEdu.setVisibility(View.VISIBLE);
            ivAddExpect.setVisibility(View.VISIBLE);
            ivAddPrj.setVisibility(View.VISIBLE);
            ivAddWork.setVisibility(View.VISIBLE);
            ivEditAdv.setVisibility(View.VISIBLE);
            ivEditCert.setVisibility(View.VISIBLE);
            ivEditMyInfo.setVisibility(View.VISIBLE);
            ivEditMyInfoNull.setVisibility(View.VISIBLE);
            ivEditSocialHome.setVisibility(View.VISIBLE);
            btPreview.setVisibility(View.VISIBLE);
        }

        // With no bean at all, only the empty personal info placeholder stays visible and the four
        // lists are left as they were.
        if (resumeInfoBean == null) {
            llMyInfoNull.setVisibility(View.VISIBLE);
            llMyInfo.setVisibility(View.GONE);
            tvAdvContent.setVisibility(View.GONE);
            tvCertContent.setVisibility(View.GONE);
            tvSocialHomeContent.setVisibility(View.GONE);
            return;
        }
        if (resumeInfoBean.getCustomer() != null) {
            llMyInfoNull.setVisibility(View.GONE);
            llMyInfo.setVisibility(View.VISIBLE);
            // Head image is loaded on every refresh; the name only replaces the title text when it
            // is non-empty, otherwise the existing text stays.
            GlideUtils.loadHead(OnlineResumeActivity.this, ivMyInfoHead, resumeInfoBean.getCustomer().getResume_head_img());
            if (!TextUtils.isEmpty( resumeInfoBean.getCustomer().getReal_name())) {
                tvMyInfoTitle.setText(resumeInfoBean.getCustomer().getReal_name());
            }

            // Builds the summary line from up to two parts joined by a middle dot, for example 3
            // from job_start and 28 from birthday give "3年经验·28岁" (3 years of experience, age 28);
            // a missing field drops its part.
            String detailInfo = "";
            int jobStartMonth = 0;
            if (!TextUtils.isEmpty(resumeInfoBean.getCustomer().getJob_start()))
            {
                try {
                    // Whatever TimeUtil.getAge returns for the job start date is shown as years of
                    // experience; if it throws, the value stays 0 and "0年经验" is still shown.
                    jobStartMonth = TimeUtil.getAge(resumeInfoBean.getCustomer().getJob_start());
                } catch (ParseException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                detailInfo += jobStartMonth + "年经验";
            }
            int age = 0;
            if (!TextUtils.isEmpty(resumeInfoBean.getCustomer().getBirthday()))
            {
                try {
                    age = TimeUtil.getAge(resumeInfoBean.getCustomer().getBirthday());
                } catch (ParseException | IllegalArgumentException e){
                    e.printStackTrace();
                }

                // The separator is added only when the experience part came first, so a birthday
                // alone gives just "28岁".
                if (detailInfo.length() > 0) {
                    detailInfo += "·";
                }
                // On a parse error the age stays 0 and "0岁" is shown, because the append sits
                // outside the try.
                detailInfo += age + "岁";
            }

            // An empty string is set when both dates are missing, which clears any earlier
            // summary.
            tvMyInfoContent.setText(detailInfo);
        } else {
            llMyInfoNull.setVisibility(View.VISIBLE);
            llMyInfo.setVisibility(View.GONE);
        }
        if (resumeInfoBean.getResume() != null) {
            Resume resume = resumeInfoBean.getResume();
            String adv = resume.getAdv();
            // Each text section is shown only when its text is non-empty, so sections hide again
            // after the user clears them.
            if (!TextUtils.isEmpty(adv)) {
                tvAdvContent.setVisibility(View.VISIBLE);
                tvAdvContent.setText(adv);
            } else {
                tvAdvContent.setVisibility(View.GONE);
            }

            String cert = resume.getCert();
            if (!TextUtils.isEmpty(cert)) {
                tvCertContent.setVisibility(View.VISIBLE);
                tvCertContent.setText(cert);
            } else {
                tvCertContent.setVisibility(View.GONE);
            }

            String socialHome = resume.getSocial_home();
            if (!TextUtils.isEmpty(socialHome)) {
                tvSocialHomeContent.setVisibility(View.VISIBLE);
                tvSocialHomeContent.setText(socialHome);
                // Called for both outcomes; the empty body of setRightDrawable means neither call
                // changes anything on screen.
                setRightDrawable(true);
            } else {
                setRightDrawable(false);
                tvSocialHomeContent.setVisibility(View.GONE);
            }


            job_expect = resume.getJob_expect();
            // A new layout manager and adapter are created on each refresh rather than updating
            // the existing adapters, so a reload always rebuilds every list.
            rlExpect.setLayoutManager(new LinearLayoutManager(this));
            rlExpect.setAdapter(new ExpectAdapter(job_expect));

            List<Work_exp> work_exp = resume.getWork_exp();
            rlWork.setLayoutManager(new LinearLayoutManager(this));
            rlWork.setAdapter(new WorkAdapter(work_exp));

            List<Prj_exp> prj_exp = resume.getPrj_exp();
            rlPrj.setLayoutManager(new LinearLayoutManager(this));
            rlPrj.setAdapter(new PrjAdapter(prj_exp));

            List<Edu_exp> edu_exp = resume.getEdu_exp();
            rlEdu.setLayoutManager(new LinearLayoutManager(this));
            rlEdu.setAdapter(new EduAdapter(edu_exp));
        } else {
            tvAdvContent.setVisibility(View.GONE);
            tvCertContent.setVisibility(View.GONE);
            tvSocialHomeContent.setVisibility(View.GONE);
        }

    }

    // Intentionally does nothing
    private void setRightDrawable(boolean isShow) {
    }

    /**
     * Renders job expectations and lets the user pick the main one; mList is the same list passed
     * to the base adapter, so changes made through it show on the next redraw.
     */
    public class ExpectAdapter extends BaseQuickAdapter<Job_expect, BaseViewHolder> {
        private List<Job_expect> mList;

        public ExpectAdapter(List data) {
            super(R.layout.item_resume_expect, data);
            mList = data;
        }

        @Override
        protected void convert(BaseViewHolder holder, Job_expect item) {
            holder.setText(R.id.tv_expect_info_job, item.getJob() + "·" + item.getCity());
            // Salary is shown in thousands, for example min 10 and max 20 give "10-20k".
            holder.setText(R.id.tv_expect_info_salary, item.getMin_salary() + "-" + item.getMax_salary() + "k");
            holder.setText(R.id.tv_expect_info_trade, item.getTrade());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the mode from the launching intent; in preview mode item taps do
                    // nothing.
                    if (getIntent().getIntExtra(JUMP_TYPE_RESUME_PREVIEW, 0) == 1){
                        return;
                    }
                    Intent intent = new Intent(context, ExpectationJobEditActivity.class);
                    // The whole entry is sent as JSON so the editor can open prefilled for this
                    // expectation.
                    intent.putExtra("JUMP_EXP_JSON", JSON.toJSONString(item));
                    startActivityForResult(intent, JUMP_CHANGE_REQUEST_CODE);
                }
            });

            CheckBox expectCb = holder.getView(R.id.expectCb);
            // Uses the selected state rather than checked to mark the main expectation, with
            // is_main equal to 1 meaning main.
            expectCb.setSelected(item.getIs_main() == 1);
            expectCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current main expectation does nothing; only a non-main one opens
                    // the confirmation dialog.
                    if (expectCb.isSelected()) return;
                    showToggleExpectDialog();
                }

                private void showToggleExpectDialog() {
                    // Dialog text asks the user to confirm replacing the existing main job with
                    // this one; cancel and close both leave the data unchanged.
                    DialogBaseBean baseBean = new DialogBaseBean(
                            "提示",
                            "当前已有职业被设为主要职业。是否确定将当前职业设置为主要职业。确定后系统会将当前职位替换之前职业设置为主要职业。",
                            "取消", "确定", context,
                            new CommonDialog.OnDialogListener() {
                                @Override
                                public void onClickSure() {
                                    handlerToggleExpect();
                                }

                                @Override
                                public void onClickCancle() {

                                }

                                @Override
                                public void onClickImgCancle() {

                                }
                            });

                    new CommonDialogFactroy().
                            createDailog(baseBean, baseBean.getContext()).show();
                }

                // Clears is_main on every entry, marks only this item, saves it and redraws, so
                // after the change exactly one item in the shown list has is_main equal to 1, for
                // example flags 1,0,0 become 0,1,0 when the second is chosen.
                void handlerToggleExpect() {
                    for (Job_expect expect : mList) expect.setIs_main(0);

                    item.setIs_main(1);

                    // Sends a JSON round-trip copy so the presenter gets its own object rather
                    // than the one the adapter holds; the null third argument is passed as is.
                    expectPersenter.requestJobExpectSave(context, cloneJobExpect(item), null);

                    // A full redraw is needed because the old main item's checkbox must lose its
                    // selected state as well.
                    notifyDataSetChanged();
                }

                private Job_expect cloneJobExpect(Job_expect source) {
                    // Serialising and parsing back builds a new Job_expect with the same fields.
                    return JSON.parseObject(JSON.toJSONString(source), Job_expect.class);
                }
            });
        }
    }

    /**
     * Renders work history; tapping an item opens the work experience editor with that entry,
     * except in preview.
     */
    public class WorkAdapter extends BaseQuickAdapter<Work_exp, BaseViewHolder> {
        private List<Work_exp> mList;

        public WorkAdapter(List data) {
            super(R.layout.item_resume_work, data);
            mList = data;
        }

        @Override
        protected void convert(BaseViewHolder holder, Work_exp item) {
            holder.setText(R.id.tv_work_info_job, item.getJob());
            // Dates pass through getTimeStr, so "2019-07" and "2021-03" show as "2019.07-2021.03";
            // an empty end date leaves "2019.07-".
            holder.setText(R.id.tv_work_info_time, getTimeStr(item.getStart_time()) + "-" + getTimeStr(item.getEnd_time()));
            holder.setText(R.id.tv_work_info_job_dept, item.getJob() + "  " + item.getDept());

            // The practice label appears only when is_prac is exactly 1; any other value hides it,
            // which matters because recycled rows keep their old visibility.
            if (item.getIs_prac() == 1) {
                holder.getView(R.id.tv_work_info_is_prac).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_work_info_is_prac).setVisibility(View.GONE);
            }
            // The prefix means content; a null job_content appears as the text "null" through
            // string concatenation.
            holder.setText(R.id.tv_work_info_content, "内容：" + item.getJob_content());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().getIntExtra(JUMP_TYPE_RESUME_PREVIEW, 0) == 1){
                        return;
                    }
                    Intent intent = new Intent(context, WorkExperienceActivity.class);
                    intent.putExtra("JUMP_EXP_JSON", JSON.toJSONString(item));
                    startActivityForResult(intent, JUMP_CHANGE_REQUEST_CODE);
                }
            });

        }
    }

    /**
     * Renders project history with the same date format and preview guard as the work list.
     */
    public class PrjAdapter extends BaseQuickAdapter<Prj_exp, BaseViewHolder> {
        private List<Prj_exp> mList;

        public PrjAdapter(List data) {
            super(R.layout.item_resume_prj, data);
            mList = data;
        }

        @Override
        protected void convert(BaseViewHolder holder, Prj_exp item) {
            holder.setText(R.id.tv_prj_info_name, item.getPrj_name());
            holder.setText(R.id.tv_prj_info_time, getTimeStr(item.getStart_time()) + "-" + getTimeStr(item.getEnd_time()));
            holder.setText(R.id.tv_prj_info_job, item.getJob());
            // Prefixes mean content and achievements; a null value is shown as "null".
            holder.setText(R.id.tv_prj_info_content, "内容：" + item.getExplain());
            holder.setText(R.id.tv_prj_info_performance, "业绩：" + item.getAchi());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().getIntExtra(JUMP_TYPE_RESUME_PREVIEW, 0) == 1){
                        return;
                    }
                    Intent intent = new Intent(context, ProjectActivity.class);
                    intent.putExtra("JUMP_EXP_JSON", JSON.toJSONString(item));
                    startActivityForResult(intent, JUMP_CHANGE_REQUEST_CODE);
                }
            });

        }
    }

    /**
     * Renders education entries; the second line joins major and qua with two spaces.
     */
    public class EduAdapter extends BaseQuickAdapter<Edu_exp, BaseViewHolder> {
        private List<Edu_exp> mList;

        public EduAdapter(List data) {
            super(R.layout.item_resume_edu, data);
            mList = data;
        }

        @Override
        protected void convert(BaseViewHolder holder, Edu_exp item) {
            holder.setText(R.id.tv_edu_info_name, item.getSchool_name());
            holder.setText(R.id.tv_edu_info_time, getTimeStr(item.getStart_time()) + "-" + getTimeStr(item.getEnd_time()));
            holder.setText(R.id.tv_edu_info_content, item.getMajor() + "  " + item.getQua());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().getIntExtra(JUMP_TYPE_RESUME_PREVIEW, 0) == 1){
                        return;
                    }

                    Intent intent = new Intent(context, EducationActivity.class);
                    intent.putExtra("JUMP_EXP_JSON", JSON.toJSONString(item));
                    startActivityForResult(intent, JUMP_CHANGE_REQUEST_CODE);
                }
            });

        }
    }

    /**
     * Turns server dates written with hyphens into dot form for display, for example "2020-09-01"
     * becomes "2020.09.01"; null or empty input gives an empty string.
     */
    public String getTimeStr(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String timeStr = time.replace("-", ".");
        return timeStr;
    }
}
