/*
 * Sends a JSON body, built from the caller's parameters plus common device fields, to the server
 * in the background, parses the reply into a BaseHttpEntity and routes it on the main thread.
 * request() runs the task on a shared pool. doInBackground checks connectivity, reads the saved
 * token, calls OkHttpManager.postRaw and parses the reply. onPostExecute dismisses the optional
 * progress dialog and calls onSuccess only for code 200. For code 7777, except on one upload
 * endpoint, it first clears the saved token, customer id and free flag and passes the message to
 * LoginUtils.onUserException.
 */
package com.fenvonor.bolezhicai.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.LoginUtils;
import com.fenvonor.bolezhicai.utils.P;
import com.fenvonor.bolezhicai.utils.PhoneHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpRequestTask extends AsyncTask<String, Void, BaseHttpEntity> {
    /**
     * Shared with GetHttpRequestTask: at most ten requests run at once, and further ones wait in
     * the pool's queue.
     */
    public static ExecutorService LIMITED_TASK_EXECUTOR = Executors.newFixedThreadPool(10);//固定任务数的线程池
    private final static String TAG = HttpRequestTask.class.getSimpleName();
    private OnResult onResult;
    /**
     * Declared as Object so that a non-map body can be sent; the common fields are merged only
     * when it is a Map.
     */
    private Object paramMap;
    private String url;
    private Context context;

    private boolean showDialog = false;
    private boolean isDialogCacenlAble = true;
    private String dialogMsg = "加载中...";//默认
    private ProgressDialog dialog;


    public interface OnResult{
        void onSuccess(String msg, String data);
        void onFailed(String msg);
    }

    public HttpRequestTask(Context context, String url, Object paramMap, OnResult onResult ) {

        this.url = url;
        this.paramMap = paramMap;
        this.onResult = onResult;
        setContext(context);
    }

    /**
     * showDialog is assigned before setContext runs, so setContext sees it and keeps the caller's
     * own context for the dialog.
     */
    public HttpRequestTask(Context context, String url, Object paramMap, boolean showDialog, OnResult onResult ) {

        this.url = url;
        this.paramMap = paramMap;
        this.showDialog = showDialog;
        this.onResult = onResult;
        setContext(context);
    }

    public HttpRequestTask(Context context, String url, Object paramMap, boolean showDialog, String dialogMsg, OnResult onResult ) {

        this.url = url;
        this.paramMap = paramMap;
        this.showDialog = showDialog;
        if(!TextUtils.isEmpty(dialogMsg))
            this.dialogMsg = dialogMsg;
        this.onResult = onResult;
        setContext(context);
    }

    public HttpRequestTask(Context context, String url, Object paramObj, boolean showDialog, String dialogMsg,
                           boolean isDialogCacenlAble,OnResult onResult) {

        this.url = url;
        this.paramMap = paramObj;
        this.showDialog = showDialog;
        this.isDialogCacenlAble = isDialogCacenlAble;
        // Unlike the previous constructor, this one stores the message as given, even when it is
        // empty.
        this.dialogMsg = dialogMsg;
        this.onResult = onResult;
        setContext(context);
    }


    public void request() {

        executeOnExecutor(LIMITED_TASK_EXECUTOR, new String[]{});

    }

    @Override
    protected BaseHttpEntity doInBackground(String[] objects) {

        //判断网络
        if(context != null && !NetWorkUtils.isNetworkAvailable(context)){
            BaseHttpEntity baseHttpEntity = new BaseHttpEntity();
            baseHttpEntity.setCode(-1);
            baseHttpEntity.setMsg("网络连接失败，请检查网络");
            return baseHttpEntity;
        }

        String respone = null;
        OkHttpManager okHttpHelper = OkHttpManager.getInstance();
        // postRaw adds this as the "token" header only when it is non-empty.
        String token = P.getString(context, Config.USER_TOKEN);
        try {

            respone = okHttpHelper.postRaw(url, addCommonParms(), token);

        }catch (Exception e){
            e.printStackTrace();
        }

        // Parameters, URL and raw reply are logged together, after the common fields were merged
        // by addCommonParms.
        L.i(TAG, "paramMap:" +  (paramMap == null?"null":JSON.toJSONString(paramMap) ) + ",url=" + url + ",result=" + respone);
        if(TextUtils.isEmpty(respone)){
            BaseHttpEntity baseHttpEntity = new BaseHttpEntity();
            baseHttpEntity.setCode(-1);
            baseHttpEntity.setMsg("请求失败，稍后重试");
            return baseHttpEntity;
        }

        BaseHttpEntity baseHttpEntity = null;
        try {
            // A reply that is not valid JSON leaves this null, and onPostExecute treats that as a
            // failure with the default "请求失败" message.
            baseHttpEntity = JSON.parseObject(respone, BaseHttpEntity.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return baseHttpEntity;
    }

    /**
     * Writes into the caller's map itself, so that same map gains device, version, uuid,
     * publish_key and, unless already present, customer_id. If paramMap is not a Map, the cast
     * throws, the catch swallows it and the object is sent unchanged.
     */
    private Object addCommonParms() {
        if(paramMap == null){
            paramMap = new HashMap<String, Object>();
        }

        try {
            Map<String, Object> getMap = (Map<String, Object>) paramMap;
            getMap.put("device", PhoneHelper.getSystemModel());
            getMap.put("version", "6.0");
            getMap.put("uuid", PhoneHelper.getDeviceId(context.getApplicationContext()));
            getMap.put("publish_key", P.getString(context, Config.SP_PUBLISH_CHANNEL_NAME));
            // A customer_id supplied by the caller wins. For example, a map already holding
            // customer_id keeps its value, while an empty map gets the saved id from Config.
            if(!getMap.containsKey("customer_id")) {
                getMap.put("customer_id", Config.getMyCustomer_id(context));    //用户id
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return paramMap;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if(showDialog){
            try{
                if(context != null){
                    dialog = new ProgressDialog(context);
                    dialog.setMessage(dialogMsg);
                    dialog.setCancelable(isDialogCacenlAble);
                    dialog.show();
                }else{
                    L.e(TAG,"context为空 不能显示dialog！");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onPostExecute(BaseHttpEntity baseHttpEntity) {
        super.onPostExecute(baseHttpEntity);

        try{
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        }catch (Exception e){e.printStackTrace();}


        try{
            // Example: a reply parsed as code 200 with msg "ok" calls onSuccess("ok", data). Any
            // other code, a null entity, or the -1 entities built in doInBackground go to
            // onFailed.
            if(baseHttpEntity != null && baseHttpEntity.getCode() == 200 ){
                if(onResult != null)
                    onResult.onSuccess(baseHttpEntity.getMsg(),  baseHttpEntity.getData());
            }else{

                if(baseHttpEntity != null && baseHttpEntity.getCode() == 7777 ){
                    // For this one endpoint the saved session is left in place, but onFailed is
                    // still called below.
                    if(url != null && !url.startsWith("http://app.example/api/u/customer/upload_rid.php")) {
                        P.remove(context, Config.USER_TOKEN);
                        P.remove(context, Config.USER_CUSTOMER_ID);
                        P.remove(context, Config.USER_FREE);
                        LoginUtils.onUserException(context, TextUtils.isEmpty(baseHttpEntity.getMsg()) ? "请登录后操作" : baseHttpEntity.getMsg());
                    }
                }

                if(onResult != null)
                    onResult.onFailed(getFailedMsg(baseHttpEntity));
            }

        }catch (Exception e){e.printStackTrace();}



    }

    /**
     * Falls back to "请求失败" when the entity is null or its message is null or empty.
     */
    private String getFailedMsg(BaseHttpEntity baseHttpEntity){
        String msg = "请求失败";
        if(baseHttpEntity != null && baseHttpEntity.getMsg() != null && !baseHttpEntity.getMsg().equals("")){
            msg = baseHttpEntity.getMsg();
        }
        return  msg ;
    }

    /**
     * Must run after showDialog is set. With a dialog, the caller's context is kept, because a
     * ProgressDialog needs a context that has a window. Otherwise only the application context is
     * stored. A null context leaves the field unset.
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
