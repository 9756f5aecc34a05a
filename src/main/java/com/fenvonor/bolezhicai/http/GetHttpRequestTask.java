/*
 * Runs a GET request off the main thread and hands the raw response body to an OnResult callback
 * on the main thread. request() puts the task on the ten-thread pool it shares with
 * HttpRequestTask. doInBackground fetches the body through OkHttpManager.getHttp. onPostExecute
 * then dismisses any progress dialog and calls onSuccess for a non-empty body, or onFailed
 * otherwise. As with any AsyncTask, an instance can be executed only once.
 */
package com.fenvonor.bolezhicai.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.fenvonor.bolezhicai.utils.L;

public class GetHttpRequestTask extends AsyncTask<String, Void, String> {
    private final static String TAG = GetHttpRequestTask.class.getSimpleName();

    private String url;
    private Context context;

    private boolean showDialog = false;
    private boolean isDialogCacenlAble = true;
    private String dialogMsg = "加载中...";//默认
    private ProgressDialog dialog;

    private OnResult onResult;

    public interface OnResult{
        void onSuccess(String result);
        void onFailed(String errorMsg);
    }

    public GetHttpRequestTask(Context context, String url, OnResult onResult ) {

        this.url = url;
        this.onResult = onResult;
        setContext(context);
    }

    public void request() {

        // Uses the shared pool instead of the default serial executor, so this request runs beside
        // other tasks, with at most ten running at once.
        executeOnExecutor(HttpRequestTask.LIMITED_TASK_EXECUTOR, new String[]{});

    }

    @Override
    protected String doInBackground(String[] objects) {
        String respone = null;
        // With no context the connectivity check is skipped and the request is simply attempted.
        if((context == null || NetWorkUtils.isNetworkAvailable(context))){
            OkHttpManager okHttpHelper = OkHttpManager.getInstance();
            try {
                // A null token means no token header is sent. getHttp returns an empty string when
                // the call fails with an I/O error, and onPostExecute reports that as a failure.
                respone = okHttpHelper.getHttp(url, null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if(TextUtils.isEmpty(respone)){
        }

        return respone;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(showDialog){
            if(context != null){
                dialog = new ProgressDialog(context);
                dialog.setMessage(dialogMsg);
                dialog.setCancelable(isDialogCacenlAble);
                dialog.show();
            }else{
                L.e(TAG,"context为空 不能显示dialog！");
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        try{
            // Both a null and an empty body count as failure, so an empty reply reaches
            // onFailed("请求失败") just as a failed call does.
            if(!TextUtils.isEmpty(result)){
                if(onResult != null)
                    onResult.onSuccess(result);
            }else{
                if(onResult != null)
                    onResult.onFailed("请求失败");
            }

        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * A null context leaves the field unset. Without a dialog, only the application context is
     * kept, so the task holds no reference to the caller's own context.
     */
    public void setContext(Context context) {
        if(context != null){
            if(showDialog){
                this.context = context;
            }else{
                this.context = context.getApplicationContext();
            }

        }
    }
}
