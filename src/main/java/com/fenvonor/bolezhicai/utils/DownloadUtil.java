package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.os.Environment;

import com.fenvonor.bolezhicai.http.OkHttpManager;

import java.io.File;

/**
 * Downloads a file through OkHttpManager into the system Download folder. The listener is called
 * on OkHttp's thread.
 */
public class DownloadUtil {
    private static final DownloadUtil instance = new DownloadUtil();

    public static DownloadUtil get() {
        return instance;
    }

    public interface OnDownloadListener {
        /** path is where the file was saved. */
        void onDownloadSuccess(File file, String path);

        void onDownloading(int progress);

        void onDownloadFailed(String msg);
    }

    public void download(Context context, String url, String fileName, final OnDownloadListener listener) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        OkHttpManager.getInstance().downAsynFile(url, new OkHttpManager.OnDownLoadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                listener.onDownloadSuccess(file, file.getAbsolutePath());
            }

            @Override
            public void onDownloading(int progress) {
                listener.onDownloading(progress);
            }

            @Override
            public void onDownloadFailed() {
                listener.onDownloadFailed("下载失败");
            }
        }, new File(dir, fileName).getAbsolutePath());
    }
}
