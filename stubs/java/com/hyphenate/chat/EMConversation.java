/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. A conversation
 * with one user, group or chat room.
 */
package com.hyphenate.chat;

public class EMConversation {

    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    private final String conversationId;
    private final EMConversationType type;

    public EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }
}
