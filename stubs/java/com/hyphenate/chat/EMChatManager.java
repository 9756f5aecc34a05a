/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. Holds the local
 * conversations and the message listeners. Messages only come from the server, so the conversation
 * map stays empty and nothing is unread.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> messageListeners = new ArrayList<>();

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public void loadAllConversations() {
        // conversations live in memory only: nothing to load
    }

    public int getUnreadMessageCount() {
        return 0;
    }

    public synchronized void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) messageListeners.add(listener);
    }
}
