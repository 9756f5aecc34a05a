/*
 * Opens the article page through its static JumpToInformation entry and checks the title, the time
 * line, the author box and the collect toggle. Collect state is kept on the server, so each fresh
 * page from open() must show what the previous tap left: uncollected, then collected, then
 * uncollected again.
 */
package com.fenvonor.bolezhicai.ui.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;

import org.junit.Test;

public class InformationActivityTest extends StandInTest {

    /**
     * JumpToInformation starts the page for id 301. The captured intent is launched, and the
     * method returns only once the title text is non-empty, that is, after the article has loaded.
     */
    InformationActivity open() throws Exception {
        InformationActivity.JumpToInformation(context, "301", "资讯");
        InformationActivity page = launch(InformationActivity.class, nextStarted());
        waitFor("article", () -> ((TextView) page.findViewById(R.id.tv_info_title)).getText().length() > 0);
        return page;
    }

    /**
     * Reads the resource id the collect icon's background drawable was created from, so the toggle
     * state can be compared with the two mipmap ids.
     */
    static int collectIcon(InformationActivity page) {
        return shadowOf(page.findViewById(R.id.iv_collect).getBackground()).getCreatedFromResId();
    }

    /** The article with its author; collecting is kept by the server, so the next visit shows it and uncollects. */
    @Test
    public void readAndCollect() throws Exception {
        login("13800005101");
        InformationActivity page = open();
        assertEquals("2026年校招趋势解读", text(page, R.id.tv_info_title));
        assertEquals("发布时间：2026-11-20", text(page, R.id.tv_info_time));
        assertEquals(1, ((android.view.ViewGroup) page.findViewById(R.id.ll_info_avatar_box)).getChildCount());
        assertEquals(R.mipmap.ic_un_collection, collectIcon(page));
        click(page.findViewById(R.id.ll_collect_box));
        waitFor("collected", () -> collectIcon(page) == R.mipmap.ic_collection);

        InformationActivity again = open();
        assertEquals(R.mipmap.ic_collection, collectIcon(again));
        click(again.findViewById(R.id.ll_collect_box));
        waitFor("uncollected", () -> collectIcon(again) == R.mipmap.ic_un_collection);
        InformationActivity third = open();
        assertEquals(R.mipmap.ic_un_collection, collectIcon(third));
    }
}
