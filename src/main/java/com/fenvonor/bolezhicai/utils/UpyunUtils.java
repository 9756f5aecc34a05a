/*
 * Uploads local files after a storage permission grant, optionally behind a progress dialog that
 * blocks the screen, and reports each outcome through OnComplete. The public entries go through
 * checkPermission, which needs a FragmentActivity context. On a grant, formUpload shows the
 * dialog, passes the path to OssUtils.update and relays that call's result, on the UI thread when
 * the context is an Activity. A denial reports failure with code -1 and a null URL.
 */
package com.fenvonor.bolezhicai.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.beldara.basedialoglib.permission.PermissionUtils;
import com.upyun.library.listener.UpProgressListener;

import java.util.List;

public class UpyunUtils {
    private static String TAG = "UpyunUtils";

    /**
     * Result of one upload: a success flag, a code that is -1 on a permission denial or on a
     * failure caught while relaying, a message, and the file's URL, which is null on denial.
     */
    public interface OnComplete {
        void onComnplete(boolean isSuccess, int code, String msg, String url);
    }

    public static void fileUploadNoDialog(final Context context, final String filePath, final OnComplete onComplete, final UpProgressListener progressListener) {
        checkPermission(filePath, context, false, onComplete, progressListener);
    }

    /**
     * showDialog is unboxed here, so it must not be null.
     */
    public static void fildUploadDialog(final Context context, final String filePath, final OnComplete onComplete, final UpProgressListener progressListener, final Boolean showDialog) {
        checkPermission(filePath, context, showDialog.booleanValue(), onComplete, progressListener);
    }

    public static void fildUploadDialog(final Context context, final String filePath, final OnComplete onComplete, final UpProgressListener progressListener) {
        checkPermission(filePath, context, true, onComplete, progressListener);
    }

    public static void fildUploadDialog(final Context context, final List<String> filePathList, final OnComplete onComplete, final UpProgressListener progressListener) {
        // A null context, or any context that is not a FragmentActivity, returns without ever
        // calling onComplete.
        if (context == null || !FragmentActivity.class.isAssignableFrom(context.getClass())) {
            return;
        }
        PermissionUtils.newInstance().permissionRequestHasListener((FragmentActivity) context, "需要文件读取权限", new PermissionUtils.OnClickForbidListener() {
            @Override
            public void onSucc() {
                // Each path goes through checkPermission again after the grant. The permission is
                // therefore checked once per file, each upload shows its own progress dialog, and
                // onComplete fires once per file. An empty list uploads nothing and never calls
                // onComplete.
                for (String filePath : filePathList) {
                    UpyunUtils.checkPermission(filePath, context, true, onComplete, progressListener);
                }
            }

            @Override
            public void onForbid() {
                OnComplete callback = onComplete;
                if (callback != null) {
                    callback.onComnplete(false, -1, "请检查文件权限是否开启", null);
                }
            }

            @Override
            public void onForbidNever() {
                OnComplete callback = onComplete;
                if (callback != null) {
                    callback.onComnplete(false, -1, "请检查文件权限是否开启", null);
                }
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * This is the shared gate for single uploads, with the same context rule as the list overload.
     * Only onSucc leads on to formUpload.
     */
    private static void checkPermission(final String filePath, final Context context, final boolean showDialog, final OnComplete onComplete, final UpProgressListener progressListener) {
        if (context == null || !FragmentActivity.class.isAssignableFrom(context.getClass())) {
            return;
        }
        PermissionUtils.newInstance().permissionRequestHasListener((FragmentActivity) context, "需要文件读取权限", new PermissionUtils.OnClickForbidListener() {
            @Override
            public void onSucc() {
                UpyunUtils.formUpload(filePath, context, showDialog, onComplete, progressListener);
            }

            @Override
            public void onForbid() {
                OnComplete callback = onComplete;
                if (callback != null) {
                    callback.onComnplete(false, -1, "请检查文件权限是否开启", null);
                }
            }

            @Override
            public void onForbidNever() {
                OnComplete callback = onComplete;
                if (callback != null) {
                    callback.onComnplete(false, -1, "请检查文件权限是否开启", null);
                }
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private static void formUpload(String filePath, final Context context, boolean showProgress, final OnComplete onComplete, UpProgressListener progressListener) {
        // The dialog is null when no progress was asked for or when the context is null.
        // dismissDialog allows for both cases and also skips a dialog that is no longer showing.
        final ProgressDialog dialog = showDialog(context, showProgress);
        OssUtils.update(filePath, progressListener, new OnComplete() {
            void dismissDialog() {
                ProgressDialog progressDialog = dialog;
                if (progressDialog == null || !progressDialog.isShowing()) {
                    return;
                }
                dialog.dismiss();
            }

            @Override
            public void onComnplete(final boolean isSuccess, final int code, final String msg, final String url) {
                // With an Activity context, runOnUiThread runs the callback at once only if this
                // is already the UI thread; otherwise it is queued and the dismiss call runs
                // first. An exception thrown inside a queued callback is not caught here. Other
                // contexts receive the callback on the thread that called back.
                try {
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onComplete.onComnplete(isSuccess, code, msg, url);
                            }
                        });
                    } else {
                        onComplete.onComnplete(isSuccess, code, msg, url);
                    }
                    dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If relaying throws, the dialog is still dismissed and onComplete is called
                    // again as a failure with code -1, keeping the received message and URL.
                    dismissDialog();
                    onComplete.onComnplete(false, -1, msg, url);
                }
            }
        });
    }

    private static ProgressDialog showDialog(Context context, boolean showProgress) {
        ProgressDialog progressDialog = null;
        if (showProgress) {
            if (context != null) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("正在上传");
                // Because the dialog cannot be cancelled, back presses and outside taps do not
                // close it; it stays until the upload result dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                L.e(TAG, "context为空 不能显示dialog！");
            }
        }
        return progressDialog;
    }
}
