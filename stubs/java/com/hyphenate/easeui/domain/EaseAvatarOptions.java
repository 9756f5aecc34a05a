/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). How avatars are drawn (shape 1 = round); nothing here reads it.
 */
package com.hyphenate.easeui.domain;

public class EaseAvatarOptions {
    public void setAvatarShape(int avatarShape) {
    }
}
