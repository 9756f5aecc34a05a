/*
 * Creates a payment order on the server and starts WeChat payment with the result. submitOrder
 * posts the order parameters, and on success it parses the response as OrderPayBean and calls
 * startPay with type "1". startPay Base64-decodes pay_data into PayBean JSON, wraps it in an Ad
 * and hands it to CommonJump.wxPay. The Context passed to the constructor is used for both the
 * request and the payment.
 */
package com.fenvonor.bolezhicai.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.home.bean.Ad;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交订单并发起支付
 * <p>
 * 支付方式：1、微信    2、支付宝
 */
public class CommonPayHelper {

    private Context context;

    public CommonPayHelper(Context context) {
        this.context = context;
    }

    /**
     * 提交订单，并直接支付
     *
     * @param eval_id 测评id
     */
    public void submitOrder(String eval_id) {
        Map<String, String> map = new HashMap<>();
        // Payment mode "1" is the only one this method sends, and it matches the "1" passed to
        // startPay below.
        map.put("pay_mode", "1");//1.微信
        map.put("type", "6");

        // An eval_id that is null or empty is left out of the request entirely rather than sent as
        // an empty value.
        if (!TextUtils.isEmpty(eval_id)) {
            map.put("eval_id", eval_id);
        }

        try {
            new HttpRequestTask(context, "https://app.service.example/api/u/order/order_v5.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String msg, String response) {
                    OrderPayBean bean = JSON.parseObject(response, OrderPayBean.class);
                    // The pay type is fixed to "1" here, so orders submitted this way always go to
                    // WeChat payment.
                    startPay(bean.getPay_data(), "1");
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


    public void startPay(final String pay_data, final String payTyp) {
        // pay_data is Base64 text whose decoded bytes hold PayBean JSON. The bytes are turned into
        // a String with the platform default charset before parsing.
        PayBean bean = JSON.parseObject(new String(Base64.decode(pay_data.getBytes(), Base64.DEFAULT)), PayBean.class);
        Ad ad = new Ad();
        ad.setPaybean(bean);
        // "1" goes to WeChat and "2" only shows a toast. Any other payTyp value decodes the data
        // but starts nothing.
        if ("1".equals(payTyp)) {
            CommonJump.wxPay(context, ad, null);
        } else if ("2".equals(payTyp)) {
            T.show("支付宝支付");
        }
    }
}
