/*
 * Tests delivering a resume to a company's offer. A complete resume is delivered once and shows in
 * the log, an incomplete one sends the user to fill it in first, and an unknown offer ignores the
 * tap. firstOfferOfCompany1 is the shared path from company 1's profile to its first offer's
 * screen.
 */
package com.fenvonor.bolezhicai.ui.companyprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.resume.OnlineResumeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A company's profile, delivering the resume to one of its offers, the delivery log. */
public class OfferInfoActivityTest extends StandInTest {

    OfferInfoActivity firstOfferOfCompany1() throws InterruptedException {
        CompanyProfileActivity profile = launch(CompanyProfileActivity.class,
                new android.content.Intent(context, CompanyProfileActivity.class).putExtra("company_id", "1"));
        assertEquals("星河科技有限公司", profile.txtCompany.getText().toString());
        assertEquals(2, profile.mRecyclerView.getAdapter().getItemCount());
        click(row(profile.mRecyclerView, 0).findViewById(R.id.rlJump));
        // The intent started by tapping the profile row is used to launch the offer screen, so its
        // extras come from that tap.
        return launch(OfferInfoActivity.class, nextStarted());
    }

    @Test
    public void aDeliveredResumeShowsInTheLog() throws Exception {
        login("13800006001");
        // Saving a name and an education entry first makes the resume complete enough to deliver.
        call("u/customer/save.php", "real_name", "张三"); // the resume's name and education, as its screens save them
        call("u/edu_exp/save.php", "school_name", "北京大学", "major", "计算机");

        OfferInfoActivity offer = firstOfferOfCompany1();
        assertEquals("产品经理", offer.tvJobName.getText().toString());
        click(offer.tv_apply_offer);
        // Delivery disables the button and relabels it, and the test polls the disabled state.
        waitFor("deliver.php", () -> !offer.tv_apply_offer.isEnabled());
        assertEquals("已投递", offer.tv_apply_offer.getText().toString());

        SendResumeLogActivity log = launch(SendResumeLogActivity.class, null);
        assertEquals(1, log.mRecyclerView.getAdapter().getItemCount());
        assertEquals("产品经理", text(row(log.mRecyclerView, 0), R.id.tvJobName));
        // A newly launched offer screen also comes up disabled, so the delivered state is loaded
        // again and not kept only on the earlier screen.
        assertFalse(firstOfferOfCompany1().tv_apply_offer.isEnabled()); // delivered stays delivered
    }

    @Test
    public void anIncompleteResumeIsCompletedFirst() throws Exception {
        login("13800006002");
        OfferInfoActivity offer = firstOfferOfCompany1();
        click(offer.tv_apply_offer);
        // The incomplete resume brings up a dialog. Confirming it starts the online-resume screen,
        // while the button stays enabled and the server's seed records no delivery.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertEquals(OnlineResumeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(offer.tv_apply_offer.isEnabled());
        assertTrue(server.seed.getJSONObject("interview").getJSONArray("delivers").isEmpty());
    }

    /** An offer the server doesn't know: tapping apply does nothing. */
    @Test
    public void applyingToAnUnknownOfferDoesNothing() throws Exception {
        login("13800006003");
        // Offer id 999 is one the server does not know. The test checks that nothing is started
        // and the screen stays open.
        OfferInfoActivity offer = launch(OfferInfoActivity.class,
                new android.content.Intent(context, OfferInfoActivity.class).putExtra("offer_id", "999"));
        click(offer.tv_apply_offer);
        assertNull(nextStarted());
        assertFalse(offer.isFinishing());
    }
}
