/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. The client keeps
 * the logged-in user in memory: login succeeds for any non-empty user name and password, makes
 * that user current and tells the connection listeners it is connected; logout ends it. The
 * users' messages stay in the chat manager for the life of the process.
 */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
    }

    public void setDebugMode(boolean debugMode) {
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public void login(String userName, String password, EMCallBack callback) {
        if (userName == null || userName.trim().isEmpty()) {
            callback.onError(EMError.INVALID_USER_NAME, "user name is empty");
            return;
        }
        if (password == null || password.isEmpty()) {
            callback.onError(EMError.INVALID_PASSWORD, "password is empty");
            return;
        }
        currentUser = userName;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (callback != null) callback.onSuccess();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }
}
