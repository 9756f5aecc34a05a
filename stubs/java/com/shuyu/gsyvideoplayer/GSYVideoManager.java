/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served here), played with the
 * platform VideoView. Acts on the player that played last.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    /** Leaves full screen if a player is in it; true when one was. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = StandardGSYVideoPlayer.current();
        if (player != null && player.isIfCurrentIsFullscreen()) {
            player.exitWindowFullscreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = StandardGSYVideoPlayer.current();
        if (player != null) player.release();
    }
}
