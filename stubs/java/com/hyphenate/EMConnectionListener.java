/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. Told when the
 * connection to the chat server comes and goes.
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
