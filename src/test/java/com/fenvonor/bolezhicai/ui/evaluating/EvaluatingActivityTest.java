package com.fenvonor.bolezhicai.ui.evaluating;

import static org.junit.Assert.assertEquals;

import com.fenvonor.bolezhicai.StandInTest;

import org.junit.Test;

/** The web evaluation list: the evaluations taken on the web, each opening its web test. */
public class EvaluatingActivityTest extends StandInTest {

    @Test
    public void rowsOpenTheirWebTest() throws Exception {
        EvaluatingActivity activity = launch(EvaluatingActivity.class, null);
        assertEquals(1, activity.imageList.size());
        click(row(activity.imageRecycler, 0));
        assertEquals("https://h5.service.example/eval/2/test.html", started("web test").getStringExtra("url"));
    }
}
