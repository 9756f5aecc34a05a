/*
 * Runs one HTTP POST on a background thread and hands the raw response text back to the caller on
 * the main thread. A caller builds the task with a URL, an optional parameter object and an
 * OnResult callback, then calls request(), which queues it on a shared ten-thread pool.
 * onPreExecute may show a progress dialog. doInBackground checks connectivity, turns the
 * parameters into a map and posts them. onPostExecute closes the dialog and reports a non-empty
 * body as success and anything else as failure.
 */
package com.fenvonor.bolezhicai.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.P;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PostHttpRequestTask extends AsyncTask<String, Void,String> {

    private static final String TAG = PostHttpRequestTask.class.getSimpleName();

    private String url;
    private Object paramMap;
    private ProgressDialog dialog;
    private boolean showDialog = false;
    private boolean isDialogCacenlAble = true;
    private String dialogMsg = "加载中...";
    private OnResult onResult;
    private Context context;

    public PostHttpRequestTask(Context context,String url, Object paramMap,OnResult onResult){
        this.url=url;
        this.paramMap=paramMap;
        this.onResult=onResult;
        // setContext reads showDialog, so in every constructor it has to run after showDialog is
        // assigned.
        setContext(context);
    }

    public PostHttpRequestTask(Context context,String url, Object paramMap, boolean showDialog,OnResult onResult){
        this.url=url;
        this.paramMap=paramMap;
        this.showDialog=showDialog;
        this.onResult=onResult;
        setContext(context);
    }

    public PostHttpRequestTask(Context context,String url, Object paramMap, boolean showDialog, String dialogMsg,OnResult onResult){
        this.url=url;
        this.paramMap=paramMap;
        this.showDialog=showDialog;
        if (!TextUtils.isEmpty(dialogMsg)){
            this.dialogMsg=dialogMsg;
        }
        this.onResult=onResult;
        setContext(context);
    }

    public PostHttpRequestTask(Context context,String url, Object paramMap, boolean showDialog, String dialogMsg, boolean isDialogCacenlAble,OnResult onResult){
        this.url=url;
        this.paramMap=paramMap;
        this.showDialog=showDialog;
        this.isDialogCacenlAble=isDialogCacenlAble;
        // Unlike the previous constructor, a null or empty message replaces the default text here,
        // and this is the only constructor that can make the dialog non-cancelable.
        this.dialogMsg=dialogMsg;
        this.onResult=onResult;
        setContext(context);
    }

    /**
     * Being static, these ten threads are shared by every instance of this class, so at most ten
     * posts run at once and further tasks wait in the pool's queue.
     */
    public static ExecutorService LIMITED_TASK_EXECUTOR = (ExecutorService) Executors.newFixedThreadPool(10);//LIMITED_TASK_EXECUTOR-最大并发数

    public void request() {
        executeOnExecutor(LIMITED_TASK_EXECUTOR, new String[0]);
    }

    @Override
    protected String doInBackground(String... strings) {
        // With no context the network check is skipped and the post is attempted anyway; returning
        // null here ends in onFailed.
        if (context!=null&&!NetWorkUtils.isNetworkAvailable(context)){
            return null;
        }
        OkHttpManager okHttpManager=OkHttpManager.getInstance();
        String token= P.getString(context,Config.USER_TOKEN);
        String result=null;
        try {
            // Any exception from the post leaves result null, which onPostExecute reports as a
            // failure.
            result = okHttpManager.postHttp(url, addCommonParms());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the token itself is masked in the log
        L.i(TAG,"paramMap:"+(paramMap==null?"null":JSON.toJSONString(paramMap))+",token:"+(TextUtils.isEmpty(token)?"":"***")+",url="+url+",result="+result);
        if (TextUtils.isEmpty(result)) {

        }
        return result;
    }

    /**
     * The JSON round trip turns any bean into a key/value map, e.g. an object with fields name and
     * age becomes {name, age}; a null paramMap becomes an empty HashMap that is also stored back
     * into the field.
     */
    private Map<String, Object> addCommonParms() {
        if (paramMap == null){
            paramMap = new HashMap<>();
            return (Map<String, Object>) paramMap;
        }
        String jsonStr= JSON.toJSONString(paramMap);
        Map<String,Object> paramsMap= (Map<String, Object>) JSON.parseObject(jsonStr);

        return paramsMap;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (showDialog){
            if (context==null){
                L.e(TAG,"context为空 不能显示dialog！");
                return;
            }
            dialog=new ProgressDialog(context);
            dialog.setMessage(dialogMsg);
            dialog.setCancelable(isDialogCacenlAble);
            dialog.show();
        }
    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        try {
            // A null result covers no network, a thrown exception and an empty body alike, and all
            // three produce the same fixed failure message.
            if (!TextUtils.isEmpty(result)) {
                if (onResult != null) {
                    onResult.onSuccess(result);
                }

            } else {
                if (onResult != null) {
                    onResult.onFailed("请求失败");
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface OnResult{
        void onSuccess(String result);
        void onFailed(String msg);
    }

    public void setContext(Context context) {
        // A dialog needs the caller's own context, so it is kept when showDialog is true;
        // otherwise the application context is stored so the task does not hold on to the caller.
        // A null argument leaves the field unchanged.
        if (context!=null){
            if (showDialog) {
                this.context = context;
            } else {
                this.context = context.getApplicationContext();
            }
        }

    }
}
