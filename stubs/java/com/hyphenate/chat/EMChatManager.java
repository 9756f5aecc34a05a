/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. Holds every
 * user's conversations in memory for the life of the process, keyed by user name, and the message
 * listeners. A sent message goes into the sender's conversation with the receiver and, unread,
 * into the receiver's conversation with the sender; the listeners are told it was delivered.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    private Map<String, EMConversation> of(String user) {
        Map<String, EMConversation> conversations = store.get(user);
        if (conversations == null) store.put(user, conversations = new LinkedHashMap<>());
        return conversations;
    }

    /** The logged-in user's conversations; none when no one is logged in. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null ? new LinkedHashMap<String, EMConversation>() : new LinkedHashMap<>(of(user));
    }

    /** The logged-in user's conversation with this user, made when there is none yet. */
    public synchronized EMConversation getConversation(String id) {
        return conversation(EMClient.getInstance().getCurrentUser(), id);
    }

    public void loadAllConversations() {
        // conversations live in memory only: nothing to load
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) count += conversation.getUnreadMsgCount();
        return count;
    }

    public void sendMessage(EMMessage message) {
        synchronized (this) {
            conversation(message.getFrom(), message.getTo()).add(message, false);
            conversation(message.getTo(), message.getFrom()).add(message, true);
        }
        for (EMMessageListener listener : messageListeners) listener.onMessageDelivered(Collections.singletonList(message));
    }

    private EMConversation conversation(String user, String with) {
        EMConversation conversation = of(user).get(with);
        if (conversation == null) of(user).put(with, conversation = new EMConversation(with, EMConversation.EMConversationType.Chat));
        return conversation;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) messageListeners.add(listener);
    }
}
