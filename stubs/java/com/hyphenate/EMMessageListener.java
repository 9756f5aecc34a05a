/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. Told about
 * messages; the in-memory chat client calls onMessageDelivered when a sent message has reached the
 * receiver's conversation, and nothing else.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
