/*
 * Robolectric tests that drive the online resume screen and every edit screen it opens, with data
 * saved and read back through the server. Each test logs in as the same user and launches the
 * resume. It then taps entries with open, which launches whatever screen the tap started, and
 * fills fields with type. save and back then hand each edit screen's result to its opener the way
 * Android would, because the tests build each screen themselves. Order matters: a screen must have
 * finished before back looks for its start among the opener's recorded starts, and the resume's
 * lists are checked only after that result arrives.
 */
package com.fenvonor.bolezhicai.ui.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.stubserver.StorageRoutes;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The online resume and the edit screens it opens, against the stand-in server. */
public class OnlineResumeActivityTest extends StandInTest {
    /**
     * Every test logs in as this user, so the resume, its expectations and the exported file name
     * all belong to the same account.
     */
    private static final String PHONE = "13800004401";

    /**
     * Sets the text straight on the view and skips any picker or dialog the screen would show for
     * that field; casting to TextView covers both plain labels and EditText fields.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps a view of the resume and opens the screen it starts. */
    <A extends Activity> A open(View view, Class<A> type) throws InterruptedException {
        // The view is scrolled to before it is tapped, and the tap is expected to record exactly
        // one started screen as the next one.
        click(scrollTo(view));
        Intent next = nextStarted();
        // Checking the component first stops a wrong screen from being launched and tested by
        // mistake.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built from the very intent that was started, so any extras the opener
        // put on it reach the new screen.
        return launch(type, next);
    }

    /** Taps save (or delete) on an edit screen, waits for it to close, and hands its result back to the opener. */
    void save(Activity edit, int saveId, Activity opener) throws InterruptedException {
        // The same helper serves save and delete buttons, because both end by finishing the
        // screen.
        click(edit.findViewById(saveId));
        // A screen sets its result before it finishes, so waiting for isFinishing makes sure back
        // hands over a result that has been set.
        waitFor("save", edit::isFinishing);
        back(edit, opener);
    }

