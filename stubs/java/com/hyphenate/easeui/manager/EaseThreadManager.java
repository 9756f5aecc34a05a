/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). Runs work on a background thread.
 */
package com.hyphenate.easeui.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class EaseThreadManager {

    private static final EaseThreadManager INSTANCE = new EaseThreadManager();
    private final ExecutorService ioThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ease-io");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static EaseThreadManager getInstance() {
        return INSTANCE;
    }

    public void runOnIOThread(Runnable runnable) {
        ioThread.execute(runnable);
    }
}
