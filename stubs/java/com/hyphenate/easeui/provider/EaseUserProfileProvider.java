/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). Gives the kit a user's profile by user name.
 */
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

public interface EaseUserProfileProvider {
    EaseUser getUser(String username);
}
