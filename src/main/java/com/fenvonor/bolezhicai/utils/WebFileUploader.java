/*
 * Serves file-pick requests from a web page. The WebChromeClient hooks call openFileChooser or
 * onShowFileChooser, which store the page's callback, check permissions and launch a picker or
 * camera chooser with REQUSER_CODE_FCR. The host Activity must forward its activity results to
 * setActivityResult. That method turns the returned URI, or the saved camera photo path, into the
 * value for the stored callback and then clears it. An instance holds at most one pending callback
 * of each kind between a launch and its result.
 */
package com.fenvonor.bolezhicai.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.beldara.basedialoglib.permission.PermissionUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebFileUploader {
    /**
     * This holds the "file:" URI text of the last photo file created for the camera. It is used as
     * the result when the camera returns no data.
     */
    public String mCM;
    /**
     * Pending single-URI callback from openFileChooser, answered only below API 21.
     */
    public ValueCallback<Uri> mUM;
    /**
     * Pending multi-URI callback set by openChooser, answered from API 21 up.
     */
    public ValueCallback<Uri[]> mUMA;
    /**
     * Shared by both chooser launches; setActivityResult ignores any other request code.
     */
    public static int REQUSER_CODE_FCR = 324651;
    public static int REQUSER_CODE_PERMISSIONS = 324652;

    public void openFileChooser(Activity activity, ValueCallback<Uri> callback, String acceptType, String capture) {
        this.mUM = callback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        if (!TextUtils.isEmpty(acceptType)) {
            intent.setType(acceptType);
        } else {
            intent.setType("*/*");
        }
        activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUSER_CODE_FCR);
    }

    public boolean onShowFileChooser(Activity activity, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
        L.i("", "fileChooserParams:" + JSON.toJSONString(fileChooserParams));
        // From API 23 these permissions are runtime grants. When any is missing, both the system
        // request and the PermissionUtils request are issued, and the chooser opens only from the
        // latter's grant callback.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
            if (!hasPermissions(activity, permissions)) {
                ActivityCompat.requestPermissions(activity, permissions, REQUSER_CODE_PERMISSIONS);
                checkPermission(activity, callback, fileChooserParams);
            } else {
                openChooser(activity, callback, fileChooserParams);
            }
        } else {
            openChooser(activity, callback, fileChooserParams);
        }
        // Returning true tells the WebView that this class takes over answering the callback.
        return true;
    }

    public void openChooser(Activity activity, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intent captureIntent = null;
        String acceptType;
        // A still-pending earlier callback is answered with null first, because the new request
        // replaces it and the WebView keeps waiting on an unanswered one.
        ValueCallback<Uri[]> previousCallback = this.mUMA;
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        this.mUMA = callback;
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
            File file = null;
            try {
                file = createImageFile();
                cameraIntent.putExtra("PhotoPath", this.mCM);
            } catch (IOException e) {
                // no photo file, the camera is left out of the chooser
            }
            // With a file, its path is kept in mCM and passed as the "output" extra, so the camera
            // writes the photo there. setActivityResult later falls back to mCM.
            if (file != null) {
                this.mCM = "file:" + file.getAbsolutePath();
                cameraIntent.putExtra("output", Uri.fromFile(file));
                captureIntent = cameraIntent;
            }
        } else {
            captureIntent = cameraIntent;
        }
        String[] acceptTypes;
        if (Build.VERSION.SDK_INT >= 21 && (acceptTypes = fileChooserParams.getAcceptTypes()) != null && acceptTypes.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String type : acceptTypes) {
                sb.append(type);
                sb.append("|");
            }
            sb.deleteCharAt(sb.length() - 1);
            acceptType = sb.toString();
        } else {
            acceptType = "*/*";
        }
        Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType(acceptType);
        Intent[] initialIntents = captureIntent != null ? new Intent[]{captureIntent} : new Intent[0];
        Intent chooserIntent = new Intent("android.intent.action.CHOOSER");
        chooserIntent.putExtra("android.intent.extra.INTENT", pickIntent);
        chooserIntent.putExtra("android.intent.extra.TITLE", "Image Chooser");
        chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents);
        activity.startActivityForResult(chooserIntent, REQUSER_CODE_FCR);
    }

    private boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < 23 || context == null || permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED; the first permission not granted ends the
            // check with false. Below API 23, or with a null argument, everything counts as
            // granted.
            if (ActivityCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    public File createImageFile() throws IOException {
        // Creates an empty .jpg in the public Pictures directory, named from the current time in
        // yyyyMMdd_HHmmss form plus a random suffix from createTempFile. It throws IOException
        // when the file cannot be created.
        return File.createTempFile("img_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_", ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        Uri[] uris;
        if (requestCode == REQUSER_CODE_FCR) {
            if (Build.VERSION.SDK_INT >= 21) {
                if (this.mUMA == null) {
                    return;
                }
                // -1 is Activity.RESULT_OK. A returned data URI wins; without one the result is
                // taken to come from the camera, which writes to the output file and returns no
                // URI, so mCM is used. A cancelled result delivers null.
                if (resultCode == -1) {
                    if (data != null && data.getData() != null) {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            uris = new Uri[]{Uri.parse(dataString)};
                        } else {
                            uris = null;
                        }
                    } else {
                        String photoPath = this.mCM;
                        if (photoPath != null) {
                            uris = new Uri[]{Uri.parse(photoPath)};
                        } else {
                            uris = null;
                        }
                    }
                } else {
                    uris = null;
                }
                this.mUMA.onReceiveValue(uris);
                // Clearing the callback makes each answer one-shot: a later result finds it null
                // and returns.
                this.mUMA = null;
                return;
            }
            if (this.mUM == null) {
                return;
            }
            Uri uri = null;
            // Below API 21 only a picked URI is returned and the camera path is not used; a
            // cancelled result gives null.
            if (data != null && resultCode == -1) {
                uri = data.getData();
            }
            this.mUM.onReceiveValue(uri);
            this.mUM = null;
        }
    }

    /**
     * On denial a toast is shown and the callback receives null.
     */
    private void checkPermission(final Activity activity, final ValueCallback<Uri[]> callback, final WebChromeClient.FileChooserParams fileChooserParams) {
        // A null or non-FragmentActivity activity returns without answering the callback. On a
        // grant, the chooser opens through openChooser.
        if (activity == null || !FragmentActivity.class.isAssignableFrom(activity.getClass())) {
            return;
        }
        PermissionUtils.newInstance().permissionRequestHasListener((FragmentActivity) activity, "需要文件读取权限", new PermissionUtils.OnClickForbidListener() {
            @Override
            public void onSucc() {
                WebFileUploader.this.openChooser(activity, callback, fileChooserParams);
            }

            @Override
            public void onForbid() {
                T.show("请检查文件权限是否开启");
                callback.onReceiveValue(null);
            }

            @Override
            public void onForbidNever() {
                T.show("请检查文件权限是否开启");
                callback.onReceiveValue(null);
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
