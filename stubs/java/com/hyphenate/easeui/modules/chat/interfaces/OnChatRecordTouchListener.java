/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). Sees touches on the hold-to-talk button first; returning true consumes
 * them.
 */
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.MotionEvent;
import android.view.View;

public interface OnChatRecordTouchListener {
    boolean onRecordTouch(View v, MotionEvent event);
}
