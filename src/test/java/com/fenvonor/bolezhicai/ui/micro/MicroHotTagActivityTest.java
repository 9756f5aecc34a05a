/*
 * Checks the topic page that a feed row's topic tag opens. The tag arrives as a JSON string under
 * "hot", and the page builds a two-tab pager in which each tab's fragment fills its own list. ids
 * reads the subject ids held by a tab's adapter. The test checks the hottest tab, which the page
 * opens on, then switches to the first tab and expects the same three subjects in newest-first
 * order.
 */
package com.fenvonor.bolezhicai.ui.micro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MicroHotTagActivityTest extends StandInTest {

    /**
     * Returns the ids in adapter order, or an empty list while the fragment has no adapter yet, so
     * waitFor can poll before the data arrives.
     */
    static List<Integer> ids(Fragment page) {
        RecyclerView rv = page.getView().findViewById(R.id.id_common_rl);
        List<Integer> ids = new ArrayList<>();
        if (rv.getAdapter() == null) return ids;
        for (CommonMicreAdapterBean b : ((CommonMicroAdapter) rv.getAdapter()).getDatas()) ids.add(b.getSubject_id());
        return ids;
    }

    /** A topic page lists only that topic's subjects, by visits on the tab it opens on and newest first on the other. */
    @Test
    public void topicPageNewestAndHottest() throws Exception {
        login("13800005201");
        Intent intent = new Intent(context, MicroHotTagActivity.class); // as a topic tag on a feed row opens it
        intent.putExtra("hot", "{\"tag\":\"#求职面试 \",\"id\":\"1\"}");
        MicroHotTagActivity tagPage = launch(MicroHotTagActivity.class, intent);
        ViewPager pager = tagPage.findViewById(R.id.home_page_view_pager);
        waitFor("pages", () -> pager.getAdapter() != null);
        // Index 1 is the fragment the pager opens on. Its view exists only after the pager has
        // created it, hence the null check in the wait.
        Fragment hottest = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1); // the page opens on its second tab
        waitFor("hottest", () -> hottest.getView() != null && ids(hottest).size() == 3);
        assertEquals(List.of(115, 119, 116), ids(hottest));

        // Tapping the first tab child moves the pager to index 0. The same subjects 115, 119 and
        // 116 then return as 119, 116, 115.
        click(((ViewGroup) tagPage.findViewById(R.id.ll_tab_box)).getChildAt(0));
        Fragment newest = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitFor("newest", () -> newest.getView() != null && ids(newest).size() == 3);
        assertEquals(List.of(119, 116, 115), ids(newest));
    }
}
