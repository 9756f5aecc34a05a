package com.fenvonor.bolezhicai.util.headUrlRun;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * The queue of chat user ids whose profiles FetchUserRunnable still has to fetch. An id already
 * queued is not queued twice. Thread-safe.
 */
public class FetchUserInfoList {
    private static final FetchUserInfoList instance = new FetchUserInfoList();
    private final LinkedHashSet<String> userIds = new LinkedHashSet<>();

    public static FetchUserInfoList getInstance() {
        return instance;
    }

    public synchronized void addUserId(String userId) {
        if (userId != null) {
            userIds.add(userId);
        }
    }

    /**
     * Takes the oldest queued id, or null when the queue is empty.
     */
    public synchronized String getUserId() {
        Iterator<String> iterator = userIds.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        String userId = iterator.next();
        iterator.remove();
        return userId;
    }

    public synchronized int getUserSize() {
        return userIds.size();
    }

    public synchronized void init() {
        userIds.clear();
    }
}
