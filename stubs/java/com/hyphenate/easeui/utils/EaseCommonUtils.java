/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). The chat type number of a conversation: 1 single chat, 2 group, 3 chat
 * room.
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMConversation;

public class EaseCommonUtils {
    public static int getChatType(EMConversation conversation) {
        switch (conversation.getType()) {
            case GroupChat:
                return 2;
            case ChatRoom:
                return 3;
            default:
                return 1;
        }
    }
}
