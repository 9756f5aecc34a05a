/*
 * Checks the job-kit tip list reached from the career-planning hub. Each tip row opens the image
 * page with that tip's image address, and an entry without an image makes the image page finish at
 * once. A tip seeded on the server with no items must still get its own row after the header.
 */
package com.fenvonor.bolezhicai.ui.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.activity.CareerPlanningActivity;

import org.junit.Test;

public class KitActivityTest extends StandInTest {

    /**
     * Finds the title view showing the given text inside the recycler, goes up to its parent to
     * reach that row's card, taps the card and returns the intent the tap started.
     */
    private Intent open(KitActivity kit, String entry) {
        View title = withText(kit.findViewById(R.id.mRecyclerView), entry);
        click(((View) title.getParent()).findViewById(R.id.cardRoot));
        return nextStarted();
    }

    @Test
    public void tipEntryOpensItsImage() throws Exception {
        CareerPlanningActivity hub = launch(CareerPlanningActivity.class, null);
        click(hub.findViewById(R.id.iv_job_kit));
        KitActivity kit = launch(KitActivity.class, nextStarted());
        RecyclerView tips = kit.findViewById(R.id.mRecyclerView);
        waitFor("tips", () -> tips.getAdapter() != null && tips.getAdapter().getItemCount() == 3); // header + 2 tips
        // The kit screen is laid out before open() searches rows by their text.
        layout(kit);

        Intent image = open(kit, "项目经历怎么写");
        assertEquals("https://img.example/tips/resume_2.png", image.getStringExtra(KitImageActivity.JUMP_IMG));
        assertFalse(launch(KitImageActivity.class, image).isFinishing());

        // An entry without an image closes the image page at once.
        assertTrue(launch(KitImageActivity.class, open(kit, "常见问题")).isFinishing());
    }

    /** A tip the server sends without items still shows its row. */
    @Test
    public void tipWithoutItemsShowsItsRow() throws Exception {
        // The seed is changed before KitActivity launches, so the tip list fetched on launch
        // includes this tip, which has only an id and a name. With the header, that makes 4 rows,
        // the new tip at index 3.
        server.seed.getJSONObject("career").getJSONArray("tips").add(com.alibaba.fastjson.JSON.parseObject("{\"tip_id\":\"3\",\"tip_name\":\"求职心态\"}"));
        KitActivity kit = launch(KitActivity.class, null);
        RecyclerView tips = kit.findViewById(R.id.mRecyclerView);
        waitFor("tips", () -> tips.getAdapter() != null && tips.getAdapter().getItemCount() == 4); // header + 3 tips
        assertEquals("求职心态", text(row(tips, 3), R.id.txtTitle));
    }
}
