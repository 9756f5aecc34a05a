/*
 * Checks the guide's exit when a login token is stored. The start button is hidden away from the
 * last page, and tapping it on the last page starts Home with the ad passed under BOROW_JUMP. The
 * tap also finishes the guide and stores LAUNCH_ONCE_AGEN as true.
 */
package com.fenvonor.bolezhicai.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.home.ui.HomeActivity;
import com.fenvonor.bolezhicai.utils.P;

import org.junit.Test;

/** The guide's way out: Home for a stored token, and the ad handed in from the start goes along. */
public class IntroductionActivityTest extends StandInTest {

    @Test
    public void guideLeadsToHomeWithTheAdWhenATokenIsStored() throws Exception {
        login("13800004444");
        Ad ad = new Ad();
        // Only the ad type is compared on arrival at Home, so it is the only field set.
        ad.setAd_type("1009");
        IntroductionActivity intro = launch(IntroductionActivity.class,
                new Intent(context, IntroductionActivity.class).putExtra(Config.BOROW_JUMP, ad));
        View startButton = intro.findViewById(R.id.id_start);
        ViewPager pager = intro.findViewById(R.id.in_viewpager);
        // Going to page 2 and back to page 1 checks that the button hides again after leaving the
        // last page, not only before first reaching it.
        pager.setCurrentItem(2);
        pager.setCurrentItem(1);
        assertEquals(View.GONE, startButton.getVisibility());
        pager.setCurrentItem(2);
        click(startButton);

        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1009", ((Ad) home.getSerializableExtra(Config.BOROW_JUMP)).getAd_type());
        assertTrue(intro.isFinishing());
        assertTrue(P.getBoolean(context, Config.LAUNCH_ONCE_AGEN));
    }
}
