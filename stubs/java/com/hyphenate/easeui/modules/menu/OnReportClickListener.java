/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). Called when "report" is chosen from a conversation's long-press menu.
 */
package com.hyphenate.easeui.modules.menu;

import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

public interface OnReportClickListener {
    boolean onMenuItemClick(int position, EaseConversationInfo itemBean);
}
