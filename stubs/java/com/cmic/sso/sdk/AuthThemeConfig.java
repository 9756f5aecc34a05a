/*
 * Stand-in for China Mobile's one-key login SDK (com.cmic.sso.sdk, vendor, not served here): the
 * operator's sign-in service cannot be had here. How the SDK's auth page looks; no auth page is
 * shown here, so nothing is kept.
 */
package com.cmic.sso.sdk;

import android.view.View;

public class AuthThemeConfig {

    public static class Builder {
        public Builder setAuthContentView(View view) {
            return this;
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig();
        }
    }
}
