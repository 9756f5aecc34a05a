/*
 * Seeds twelve deliveries for the logged-in user, ids 912 down to 901, with the push state set
 * only on 912. It checks that the first page shows ten rows with the push label only on the first.
 * It then checks that a load-more call brings the total to twelve, ending with 901.
 */
package com.fenvonor.bolezhicai.ui.message;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;

import org.junit.Test;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Delivery notifications, paged by the last deliver_id. */
public class MessageThroughActivityTest extends StandInTest {

    @Test
    public void deliveriesArePagedAndShowTheirPushState() throws Exception {
        int me = login("13800007001").getCustomer_id();
        JSONArray delivers = server.seed.getJSONObject("interview").getJSONArray("delivers");
        // The twelve ids are added in descending order, so a page of ten leaves 902 and 901 for
        // the second request.
        for (int i = 912; i > 900; i--) {
            JSONObject d = new JSONObject();
            d.put("deliver_id", i);
            d.put("customer_id", me);
            d.put("job_name", "职位" + i);
            d.put("state", "已投递");
            d.put("offer_push_state", i == 912 ? 1 : 0);
            delivers.add(d);
        }
        MessageThroughActivity activity = launch(MessageThroughActivity.class, null);
        assertEquals(10, activity.postRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(activity.postRecycler, 0).findViewById(R.id.tvPushState).getVisibility());
        assertEquals(View.GONE, row(activity.postRecycler, 1).findViewById(R.id.tvPushState).getVisibility());
        // SmartRefreshLayout keeps its load-more listener in a private field, which is read here
        // by reflection to act out a pull-up without a gesture.
        java.lang.reflect.Field more = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        more.setAccessible(true);
        ((OnLoadMoreListener) more.get(activity.postRefresh)).onLoadMore(activity.postRefresh); // the user pulls up
        waitFor("the next page", () -> activity.postRecycler.getAdapter().getItemCount() == 12);
        assertEquals("职位901", text(row(activity.postRecycler, 11), R.id.tvJobName));
    }
}
