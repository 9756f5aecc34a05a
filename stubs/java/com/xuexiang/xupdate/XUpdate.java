/*
 * Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, JitPack, not served here): the update
 * service (its server answer format, downloader and installer) cannot be had here. update()
 * reports the failure as an UpdateError on the default EventBus, where the app listens for it.
 */
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateError;

import org.greenrobot.eventbus.EventBus;

public class XUpdate {

    public static Builder newBuild(Context context) {
        return new Builder();
    }

    public static class Builder {
        private String updateUrl;

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public void update() {
            EventBus.getDefault().post(new UpdateError(UpdateError.CHECK_UNAVAILABLE,
                    "update check unavailable: " + updateUrl));
        }
    }
}
