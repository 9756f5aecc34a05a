/*
 * Keeps one process-wide OkHttp client and wraps it in blocking and callback-based calls for GET,
 * form POST, JSON POST, multipart upload and file download. getInstance lazily creates the
 * singleton, whose constructor builds the shared client with 30-second timeouts and an interceptor
 * that can redirect every request to another server. The blocking methods return the body text, or
 * an empty string when the call fails with an I/O error. The asynchronous methods report through
 * OnResult or OnDownLoadListener on OkHttp's callback threads, not the Android main thread.
 * HttpRequestTask and GetHttpRequestTask run the blocking postRaw and getHttp from their
 * background step.
 */
package com.fenvonor.bolezhicai.http;

import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpManager {
    /**
     * volatile, so that the double-checked lock in getInstance never hands out a partly built
     * instance.
     */
    private static volatile OkHttpManager okHttpManager;
    private static OkHttpClient okHttpLongTimeOutClient;
    /**
     * Static and built once. Every request method goes through this client, so its timeouts, TLS
     * settings and interceptor apply to all of them.
     */
    private static OkHttpClient mOkHttpClient;
    /**
     * Applied separately to connect, write and read, so a whole call can take longer than 30
     * seconds in total.
     */
    private static int HTTP_TIME_OUT = 30;// 秒
    private final static String TAG = OkHttpManager.class.getSimpleName();

    public static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Callbacks arrive on OkHttp's dispatcher thread, not the main thread. onSucceed receives the
     * body text whatever the HTTP status was.
     */
    public interface OnResult{
        void onSucceed(Call call, String result);
        void onFailure(Call call, Exception e);
    }


    private OkHttpManager(){
        initOkHttpClient();
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static OkHttpManager getInstance(){
        if(okHttpManager == null){
            synchronized (OkHttpManager.class) {
                if (okHttpManager == null) {
                    okHttpManager = new OkHttpManager();
                }
            }
        }
        return okHttpManager;
    }



    public void initOkHttpClient(){

        // The guard keeps the client built only once, even if this public method is called again.
        if(mOkHttpClient == null){
            OkHttpClient.Builder okhttpBuild = new OkHttpClient.Builder()
                    .connectTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS)   //写入超时
                    .readTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS)   //读取超时
                    .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS,
                            ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
                    // -Dbolezhicai.server=http://host:port sends every request there, path and query kept
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(server(chain.request().url())).build()));
            mOkHttpClient = okhttpBuild.build();
        }
    }

    /** With -Dbolezhicai.server=http://host:port, the URL's scheme, host and port become the server's, path and query kept. */
    public static HttpUrl server(HttpUrl url) {
        // If the property is unset or is not a valid http or https URL, parse returns null and the
        // request URL passes through untouched. Example: with the property naming a server on port
        // 8080, a request to an https URL on port 443 is sent over http to that server's host on
        // port 8080, with the same path and query.
        HttpUrl server = HttpUrl.parse(System.getProperty("bolezhicai.server", ""));
        return server == null ? url : url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }


    public String getHttp(String url, String token) {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        // Stays empty if the call throws an IOException, and GetHttpRequestTask reads an empty
        // result as a failure.
        String respon = "";
        if(token != null && !token.equals("")) {
            requestBuilder.addHeader("token", token);
        }
        //可以省略，默认是GET请求
        requestBuilder.method("GET",null);
        Request request = requestBuilder.build();
        // execute() blocks the calling thread until the reply arrives, which is why callers run
        // this from doInBackground.
        Call mcall= mOkHttpClient.newCall(request);
        try {
            Response response = mcall.execute();
            // The body is read whatever the HTTP status, so the text of an error page is returned
            // just like a success body.
            respon = response.body().string();
            L.i("netlog", respon);
        }catch (IOException e){
            e.printStackTrace();
        }

        return respon;
    }

    public void getAsynHttp(String url, OnResult onResult) {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        //可以省略，默认是GET请求
        requestBuilder.method("GET",null);
        Request request = requestBuilder.build();
        Call mcall= mOkHttpClient.newCall(request);

        // Both callbacks run on OkHttp's dispatcher thread, so a caller that touches views must
        // switch to the main thread itself.
        mcall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if(onResult != null)
                    onResult.onFailure(call, e);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String result = "";
                if(!(response.cacheResponse()  == null)){
                    result = response.cacheResponse().toString();
                }else{
                    String json =  response.body().string();
                    result = json;
                }
                if(onResult != null)
                    onResult.onSucceed(call, result);
            }
        });

    }

    /**
     * Sends the map as an application/x-www-form-urlencoded body and blocks until the reply
     * arrives; it returns an empty string if the call throws.
     */
    public  String postHttp(String url, Map<String, Object> paramsMap){

        String result = "";
        FormBody.Builder builder = new FormBody.Builder();

        //遍历map中所有参数到builder
        if(paramsMap != null){
            for (Map.Entry entry : paramsMap.entrySet()) {
                try {
                    // A null value throws here, and the catch drops only that entry while the rest
                    // are still sent. Other values are sent through toString, so an Integer 5
                    // becomes "5".
                    builder.add((String) entry.getKey(), entry.getValue().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //创建RequestBody
        RequestBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        Call call = mOkHttpClient.newCall(request);
        try {

            Response response = call.execute();
            result = response.body().string();
            L.e(TAG, "result: " + result);
            if(result == null){
                L.e(TAG, "网络请求失败 " + response.code());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 异步 post 方式 提交参数 方式1
     * @param url
     * @param onResult
     * @param paramsMap
     */
    public void postAsynHttp(String url, final Map<String,String> paramsMap, OnResult onResult){
        FormBody.Builder builder = new FormBody.Builder();

        //遍历map中所有参数到builder
        if(paramsMap != null){
            for (Map.Entry<String,String> entry : paramsMap.entrySet()){
                builder.add(entry.getKey(),entry.getValue());
            }
        }

        //创建RequestBody
        RequestBody body = builder.build();
        //创建Request
        Request request = new Request.Builder().url(url).post(body).build();
        //执行Request
        Call call1 = mOkHttpClient.newCall(request);
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if(onResult != null)
                    onResult.onFailure(call, e);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                if(onResult != null)
                    onResult.onSucceed(call, json);

                L.i("netlog", json);

            }
        });

    }

    /**
     * Used by HttpRequestTask.doInBackground. It returns the body text, or an empty string when
     * the call throws.
     */
    public String postRaw(String url, Object paramsMap, String token){
        MediaType type = MediaType.parse("application/json; charset=utf-8");

        Request.Builder requestBuilder = new Request.Builder().url(url)
                .post(RequestBody.create(type, JSON.toJSONString(paramsMap)));
        String respon = "";
        // The token header is added only for a non-empty token; a null or empty token sends none.
        if(token != null && !token.equals("")) {
            requestBuilder.addHeader("token", token);
        }
        Request request = requestBuilder.build();
        Call mcall= mOkHttpClient.newCall(request);
        try {

            Response response = mcall.execute();
            // Non-2xx responses are not told apart here. The body text goes back to
            // HttpRequestTask, which decides success from the parsed code.
            respon = response.body().string();
            if(respon == null){
                L.e(TAG, "网络请求失败 " + response.code());
            }else {
                L.e(TAG, "解析数据= " + respon);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return respon;
    }
    /**
     * Builds the same request as postRaw but enqueues it, so the result reaches OnResult on
     * OkHttp's callback thread instead of being returned.
     */
    public void postAsynRaw(String url, Object paramsMap, String token, OnResult onResult){

        MediaType type = MediaType.parse("application/json; charset=utf-8");

        Request.Builder requestBuilder = new Request.Builder().url(url)
                .post(RequestBody.create(type, JSON.toJSONString(paramsMap)));
        if(token != null && !token.equals("")) {
            requestBuilder.addHeader("token", token);
        }
        Request request = requestBuilder.build();
        Call call1 = mOkHttpClient.newCall(request);
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if(onResult != null)
                    onResult.onFailure(call, e);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                String result = json;
                if(onResult != null)
                    onResult.onSucceed(call, result);
            }
        });
    }

    /**
     * 根据字符串上传文件
     */
    public  String postFile(String url, String uploadFileType, File file){

        String result = "";
        // uploadFileType becomes the multipart form field name. The part's file name is the file's
        // own name, and its content type comes from guessMimeType.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart(uploadFileType, file.getName(), RequestBody.create(
                        MediaType.parse(guessMimeType(file.getName())), file
                ));
        L.e(TAG, "k_test postFile url: " + url);
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        try {

            // Blocks the calling thread until the upload finishes, so callers must not run it on
            // the main thread.
            Response response = mOkHttpClient.newCall(request).execute();

            result = response.body().string();
            if(result == null){
                L.e(TAG, "网络请求失败 " + response.code());
            }
        }catch (IOException e){
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 根据字符串上传文件
     */
    public  void postAsynFile(String url, String uploadFileType, File file, OnResult onResult){

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart(uploadFileType, file.getName(), RequestBody.create(
                        MediaType.parse(guessMimeType(file.getName())), file
                ));
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(onResult != null)
                    onResult.onFailure(call, e);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // the body can only be read once
                String json = response.body().string();
                L.i("netlog", json);

                String result = json;
                if(onResult != null)
                    onResult.onSucceed(call, result);
            }
        });


    }

    /**
     * Writes the body to filePath, truncating any existing content. This overload takes no
     * listener, so neither a failed request nor a failed write is reported to the caller.
     */
    public void downAsynFile(String url, final String filePath){

        Request request= new Request.Builder().url(url).build();
        //异步get
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response){

                InputStream is = response.body().byteStream();
                FileOutputStream os = null;

                // The copy goes in chunks of at most 2048 bytes, so memory use stays flat whatever
                // the file size.
                byte[] buf = new byte[2048];
                int len = 0;

                try {
                    //创建存储文件
                    os = new FileOutputStream(new File(filePath));
                    //读取文件内容并写入
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }

                    os.flush();
                } catch (IOException e) {
                    L.i("netlog", "IOException");
                    e.printStackTrace();
                } finally {
                    try {
                        if (os != null) os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Closing the response releases the connection back to the client, whether or
                    // not the copy succeeded.
                    response.close();
                }
                L.d("netlog", "文件下载成功");
            }
        });
    }
    /**
     * Saves to a fixed file name at the root of external storage, creating the file if it is
     * missing. FileOutputStream then truncates any older content before the new bytes are written.
     */
    public void downAsynFile(String url, OnDownLoadListener onDownLoadListener){
        //封装请求
        Request request= new Request.Builder().url(url).build();
        //异步get
        mOkHttpClient.newCall(request).enqueue(new Callback() {

            //请求错误
            @Override
            public void onFailure(Call call, IOException e) {
                L.i(TAG," --> downFile onFailure  ");
                if(onDownLoadListener != null)
                    onDownLoadListener.onDownloadFailed();
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {

                L.i(TAG," --> downFile onResponse  ");
                InputStream inputString = response.body().byteStream();
                //创建写入流
                FileOutputStream os = null;
                //设置读取流容器
                byte[] buf = new byte[2048];
                //记录读取的长度
                int len = 0;
                //文件下载路径(手机内存路径)
                try {
                    //获取到新的存储路径
                    File file = new File(Environment.getExternalStorageDirectory(), "Police_orders.apk");
                    //文件不存在就创建
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    os = new FileOutputStream(file);

                    // Progress below is computed against this length reported by the response.
                    long totalLen = response.body().contentLength();
                    long readLen = 0;
                    while ((len = inputString.read(buf)) != -1) {
                        //写入文件
                        os.write(buf, 0, len);
                        readLen += len;
                        //当前Progress状态，下载达到100%时候，Progress==100
                        int progress = (int) ((readLen * 1.0f / totalLen) * 100);
                        if(onDownLoadListener != null)
                            onDownLoadListener.onDownloading(progress);
                    }
                    os.flush();

                    // Success is reported only after the loop ends and the stream is flushed. An
                    // IOException anywhere in the copy jumps to onDownloadFailed instead.
                    if(onDownLoadListener != null)
                        onDownLoadListener.onDownloadSuccess(file);
                    L.d("netlog", "文件下载成功");

                } catch (IOException e) {
                    L.i("netlog", "IOException");
                    e.printStackTrace();
                    if(onDownLoadListener != null)
                        onDownLoadListener.onDownloadFailed();
                } finally {
                    try {
                        if (os != null) os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    response.close();
                }
            }
        });
    }

    /**
     * Writes to the given path instead of a fixed name, deleting an existing regular file there
     * first. Otherwise it follows the same flow and progress arithmetic as the two-argument
     * overload.
     */
    public void downAsynFile(String url, OnDownLoadListener onDownLoadListener, final String fileName){
        //封装请求
        Request request= new Request.Builder().url(url).build();
        //异步get
        mOkHttpClient.newCall(request).enqueue(new Callback() {

            //请求错误
            @Override
            public void onFailure(Call call, IOException e) {
                L.i(TAG," --> downFile onFailure  ");
                if(onDownLoadListener != null)
                    onDownLoadListener.onDownloadFailed();
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {

                L.i(TAG," --> downFile onResponse  ");
                InputStream inputString = response.body().byteStream();
                //创建写入流
                FileOutputStream os = null;
                //设置读取流容器
                byte[] buf = new byte[2048];
                //记录读取的长度
                int len = 0;
                //文件下载路径(手机内存路径)
                try {
                    //获取到新的存储路径
                    File file = new File(fileName);
                    // Only a regular file is deleted. If the path is a directory, opening the
                    // stream below throws, and onDownloadFailed is called.
                    if(file.isFile() && file.exists()){
                        file.delete();
                    }
                    os = new FileOutputStream(file);

                    long totalLen = response.body().contentLength();
                    long readLen = 0;
                    while ((len = inputString.read(buf)) != -1) {
                        //写入文件
                        os.write(buf, 0, len);
                        readLen += len;
                        //当前Progress状态，下载达到100%时候，Progress==100
                        int progress = (int) ((readLen * 1.0f / totalLen) * 100);
                        if(onDownLoadListener != null)
                            onDownLoadListener.onDownloading(progress);
                    }
                    os.flush();

                    if(onDownLoadListener != null)
                        onDownLoadListener.onDownloadSuccess(file);
                    L.d("netlog", "文件下载成功");

                } catch (IOException e) {
                    L.i("netlog", "IOException");
                    e.printStackTrace();
                    if(onDownLoadListener != null)
                        onDownLoadListener.onDownloadFailed();
                } finally {
                    try {
                        if (os != null) os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    response.close();
                }
            }
        });
    }

    /**
     * Looks up the content type from the URL-encoded file name. A name that the platform's file
     * name map does not recognize, or a failed encoding, falls back to application/octet-stream.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = null;
        try {
            contentTypeFor = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    /**
     * 下载监听
     */
    public interface OnDownLoadListener{
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
