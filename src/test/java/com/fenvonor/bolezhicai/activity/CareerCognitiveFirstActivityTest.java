package com.fenvonor.bolezhicai.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.me.StudyPlanActivity;
import com.fenvonor.bolezhicai.ui.study.StudyCyclopediaActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CareerCognitiveFirstActivityTest extends StandInTest {

    private static int icon(CareerCognitiveFirstActivity page, int id) {
        // Reads which resource the icon's drawable was created from, through Robolectric's shadow,
        // so the finished and unfinished marks can be told apart.
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void studiedIntroductionIsMarkedFinished() throws Exception {
        login("13800007001");
        StudyPlanActivity plan = StudyCyclopediaActivityTest.plan("1").get();
        waitFor("plan", () -> "产品经理".equals(text(plan, R.id.id_zw_tv)));
        StudyCyclopediaActivityTest.tapRow(plan.findViewById(R.id.id_comment_lv), 0);
        // Built through a controller rather than launch, so the same page can be paused and
        // resumed later.
        ActivityController<CareerCognitiveFirstActivity> first = Robolectric.buildActivity(CareerCognitiveFirstActivity.class, nextStarted()).setup();
        CareerCognitiveFirstActivity page = first.get();
        waitFor("not studied", () -> icon(page, R.id.iv_introduction_finish) == R.mipmap.un_finish_icon);

        click(page.findViewById(R.id.id_introduction));
        CareerCognitiveActivity intro = launch(CareerCognitiveActivity.class, nextStarted());
        waitFor("intro", () -> "产品经理".equals(text(intro, R.id.id_job_name_tv)));
        click(intro.findViewById(R.id.id_study_status_start_tv));
        waitFor("finished", () -> intro.findViewById(R.id.id_study_status_ok_tv).getVisibility() == View.VISIBLE);

        // Paused and resumed, as when the user comes back from the introduction; only the
        // introduction's mark should change, while development stays unfinished.
        first.pause().resume();
        waitFor("marked", () -> icon(page, R.id.iv_introduction_finish) == R.mipmap.finish_icon);
        assertEquals(R.mipmap.un_finish_icon, icon(page, R.id.iv_development_finish));

        click(page.findViewById(R.id.id_development));
        DevelopmentActivity prospects = launch(DevelopmentActivity.class, nextStarted());
        waitFor("prospects", () -> "产品经理".equals(text(prospects, R.id.id_job_name_tv)));
        assertEquals(View.VISIBLE, prospects.findViewById(R.id.chart1_ll).getVisibility());
    }
}
