/*
 * Opens a question's detail with subject_id 120 and shares it. The share sheet must list two
 * platforms. Tapping the first, with no WeChat client present, must show 分享失败, close the sheet and
 * still raise the share count from 0 to 1.
 */
package com.fenvonor.bolezhicai.util.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.micro.AskDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShareDialogTest extends StandInTest {

    /** Sharing a question offers WeChat and Moments; with no WeChat client the share fails, and the share is still recorded. */
    @Test
    public void shareAQuestion() throws Exception {
        login("13800005701");
        Intent open = new Intent(context, AskDetailActivity.class);
        open.putExtra("subject_id", "120");
        AskDetailActivity detail = launch(AskDetailActivity.class, open);
        // The share count is first seen at 0, so the later 1 comes from this share.
        waitFor("counts", () -> "0".equals(text(detail, R.id.txtShare_num)));
        click(detail.findViewById(R.id.txtShare));
        // The latest dialog counts as the sheet only once it is showing and holds shareRecycler,
        // so a different dialog is not taken for it.
        waitFor("share sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.shareRecycler) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView platforms = sheet.findViewById(R.id.shareRecycler);
        assertEquals(2, platforms.getAdapter().getItemCount());

        click(row(platforms, 0));
        waitFor("share recorded", () -> "1".equals(text(detail, R.id.txtShare_num)));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!sheet.isShowing());
    }
}
