/*
 * Exercises the community tab of the home screen. openCommunity signs in, switches to the tab and
 * returns its four-page pager. The static helpers read a page's adapter rows, trigger refresh or
 * load-more, and lay out a row so its views can be clicked. Tests compare subject ids per page,
 * then drive follow, ad removal and likes or follows made on other screens. The bean objects in
 * the adapter are held and read directly, so a change counts only if the feed updates the same
 * object it displays.
 */
package com.fenvonor.bolezhicai.ui.micro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.ui.activityCenter.ActivityCenterActivity;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;
import com.fenvonor.bolezhicai.ui.micro.adapter.bean.CommonMicreAdapterBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class WorkplaceFragmentTest extends StandInTest {

    /** Opens the community tab and returns its pager (following, recommended, real-time, hot list). */
    ViewPager openCommunity(String phone) throws Exception {
        login(phone);
        HomeActivity home = launch(HomeActivity.class, null);
        // The settle gives the tab's pages time to attach before the pager is looked up.
        click(home.findViewById(R.id.ll_bar2));
        settle(300);
        ViewPager pager = home.findViewById(R.id.home_page_view_pager);
        waitFor("feed pages", () -> pager.getAdapter() != null);
        return pager;
    }

    static Fragment page(ViewPager pager, int i) {
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /**
     * Returns every adapter row, banner and teacher rows included. It throws if the page has no
     * view or adapter yet, so the waits check getView first.
     */
    static List<CommonMicreAdapterBean> rows(Fragment page) {
        RecyclerView rv = page.getView().findViewById(R.id.id_common_rl);
        return ((CommonMicroAdapter) rv.getAdapter()).getDatas();
    }

    /** The subject ids of a page's feed rows, in order (banner and teacher rows left out). */
    static List<Integer> ids(Fragment page) {
        List<Integer> ids = new ArrayList<>();
        // Any row whose subject id is not above zero is skipped.
        for (CommonMicreAdapterBean b : rows(page)) if (b.getSubject_id() > 0) ids.add(b.getSubject_id());
        return ids;
    }

    /** Pulls a page's list down (refresh) or up (load more), as SmartRefreshLayout reports the gesture to its listener. */
    static void pull(Fragment page, boolean more) throws Exception {
        SmartRefreshLayout layout = page.getView().findViewById(R.id.id_common_sr);
        // The listeners are read from SmartRefreshLayout's private fields by name and called
        // directly, so no touch gesture or animation is needed. If the library renames a field,
        // getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField(more ? "mLoadMoreListener" : "mRefreshListener");
        field.setAccessible(true);
        if (more) ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
        else ((OnRefreshListener) field.get(layout)).onRefresh(layout);
    }

    /** The row as the screen shows it: the list laid out on the activity's window and scrolled to the row. */
    static View row(Fragment page, int position) {
        RecyclerView list = page.getView().findViewById(R.id.id_common_rl);
        // Layout runs both before and after the scroll. findViewHolderForAdapterPosition returns a
        // holder only for a bound, attached row, and without the second pass an off-screen row
        // gives null, which makes itemView throw.
        layout(page.requireActivity());
        list.scrollToPosition(position);
        layout(page.requireActivity());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The recommended page with its banner and teacher rows; following and real-time pages differ by the data; load-more pages on. */
    @Test
    public void feedKindsDifferAndPage() throws Exception {
        ViewPager pager = openCommunity("13900000902"); // follows 901
        // The pager opens on index 1, the recommended page.
        assertEquals(1, pager.getCurrentItem());
        Fragment recommended = page(pager, 1);
        // The 7 rows are the 5 subject rows plus 2 rows without a subject id, which ids drops.
        waitFor("recommended rows", () -> recommended.getView() != null && rows(recommended).size() == 7);
        assertEquals(List.of(120, 119, 118, 117, 115), ids(recommended));
        assertEquals("10", rows(recommended).get(0).getType());
        assertTrue(rows(recommended).stream().anyMatch(b -> "9".equals(b.getType()) && b.getTeachers().size() == 2));

        ViewGroup tabs = pager.getRootView().findViewById(R.id.ll_tab_box);
        click(tabs.getChildAt(0));
        Fragment following = page(pager, 0);
        waitFor("following rows", () -> following.getView() != null && ids(following).size() == 3);
        assertEquals(List.of(120, 118, 114), ids(following));

        click(tabs.getChildAt(2));
        Fragment realtime = page(pager, 2);
        waitFor("real-time rows", () -> realtime.getView() != null && ids(realtime).size() == 5);
        assertEquals(List.of(120, 119, 118, 116, 115), ids(realtime));
        // Load-more appends: the first five rows stay in place and 114 arrives as the sixth.
        pull(realtime, true);
        waitFor("second page", () -> ids(realtime).size() == 6);
        assertEquals(114, (int) ids(realtime).get(5));

        click(tabs.getChildAt(3)); // the hot list: subjects by visits
        // The hot list uses its own RecyclerView, rv_recycle, instead of id_common_rl, so it is
        // read through the list form of row.
        RecyclerView hot = page(pager, 3).getView().findViewById(R.id.rv_recycle);
        waitFor("hot list", () -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 5);
        assertEquals("产品经理面试常问哪些问题？", ((android.widget.TextView) row(hot, 0).findViewById(R.id.tv_title_content)).getText().toString());

        click(tabs.getChildAt(2));
        // Row 0 of the real-time page is subject 120, and its detail intent carries the id as a
        // string extra.
        click(row(realtime, 0).findViewById(R.id.ll_jump_detail));
        Intent detail = nextStarted();
        assertEquals(AskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("120", detail.getStringExtra("subject_id"));
        // The row is found by subject id, so the click does not depend on where 118 sits. A news
        // row starts InformationActivity with info_id instead of the question detail.
        click(row(realtime, ids(realtime).indexOf(118)).findViewById(R.id.ll_jump_detail)); // a news row
        Intent article = nextStarted();
        assertEquals(com.fenvonor.bolezhicai.ui.information.InformationActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("301", article.getStringExtra("info_id"));
    }

    /** Following an author from a real-time row marks all their rows and brings their posts to the following page; unfollowing reverses it. */
    @Test
    public void followFromTheFeed() throws Exception {
        ViewPager pager = openCommunity("13900000902");
        ViewGroup tabs = pager.getRootView().findViewById(R.id.ll_tab_box);
        click(tabs.getChildAt(2));
        Fragment realtime = page(pager, 2);
        waitFor("real-time rows", () -> realtime.getView() != null && ids(realtime).size() == 5);
        // row903 holds the position of subject 119. The check below expects 115 to share its
        // author.
        int row903 = ids(realtime).indexOf(119);
        click(row(realtime, row903).findViewById(R.id.tv_work_place_is_follow));
        // A follow_id above zero marks a followed author on a row. The check on 115 shows the
        // follow is applied to every row by that author, not only to the tapped row.
        waitFor("followed", () -> rows(realtime).get(row903).getFollow_id() > 0);
        assertTrue(rows(realtime).get(ids(realtime).indexOf(115)).getFollow_id() > 0); // the same author's other row

        click(tabs.getChildAt(0));
        Fragment following = page(pager, 0);
        waitFor("following page", () -> following.getView() != null && ids(following).size() >= 3);
        // The following page loaded before the follow, so it is refreshed. The author's posts 119
        // and 115 then appear among 120, 118 and 114.
        pull(following, false);
        waitFor("following rows", () -> ids(following).size() == 5);
        assertEquals(List.of(120, 119, 118, 115, 114), ids(following));

        click(tabs.getChildAt(2));
        // row903 is still valid because the real-time list was not reloaded between the two taps.
        click(row(realtime, row903).findViewById(R.id.tv_work_place_is_follow));
        waitFor("unfollowed", () -> rows(realtime).get(row903).getFollow_id() == 0);
        // A second refresh drops the author's two posts and restores the three ids the page
        // started with.
        pull(following, false);
        waitFor("following after unfollow", () -> ids(following).equals(List.of(120, 118, 114)));
    }

    /** A feed ad opens its target through CommonJump; removing it hides it from this user's next read. */
    @Test
    public void feedAdOpensAndIsRemoved() throws Exception {
        ViewPager pager = openCommunity("13800003101");
        Fragment recommended = page(pager, 1);
        waitFor("recommended rows", () -> recommended.getView() != null && ids(recommended).size() == 5);
        // Finds the position of the first row whose ad_id is "701". get throws if no such row came
        // back, which fails the test.
        int ad = rows(recommended).indexOf(rows(recommended).stream().filter(b -> "701".equals(b.getAd_id())).findFirst().get());
        click(row(recommended, ad).findViewById(R.id.ll_jump_detail));
        settle(500);
        Intent target = nextStarted();
        // The message carries the latest toast, so a failed jump reports what the app said.
        assertEquals("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), ActivityCenterActivity.class.getName(), target.getComponent().getClassName());
        // The assertion that follows runs without any wait, which shows the row leaves the list at
        // once.
        click(row(recommended, ad).findViewById(R.id.id_ad_ll));
        assertEquals(List.of(120, 119, 118, 115), ids(recommended));
        settle(300);
        // The refresh must still leave the ad out, which shows the removal was stored for this
        // user. The check that rows exceed 4 shows the reload also brought back non-subject rows
        // beside the four ids.
        pull(recommended, false);
        waitFor("refreshed without the ad", () -> ids(recommended).equals(List.of(120, 119, 118, 115)) && rows(recommended).size() > 4);
    }

    /** Liking a question on its detail page updates its row in the open feed. */
    @Test
    public void likeOnTheDetailReachesTheFeed() throws Exception {
        ViewPager pager = openCommunity("13800003102");
        Fragment recommended = page(pager, 1);
        waitFor("recommended rows", () -> recommended.getView() != null && ids(recommended).size() == 5);
        // The bean is held by reference, so the later checks pass only if the feed changes this
        // same object.
        CommonMicreAdapterBean row = rows(recommended).stream().filter(b -> b.getSubject_id() == 120).findFirst().get();
        assertEquals(0, row.getLikes());

        Intent open = new Intent(context, AskDetailActivity.class);
        open.putExtra("subject_id", "120");
        // The detail is launched on top of the open feed, which is not reopened, so the like must
        // reach the existing row.
        AskDetailActivity detail = launch(AskDetailActivity.class, open);
        waitFor("detail", () -> "0".equals(((android.widget.TextView) detail.findViewById(R.id.tv_hart_num)).getText().toString()));
        click(detail.findViewById(R.id.tv_hart));
        waitFor("liked", () -> "1".equals(((android.widget.TextView) detail.findViewById(R.id.tv_hart_num)).getText().toString()));
        // Likes moves from 0 to 1 and like_id turns positive on the feed's object, with no refresh
        // of the feed.
        assertEquals(1, row.getLikes());
        assertTrue(row.getLike_id() > 0);
    }

    /** Following an author on their column marks their rows in the open feed. */
    @Test
    public void followOnTheColumnReachesTheFeed() throws Exception {
        ViewPager pager = openCommunity("13800003103");
        Fragment recommended = page(pager, 1);
        waitFor("recommended rows", () -> recommended.getView() != null && ids(recommended).size() == 5);
        CommonMicreAdapterBean row = rows(recommended).stream().filter(b -> b.getSubject_id() == 115).findFirst().get();
        assertEquals(0, row.getFollow_id());

        Intent open = new Intent(context, com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity.class);
        open.putExtra("customer_id", "903");
        com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity column = launch(com.fenvonor.bolezhicai.ui.personalColumn.PersonalColumnActivity.class, open);
        android.widget.TextView follow = column.findViewById(R.id.tv_follow_btn);
        // The button reads 关注 before the follow and 取消关注 after it. Waiting for 关注 first makes sure
        // the column has loaded before the click.
        waitFor("column", () -> "关注".equals(follow.getText().toString()));
        click(follow);
        waitFor("followed", () -> "取消关注".equals(follow.getText().toString()));
        assertTrue(row.getFollow_id() > 0);
    }
}
