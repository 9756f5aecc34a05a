/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). The chat screen's view: the message list, a hold-to-talk button, the
 * text input with send, and the extend menu opened by "+". With no chat server a sent message is
 * listed as not sent. The extend menu's item ids are the app's R.id.extend_item_* resources,
 * looked up by name.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.easeui.modules.chat.interfaces.OnChatRecordTouchListener;

public class EaseChatLayout extends LinearLayout {

    private static final String[][] EXTEND_ITEMS = {
            {"extend_item_take_picture", "拍照"}, {"extend_item_picture", "图片"},
            {"extend_item_location", "位置"}, {"extend_item_video", "视频"}, {"extend_item_file", "文件"}};

    private final ArrayAdapter<String> messages;
    private final LinearLayout extendMenu;
    private OnChatRecordTouchListener recordTouchListener;
    OnExtendMenuItemClickListener extendMenuItemClickListener;

    interface OnExtendMenuItemClickListener {
        void onChatExtendMenuItemClick(View view, int itemId);
    }

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ListView list = new ListView(context);
        messages = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(messages);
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
                    addUnsentMessage(text);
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
                    if (extendMenuItemClickListener != null) extendMenuItemClickListener.onChatExtendMenuItemClick(v, id);
                }
            });
            extendMenu.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnChatRecordTouchListener(OnChatRecordTouchListener listener) {
        this.recordTouchListener = listener;
    }

    /** Lists a message the user sent; there is no server to deliver it. */
    public void addUnsentMessage(String text) {
        messages.add(text + "（未发送）");
    }
}
