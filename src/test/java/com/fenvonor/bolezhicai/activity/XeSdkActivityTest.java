/*
 * Follows a course from category 112's list into XeSdkActivity and checks that the shop page is
 * loaded logged in. Setting the stored token expiry to 0 makes the activity request a new token.
 * The new token's arrival shows as the expiry moving past the current time, and the token must
 * then be set as an xe_token cookie for the course URL.
 */
package com.fenvonor.bolezhicai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.CookieManager;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.ui.courselist.CourseListActivity;

import org.junit.Test;

public class XeSdkActivityTest extends StandInTest {

    /** A XiaoE course from the course list opens its shop page, logged in with the token the server issues. */
    @Test
    public void opensTheShopPageLoggedIn() throws Exception {
        login("13800002013");
        Config.XE_EXPIRES_TIME = 0;
        Intent category = new Intent(context, CourseListActivity.class).putExtra(CourseListActivity.JUMP_STR_CATEGORY_ID, 112);
        RecyclerView courses = launch(CourseListActivity.class, category).findViewById(R.id.higherUpsRecycler);
        waitFor("courses", () -> courses.getAdapter().getItemCount() == 1);
        // The click is sent to the row's id_course_parent_view. The course's jump_url must reach
        // XeSdkActivity unchanged.
        click(row(courses, 0).findViewById(R.id.id_course_parent_view));
        Intent shop = nextStarted();
        assertEquals(XeSdkActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://xe.example/course/103", shop.getStringExtra("jump_url"));

        launch(XeSdkActivity.class, shop);
        waitFor("token", () -> Config.XE_EXPIRES_TIME > System.currentTimeMillis());
        assertTrue(CookieManager.getInstance().getCookie("https://xe.example/course/103").startsWith("xe_token="));
    }
}
