/*
 * Hosts a single chat conversation inside a MyChatFragment. The static starters pass ids through
 * HxHelper.getUsername and launch the activity with conversationId and chatType extras; the
 * variant that takes a name first stores the peer's name and avatar in UserInfoHelper. onCreate
 * sets the title from that cached user, attaches the fragment with the intent extras, and wires
 * the report button to ReportActivity for the conversation.
 */
package com.fenvonor.bolezhicai.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.message.fragment.MyChatFragment;
import com.fenvonor.bolezhicai.ui.micro.ReportActivity;
import com.fenvonor.bolezhicai.util.headUrlRun.UserInfoHelper;
import com.fenvonor.bolezhicai.utils.T;
import com.hyphenate.easeui.domain.EaseUser;

public class ChatActivity extends BaseActivity {

    private MyChatFragment chatFragment;
    @BindView(R.id.fragment_layout)
    FrameLayout frameLayout;

    public static void startSingleChatActivity(Context context, String toChatUsername) {
        // HxHelper.getUsername returns its argument unchanged, so the conversation id equals the
        // string passed in.
        toChatUsername = HxHelper.getInstance().getUsername(toChatUsername);
        // 1 = single chat
        startChatActivity(context, toChatUsername, 1);
    }

    /**
     * Caches the name and avatar under the mapped id only when a name is given, so the title
     * lookup in onCreate can find a nickname; the avatar is passed as given, possibly null.
     */
    public static void startSingleChatActivity(Context context, String toChatUserId, String toChatUsername, String toChatUserAvatar) {
        if (toChatUsername != null) {
            UserInfoHelper.getInstance().updateTempUser(HxHelper.getInstance().getUsername(toChatUserId), toChatUsername, toChatUserAvatar);
        }
        toChatUserId = HxHelper.getInstance().getUsername(toChatUserId);
        startChatActivity(context, toChatUserId, 1);
    }

    public static void startChatActivity(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        // The whole extras bundle, including these two keys, becomes the fragment's arguments in
        // onCreate.
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_chat);
        if (getIntent() != null) {
            String conversationId = getIntent().getStringExtra("conversationId");
            String title = "聊天";
            if (conversationId != null) {
                EaseUser user = UserInfoHelper.getInstance().getUserInfo(conversationId);
                // The nickname becomes the title only when it exists and differs from the
                // username. For example, nickname "n1" with username "u42" shows n1, while a
                // nickname equal to "u42" or an unknown user falls back to the default title.
                if (user != null&&user.getNickname()!=null&&!user.getNickname().equals(user.getUsername())) {
                    title = user.getNickname();
                }else{
                    title="聊天";
                }
            }
            setTitleText(title);
            // On recreation the fragment manager restores the existing fragment, so adding one
            // here would stack a second copy; chatFragment stays null in that case.
            if (savedInstanceState == null) {
                chatFragment = new MyChatFragment();
                chatFragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, chatFragment).commit();
            }
            setReportTextVisiable(true);
            titleReportBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the conversation id from the intent, which is null if that extra was
                    // never set.
                    ReportActivity.JumpReportActivity(context,conversationId,"3");
                }
            });
        } else {
            T.show("聊天数据异常");
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
