/*
 * Covers the job encyclopedia flows. Picking a job in the job tree returns the job to the bag
 * screen, which opens that job's entry, and the entry's link grid leads to the job's questions and
 * its course list. The question and news screens list only the given job's items, and skill tags
 * filter the course list. The question screen also keeps a single page after recreation. Each test
 * logs in with its own number, and results from ChoosePostActivity are delivered by hand with
 * receiveResult, because the test launches both screens itself.
 */
package com.fenvonor.bolezhicai.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.study.StudyCyclopediaActivityTest;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.ui.courselist.JobCourseListActivity;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.view.zhy.flowlayout.TagFlowLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class OccupationBagActivityTest extends StandInTest {

    @Test
    public void pickedJobOpensItsEntryAndItsQuestionsAndNews() throws Exception {
        login("13800003001");
        CareerPlanningActivity hub = launch(CareerPlanningActivity.class, null);
        click(hub.findViewById(R.id.iv_job_encyclopedias));
        OccupationBagActivity bag = launch(OccupationBagActivity.class, nextStarted());
        TagFlowLayout hot = bag.findViewById(R.id.id_hot_gw);
        waitFor("hot tags", () -> hot.getChildCount() == 3);

        click(bag.findViewById(R.id.imgSearchBk));
        // The search button starts the job tree for a result. The recorded intent is kept so the
        // result can be delivered back to the bag against the same request.
        ShadowActivity.IntentForResult search = shadowOf(bag).getNextStartedActivityForResult();
        ChoosePostActivity choose = launch(ChoosePostActivity.class, search.intent);
        RecyclerView groups = choose.findViewById(R.id.id_post_choose_right_rv);
        waitFor("job tree", () -> groups.getAdapter() != null);
        layout(choose);
        click(withText(groups, "UI设计师"));
        // 39 is the result code the job tree sets after a job is tapped. The same code and result
        // intent are then handed to the bag as if the tree had returned them.
        assertEquals(39, shadowOf(choose).getResultCode());
        shadowOf(bag).receiveResult(search.intent, 39, shadowOf(choose).getResultIntent());

        // On receiving the picked job, the bag starts its encyclopedia entry; UI设计师 carries job id
        // 3.
        Intent entry = nextStarted();
        assertEquals("3", entry.getStringExtra("job_id"));
        JobEncyclopediasDetailActivity page = launch(JobEncyclopediasDetailActivity.class, entry);
        waitFor("intro", () -> "负责产品界面的视觉设计。".equals(text(page, R.id.id_zyjs_tv)));
        // This job's entry has no chart, so chart1_ll stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.chart1_ll).getVisibility());

        GridView links = page.findViewById(R.id.mRealHeightGridView);
        // Grid cell 0 opens the job's interview questions, with the job id under the key "id";
        // cell 3 opens the job's course list.
        StudyCyclopediaActivityTest.tapRow(links, 0);
        Intent questions = nextStarted();
        assertEquals("3", questions.getStringExtra("id"));
        StudyCyclopediaActivityTest.tapRow(links, 3);
        assertEquals(JobCourseListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void questionsAndNewsListTheJobsOwn() throws Exception {
        login("13800003002");
        // The question list for job 1 and the news list for job 2 each hold exactly one item, so
        // items of other jobs are not mixed in.
        InterviewExam2Activity exams = launch(InterviewExam2Activity.class,
                new Intent(context, InterviewExam2Activity.class).putExtra("name", "面试真题").putExtra("id", "1"));
        RecyclerView examList = exams.findViewById(R.id.postRecycler);
        waitFor("exams", () -> examList.getAdapter().getItemCount() == 1);

        JobInformationAcvity news = launch(JobInformationAcvity.class, new Intent(context, JobInformationAcvity.class).putExtra("id", "2"));
        RecyclerView newsList = news.findViewById(R.id.id_common_rl);
        waitFor("news", () -> newsList.getAdapter().getItemCount() == 1);
        assertEquals("Java岗位面试要点", ((CommonMicroAdapter) newsList.getAdapter()).getDatas().get(0).getTitle());
    }

    @Test
    public void skillTagListsOnlyThatSkillsCourses() throws Exception {
        login("13800003003");
        JobEncyclopediasDetailActivity page = launch(JobEncyclopediasDetailActivity.class,
                new Intent(context, JobEncyclopediasDetailActivity.class).putExtra("job_id", "1").putExtra("job_name", "产品经理"));
        TagFlowLayout skills = page.findViewById(R.id.id_zwjn_fl);
        waitFor("skills", () -> skills.getChildCount() == 5);

        click(skills.getChildAt(0)); // 需求分析
        // The skill tag starts the course list with the skill's name as skill_name, which the list
        // uses to pick its courses.
        Intent taught = nextStarted();
        assertEquals("需求分析", taught.getStringExtra("skill_name"));
        JobCourseListActivity list = launch(JobCourseListActivity.class, taught);
        // Of the seeded courses only 产品经理入门 teaches 需求分析, so exactly one row is expected.
        waitFor("skill courses", () -> courses(list).size() == 1);
        assertEquals("产品经理入门", courses(list).get(0).getCourse_name());

        click(skills.getChildAt(1)); // 原型设计: no course teaches it
        JobCourseListActivity none = launch(JobCourseListActivity.class, nextStarted());
        // An empty list gives no condition to wait on, so a fixed pause lets the answer arrive
        // before the size is checked.
        settle(500);
        assertEquals(0, courses(none).size());
    }

    /**
     * Reads the data behind the course list's adapter. The cast is unchecked because the adapter's
     * type parameters are erased at run time.
     */
    @SuppressWarnings("unchecked")
    private static java.util.List<CourseBean> courses(JobCourseListActivity page) {
        return ((BaseQuickAdapter<CourseBean, ?>) ((RecyclerView) page.findViewById(R.id.higherUpsRecycler)).getAdapter()).getData();
    }

    /** A recreated question list keeps one page of the job's questions, and it still lists them. */
    @Test
    public void questionsSurviveRecreation() throws Exception {
        login("13800003004");
        // The controller is kept so this same screen can be recreated below.
        org.robolectric.android.controller.ActivityController<InterviewExam2Activity> controller = org.robolectric.Robolectric.buildActivity(InterviewExam2Activity.class,
                new Intent(context, InterviewExam2Activity.class).putExtra("name", "面试真题").putExtra("id", "1")).setup();
        settle(300);
        controller.recreate();
        settle(300);
        InterviewExam2Activity exams = controller.get();
        int pages = 0;
        // Counts InterviewExamJobFragment instances after recreation. A restored fragment plus a
        // newly added one would count 2, not 1.
        for (androidx.fragment.app.Fragment f : exams.getSupportFragmentManager().getFragments()) if (f instanceof com.fenvonor.bolezhicai.ui.interview.fragment.InterviewExamJobFragment) pages++;
        assertEquals(1, pages);
        RecyclerView examList = exams.findViewById(R.id.postRecycler);
        waitFor("exams", () -> examList.getAdapter().getItemCount() == 1);
    }
}