    /** Hands a closed screen's result to the screen that opened it for a result, as Android does. */
    void back(Activity closed, Activity opener) throws InterruptedException {
        // Each call consumes one recorded start from the opener, so starts that were skipped here
        // are not seen again.
        Intent started; // the screen's own start, past any others (such as a permission request)
        do started = shadowOf(opener).getNextStartedActivityForResult().intent;
        while (!closed.getComponentName().equals(started.getComponent()));
        // This runs the opener's onActivityResult with the closed screen's result code and data.
        shadowOf(opener).receiveResult(started, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        // The pause lets the opener's reaction, such as reloading its lists, run before the test
        // reads them.
        settle(300);
    }

    /**
     * The generic return type of findViewById gives the RecyclerView without a cast.
     */
    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Adds a work experience through the form and its content screen, edits it through its row,
     * and then deletes it.
     */
    @Test
    public void workExperienceIsAddedEditedAndDeleted() throws Exception {
        login(PHONE);
        OnlineResumeActivity resume = launch(OnlineResumeActivity.class, null);
        WorkExperienceActivity work = open(resume.findViewById(R.id.ll_add_work), WorkExperienceActivity.class);
        // Saving an empty form shows a toast instead of finishing, so no result is handed back
        // here.
        click(work.findViewById(R.id.save));
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        type(work, R.id.etUserName, "示例科技");
        type(work, R.id.txtVocation, "互联网");
        type(work, R.id.txtTimeStart, "2020-03");
        type(work, R.id.txtPosition, "产品经理");
        // The content screen is opened from the work form, not from the resume, so its result has
        // to go back to the form.
        WorkContentActivity content = open(work.findViewById(R.id.rlWorkContentLayout), WorkContentActivity.class);
        assertEquals("写清职责与成果，用数据说明", text(content, R.id.txtConsultContent));
        type(content, R.id.etContent, "负责需求");
        save(content, R.id.save, work);
        assertEquals("负责需求", text(work, R.id.txtWorkContent));
        type(work, R.id.etDepartment, "产品部");
        save(work, R.id.save, resume);

        // One save leads to exactly one row in the work list.
        assertEquals(1, list(resume, R.id.rl_work).getAdapter().getItemCount());
        View row = row(list(resume, R.id.rl_work), 0);
        assertEquals("产品经理  产品部", text(row, R.id.tv_work_info_job_dept));
        // No end date was typed, yet the row shows 2099.01 as the end; the typed 2020-03 appears
        // with a dot instead of a dash.
        assertEquals("2020.03-2099.01", text(row, R.id.tv_work_info_time));
        assertEquals("内容：负责需求", text(row, R.id.tv_work_info_content));

        // The row view is the one read before the edit; tapping it opens the same entry with its
        // saved fields filled in.
        work = open(row, WorkExperienceActivity.class);
        assertEquals("示例科技", text(work, R.id.etUserName));
        type(work, R.id.etUserName, "另一家公司");
        save(work, R.id.save, resume);
        // The count stays at 1 after the second save, so editing replaces the entry instead of
        // adding another.
        assertEquals(1, list(resume, R.id.rl_work).getAdapter().getItemCount());

        // The row is read again because the list was rebuilt after the save.
        work = open(row(list(resume, R.id.rl_work), 0), WorkExperienceActivity.class);
        assertEquals("另一家公司", text(work, R.id.etUserName));
        // The clear button deletes the entry and finishes the form like save does, so the same
        // helper delivers its result.
        save(work, R.id.clear, resume);
        assertEquals(0, list(resume, R.id.rl_work).getAdapter().getItemCount());
    }

    /**
     * A project is saved with text from two child screens, and both child results go to the
     * project form before the form itself is saved.
     */
    @Test
    public void projectIsAddedWithItsDescriptionAndAchievement() throws Exception {
        login(PHONE);
        OnlineResumeActivity resume = launch(OnlineResumeActivity.class, null);
        ProjectActivity project = open(resume.findViewById(R.id.ll_add_prj), ProjectActivity.class);
        type(project, R.id.etProjectName, "招聘小程序");
        type(project, R.id.etRoleName, "负责人");
        type(project, R.id.txtTimeStart, "2021-01");
        ProjectDecActivity dec = open(project.findViewById(R.id.rlDecLayout), ProjectDecActivity.class);
        type(dec, R.id.etContent, "从零搭建");
        // Each child screen returns to the project form, which keeps the text until the project is
        // saved.
        save(dec, R.id.save, project);
        ProjectMoneyActivity money = open(project.findViewById(R.id.rlMoneyLayout), ProjectMoneyActivity.class);
        type(money, R.id.etMoney, "用户十万");
        save(money, R.id.save, project);
        save(project, R.id.save, resume);

        View row = row(list(resume, R.id.rl_prj), 0);
        assertEquals("招聘小程序", text(row, R.id.tv_prj_info_name));
        // The resume row puts fixed prefixes in front of the description and the achievement.
        assertEquals("内容：从零搭建", text(row, R.id.tv_prj_info_content));
        assertEquals("业绩：用户十万", text(row, R.id.tv_prj_info_performance));
        project = open(row, ProjectActivity.class);
        // Deleting through the project form empties the project list.
        save(project, R.id.clear, resume);
        assertEquals(0, list(resume, R.id.rl_prj).getAdapter().getItemCount());
    }

    /**
     * The school comes from a search screen, and the other education fields are typed in.
     */
    @Test
    public void educationIsAddedWithASchoolFromTheSearchAndEdited() throws Exception {
        login(PHONE);
        OnlineResumeActivity resume = launch(OnlineResumeActivity.class, null);
        EducationActivity edu = open(resume.findViewById(R.id.ll_add_edu), EducationActivity.class);
        com.fenvonor.bolezhicai.school.ui.SchoolActivity school = open(edu.findViewById(R.id.rlSchoolLayout), com.fenvonor.bolezhicai.school.ui.SchoolActivity.class);
        type(school, R.id.etInputKey, "北京");
        RecyclerView found = list(school, R.id.searchList);
        // The key matches two schools on the server, and the list fills only once the search
        // answer arrives, hence the wait.
        waitFor("schools", () -> found.getAdapter().getItemCount() == 2);
        // The second result is tapped. The school screen has no save button, so this tap closes it
        // and back delivers the chosen school.
        click(row(found, 1));
        back(school, edu);
        assertEquals("北京师范大学", text(edu, R.id.txtSchool));
        type(edu, R.id.txtEducation, "本科");
        type(edu, R.id.txtMajor, "心理学");
        type(edu, R.id.txtTime, "2016.09-2020.06");
        save(edu, R.id.save, resume);

        edu = open(row(list(resume, R.id.rl_edu), 0), EducationActivity.class);
        type(edu, R.id.txtMajor, "教育学");
        save(edu, R.id.save, resume);
        // Editing the major still leaves a single education row.
        assertEquals(1, list(resume, R.id.rl_edu).getAdapter().getItemCount());
        View row = row(list(resume, R.id.rl_edu), 0);
        assertEquals("北京师范大学", text(row, R.id.tv_edu_info_name));
        // The row shows the major, two spaces, and then the degree.
        assertEquals("教育学  本科", text(row, R.id.tv_edu_info_content));
        assertEquals("2016.09-2020.06", text(row, R.id.tv_edu_info_time));
    }

    /** The view with this id inside the n-th cell of a grid that sits in a list row. */
    static View cell(View row, int gridId, int n, int id) {
        // The grid sits inside a list row, so it is measured and laid out here by hand: 480 px
        // wide, and at most 20000 px high so every cell has room. This gives it a size and lets it
        // place its cells before getChildAt reads them.
        android.view.ViewGroup grid = row.findViewById(gridId);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 480, grid.getMeasuredHeight());
        return grid.getChildAt(n).findViewById(id);
    }

