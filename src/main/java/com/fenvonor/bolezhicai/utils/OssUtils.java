/*
 * Uploads local image files to the OSS bucket and reports the public image URL. initOss builds the
 * client with a credential provider that asks the app server to sign each request. update starts
 * the client on first use or when the mapped endpoint changes, uploads under a key taken from the
 * file name, and passes progress and the result to the caller's listeners. Both the signer URL and
 * the storage endpoint go through server().
 */
package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.upyun.library.listener.UpProgressListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import com.fenvonor.bolezhicai.http.OkHttpManager;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class OssUtils {

    private static OSS oss;

    private static final String TAG = OssUtils.class.getSimpleName();
    private static String base_url_img = "https://img.jobsite.example/";

    private static String endpoint = "http://oss-cn-hangzhou.aliyuncs.com";
    private static String bucketName = "jobsite-img";
    private static String url_oss_custom_signer = "";
    private static String ossEndpoint; // the endpoint the client was built with

    /**
     * update calls this itself whenever oss is null or the mapped endpoint no longer equals
     * ossEndpoint.
     */
    public static void initOss(Context context) {
        url_oss_custom_signer = server("https://app.jobsite.example/api/a/sign.php");

        // 由服务端对上传内容签名
        OSSCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // Signs by a blocking GET to the signer URL with the content URL-encoded as a
                // query parameter. The reply body is read as UTF-8 JSON, and its sign field is
                // returned.
                String ossCustomSignerURl = url_oss_custom_signer + "?content=" + URLEncoder.encode(content);
                try {
                    URL url = new URL(ossCustomSignerURl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    InputStream input = conn.getInputStream();
                    String strSign = IOUtils.readStreamAsString(input, "utf-8");
                    return new JSONObject(strSign).getString("sign");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any failure, such as a network error, a non-JSON body or a missing sign field,
                // returns null instead of throwing.
                return null;
            }
        };
        // Stores the mapped endpoint so update can spot a later change of the server setting by
        // comparing strings.
        ossEndpoint = server(endpoint);
        oss = new OSSClient(context.getApplicationContext(), ossEndpoint, credentialProvider);
    }


    /** The address that the bolezhicai.server setting gives, as OkHttpManager sends its requests. */
    private static String server(String url) {
        return OkHttpManager.server(HttpUrl.parse(url)).toString();
    }

    //上传指定空间
    public static void update(String localFileStrPath, final UpProgressListener progressListener, final UpyunUtils.OnComplete onComplete) {
        if (oss == null || !server(endpoint).equals(ossEndpoint)) initOss(P.getAppContext()); // nothing else starts the client; a new server setting needs a new one
        String objectKey = getObjectKey(localFileStrPath);

        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, localFileStrPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (progressListener != null) {
                    progressListener.onRequestProgress(currentSize, totalSize);
                }
            }
        });
        // asyncPutObject returns at once, and the outcome arrives only through these callbacks.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.i(TAG, "UploadSuccess");
                // The public URL is base_url_img followed by the object key, for example the image
                // host followed by app/android/imgs/a.jpg.
                String imageUrl = base_url_img + request.getObjectKey();
                if (onComplete != null) {
                    onComplete.onComnplete(true, 200, "上传成功", imageUrl);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Log.i(TAG, "--->>>onFailure");
                Log.i(TAG, "--->>>onFailure clientExcepion：" + (clientExcepion != null ? clientExcepion.getMessage() : null));// 本地异常如网络异常等
                Log.i(TAG, "--->>>onFailure serviceException：" + (serviceException != null ? serviceException.getMessage() : null));// 服务异常
                if (onComplete != null) {
                    // Failure always reports -1 and an empty URL; the exception details go only to
                    // the log.
                    onComplete.onComnplete(false, -1, "上传失败", "");
                }
            }
        });
    }

    /**
     * Keeps only the last path segment under a fixed prefix, so /sdcard/DCIM/a.jpg becomes
     * app/android/imgs/a.jpg. A path with no slash is used whole, because lastIndexOf returns -1
     * and -1 + 1 is 0. Files with the same name therefore get the same key.
     */
    static String getObjectKey(String path) {
        try {
            String headPath = "app/android/imgs/";
            String fileName = path.substring(path.lastIndexOf("/") + 1);

            return headPath + fileName;
        } catch (Exception e) {
            // A null path throws above and gets a key built from the current time with a .png
            // ending instead.
            e.printStackTrace();
            return "app/android/imgs/" + System.currentTimeMillis() + ".png";
        }
    }

}
