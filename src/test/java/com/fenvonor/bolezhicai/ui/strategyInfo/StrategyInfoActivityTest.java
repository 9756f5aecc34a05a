/*
 * Checks the news list screen reached in two ways. The first way is the trades tab's more link,
 * where three trade news items are expected and no empty view under them. The second is
 * JumpStrategyInfo with the employment-news type, where one item is expected. The news helper
 * returns null until the list's RecyclerView can be found, so each wait checks for null before
 * counting rows.
 */
package com.fenvonor.bolezhicai.ui.strategyInfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.home.job.JobProgrammeActivity;
import com.fenvonor.bolezhicai.ui.micro.adapter.CommonMicroAdapter;

import org.junit.Test;

public class StrategyInfoActivityTest extends StandInTest {

    /**
     * Gives null while the page has no id_common_rl view; otherwise it casts whatever adapter is
     * set to CommonMicroAdapter.
     */
    private static CommonMicroAdapter news(StrategyInfoActivity page) {
        RecyclerView list = page.findViewById(R.id.id_common_rl);
        return list == null ? null : (CommonMicroAdapter) list.getAdapter();
    }

    @Test
    public void tradeNewsMoreListsThatTradesNews() throws Exception {
        login("13800011001");
        JobProgrammeActivity trades = launch(JobProgrammeActivity.class, null);
        ViewPager pager = trades.findViewById(R.id.id_jp_vp);
        // The pager's adapter and the first tab's view exist only after the fragments are
        // attached, so both are waited on before the test reaches into the tab.
        waitFor("trade tab", () -> pager.getAdapter() != null && ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView() != null);
        Fragment tab = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        waitFor("news", () -> tab.getView().findViewById(R.id.id_job_hyzx_tv).getVisibility() == android.view.View.VISIBLE);
        click(tab.getView().findViewById(R.id.id_job_hyzx_tv).findViewById(R.id.id_common_titleview_more_ll));

        Intent more = nextStarted();
        StrategyInfoActivity page = launch(StrategyInfoActivity.class, more);
        waitFor("trade news", () -> news(page) != null && news(page).getDatas().size() == 3);
        assertEquals("产品经理的能力模型", news(page).getDatas().get(0).getTitle());
        layout(page);
        assertEquals(false, page.findViewById(R.id.id_empty_inc).isShown()); // no "暂无数据" under the rows
    }

    @Test
    public void employmentNewsChannelListsItsOwn() throws Exception {
        // JumpStrategyInfo is static and takes no context, so the test builds no intent itself and
        // picks up the one it started through nextStarted.
        StrategyInfoActivity.JumpStrategyInfo(StrategyInfoActivity.STRATEGY_TYPE_ZX_JY);
        StrategyInfoActivity page = launch(StrategyInfoActivity.class, nextStarted());
        waitFor("employment news", () -> news(page) != null && news(page).getDatas().size() == 1);
        assertEquals("应届生就业政策汇总", news(page).getDatas().get(0).getTitle());
    }
}