    /**
     * Picks city, position and industry through their own screens, saves a salary, and checks that
     * the first expectation becomes the main one; then it edits and deletes it.
     */
    @Test
    public void jobExpectationIsPickedFromCityPostAndIndustryAndBecomesMain() throws Exception {
        login(PHONE);
        OnlineResumeActivity resume = launch(OnlineResumeActivity.class, null);
        ExpectationJobEditActivity edit = open(resume.findViewById(R.id.ll_add_expect), ExpectationJobEditActivity.class);

        com.fenvonor.bolezhicai.address.ui.AddressChooseActivity city =
                open(edit.findViewById(R.id.rl_tap_box_one), com.fenvonor.bolezhicai.address.ui.AddressChooseActivity.class);
        RecyclerView cities = list(city, R.id.id_address_choose_rv);
        // The city list gets its adapter only after the data loads.
        waitFor("cities", () -> cities.getAdapter() != null);
        // The first cell of the third row is tapped; that is the city asserted below.
        click(cell(row(cities, 2), R.id.id_address_choose_item_rv, 0, R.id.id_address_choose_item_child_tv));
        back(city, edit);
        assertEquals("广州", text(edit, R.id.tv_work_city_edit));

        com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity post =
                open(edit.findViewById(R.id.rl_tap_box_two), com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity.class);
        RecyclerView posts = list(post, R.id.id_post_choose_right_rv);
        waitFor("jobs", () -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        TextView job = (TextView) cell(row(posts, 0), R.id.id_address_choose_item_rv, 0, R.id.id_address_choose_item_child_tv);
        // The job name is read before the tap, so the check after it does not depend on which jobs
        // the server lists first.
        String jobName = job.getText().toString();
        click(job);
        back(post, edit);
        assertEquals(jobName, text(edit, R.id.tv_expected_position_edit));

        com.fenvonor.bolezhicai.ui.industry.ExpectationIndustryActivity trade =
                open(edit.findViewById(R.id.rl_tap_box_three), com.fenvonor.bolezhicai.ui.industry.ExpectationIndustryActivity.class);
        RecyclerView trades = list(trade, R.id.rv_industry);
        waitFor("trades", () -> trades.getAdapter().getItemCount() == 2);
        // Tapping the first industry's line shows its tags, and the second tag is chosen before
        // submitting.
        click(row(trades, 0).findViewById(R.id.ll_industry_line_box));
        android.view.ViewGroup tags = row(trades, 0).findViewById(R.id.id_flowlayout);
        click(tags.getChildAt(1));
        click(trade.findViewById(R.id.id_submit_btn));
        back(trade, edit);
        assertEquals("游戏", text(edit, R.id.tv_expectation_industry_edit));

        type(edit, R.id.tv_salary_edit, "8K-15K");
        // The save button is found by its label, not by an id.
        click(withText(edit.getWindow().getDecorView(), "保存"));
        waitFor("save", edit::isFinishing);
        back(edit, resume);
        View row = row(list(resume, R.id.rl_expect), 0);
        assertEquals(jobName + "·广州", text(row, R.id.tv_expect_info_job));
        // The typed 8K-15K comes back from the server as 8-15k, which shows the row is built from
        // the saved numbers and not from the typed text.
        assertEquals("8-15k", text(row, R.id.tv_expect_info_salary));
        // The only expectation is marked as the main one.
        assertTrue(row.findViewById(R.id.expectCb).isSelected());

        edit = open(row, ExpectationJobEditActivity.class);
        assertEquals("8K-15K", text(edit, R.id.tv_salary_edit));
        click(edit.findViewById(R.id.tv_part_time)); // a part-time save sends no salary: the one typed stays
        click(withText(edit.getWindow().getDecorView(), "保存"));
        waitFor("save part time", edit::isFinishing);
        back(edit, resume);
        row = row(list(resume, R.id.rl_expect), 0);
        // The salary in the row is unchanged after the part-time save.
        assertEquals("8-15k", text(row, R.id.tv_expect_info_salary));

        edit = open(row, ExpectationJobEditActivity.class);
        // Delete is also found by its label; the screen finishes, and the list empties once the
        // result is handed back.
        click(withText(edit.getWindow().getDecorView(), "删除"));
        waitFor("del", edit::isFinishing);
        back(edit, resume);
        assertEquals(0, list(resume, R.id.rl_expect).getAdapter().getItemCount());
    }

    @Test
    public void personalInformationIsSavedAndShownOnTheResume() throws Exception {
        login(PHONE);
        // The profile gets a photo before the screen loads it, so the save can go through with
        // only the fields typed below.
        call("u/customer/save.php", "head_img", "https://img.example/head.png"); // a user who has a photo
        OnlineResumeActivity resume = launch(OnlineResumeActivity.class, null);
        PersonalInformationActivity info = open(resume.findViewById(R.id.iv_edit_my_info), PersonalInformationActivity.class);
        type(info, R.id.etUserName, "李四");
        click(info.findViewById(R.id.next));
        // Saving without a sex shows this toast and does not finish the screen.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        type(info, R.id.txt_selete_sex, "女");
        type(info, R.id.txt_my_sf, "职场人士");
        type(info, R.id.txt_brithday, "1995-05-01");
        save(info, R.id.next, resume);

        assertEquals("李四", text(resume, R.id.tv_my_info_title));
        // The content shows an age worked out from the birthday; a pattern is used so the test
        // does not depend on today's date.
        assertTrue(text(resume, R.id.tv_my_info_content).matches("\\d+岁"));
        // A new screen loads the profile again, so this shows the sex was stored and not just kept
        // on the old screen.
        info = launch(PersonalInformationActivity.class, null);
        assertEquals("女", text(info, R.id.txt_selete_sex));
    }

    /** A photo picked on the personal information screen is uploaded and becomes the resume's; one the storage refuses is reported. */
    @Test
    public void resumePhotoIsUploadedAndARefusedUploadIsReported() throws Exception {
        login(PHONE);
        OnlineResumeActivity resume = launch(OnlineResumeActivity.class, null);
        PersonalInformationActivity info = open(resume.findViewById(R.id.iv_edit_my_info), PersonalInformationActivity.class);
        click(info.findViewById(R.id.userCircleImage));
        pick(info, picked(photo("resume_4401.png")));
        // Success is checked on the server's copy of the resume and not on the screen; the saved
        // address ends with the picked file's name.
        waitFor("resume photo", () -> photoOfResume().endsWith("/app/android/imgs/resume_4401.png"));

        StorageRoutes.rotateKey(server); // the storage no longer takes the signer's signatures
        settle(800); // PictureSelector opens at most once in 800 ms
        click(info.findViewById(R.id.userCircleImage));
        pick(info, picked(photo("resume_4401b.png")));
        // The second upload is refused, so the toast appears.
        waitFor("failure message", () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // The resume keeps the first photo after the refused upload.
        assertTrue(photoOfResume().endsWith("/app/android/imgs/resume_4401.png"));
    }

    /** The resume's photo, as the resume screen reads it. */
    String photoOfResume() {
        try {
            // call returns the query's JSON text, and the photo is read from resume.head_img.
            return com.alibaba.fastjson.JSON.parseObject(call("u/resume/query.php")).getJSONObject("resume").getString("head_img");
        } catch (InterruptedException e) {
            // The checked exception is wrapped so this method can be used inside the waitFor
            // condition lambdas.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Self-evaluation and social link are saved through two edit screens and shown on the resume.
     */
    @Test
    public void selfEvaluationAndSocialLinkAreSavedToTheResume() throws Exception {
        login(PHONE);
        OnlineResumeActivity resume = launch(OnlineResumeActivity.class, null);
        // The same content screen used for work duties serves the self-evaluation too, with a
        // different hint text.
        WorkContentActivity adv = open(resume.findViewById(R.id.ll_edit_adv), WorkContentActivity.class);
        assertEquals("突出与目标岗位相关的能力", text(adv, R.id.txtConsultContent));
        type(adv, R.id.etContent, "沟通能力强");
        save(adv, R.id.save, resume);
        assertEquals("沟通能力强", text(resume, R.id.tv_adv_content));

        SocialMainActivity social = open(resume.findViewById(R.id.ll_edit_social_home), SocialMainActivity.class);
        click(social.findViewById(R.id.save));
        // An empty link is refused with a toast and the screen stays open.
        assertEquals("请正确输入社交主页地址", ShadowToast.getTextOfLatestToast());
        type(social, R.id.etEmail, "https://blog.example/li");
        save(social, R.id.save, resume);
        assertEquals("https://blog.example/li", text(resume, R.id.tv_social_home_content));
        // Checked again to show that saving the link did not wipe the self-evaluation.
        assertEquals("沟通能力强", text(resume, R.id.tv_adv_content));
    }

    @Test
    public void exportPicksATemplateFirstThenGoesStraightToIt() throws Exception {
        // The logged-in user's id becomes part of the exported file's name.
        int id = login(PHONE).getCustomer_id();
        // The real name is set so the PDF's contents can be checked for it.
        call("u/customer/save.php", "real_name", "王五");
        OnlineResumeActivity resume = launch(OnlineResumeActivity.class, null);
        ResumeTemplateActivity templates = open(resume.findViewById(R.id.bt_export), ResumeTemplateActivity.class);
        RecyclerView rows = list(templates, R.id.rv_strategy);
        waitFor("templates", () -> rows.getAdapter().getItemCount() == 3);
        // The second of the three templates is chosen; it carries template id 2, which shows up in
        // the file name and in TEMPLATE_ID below.
        click(row(rows, 1));
        Intent next = started("resume_template_save");
        assertEquals(ExportsResumeActivity.class.getName(), next.getComponent().getClassName());
        ExportsResumeActivity export = launch(ExportsResumeActivity.class, next);
        click(export.findViewById(R.id.ll_export_pdf));
        // Either no toast was shown, or the latest toast is not the one saying the resume is still
        // being generated.
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().startsWith("简历还在生成中"));
        // The export is written to the public Downloads folder as <customer id>_2.pdf.
        java.io.File pdf = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), id + "_2.pdf");
        // The download is finished once the dialog that has no cancel button is showing.
        waitFor("download", () -> ShadowDialog.getLatestDialog() instanceof com.beldara.basedialoglib.dialog.NoCancleDailog);
        assertTrue(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已保存到系统下载目录：" + pdf.getAbsolutePath()) != null);
        // The file is read as UTF-8 text and must hold the real name set above.
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdf.toPath()), java.nio.charset.StandardCharsets.UTF_8).contains("王五"));

