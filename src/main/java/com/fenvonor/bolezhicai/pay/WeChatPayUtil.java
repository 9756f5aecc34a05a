/*
 * Sends a WeChat payment request built from the fields of a PayBean. payWechat copies those fields
 * into a PayReq and sends it through the WeChat open SDK, but only if WeChat is installed.
 * testWeChat posts a course order and passes the response to setDecrypt. setDecrypt Base64-decodes
 * that response into PayBean JSON and then calls payWechat. newInstance returns a new object on
 * every call, each holding the Context it was given.
 */
package com.fenvonor.bolezhicai.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 微信支付
 */
public class WeChatPayUtil {
    private static volatile WeChatPayUtil mWeChatPayUtilinstance;
    private Context context;

    public static WeChatPayUtil newInstance(Context context) {
        return new WeChatPayUtil(context);
    }

    private WeChatPayUtil(Context context) {
        this.context = context;
    }

    public void payWechat(PayBean payBean) {
        PayReq request = new PayReq();
        request.appId = payBean.getAppid();
        request.partnerId = payBean.getPartnerid();
        request.prepayId = payBean.getPrepayid();
        request.packageValue = payBean.getPackages();
        request.nonceStr = payBean.getNoncestr();
        // PayReq takes the timestamp as text, so it is converted by string concatenation.
        request.timeStamp = payBean.getTimestamp() + "";
        request.sign = payBean.getSign();

        // The API object is created without an app id and is then registered with the app id from
        // the bean, before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(payBean.getAppid());
        // If WeChat is not installed, the request is not sent and only a toast is shown.
        if (api.isWXAppInstalled()) {
            api.sendReq(request);
        } else {
            T.show("没有安装微信");
        }
    }

    public void testWeChat(){
        try {
            Map<String, String> map = new HashMap<>();
            map.put("customer_id", Config.getMyCustomer_id(context));
            map.put("course_id","18");
            map.put("pay_mode", "1");//1.微信
            map.put("type", "1");

            new HttpRequestTask(context, "https://app.service.example/api/c/course/order.php", map, false,new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String response) {
                    setDecrypt(response);
                }

                @Override
                public void onFailed(String error) {
                    T.show(error);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDecrypt(String target){
        try {
            // The response is Base64 with no line wrapping, and it is decoded as UTF-8 JSON.
            String decode = new String(Base64.decode(target,Base64.NO_WRAP),"utf-8");
            L.i("Tag","decode wrods = "+decode);
            // An empty decoded string skips payment silently. Malformed JSON is not caught here,
            // because only the encoding exception is handled.
            if (!TextUtils.isEmpty(decode)) {
                PayBean bean = JSONObject.parseObject(decode, PayBean.class);
                // Payment runs on a new instance that shares this object's Context.
                WeChatPayUtil.newInstance(context).payWechat(bean);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }
}
