/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. Profiles are
 * fetched from the server, so every fetch reports SERVER_NOT_REACHABLE.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.Map;

public class EMUserInfoManager {
    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        if (callback != null) callback.onError(EMError.SERVER_NOT_REACHABLE, "no chat server available");
    }
}
