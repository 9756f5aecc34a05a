/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served here), played with the
 * platform VideoView. Told about the player's events; objects[0] is the title.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
