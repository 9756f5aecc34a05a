/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). Starts the chat client and keeps the user profile provider; avatars
 * are drawn one way here, so their options are not kept.
 */
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

public class EaseIM {

    private static final EaseIM INSTANCE = new EaseIM();
    private boolean initialized;
    private EaseUserProfileProvider userProvider;

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    public synchronized boolean init(Context context, EMOptions options) {
        if (!initialized) {
            EMClient.getInstance().init(context, options);
            initialized = true;
        }
        return true;
    }

    public EaseIM setAvatarOptions(EaseAvatarOptions avatarOptions) {
        return this;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
        return this;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }
}
