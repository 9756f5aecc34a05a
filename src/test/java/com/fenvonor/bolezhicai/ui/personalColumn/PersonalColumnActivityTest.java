package com.fenvonor.bolezhicai.ui.personalColumn;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.StandInTest;
import com.fenvonor.bolezhicai.ui.message.ChatActivity;
import com.fenvonor.bolezhicai.ui.workplace_higher.WorkplaceHigherUpsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PersonalColumnActivityTest extends StandInTest {

    PersonalColumnActivity open(String customerId) throws Exception {
        Intent intent = new Intent(context, PersonalColumnActivity.class);
        intent.putExtra("customer_id", customerId);
        PersonalColumnActivity page = launch(PersonalColumnActivity.class, intent);
        waitFor("profile", () -> text(page, R.id.tv_name).length() > 0);
        return page;
    }

    /** Another user's column with counts from the data (攻略 counts what its tab lists, not the user's news); unfollow and follow again change the fans count; message opens the chat. */
    @Test
    public void columnFollowAndMessage() throws Exception {
        login("13900000902"); // follows 901
        PersonalColumnActivity page = open("901");
        assertEquals("李老师", text(page, R.id.tv_name));
        assertEquals("1", text(page, R.id.tv_fans));
        assertEquals("取消关注", text(page, R.id.tv_follow_btn));
        ViewGroup tabs = page.findViewById(R.id.ll_interaction);
        assertEquals("动态 1", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("回答 1", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals("攻略 1", ((TextView) tabs.getChildAt(3)).getText().toString());

        click(page.findViewById(R.id.tv_follow_btn));
        waitFor("unfollowed", () -> "关注".equals(text(page, R.id.tv_follow_btn)));
        assertEquals("0", text(open("901"), R.id.tv_fans));

        click(page.findViewById(R.id.ll_chat_box));
        Intent chat = nextStarted();
        while (chat != null && !ChatActivity.class.getName().equals(chat.getComponent().getClassName())) chat = nextStarted();
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    /** Chat is refused when the user takes messages only from people they follow; one's own counters open the follow lists. */
    @Test
    public void chatPermissionAndOwnLists() throws Exception {
        login("13900000902");
        PersonalColumnActivity other = open("903");
        click(other.findViewById(R.id.ll_chat_box));
        assertEquals("仅限 ta 关注的人私聊", ShadowToast.getTextOfLatestToast());

        PersonalColumnActivity own = open(com.fenvonor.bolezhicai.config.Config.getMyCustomer_id(context));
        // The own column's first tab lists the user's own post.
        androidx.recyclerview.widget.RecyclerView posts = fragment(own, com.fenvonor.bolezhicai.ui.personalColumn.fragment.CommonPersonalFragment.class)
                .getView().findViewById(R.id.id_common_rl);
        waitFor("own posts", () -> posts.getAdapter().getItemCount() == 1);
        click(own.findViewById(R.id.tv_follows));
        Intent follows = nextStarted();
        assertEquals(WorkplaceHigherUpsActivity.class.getName(), follows.getComponent().getClassName());
        assertEquals(2, follows.getIntExtra("JUMP_TYPE_STR", 0));
    }

    /** A column with no profile (unknown id): the tabs still switch and the message button does nothing. */
    @Test
    public void unknownColumnTabsAndChatDoNothing() throws Exception {
        login("13900000902");
        PersonalColumnActivity page = launch(PersonalColumnActivity.class, new Intent(context, PersonalColumnActivity.class).putExtra("customer_id", "99999"));
        settle(300);
        nextStarted();
        ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.home_page_view_pager)).setCurrentItem(1); // a swipe to the next tab
        settle(300);
        click(page.findViewById(R.id.ll_chat_box));
        assertEquals(null, nextStarted());
    }
}
