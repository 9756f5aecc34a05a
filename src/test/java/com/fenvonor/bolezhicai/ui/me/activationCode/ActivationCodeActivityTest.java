/*
 * Exercises redeeming activation codes against codes the server issues through MeRoutes.issueCode.
 * redeem clears the toast, types a code, taps redeem and waits for a toast, because each outcome
 * here is reported as one. The first test redeems a code padded with spaces and finds it first in
 * the history with its two items. The second walks one code through unknown, redeemed and already
 * used, then tries a blank input.
 */
package com.fenvonor.bolezhicai.ui.me.activationCode;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.stubserver.MeRoutes;
import com.fenvonor.bolezhicai.ui.me.activationCode.bean.ActivationCodeInfoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ActivationCodeActivityTest extends StandInTest {

    private void redeem(View page, String code) throws InterruptedException {
        // Without the reset, an earlier toast would satisfy the wait before this request answers.
        ShadowToast.reset();
        ((EditText) page.findViewById(R.id.etCode)).setText(code);
        click(page.findViewById(R.id.tvDh));
        waitFor("answer", () -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void anIssuedCodeRedeemsAndShowsInTheHistory() throws Exception {
        login("13800002601");
        MeRoutes.issueCode(server, "BLZC2026B", "简历模板", "面试题库"); // the seller sold it
        View page = launch(ActivationCodeActivity.class, null).getWindow().getDecorView();
        // The surrounding spaces must not stop the match, and the history below lists the code
        // without them.
        redeem(page, " BLZC2026B ");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        ActivationCodeInfoActivity info = launch(ActivationCodeInfoActivity.class, null);
        RecyclerView list = info.findViewById(R.id.mRecyclerView);
        waitFor("history", () -> list.getAdapter().getItemCount() > 0);
        ActivationCodeInfoBean used = (ActivationCodeInfoBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("BLZC2026B", used.getCode());
        // Two children, one for each product name passed to issueCode above.
        assertEquals(2, used.getChildren().size());
    }

    @Test
    public void unknownUsedAndEmptyCodesAreRefused() throws Exception {
        login("13800002602");
        View page = launch(ActivationCodeActivity.class, null).getWindow().getDecorView();
        redeem(page, "BLZC2026A"); // no code is built in
        assertEquals("激活码不存在", ShadowToast.getTextOfLatestToast());
        MeRoutes.issueCode(server, "BLZC2026A", "求职精品课");
        redeem(page, "BLZC2026A");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        redeem(page, "BLZC2026A");
        assertEquals("激活码已被使用", ShadowToast.getTextOfLatestToast());
        redeem(page, "  ");
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());
    }
}
