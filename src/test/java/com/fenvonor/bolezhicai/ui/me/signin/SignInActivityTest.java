/*
 * Checks that opening the sign-in page signs the user in for today. The streak reads one day, day
 * one is selected with its five-point reward, and the toast reports success. A second launch on
 * the same day keeps the streak at one and reports that today is already done.
 */
package com.fenvonor.bolezhicai.ui.me.signin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInActivityTest extends StandInTest {

    @Test
    public void openingSignsInForTodayOnce() throws Exception {
        login("13800002301");
        // The page takes the avatar through the head extra; an empty value is enough for these
        // checks.
        Intent intent = new Intent(context, SignInActivity.class).putExtra("head", "");
        View page = launch(SignInActivity.class, intent).getWindow().getDecorView();
        // Waiting on the digit keeps the checks below from running against text set before the
        // sign info returns.
        waitFor("sign info", () -> text(page, R.id.tvSignDay).contains("1"));
        assertEquals("已连续签到 1 天", text(page, R.id.tvSignDay));
        assertEquals("明日签到可获得5乐豆", text(page, R.id.tvdayTomorrow));
        assertEquals("5乐豆", text(page, R.id.tvDay1));
        assertEquals(true, page.findViewById(R.id.llDay1).isSelected());
        assertEquals(false, page.findViewById(R.id.llDay2).isSelected());
        // The streak rewards of days 3 and 5 are listed, not yet reached.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.mRecyerView2)).getAdapter().getItemCount());

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // Opening it again the same day keeps the streak and says it is done already.
        ShadowToast.reset();
        View again = launch(SignInActivity.class, intent).getWindow().getDecorView();
        waitFor("sign info again", () -> text(again, R.id.tvSignDay).contains("1"));
        assertEquals("已连续签到 1 天", text(again, R.id.tvSignDay));
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
    }
}
