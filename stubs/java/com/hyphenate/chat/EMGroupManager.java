/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. Groups come from
 * the server, so there are none to load.
 */
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
