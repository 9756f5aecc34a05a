/*
 * Stand-in for China Mobile's one-key login SDK (com.cmic.sso.sdk, vendor, not served here): the
 * operator's sign-in service cannot be had here. How the SDK's auth page looks; kept, since no
 * auth page is shown.
 */
package com.cmic.sso.sdk;

import android.view.View;

public class AuthThemeConfig {
    private final View authContentView;

    AuthThemeConfig(Builder builder) {
        this.authContentView = builder.authContentView;
    }

    public View getAuthContentView() {
        return authContentView;
    }

    public static class Builder {
        private View authContentView;

        public Builder setAuthContentView(View view) {
            this.authContentView = view;
            return this;
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(this);
        }
    }
}
