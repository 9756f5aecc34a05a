/*
 * Shares through ShareSDK and reports the result back on the main thread. Each instance owns a
 * Handler on the main looper. share() fills web-page ShareParams from the bean, looks the platform
 * up by name, installs a listener and starts the share. ShareSDK's callbacks are re-posted through
 * that handler, so the bean's listener runs on the main thread, and a null listener is skipped.
 */
package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.fenvonor.bolezhicai.util.dialog.ShareStatusListener;
import com.fenvonor.bolezhicai.util.dialog.shareBean.ShareBean;

import java.util.HashMap;

/**
 * Shares a ShareBean as a web page (title, text, image, link) on the ShareSDK platform named by its
 * sharePlatform, and reports the outcome to its ShareStatusListener on the main thread.
 */
public class ShareUtils {
    /**
     * Bound to the main looper when the instance is built, whichever thread builds it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ShareUtils newInstance() {
        return new ShareUtils();
    }

    public void share(ShareBean shareBean, Context context) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareBean.getShareTitle());
        sp.setText(shareBean.getShareContent());
        sp.setImageUrl(shareBean.getImageUrl());
        sp.setUrl(shareBean.getH5Url());
        // The platform is looked up by the name the bean carries.
        Platform platform = ShareSDK.getPlatform(shareBean.getSharePlatform());
        final ShareStatusListener listener = shareBean.getListener();
        // Installed before share() is called, so the callbacks for this share reach the listener
        // below.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.shareSucc();
                    }
                });
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On error, T.show is called with a fixed message before the listener's
                        // shareFailed.
                        T.show("分享失败");
                        if (listener != null) listener.shareFailed();
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int action) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.shareCancle();
                    }
                });
            }
        });
        // Starts the share; the outcome arrives later through one of the three callbacks above.
        platform.share(sp);
    }
}
