/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served here), played with the
 * platform VideoView. A callback that ignores every event; subclasses override what they need.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
