/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served here), played with the
 * platform VideoView. A view with the video, a cover shown until playback starts, a title bar with
 * a back button, and a full-screen button. Full screen moves the player over the activity's
 * content until it is left again.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.ref.WeakReference;

/**
 * Plays one URL in the platform VideoView, with a cover that hides once playback is prepared and
 * that starts playback when tapped; prepare, completion and full-screen changes go to one callback
 * with the title. The static current points at the player last started or made full screen, and
 * GSYVideoManager acts on it. Full screen here moves this same view into the activity's content
 * and back, and startWindowFullscreen returns this, while the library opens a separate full-screen
 * player and returns that one.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private static WeakReference<StandardGSYVideoPlayer> current = new WeakReference<>(null);

    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final TextView backButton;
    private final TextView fullscreenButton;
    private VideoAllCallBack callBack;
    private String url;
    private String title;
    private boolean started;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        backButton = label(context, "返回");
        titleTextView = label(context, "");
        top.addView(backButton);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreenButton = label(context, "全屏");
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                thumbContainer.setVisibility(GONE);
                if (callBack != null) callBack.onPrepared(url, title);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                started = false;
                if (callBack != null) callBack.onAutoComplete(url, title);
            }
        });
        thumbContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayLogic();
            }
        });
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public static StandardGSYVideoPlayer current() {
        return current.get();
    }

    /**
     * cacheWithPlay is ignored here and true is always returned; in the library this flag turns on
     * caching while playing.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        if (url == null) return;
        current = new WeakReference<>(this);
        started = true;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) videoView.pause();
    }

    public void onVideoResume() {
        if (started && !videoView.isPlaying()) videoView.start();
    }

    public void release() {
        started = false;
        videoView.stopPlayback();
        thumbContainer.setVisibility(VISIBLE);
    }

    public boolean isInPlayingState() {
        return started;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getBackButton() {
        return backButton;
    }

    public TextView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public boolean isIfCurrentIsFullscreen() {
        return normalParent != null;
    }

    /** Moves the player over the activity's content. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here, so no bar is hidden, unlike the library, where
        // they ask for the action bar and status bar to be hidden.
        if (isIfCurrentIsFullscreen() || !(getParent() instanceof ViewGroup) || !(context instanceof Activity)) return this;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = new WeakReference<>(this);
        if (callBack != null) callBack.onEnterFullscreen(url, title);
        return this;
    }

    /** Puts the player back where it was before full screen. */
    public void exitWindowFullscreen() {
        if (!isIfCurrentIsFullscreen()) return;
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        normalParent = null;
        if (callBack != null) callBack.onQuitFullscreen(url, title);
    }

    /** Follows a turn of the screen: landscape enters full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            exitWindowFullscreen();
        }
    }

    /**
     * This setter and the four after it store nothing here, while in the library each one sets a
     * player option.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }
}
