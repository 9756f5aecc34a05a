/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. It holds, for the
 * life of the process, the profile of each chat user that the app's backend registered with the
 * chat service (register, as the backend does on making an account and on a change of its nickname
 * or avatar); a fetch answers the known ids among those asked and fails when it knows none.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMUserInfoManager {
    private final Map<String, EMUserInfo> users = new ConcurrentHashMap<>();

    /** The backend's side of the chat service: makes or updates this chat user's profile. */
    public void register(String userId, String nickName, String avatarUrl) {
        EMUserInfo info = new EMUserInfo();
        info.setUserId(userId);
        info.setNickName(nickName);
        info.setAvatarUrl(avatarUrl);
        users.put(userId, info);
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        Map<String, EMUserInfo> found = new HashMap<>();
        for (String id : userIds) if (id != null && users.containsKey(id)) found.put(id, users.get(id));
        if (callback == null) return;
        if (found.isEmpty()) callback.onError(EMError.USER_NOT_FOUND, "no such chat user");
        else callback.onSuccess(found);
    }
}