        resume = launch(OnlineResumeActivity.class, null); // the template is now the resume's own
        click(resume.findViewById(R.id.bt_export));
        // Once a template is chosen, export skips the template list and starts the export screen
        // directly.
        next = shadowOf(resume).getNextStartedActivityForResult().intent;
        assertEquals(ExportsResumeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("TEMPLATE_ID", 0));
    }

    /** An export whose file can't be written closes the progress dialog and says the download failed. */
    @Test
    public void exportThatCannotBeSavedSaysSo() throws Exception {
        int id = login(PHONE).getCustomer_id();
        OnlineResumeActivity resume = launch(OnlineResumeActivity.class, null);
        ResumeTemplateActivity templates = open(resume.findViewById(R.id.bt_export), ResumeTemplateActivity.class);
        RecyclerView rows = list(templates, R.id.rv_strategy);
        waitFor("templates", () -> rows.getAdapter().getItemCount() == 3);
        click(row(rows, 1));
        ExportsResumeActivity export = launch(ExportsResumeActivity.class, started("resume_template_save"));
        // a folder already stands where the PDF would be saved
        assertTrue(new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), id + "_2.pdf").mkdirs());
        click(export.findViewById(R.id.ll_export_pdf));
        waitFor("failure message", () -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog is the latest dialog, and it is closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The guide offers the online resume. After one field is filled it shows progress, and a
     * template chosen there becomes the one used for export.
     */
    @Test
    public void guideInvitesToCreateTheResumeThenShowsItsProgress() throws Exception {
        login(PHONE);
        com.fenvonor.bolezhicai.ui.resume.old.ResumeGuideActivity guide = launch(com.fenvonor.bolezhicai.ui.resume.old.ResumeGuideActivity.class, null);
        RecyclerView rows = list(guide, R.id.rv_recycle);
        waitFor("guide", () -> rows.getAdapter().getItemCount() > 0);
        View card = row(rows, 1);
        // The second card shows the link to the online resume.
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_go_online).getVisibility());
        OnlineResumeActivity resume = open(card.findViewById(R.id.rl_go_online), OnlineResumeActivity.class);
        WorkContentActivity adv = open(resume.findViewById(R.id.ll_edit_adv), WorkContentActivity.class);
        type(adv, R.id.etContent, "沟通能力强");
        save(adv, R.id.save, resume);

        guide = launch(com.fenvonor.bolezhicai.ui.resume.old.ResumeGuideActivity.class, null);
        RecyclerView again = list(guide, R.id.rv_recycle);
        waitFor("guide", () -> again.getAdapter().getItemCount() > 0);
        // With only the self-evaluation filled in, completion is 12%.
        assertEquals("完成度 12%", text(row(again, 1), R.id.tv_resume_complete));
        assertEquals("模版推荐", text(row(again, 2), R.id.id_common_titleview_left_tv));

        android.view.ViewGroup cards = row(again, 3).findViewById(R.id.ll_resume_template_box);
        // The third template card is tapped; using it makes template 3 the resume's, as the last
        // check shows.
        click(cards.getChildAt(2));
        ExportsResumeActivity export = launch(ExportsResumeActivity.class, started("template"));
        assertEquals("使用该模板", text(export, R.id.bt_use_this));
        click(export.findViewById(R.id.bt_use_this));
        // Using the template sends the user back to the online resume.
        assertEquals(OnlineResumeActivity.class.getName(), started("resume_template_save").getComponent().getClassName());
        resume = launch(OnlineResumeActivity.class, null);
        click(resume.findViewById(R.id.bt_export));
        assertEquals(3, shadowOf(resume).getNextStartedActivityForResult().intent.getIntExtra("TEMPLATE_ID", 0));
    }

    @Test
    public void previewHidesTheEditControlsAndIgnoresEditTaps() throws Exception {
        login(PHONE);
        OnlineResumeActivity resume = launch(OnlineResumeActivity.class, null);
        click(resume.findViewById(R.id.bt_preview));
        // The preview is the same activity, built from the intent that the preview button started.
        OnlineResumeActivity preview = launch(OnlineResumeActivity.class, shadowOf(resume).getNextStartedActivityForResult().intent);
        assertEquals(View.GONE, preview.findViewById(R.id.iv_add_work).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.bt_preview).getVisibility());
        // This clears the preview's own start record, so the next nextStarted sees only what the
        // tap below starts.
        nextStarted(); // the preview's own start
        click(preview.findViewById(R.id.ll_add_work));
        // Tapping an add entry in the preview starts no screen.
        assertEquals(null, nextStarted());
        click(preview.findViewById(R.id.bt_export));
        // Export still works in the preview and opens the template list.
        assertEquals(ResumeTemplateActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void onlyOneExpectationIsMain() throws Exception {
        login(PHONE);
        for (String job : new String[]{"产品经理", "UI设计师"}) { // as the edit screen saves them: the first is main
            // Expectation id 0 makes each call create a new expectation.
            call("u/job_expect/save.php", "job_expect_id", "0", "is_main", job.equals("产品经理") ? "1" : "0", "job_type", "全职", "city", "北京", "job", job,
                    "trade", "互联网", "min_salary", "8000", "max_salary", "15000");
        }
        OnlineResumeActivity resume = launch(OnlineResumeActivity.class, null);
        RecyclerView rows = list(resume, R.id.rl_expect);
        assertTrue(row(rows, 0).findViewById(R.id.expectCb).isSelected());
        // Tapping the second row's mark opens a confirm dialog, and choosing sure there makes it
        // the main one.
        click(row(rows, 1).findViewById(R.id.expectCb));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        settle(300);

        // A new resume screen reads the expectations from the server again, so the checks below
        // see the stored state.
        resume = launch(OnlineResumeActivity.class, null);
        rows = list(resume, R.id.rl_expect);
        assertFalse(row(rows, 0).findViewById(R.id.expectCb).isSelected());
        assertTrue(row(rows, 1).findViewById(R.id.expectCb).isSelected());
    }

    /** 保存 while the profile did not load (the query failed) does nothing: the screen stays open. */
    @Test
    public void saveWithoutTheProfileDoesNothing() throws Exception {
        login(PHONE);
        // Every profile query now fails with this message, so the screen has no profile.
        server.route("u/customer/query.php", r -> { throw new com.fenvonor.bolezhicai.stubserver.StubServer.Fail("服务器繁忙"); });
        PersonalInformationActivity info = launch(PersonalInformationActivity.class, null);
        click(info.findViewById(R.id.next));
        settle(300);
        // Without a profile, tapping save neither saves nor finishes the screen.
        assertFalse(info.isFinishing());
    }
}
