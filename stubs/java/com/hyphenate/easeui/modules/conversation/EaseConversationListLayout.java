/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). A RecyclerView showing the added header adapters above the conversation
 * list, which holds the logged-in user's conversations with messages, the latest first.
 */
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.menu.OnReportClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EaseConversationListLayout extends FrameLayout {

    private final ConcatAdapter concatAdapter = new ConcatAdapter();
    private final EaseConversationListAdapter listAdapter = new EaseConversationListAdapter();

    public EaseConversationListLayout(Context context) {
        this(context, null);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        concatAdapter.addAdapter(listAdapter);
        recyclerView.setAdapter(concatAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Headers go above the list, in the order they are added. */
    public void addHeaderAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        concatAdapter.addAdapter(concatAdapter.getAdapters().size() - 1, adapter);
    }

    public EaseConversationListAdapter getListAdapter() {
        return listAdapter;
    }

    public EaseConversationInfo getItem(int position) {
        return listAdapter.getItem(position);
    }

    public void setOnReportListener(OnReportClickListener listener) {
        listAdapter.reportListener = listener;
    }

    void setOnItemClickListener(EaseConversationListAdapter.OnItemClickListener listener) {
        listAdapter.itemClickListener = listener;
    }

    /** Reloads the rows from the chat client's conversations that hold messages, the latest first. */
    public void loadDefaultData() {
        List<EMConversation> conversations = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) conversations.add(conversation);
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        List<EaseConversationInfo> rows = new ArrayList<>();
        for (EMConversation conversation : conversations) {
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            rows.add(info);
        }
        listAdapter.setData(rows);
    }
}
