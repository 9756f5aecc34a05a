/*
 * Checks that a collected course, question or news article appears in the matching tab of
 * my-collections, and that uncollecting removes it. Each test collects through the item's own
 * screen or request and waits for the toast or count that confirms it. It then opens
 * my-collections and polls the tab's adapter, and launches a new my-collections screen after
 * uncollecting.
 */
package com.fenvonor.bolezhicai.ui.collection;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MineCollectionActivityTest extends StandInTest {

    /** A collected course shows in my collections until it is uncollected. */
    @Test
    public void collectedCourseIsListed() throws Exception {
        login("13800002015");
        // The same intent is reused below to reopen course 101, where tapping the collect icon
        // again turns collection off.
        Intent detail = new Intent(context, CurriculumActivity.class).putExtra("course_id", "101");
        CurriculumActivity course = launch(CurriculumActivity.class, detail);
        click(course.findViewById(R.id.id_sc_iv));
        waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        MineCollectionActivity mine = launch(MineCollectionActivity.class, new Intent(context, MineCollectionActivity.class));
        ViewPager pager = mine.findViewById(R.id.home_page_view_pager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.mRecyclerView);
        // Tab 0 lists the collected courses. It loads after launch, so the test polls until its
        // single row arrives.
        waitFor("collections", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("产品经理入门", text(row(list, 0), R.id.id_public_name_tv));

        CurriculumActivity again = launch(CurriculumActivity.class, detail);
        click(again.findViewById(R.id.id_sc_iv));
        waitFor("uncollected", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView after = ((FragmentPagerAdapter) ((ViewPager) launch(MineCollectionActivity.class, null)
                .findViewById(R.id.home_page_view_pager)).getAdapter()).getItem(0).getView().findViewById(R.id.mRecyclerView);
        // An empty list can't be polled for, because it is also empty before loading. The test
        // therefore settles for 300 ms and then checks the count.
        settle(300);
        assertEquals(0, after.getAdapter().getItemCount());
    }

    /**
     * Shows the tab at the index, then returns the adapter of that tab's list. These tabs use the
     * list id id_common_rl, unlike the course tab's mRecyclerView.
     */
    static CommonMicroAdapter tab(MineCollectionActivity mine, int index) {
        ViewPager pager = mine.findViewById(R.id.home_page_view_pager);
        pager.setCurrentItem(index); // a tab loads once it is shown
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.id_common_rl);
        return (CommonMicroAdapter) list.getAdapter();
    }

    /** A question collected on its page and a collected news article show in their tabs, the question until it is uncollected. */
    @Test
    public void collectedQuestionAndNewsAreListed() throws Exception {
        login("13800002016");
        Intent ask = new Intent(context, AskDetailActivity.class).putExtra("subject_id", "120");
        AskDetailActivity detail = launch(AskDetailActivity.class, ask);
        // The count label starts at 0 and turns to 1 once the question is collected, so the test
        // polls the label instead of a toast.
        waitFor("detail", () -> "0".equals(text(detail, R.id.tv_collection_num)));
        click(detail.findViewById(R.id.tv_collection));
        waitFor("collected", () -> "1".equals(text(detail, R.id.tv_collection_num)));
        call("m/info/collect.php", "info_id", "401"); // a news article (type 2), as its page collects it

        MineCollectionActivity mine = launch(MineCollectionActivity.class, new Intent(context, MineCollectionActivity.class).putExtra("jumpType", 1));
        // tab selects tabs 1 and 2 itself, so the test does not depend on which tab the jumpType
        // extra shows first.
        CommonMicroAdapter questions = tab(mine, 1);
        waitFor("Q&A", () -> questions.getDatas().size() == 1);
        assertEquals("第一份工作该看重平台还是薪资？", questions.getDatas().get(0).getTitle());
        CommonMicroAdapter news = tab(mine, 2);
        waitFor("news", () -> news.getDatas().size() == 1);
        assertEquals("产品经理的能力模型", news.getDatas().get(0).getTitle());

        AskDetailActivity again = launch(AskDetailActivity.class, ask);
        waitFor("detail", () -> "1".equals(text(again, R.id.tv_collection_num)));
        click(again.findViewById(R.id.tv_collection));
        waitFor("uncollected", () -> "0".equals(text(again, R.id.tv_collection_num)));
        // A new screen is launched after uncollecting, and its question tab is read after a fixed
        // settle for the same reason as the course check.
        CommonMicroAdapter after = tab(launch(MineCollectionActivity.class, null), 1);
        settle(300);
        assertEquals(0, after.getDatas().size());
    }
}
