/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served here), played with the
 * platform VideoView. Turns the activity to landscape for full screen and back to portrait.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private boolean landscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    /** Turning with the device sensor; there is no sensor listener here. */
    public void setEnable(boolean enable) {
    }

    public void setOnlyRotateLand(boolean onlyRotateLand) {
    }

    /** The full-screen button: switches between landscape and portrait. */
    public void resolveByClick() {
        landscape = !landscape;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait; returns a positive delay when the screen was in landscape, else 0. */
    public int backToProtVideo() {
        if (!landscape) return 0;
        landscape = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void releaseListener() {
    }
}
