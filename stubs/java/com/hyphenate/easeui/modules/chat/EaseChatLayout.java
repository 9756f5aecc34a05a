/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). The chat screen's view: the message list, a hold-to-talk button, the
 * text input with send, and the extend menu opened by "+". It shows the logged-in user's
 * conversation with one user from the chat client; a non-blank text is sent through the client and
 * listed as sent; tapping the other user's message is a tap on their avatar. The extend menu's item
 * ids are the app's R.id.extend_item_* resources, looked up by name.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatRecordTouchListener;

import java.util.List;

public class EaseChatLayout extends LinearLayout {

    private static final String[][] EXTEND_ITEMS = {
            {"extend_item_take_picture", "拍照"}, {"extend_item_picture", "图片"},
            {"extend_item_location", "位置"}, {"extend_item_video", "视频"}, {"extend_item_file", "文件"}};

    private final ArrayAdapter<String> messages;
    private final LinearLayout extendMenu;
    private OnChatRecordTouchListener recordTouchListener;
    private List<EMMessage> shown;
    EMConversation conversation;
    EaseChatFragment fragment;

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ListView list = new ListView(context);
        messages = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(messages);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String from = shown.get(position).getFrom();
                if (!from.equals(EMClient.getInstance().getCurrentUser())) fragment.onUserAvatarClick(from);
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(context);
        Button talk = new Button(context);
        talk.setText("按住说话");
        talk.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // no recorder here: only the listener sees the touch
                return recordTouchListener != null && recordTouchListener.onRecordTouch(v, event);
            }
        });
        final EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() > 0) {
                    sendMessage(EMMessage.createSendMessage(EMMessage.Type.TXT, text, conversation.conversationId()));
                    input.setText("");
                }
            }
        });
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        inputRow.addView(talk);
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        inputRow.addView(more);
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        extendMenu = new LinearLayout(context);
        extendMenu.setVisibility(GONE);
        for (String[] item : EXTEND_ITEMS) {
            Button button = new Button(context);
            button.setText(item[1]);
            final int id = getResources().getIdentifier(item[0], "id", context.getPackageName());
            button.setId(id == 0 ? View.NO_ID : id);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onChatExtendMenuItemClick(v, id);
                }
            });
            extendMenu.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnChatRecordTouchListener(OnChatRecordTouchListener listener) {
        this.recordTouchListener = listener;
    }

    void sendMessage(EMMessage message) {
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    /** Lists the conversation's messages; the user's own are marked as sent. */
    void refresh() {
        shown = conversation.getAllMessages();
        messages.clear();
        for (EMMessage message : shown) {
            boolean mine = message.getFrom().equals(EMClient.getInstance().getCurrentUser());
            messages.add(mine ? message.digest() + "（已发送）" : message.digest());
        }
    }
}
