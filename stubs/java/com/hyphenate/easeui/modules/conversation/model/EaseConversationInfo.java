/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). One row of the conversation list; info is the EMConversation it shows.
 */
package com.hyphenate.easeui.modules.conversation.model;

public class EaseConversationInfo {
    private Object info;

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }
}
