/*
 * Seeds three wrong answers for the logged-in user into the stub server's interview data: two of
 * type 1 and one of type 2. It then opens the error book through ll_my_error_book_zhenti and
 * expects a count of 2, so that list counts only one type. Reviewing from the list and tapping the
 * remove control must delete wrong answer 901 from the seed. The second test makes the
 * wrong-answer request fail and expects 移除 to do nothing, leaving the review screen open.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.activity.MeMyErrorBookActivity;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;

import org.junit.Test;

/** The error book: the wrong answers of one kind, reviewed and removed. */
public class ErrorBookListActivityTest extends StandInTest {

    @Test
    public void wrongAnswersAreCountedReviewedAndRemoved() throws Exception {
        // The customer id goes into each seeded record, tying the records to this user.
        int me = login("13800005001").getCustomer_id();
        JSONArray wrongs = server.seed.getJSONObject("interview").getJSONArray("wrongs");
        // This is the shared tail of every seeded record: a two-option question whose answer is A,
        // while each record's user answer is B.
        String question = ",\"no\":1,\"question_name\":\"题\",\"answer\":\"A\",\"mode\":0,\"analysis\":\"\",\"solution\":[{\"tag\":\"A\",\"content\":\"甲\"},{\"tag\":\"B\",\"content\":\"乙\"}]";
        // The records are added to the seed array itself, and that same array is read after the
        // removal to see what the server deleted.
        wrongs.addAll(JSON.parseArray("[{\"wrong_id\":901,\"customer_id\":" + me + ",\"type\":1,\"question_id\":102,\"u_customer_answer\":\"B\"" + question + "},"
                + "{\"wrong_id\":902,\"customer_id\":" + me + ",\"type\":1,\"question_id\":201,\"u_customer_answer\":\"B\"" + question + "},"
                + "{\"wrong_id\":903,\"customer_id\":" + me + ",\"type\":2,\"question_id\":301,\"u_customer_answer\":\"B\"" + question + "}]"));
        MeMyErrorBookActivity book = launch(MeMyErrorBookActivity.class, null);
        click(book.findViewById(R.id.ll_my_error_book_zhenti));
        ErrorBookListActivity list = launch(ErrorBookListActivity.class, nextStarted());
        assertEquals("2", list.txtErrorNum.getText().toString());

        click(list.next);
        ErrorClassBookActivity review = launch(ErrorClassBookActivity.class, nextStarted());
        // txtIssue is a private field of BaseActivity, so reflection is used to reach the header
        // control that the review screen uses for removal.
        java.lang.reflect.Field remove = BaseActivity.class.getDeclaredField("txtIssue");
        remove.setAccessible(true);
        click(((TextView) remove.get(review)));
        settle(300);
        assertEquals(2, wrongs.size());
        // Of 901, 902 and 903, 901 is gone: two records remain, with 902 now first.
        assertEquals(902, wrongs.getJSONObject(0).getIntValue("wrong_id"));
    }

    /** 移除 while the wrong answers did not load (the request failed) does nothing. */
    @Test
    public void removeWithoutTheListDoesNothing() throws Exception {
        login("13800005004");
        server.route("p/interview/exam/wrong.php", r -> { throw new com.fenvonor.bolezhicai.stubserver.StubServer.Fail("服务器繁忙"); });
        ErrorClassBookActivity review = launch(ErrorClassBookActivity.class, null);
        click(withText(review.getWindow().getDecorView(), "移除"));
        settle(300);
        assertFalse(review.isFinishing());
    }
}
