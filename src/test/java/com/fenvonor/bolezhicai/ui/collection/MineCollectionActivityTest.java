package com.fenvonor.bolezhicai.ui.collection;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.curriculum.CurriculumActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MineCollectionActivityTest extends StandInTest {

    /** E10: a collected course shows in my collections until it is uncollected. */
    @Test
    public void collectedCourseIsListed() throws Exception {
        login("13800002015");
        Intent detail = new Intent(context, CurriculumActivity.class).putExtra("course_id", "101");
        CurriculumActivity course = launch(CurriculumActivity.class, detail);
        click(course.findViewById(R.id.id_sc_iv));
        waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        MineCollectionActivity mine = launch(MineCollectionActivity.class, new Intent(context, MineCollectionActivity.class));
        ViewPager pager = mine.findViewById(R.id.home_page_view_pager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.mRecyclerView);
        waitFor("collections", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("产品经理入门", ((TextView) row(list, 0).findViewById(R.id.id_public_name_tv)).getText().toString());

        CurriculumActivity again = launch(CurriculumActivity.class, detail);
        click(again.findViewById(R.id.id_sc_iv));
        waitFor("uncollected", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView after = ((FragmentPagerAdapter) ((ViewPager) launch(MineCollectionActivity.class, null)
                .findViewById(R.id.home_page_view_pager)).getAdapter()).getItem(0).getView().findViewById(R.id.mRecyclerView);
        settle(300);
        assertEquals(0, after.getAdapter().getItemCount());
    }
}
