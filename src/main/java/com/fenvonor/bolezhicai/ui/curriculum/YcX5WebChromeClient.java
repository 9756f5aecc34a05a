/*
 * Shows a web page's full-screen video view over the whole activity window and removes it again.
 * onShowCustomView wraps the supplied view in a black, touch-consuming FullscreenHolder, adds that
 * holder to the window's decor FrameLayout, hides the status bar and forces landscape.
 * onHideCustomView goes through closeFullVideo, which undoes each of those steps and forces
 * portrait. myFullVideoView also serves as the "full screen is showing" flag, so at most one
 * custom view is shown at a time.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.fenvonor.bolezhicai.utils.L;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class YcX5WebChromeClient extends WebChromeClient {

    private static String TAG = YcX5WebChromeClient.class.getSimpleName();
    /**
     * Both addView calls use these params, so the holder fills the decor view and the video fills
     * the holder.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private WebView webView;
    private View myFullVideoView = null;
    FullscreenHolder fullscreenContainer;
    IX5WebChromeClient.CustomViewCallback customViewCallback;
    private Activity activity;

    public YcX5WebChromeClient(WebView view, Activity activity) {
        this.activity = activity;
        this.webView = view;

    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {

        L.i(TAG, "----onShowCustomView----");

        // A second show request while a view is already up is refused at once through its own
        // callback, and the existing full-screen view stays in place.
        if (myFullVideoView != null) {
            callback.onCustomViewHidden();
            return;
        }

        activity.getWindow().getDecorView();
        // The cast assumes the window's decor view is a FrameLayout, and closeFullVideo removes
        // the holder from this same view.
        FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(activity);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        frameLayout.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        myFullVideoView = view;
        setStatusBarVisibility(false);
        // Kept so that closeFullVideo can tell the web view the custom view was hidden.
        customViewCallback = callback;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 设置横屏

    }

    @Override
    public void onHideCustomView() {

        L.i(TAG, "----onHideCustomView----");
        closeFullVideo();
    }

    private void setStatusBarVisibility(boolean visible) {

        // The mask is always FLAG_FULLSCREEN, so passing false sets the flag and hides the status
        // bar, and passing true clears it.
        activity.getWindow().setFlags(visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Consumes every touch that reaches the holder, so touches do not fall through to the page
         * underneath while video is full screen.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {

            return true;
        }

    }

    private void closeFullVideo() {

        // If no view is showing, this does nothing, so a hide call with no show before it is
        // ignored.
        if (myFullVideoView != null) {

            setStatusBarVisibility(true);
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            decor.removeView(fullscreenContainer);
            fullscreenContainer = null;
            myFullVideoView = null;

            // Notifies the web view through the callback stored by onShowCustomView, after the
            // holder is detached and both fields are cleared.
            customViewCallback.onCustomViewHidden();
            webView.setVisibility(View.VISIBLE);

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
