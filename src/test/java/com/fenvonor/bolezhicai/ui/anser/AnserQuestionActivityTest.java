/*
 * Posts an answer from the answer screen, then opens the question's detail screen. It checks that
 * the answer is listed there and that the answer count reads 2.
 */
package com.fenvonor.bolezhicai.ui.anser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;

import org.junit.Test;

import java.util.ArrayList;

public class AnserQuestionActivityTest extends StandInTest {

    /** An answer is sent Base64-encoded and comes back decoded under the question, with the answer count. */
    @Test
    public void answerAppearsUnderTheQuestion() throws Exception {
        login("13800005001");
        Intent intent = new Intent(context, AnserQuestionActivity.class);
        // The subject id goes in here as an int extra, while the detail screen below takes it as
        // the string "115".
        intent.putExtra("SUBJECT_ID", 115);
        intent.putExtra("SUBJECT_TITLE", "产品经理面试常问哪些问题？");
        AnserQuestionActivity answer = launch(AnserQuestionActivity.class, intent);
        assertEquals("产品经理面试常问哪些问题？", text(answer, R.id.txtTitle));
        ((EditText) answer.findViewById(R.id.etNormalContent)).setText("准备一个你做过的需求，从用户、数据到上线讲清楚。");
        ArrayList<View> submit = new ArrayList<>();
        // The submit button is found by its label text rather than by an id, and the first match
        // is clicked.
        answer.getWindow().getDecorView().findViewsWithText(submit, answer.getString(R.string.submitAnser), View.FIND_VIEWS_WITH_TEXT);
        click(submit.get(0));
        // The screen finishes once the request succeeds, so waiting for it to finish also waits
        // for the send.
        waitFor("answer sent", answer::isFinishing);

        Intent open = new Intent(context, AskDetailActivity.class);
        open.putExtra("subject_id", "115");
        AskDetailActivity detail = launch(AskDetailActivity.class, open);
        waitFor("answers", () -> "2".equals(text(detail, R.id.tv_go_ask_num)));
        androidx.recyclerview.widget.RecyclerView list = detail.findViewById(R.id.rv_recycle);
        boolean found = false;
        // Any card with the exact text counts, because the test does not fix the answer's position
        // in the list.
        for (com.fenvonor.bolezhicai.ui.micro.bean.PartCardBean card : ((com.fenvonor.bolezhicai.ui.micro.adapter.PartCardAdapter) list.getAdapter()).getList()) {
            found |= "准备一个你做过的需求，从用户、数据到上线讲清楚。".equals(card.getContent());
        }
        assertTrue(found);
    }
}
