/*
 * Drives the question detail screen as a signed-in user. Each test opens the screen by subject id,
 * acts on its like, collect, vote, answer or share controls, then opens the screen again to check
 * that the counts came back from a fresh load and not only from the screen that was tapped. open
 * is the shared entry point. It resets the event bus and waits until the title and the like count
 * are both shown, so any assertion made after it reads loaded data. Each test signs in with its
 * own number.
 */
package com.fenvonor.bolezhicai.ui.micro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.anser.AnserQuestionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AskDetailActivityTest extends StandInTest {

    /**
     * The subject id is passed as a string extra under "subject_id". A question that never loads
     * would never meet this wait, so the unknown-id test launches the screen itself.
     */
    AskDetailActivity open(String subjectId) throws Exception {
        freshEventBus(); // each screen opened before would toggle an answer's stored like too
        Intent intent = new Intent(context, AskDetailActivity.class);
        intent.putExtra("subject_id", subjectId);
        AskDetailActivity detail = launch(AskDetailActivity.class, intent);
        waitFor("detail", () -> detail.findViewById(R.id.tv_main_title).getVisibility() == View.VISIBLE
                && !text(detail, R.id.tv_hart_num).isEmpty());
        return detail;
    }

    /**
     * In these tests, position 0 is the row with the vote buttons and position 1 is an answer with
     * its own like control.
     */
    static View row(AskDetailActivity a, int position) {
        return row((RecyclerView) a.findViewById(R.id.rv_recycle), position);
    }

    /** The question with its answer; like, collect and their reversal reach the counts; a vote is kept; answering opens the editor. */
    @Test
    public void likeCollectVoteAndAnswer() throws Exception {
        login("13900000902");
        AskDetailActivity detail = open("119");
        assertEquals("应届生要不要先考研再工作？", text(detail, R.id.tv_main_title));
        assertEquals("0", text(detail, R.id.tv_hart_num));

        click(detail.findViewById(R.id.tv_hart));
        waitFor("liked", () -> "1".equals(text(detail, R.id.tv_hart_num)));
        click(detail.findViewById(R.id.tv_collection));
        waitFor("collected", () -> "1".equals(text(detail, R.id.tv_collection_num)));
        // Opening the question again reads it from the server, so the like shown here is the
        // stored one. That is why the next tap removes the like rather than adding one.
        AskDetailActivity again = open("119");
        click(again.findViewById(R.id.tv_hart)); // the second read knows the like, so this unlikes
        waitFor("unliked", () -> "0".equals(text(again, R.id.tv_hart_num)));
        assertEquals("1", text(again, R.id.tv_collection_num));

        // Tapping rl_check_un_support on the first row casts the vote. Success shows only as a
        // toast, so the third open checks the stored vote on the adapter's first item.
        click(row(again, 0).findViewById(R.id.rl_check_un_support));
        waitFor("voted", () -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        AskDetailActivity third = open("119");
        RecyclerView rv = third.findViewById(R.id.rv_recycle);
        assertEquals("1", ((com.fenvonor.bolezhicai.ui.micro.adapter.PartCardAdapter) rv.getAdapter()).getList().get(0).getVoted());

        click(third.findViewById(R.id.tv_go_ask));
        // The app can start other screens before the editor, so started intents are skipped until
        // one targets AnserQuestionActivity. The subject id arrives as an int extra even though
        // the screen was opened with a string.
        Intent answer = nextStarted();
        while (answer != null && !AnserQuestionActivity.class.getName().equals(answer.getComponent().getClassName())) answer = nextStarted();
        assertEquals(119, answer.getIntExtra("SUBJECT_ID", 0));
        assertEquals("应届生要不要先考研再工作？", answer.getStringExtra("SUBJECT_TITLE"));
    }

    static String answerLikes(AskDetailActivity a) {
        return text(row(a, 1), R.id.tv_hart_text);
    }

    /** Liking an answer counts once and the server keeps it; the second tap takes it back. */
    @Test
    public void answerLikeToggles() throws Exception {
        login("13800005002");
        AskDetailActivity detail = open("120");
        assertEquals("0", answerLikes(detail));
        click(row(detail, 1).findViewById(R.id.tv_hart_img));
        waitFor("answer liked", () -> "1".equals(answerLikes(detail)));

        AskDetailActivity again = open("120");
        assertEquals("1", answerLikes(again));
        click(row(again, 1).findViewById(R.id.tv_hart_img));
        waitFor("answer unliked", () -> "0".equals(answerLikes(again)));
        // A third fresh read confirms that the unlike reached the server, not only the open
        // screen.
        assertEquals("0", answerLikes(open("120")));
    }

    /** A question that does not load (unknown id): answering and sharing do nothing. */
    @Test
    public void actionsOfAnUnknownQuestionDoNothing() throws Exception {
        login("13800005003");
        // Launched without open, because the id 99999 never loads and the wait in open would not
        // end.
        AskDetailActivity detail = launch(AskDetailActivity.class, new Intent(context, AskDetailActivity.class).putExtra("subject_id", "99999"));
        settle(300);
        // Discards whatever the launch itself started, so the final check sees only intents caused
        // by the two clicks.
        nextStarted();
        click(detail.findViewById(R.id.tv_go_ask));
        click(detail.findViewById(R.id.txtShare));
        assertEquals(null, nextStarted());
    }
}
