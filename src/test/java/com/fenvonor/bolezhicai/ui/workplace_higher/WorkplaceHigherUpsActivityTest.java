/*
 * Opens WorkplaceHigherUpsActivity in three list modes through the JUMP_TYPE_STR extra: 3 for
 * fans, 1 for stars and 2 for my follows. It checks each list for the logged-in user and that a
 * follow made in the stars list shows in the follows list. It also checks that an unfollow leaves
 * a freshly opened follows list with no data rows.
 */
package com.fenvonor.bolezhicai.ui.workplace_higher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;

import org.junit.Test;

public class WorkplaceHigherUpsActivityTest extends StandInTest {

    WorkplaceHigherUpsActivity open(int type) throws Exception {
        Intent intent = new Intent(context, WorkplaceHigherUpsActivity.class);
        intent.putExtra("JUMP_TYPE_STR", type);
        return launch(WorkplaceHigherUpsActivity.class, intent);
    }

    static String name(RecyclerView list, int i) {
        return text(row(list, i), R.id.txtUserName);
    }

    /** Stars, my follows and my fans come from the follow data; following a star from the list puts them in my follows. */
    @Test
    public void starsFollowsAndFans() throws Exception {
        login("13900000901"); // 902 follows 901
        // Mode 3 lists fans: the single user who follows this one.
        RecyclerView fans = open(3).findViewById(R.id.higherUpsRecycler);
        waitFor("fans", () -> fans.getAdapter().getItemCount() == 1);
        assertEquals("王同学", name(fans, 0));

        RecyclerView stars = open(1).findViewById(R.id.higherUpsRecycler);
        waitFor("stars", () -> stars.getAdapter().getItemCount() == 1); // 901 and 903, without oneself
        assertEquals("张经理", name(stars, 0));
        TextView follow = row(stars, 0).findViewById(R.id.txtAttention);
        assertEquals("关注", follow.getText().toString());
        click(follow);
        waitFor("followed", () -> "已关注".equals(text(row(stars, 0), R.id.txtAttention)));

        RecyclerView follows = open(2).findViewById(R.id.higherUpsRecycler);
        waitFor("follows", () -> follows.getAdapter().getItemCount() == 1);
        assertEquals("张经理", name(follows, 0));
        click(row(follows, 0).findViewById(R.id.txtAttention));
        // Unfollowing only relabels the row in place; a newly opened follows list is needed to see
        // the removal.
        waitFor("unfollowed", () -> "关注".equals(text(row(follows, 0), R.id.txtAttention)));
        RecyclerView after = open(2).findViewById(R.id.higherUpsRecycler);
        settle(500);
        // With no follows, the adapter still counts its empty view, so emptyRows is subtracted to
        // leave zero data rows.
        assertEquals(0, after.getAdapter().getItemCount() - emptyRows(after));
    }

    /** BaseQuickAdapter counts its empty view as a row. */
    static int emptyRows(RecyclerView list) {
        // When the adapter's data is empty, the whole item count is returned as empty rows;
        // otherwise 0, so callers subtract nothing.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty() ? list.getAdapter().getItemCount() : 0;
    }
}
