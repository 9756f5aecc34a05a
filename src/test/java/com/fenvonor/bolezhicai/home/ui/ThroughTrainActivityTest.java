/*
 * Drives the referral hub and its company list, checking that each tap starts the expected screen.
 * Each test launches a screen, reads the list or grid it filled, taps an item and takes the next
 * started intent, so the order of taps must match the order of nextStarted calls.
 */
package com.fenvonor.bolezhicai.home.ui;

import static org.junit.Assert.assertEquals;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.study.StudyCyclopediaActivityTest;
import com.fenvonor.bolezhicai.ui.companyprofile.CompanyProfileActivity;
import com.fenvonor.bolezhicai.ui.interview.InterViewRecommendActivity;
import com.fenvonor.bolezhicai.ui.search.SearchActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.WorkplaceImageActivity;

import org.junit.Test;

/** The referral hub, the referral company list. */
public class ThroughTrainActivityTest extends StandInTest {

    @Test
    public void theHubShowsCompaniesAndItsGridLeadsOn() throws Exception {
        ThroughTrainActivity hub = launch(ThroughTrainActivity.class, null);
        // The hub's list holds two companies. Row 1 is the second one, so the next assertion
        // expects its id "2" in the started intent.
        assertEquals(2, hub.id_gwnt_rv.getAdapter().getItemCount());
        click(row(hub.id_gwnt_rv, 1).findViewById(R.id.llJump));
        assertEquals("2", nextStarted().getStringExtra("company_id"));
        // Grid position 0 leads to the interview-recommend screen and position 2 to the
        // workplace-image screen. The tap helper is the one shared from the study-cyclopedia test.
        StudyCyclopediaActivityTest.tapRow(hub.mRealHeightGridView, 0);
        assertEquals(InterViewRecommendActivity.class.getName(), nextStarted().getComponent().getClassName());
        StudyCyclopediaActivityTest.tapRow(hub.mRealHeightGridView, 2);
        assertEquals(WorkplaceImageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theCompanyListOpensAProfileOrTheSearch() throws Exception {
        ThroughTrainListActivity list = launch(ThroughTrainListActivity.class, null);
        assertEquals(2, list.mRecyclerView.getAdapter().getItemCount());
        click(row(list.mRecyclerView, 0).findViewById(R.id.llJump));
        assertEquals(CompanyProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(list.tvSearch);
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
