/*
 * Tests the page that lists comments, likes or followers according to the int in JUMP_STR; open
 * builds the intent the way a header row does. In commentsAndFollowers, type 2 gives one comment
 * whose row opens its question. Type 0 gives one follower whose follow button changes on a tap and
 * keeps that state in a new page. aLikeBecomesAMessage has one user like a question, then finds
 * one entry under type 1 as another account.
 */
package com.fenvonor.bolezhicai.ui.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;

import org.junit.Test;

public class MessageGiveAndCommentActivityTest extends StandInTest {

    MessageGiveAndCommentActivity open(int type) throws Exception {
        Intent intent = new Intent(context, MessageGiveAndCommentActivity.class); // as a message-center header row opens it
        intent.putExtra(MessageGiveAndCommentActivity.JUMP_STR, type);
        return launch(MessageGiveAndCommentActivity.class, intent);
    }

    /** A comment on one's question is listed with its sender and opens the question; a new follower can be followed back. */
    @Test
    public void commentsAndFollowers() throws Exception {
        login("13900000901");
        RecyclerView comments = open(2).findViewById(R.id.postRecycler);
        waitFor("comments", () -> comments.getAdapter().getItemCount() == 1);
        assertEquals("王同学", text(row(comments, 0), R.id.tv_name));
        click(row(comments, 0).findViewById(R.id.id_message_list_ll));
        Intent question = nextStarted();
        assertEquals(AskDetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("120", question.getStringExtra("subject_id"));

        RecyclerView follows = open(0).findViewById(R.id.postRecycler);
        waitFor("followers", () -> follows.getAdapter().getItemCount() == 1);
        TextView back = row(follows, 0).findViewById(R.id.txtGz);
        String before = back.getText().toString();
        click(back);
        // Only a change is waited for, because the button's label texts are not fixed here; the
        // new page must then show the same label.
        waitFor("followed back", () -> !before.equals(text(row(follows, 0), R.id.txtGz)));
        RecyclerView again = open(0).findViewById(R.id.postRecycler);
        waitFor("followers again", () -> again.getAdapter().getItemCount() == 1);
        // Comparing the old list's row with a freshly loaded one checks that the follow-back was
        // stored by the server, not only changed on screen.
        assertEquals(text(row(follows, 0), R.id.txtGz),
                text(row(again, 0), R.id.txtGz));
    }

    /** A like by another user reaches the author's like list. */
    @Test
    public void aLikeBecomesAMessage() throws Exception {
        login("13800005801");
        Intent open = new Intent(context, AskDetailActivity.class);
        open.putExtra("subject_id", "114");
        AskDetailActivity detail = launch(AskDetailActivity.class, open);
        // The like count starts at 0, so the single tap must raise it to exactly 1.
        waitFor("detail", () -> "0".equals(text(detail, R.id.tv_hart_num)));
        click(detail.findViewById(R.id.tv_hart));
        waitFor("liked", () -> "1".equals(text(detail, R.id.tv_hart_num)));

        // The second login is the author's account, whose like list must now hold exactly this one
        // entry.
        login("13900000901");
        RecyclerView likes = open(1).findViewById(R.id.postRecycler);
        waitFor("likes", () -> likes.getAdapter().getItemCount() == 1);
    }
}
