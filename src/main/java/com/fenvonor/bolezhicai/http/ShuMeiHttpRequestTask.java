/*
 * Posts parameters as a raw body together with the stored user token on a background thread,
 * parses the reply into a ShuMeiHttpEntity and routes it to an OnResult callback by its code.
 * request() queues the task on this class's own ten-thread pool; onPreExecute may show a progress
 * dialog and onPostExecute dismisses it before dispatching. Being offline or getting an empty
 * reply yields an entity with code -1 and a message, while a reply that fails to parse yields
 * null. Code 1100 counts as success and every other outcome goes to onFailed, with code 7777 first
 * clearing the stored login data unless the URL is the RID upload address.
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

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShuMeiHttpRequestTask extends AsyncTask<String, Void, ShuMeiHttpEntity> {

    private static final String TAG = ShuMeiHttpRequestTask.class.getSimpleName();

    private String url;
    private Object paramMap;
    private ProgressDialog dialog;
    private boolean showDialog = false;
    private boolean isDialogCacenlAble = true;
    private String dialogMsg = "加载中...";
    private OnResult onResult;
    private Context context;

    public ShuMeiHttpRequestTask(Context context,String url, Object paramMap,OnResult onResult){
        this.url=url;
        this.paramMap=paramMap;
        this.onResult=onResult;
        setContext(context);
    }

    public ShuMeiHttpRequestTask(Context context,String url, Object paramMap, boolean showDialog,OnResult onResult){
        this.url=url;
        this.paramMap=paramMap;
        this.showDialog=showDialog;
        this.onResult=onResult;
        setContext(context);
    }

    public ShuMeiHttpRequestTask(Context context,String url, Object paramMap, boolean showDialog, String dialogMsg,OnResult onResult){
        this.url=url;
        this.paramMap=paramMap;
        this.showDialog=showDialog;
        if (!TextUtils.isEmpty(dialogMsg)){
            this.dialogMsg=dialogMsg;
        }
        this.onResult=onResult;
        setContext(context);
    }

    public ShuMeiHttpRequestTask(Context context,String url, Object paramMap, boolean showDialog, String dialogMsg, boolean isDialogCacenlAble,OnResult onResult){
        this.url=url;
        this.paramMap=paramMap;
        this.showDialog=showDialog;
        this.isDialogCacenlAble=isDialogCacenlAble;
        // The message is taken as given here, so null or empty replaces the default; this
        // constructor is the only way to make the dialog non-cancelable.
        this.dialogMsg=dialogMsg;
        this.onResult=onResult;
        // setContext depends on showDialog, so this call must stay after that assignment.
        setContext(context);
    }

    /**
     * This pool is separate from PostHttpRequestTask's, so up to ten tasks of each class can run
     * at the same time.
     */
    public static ExecutorService LIMITED_TASK_EXECUTOR = (ExecutorService) Executors.newFixedThreadPool(10);//LIMITED_TASK_EXECUTOR-最大并发数

    public void request() {
        executeOnExecutor(LIMITED_TASK_EXECUTOR, new String[0]);
    }

    @Override
    protected ShuMeiHttpEntity doInBackground(String... strings) {
        if (context!=null&&!NetWorkUtils.isNetworkAvailable(context)){
            // Returning an entity instead of null lets onPostExecute pass this network message
            // through getFailedMsg to the caller.
            ShuMeiHttpEntity shuMeiHttpEntity=new ShuMeiHttpEntity();
            shuMeiHttpEntity.setCode(-1);
            shuMeiHttpEntity.setMessage("网络连接失败，请检查网络");
            return shuMeiHttpEntity;
        }
        OkHttpManager okHttpManager=OkHttpManager.getInstance();
        String token= P.getString(context,Config.USER_TOKEN);
        String result=null;
        try {
            // The parameter object is handed over as it is, without the map conversion that
            // PostHttpRequestTask performs.
            result = okHttpManager.postRaw(url, addCommonParms(),token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the token itself is masked in the log
        L.i(TAG,"paramMap:"+(paramMap==null?"null":JSON.toJSONString(paramMap))+",token:"+(TextUtils.isEmpty(token)?"":"***")+",url="+url+",result="+result);
        if (TextUtils.isEmpty(result)) {
            ShuMeiHttpEntity shuMeiHttpEntity=new ShuMeiHttpEntity();
            shuMeiHttpEntity.setCode(-1);
            shuMeiHttpEntity.setMessage("请求失败，稍后重试");
            return shuMeiHttpEntity;
        }
        // A body that cannot be parsed into the entity leaves null here, which getFailedMsg turns
        // into the generic "请求失败".
        ShuMeiHttpEntity shuMeiHttpEntity = null;
        try {
            shuMeiHttpEntity =  JSON.parseObject(result, ShuMeiHttpEntity.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return shuMeiHttpEntity;
    }

    /**
     * A null paramMap is replaced by an empty map stored back into the field, so the log line
     * after the post prints {} rather than "null".
     */
    private Object addCommonParms() {
        if (paramMap == null){
            paramMap = new HashMap<>();
        }
        return paramMap;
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
    protected void onPostExecute(ShuMeiHttpEntity shuMeiHttpEntity) {
        super.onPostExecute(shuMeiHttpEntity);
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        try {
            // Only code 1100 counts as success; the -1 entities built in doInBackground, 7777 and
            // any other code fall through to onFailed.
            if (shuMeiHttpEntity!=null&&shuMeiHttpEntity.getCode()==1100){
                if (onResult!=null){
                    onResult.onSuccess(shuMeiHttpEntity.getMessage(),shuMeiHttpEntity.getRiskLevel(),shuMeiHttpEntity.getRiskDescription(),shuMeiHttpEntity);
                }
            }else {
                // Code 7777 removes the stored token, customer id and free flag and passes the
                // message, or a default login prompt, to LoginUtils.onUserException; requests
                // whose URL starts with the upload_rid.php address skip this, and onFailed still
                // runs afterwards in both cases.
                if (shuMeiHttpEntity != null && shuMeiHttpEntity.getCode() == 7777) {
                    // 不是上传RID的请求， 清空token
                    if (url != null && !url.startsWith("http://app.example/api/u/customer/upload_rid.php")) {
                        P.remove(context, Config.USER_TOKEN);
                        P.remove(context, Config.USER_CUSTOMER_ID);
                        P.remove(context, Config.USER_FREE);
                        LoginUtils.onUserException(context, TextUtils.isEmpty(shuMeiHttpEntity.getMessage()) ? "请登录后操作" : shuMeiHttpEntity.getMessage());
                    }
                }
                if (onResult!=null){
                    // The entity passed to onFailed may be null, so callers must check it before
                    // use.
                    onResult.onFailed(getFailedMsg(shuMeiHttpEntity),shuMeiHttpEntity);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Falls back to a fixed message when there is no entity or its message is empty; for example
     * the offline entity with code -1 returns its own network message.
     */
    private String getFailedMsg(ShuMeiHttpEntity shuMeiHttpEntity) {
        if (shuMeiHttpEntity==null||TextUtils.isEmpty(shuMeiHttpEntity.getMessage())){
            return "请求失败";
        }else {
            return shuMeiHttpEntity.getMessage();
        }
    }

    public interface OnResult{
        void onSuccess(String message,String riskLevel,String riskDescription,ShuMeiHttpEntity shuMeiHttpEntity);
        void onFailed(String msg, ShuMeiHttpEntity shuMeiHttpEntity);
    }

    public void setContext(Context context) {
        // Follows the same rule as PostHttpRequestTask: the caller's context is kept only when a
        // dialog must be shown, otherwise the application context is used, and a null argument
        // leaves the field unchanged.
        if (context!=null){
            if (showDialog) {
                this.context = context;
            } else {
                this.context = context.getApplicationContext();
            }
        }

    }
}
