/*
 * Seeds the server's eval records for the logged-in customer and checks MyEvalListActivity. With
 * records, the screen shows two rows and no empty state. The row with a result_id opens
 * EvaluationResultActivity with its result image, and the web evaluation's row passes its report
 * url. Without records, the empty state shows and its button starts EvaluationListActivity.
 */
package com.fenvonor.bolezhicai.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationListActivity;
import com.fenvonor.bolezhicai.ui.evaluating.EvaluationResultActivity;

import org.junit.Test;

/** My evaluations: each record opens its result, or its PDF report for a web evaluation. */
public class MyEvalListActivityTest extends StandInTest {

    @Test
    public void myEvaluationsOpenTheirResultOrReport() throws Exception {
        // The seeded records carry this customer id, so they belong to the logged-in user.
        int me = login("13800002101").getCustomer_id();
        // Kind 2 carries a report_url, and kind 1 an img and result_id; the clicks below expect
        // row 0 to be the kind 2 record and row 1 the kind 1 record.
        server.seed.getJSONObject("eval").getJSONArray("records").addAll(JSON.parseArray("[{\"eval_id\":2,\"eval_name\":\"情绪压力测评\",\"kind\":2,"
                + "\"img\":\"\",\"report_url\":\"https://h5.service.example/eval/2/report.pdf\",\"customer_id\":" + me + "},"
                + "{\"eval_id\":1,\"eval_name\":\"职业兴趣测评\",\"kind\":1,\"img\":\"https://img.service.example/eval/1/result_b.png\",\"result_id\":7,\"customer_id\":" + me + "}]"));
        MyEvalListActivity activity = launch(MyEvalListActivity.class, null);
        assertEquals(2, activity.mRecyclerView.getAdapter().getItemCount());
        layout(activity); // no empty state under the rows
        assertNull(withText(activity.getWindow().getDecorView(), "暂无数据"));
        assertFalse(activity.bt_goto_eval_list.isShown());

        // The row's root view takes the click, and the result screen receives the record's img as
        // RESULT_IMG.
        click(row(activity.mRecyclerView, 1).findViewById(R.id.llViewRoot));
        Intent result = started("mylist_reult.php");
        assertEquals(EvaluationResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra(EvaluationResultActivity.RESULT_IMG).contains("result_b.png"));

        click(row(activity.mRecyclerView, 0).findViewById(R.id.llViewRoot));
        assertEquals("https://h5.service.example/eval/2/report.pdf", started("report.php").getStringExtra("url"));
    }

    @Test
    public void withoutEvaluationsTheEmptyStateLeadsToTheList() throws Exception {
        login("13800002102");
        MyEvalListActivity activity = launch(MyEvalListActivity.class, null);
        // With no records, the empty-state block is visible.
        assertEquals(View.VISIBLE, activity.ll_data_null.getVisibility());
        click(activity.bt_goto_eval_list);
        assertEquals(EvaluationListActivity.class.getName(), started("type.php").getComponent().getClassName());
    }
}
