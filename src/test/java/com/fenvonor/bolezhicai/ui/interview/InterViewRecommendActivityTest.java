/*
 * Taps through the interview-guidance screens and follows the intent each tap starts. The hub's
 * exam entries lead to exam lists, which practiseFirstExam opens and practises. The company and
 * position tabs lead to the same exam flow. The handbook leads through hot positions, a book list
 * with expandable chapters and a chapter detail, and its all-positions button goes through the
 * position picker. Every row index and count is fixed by the server's seeded data.
 */
package com.fenvonor.bolezhicai.ui.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.choosepost.ui.ChoosePostActivity;
import com.fenvonor.bolezhicai.ui.interview.fragment.CompanyFragment;
import com.fenvonor.bolezhicai.ui.interview.fragment.PostFragment;
import com.fenvonor.bolezhicai.ui.workplace_higher.InterviewSimulationActivity;

import org.junit.Test;

/** The interview-guidance hub, real questions by company or position, the handbook. */
public class InterViewRecommendActivityTest extends StandInTest {

    /**
     * Exam, company and position fragments all keep their list under the postRecycler id, so one
     * lookup serves each of them. getView() must already be non-null, so the fragment's view has
     * to exist when this is called.
     */
    static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.postRecycler);
    }

    /** Opens the exams of a group and starts the first one's practice. */
    void practiseFirstExam(Intent exams, int examId) throws InterruptedException {
        InterviewExamActivity activity = launch(InterviewExamActivity.class, exams);
        // The exam activity's first attached fragment holds the list. Exactly one exam is
        // expected, and tapping its row must start practice with that exam's id and the boolean
        // practice flag set to true.
        RecyclerView rows = list(activity.getSupportFragmentManager().getFragments().get(0));
        assertEquals(1, rows.getAdapter().getItemCount());
        click(row(rows, 0).findViewById(R.id.id_interview_exam_ll));
        Intent practice = nextStarted();
        assertEquals(examId, practice.getIntExtra(InterviewSimulationActivity.JUMP_TYPE_EXAM_ID, 0));
        assertTrue(practice.getBooleanExtra(InterviewSimulationActivity.JUMP_TYPE_PARAM, false));
    }

    @Test
    public void theHubLeadsToAPositionsRealQuestions() throws Exception {
        InterViewRecommendActivity hub = launch(InterViewRecommendActivity.class, null);
        RecyclerView rows = hub.findViewById(R.id.rv_recycle);
        // Row 2 of the hub holds two exam entries. The first entry's intent carries company id 11,
        // and the second's carries a position title.
        ViewGroup exams = row(rows, 2).findViewById(R.id.ll_inter_view_four_box);
        assertEquals(2, exams.getChildCount());
        click(exams.getChildAt(0).findViewById(R.id.tv_go_detail));
        Intent position = nextStarted();
        assertEquals(11, position.getIntExtra("JUMP_COMPANT_ID", 0));
        click(scrollTo(exams.getChildAt(1).findViewById(R.id.tv_go_detail))); // the second entry has its own height
        Intent second = nextStarted();
        assertEquals("Java开发工程师", second.getStringExtra("JUMP_TITLE"));
        // Each captured intent is launched afterwards: the first group's only exam has id 1, the
        // second's has id 2.
        practiseFirstExam(position, 1);
        practiseFirstExam(second, 2);

        // Row 0's second box opens the handbook's hot-position screen.
        click(row(rows, 0).findViewById(R.id.ll_two));
        assertEquals(InterviewBookHotActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The hub's course rows show their code, title and lesson count; 面经推荐 lists the posts (no news, no ad) by their plain brief. */
    @Test
    public void theHubShowsCoursesAndPosts() throws Exception {
        InterViewRecommendActivity hub = launch(InterViewRecommendActivity.class, null);
        RecyclerView rows = hub.findViewById(R.id.rv_recycle);
        // Row 4 holds course cards. The first card's title shows the course code in brackets
        // before the name.
        View course = ((ViewGroup) row(rows, 4).findViewById(R.id.ll_inter_view_two_box)).getChildAt(0);
        assertEquals("[PM01]产品经理入门", text(course, R.id.tv_title));
        assertEquals("共 3 课时", text(course, R.id.tv_time));
        assertEquals("99.00", text(course, R.id.tv_money)); // a paid course shows what the order charges, not 免费
        assertEquals("199.00", text(course, R.id.tv_sale));
        // The sale price must be drawn struck through, checked by the strike-through bit in the
        // TextView's paint flags.
        assertTrue((((TextView) course.findViewById(R.id.tv_sale)).getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Row 5 is the section header, so with 11 items in all, rows 6 to 10 are the posts.
        assertEquals("面经推荐", text(row(rows, 5), R.id.id_common_titleview_left_tv));
        assertEquals(11, rows.getAdapter().getItemCount()); // the five visible posts follow
        assertEquals("刚拿到两个offer，一个大平台薪资低，一个小公司薪资高，大家怎么选？", text(row(rows, 6), R.id.tv_content));
    }

    @Test
    public void hotCompaniesAndPositionsListTheirExams() throws Exception {
        // With JUMP_STR set to 2, the position fragment's list is checked first. Paging the view
        // pager to item 0 then brings the company fragment into use.
        Intent intent = new Intent(context, InterviewCompanyActivity.class).putExtra("JUMP_STR", 2);
        InterviewCompanyActivity activity = launch(InterviewCompanyActivity.class, intent);
        assertEquals(2, list(fragment(activity, PostFragment.class)).getAdapter().getItemCount());
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.page_view_pager)).setCurrentItem(0);
        // settle(300) gives the page change time to take effect before the company fragment's list
        // is read.
        settle(300);
        RecyclerView companies = list(fragment(activity, CompanyFragment.class));
        assertEquals(2, companies.getAdapter().getItemCount()); // the company that is not hot stays out
        // The second company's exercise button leads to that company's exam list, whose only exam
        // has id 2.
        click(row(companies, 1).findViewById(R.id.txtExercise));
        practiseFirstExam(nextStarted(), 2);
    }

    @Test
    public void theHandbookOpensAChapterOfAHotPosition() throws Exception {
        InterviewBookHotActivity hot = launch(InterviewBookHotActivity.class, null);
        RecyclerView jobs = hot.findViewById(R.id.postRecycler);
        assertEquals(2, jobs.getAdapter().getItemCount());
        // Two hot positions are listed. Tapping the first row's root starts the book list for it,
        // which is then launched from the captured intent.
        click(row(jobs, 0).findViewById(R.id.rlRoot));
        InterviewBookListActivity books = launch(InterviewBookListActivity.class, nextStarted());
        RecyclerView rows = books.findViewById(R.id.postRecycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        // Tapping a book row expands it in place: its nested chapter list must turn visible before
        // its second chapter can be tapped.
        click(first.findViewById(R.id.rlItemRoot));
        RecyclerView chapters = first.findViewById(R.id.bookItemRecycler);
        assertEquals(View.VISIBLE, chapters.getVisibility());
        click(row(chapters, 1).findViewById(R.id.rlItem));
        // The chapter's intent carries its title and HTML body as extras. Launching the detail
        // activity with it checks that the page opens from those extras alone.
        Intent detail = started("visit.php");
        assertEquals("如何回答离职原因", detail.getStringExtra("title"));
        assertEquals("<p>积极、真诚、面向未来。</p>", detail.getStringExtra("content"));
        launch(InterviewBookDetailctivity.class, detail);
    }

    @Test
    public void allPositionsLeadToAPositionsHandbook() throws Exception {
        InterviewBookHotActivity hot = launch(InterviewBookHotActivity.class, null);
        // txtIssue is a private field declared in BaseActivity, so it is reached by reflection,
        // and setAccessible must run before get.
        java.lang.reflect.Field all = BaseActivity.class.getDeclaredField("txtIssue");
        all.setAccessible(true);
        click(((View) all.get(hot)));
        ChoosePostActivity positions = launch(ChoosePostActivity.class, nextStarted());
        RecyclerView groups = positions.findViewById(R.id.id_post_choose_right_rv);
        assertEquals(2, groups.getAdapter().getItemCount()); // 互联网: 产品, 技术
        // Row 1 is the second group, and its jobs are child views of a ViewGroup. Tapping the
        // first job's text must start an intent with job id 2.
        ViewGroup jobs = row(groups, 1).findViewById(R.id.id_address_choose_item_rv);
        click(jobs.getChildAt(0).findViewById(R.id.id_address_choose_item_child_tv));
        assertEquals(2, nextStarted().getIntExtra("JUMP_JOB_ID", 0));
    }
}
