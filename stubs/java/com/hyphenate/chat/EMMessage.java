/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. A chat message;
 * none is ever received here.
 */
package com.hyphenate.chat;

public class EMMessage {
}
