/*
 * Checks the hot-topic list screen. Once the adapter reports three rows, the third row's title and
 * visit text are read. Tapping that row's container must then start the hot-tag page with a JSON
 * "hot" extra whose id is 4.
 */
package com.fenvonor.bolezhicai.ui.hotTopic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.micro.MicroHotTagActivity;

import org.junit.Test;

public class HotTopicActivityTest extends StandInTest {

    /** The hot topics with their visits; a row opens that topic's page. */
    @Test
    public void hotTopicsOpenTheirPage() throws Exception {
        login("13800005301");
        HotTopicActivity topics = launch(HotTopicActivity.class, null);
        RecyclerView list = topics.findViewById(R.id.hotTopicRecycler);
        // The list fills after launch, so every row assertion waits until exactly three items
        // exist; index 2 is therefore the last row.
        waitFor("hot topics", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("薪资谈判", text(row(list, 2), R.id.txtTopicTitle));
        assertEquals("330浏览", text(row(list, 2), R.id.txtTopicContent));
        click(row(list, 2).findViewById(R.id.llHotTopic));
        Intent page = nextStarted();
        assertEquals(MicroHotTagActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(4, JSONObject.parseObject(page.getStringExtra("hot")).getIntValue("id"));
    }
}
