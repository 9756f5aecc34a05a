/*
 * Receives WeChat payment results. onCreate and onNewIntent hand the intent to
 * IWXAPI.handleIntent, which calls onReq or onResp. onResp turns the pay errCode into a PayEvent
 * on the default EventBus. If CommonJump holds a JS callback, onResp also sends that callback a
 * JSON state. It then finishes and clears the callback so each callback fires at most once.
 */
package com.fenvonor.bolezhicai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenvonor.bolezhicai.bean.PayEvent;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.jump.CommonJump;
import com.fenvonor.bolezhicai.utils.L;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Config.WECHAT_APPID);
        api.registerApp(Config.WECHAT_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest result when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are only logged.
        L.i("basereq", "" + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is success: PayEvent 1 and state 1. An errCode of -2 is user cancel:
            // PayEvent 2 and state 2. Any other code gives PayEvent 3 but also state 2, so the JS
            // side sees cancel and failure alike.
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new PayEvent(1, null));
                // Exceptions from the callback are caught, so finish and the reset below still
                // run.
                try {
                    if (CommonJump.mJsCallBackFunction != null) {
                        CommonJump.mJsCallBackFunction.onCallBack("{\"state\":1}");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resp.errCode == -2) {
                EventBus.getDefault().post(new PayEvent(2, null));
                try {
                    if (CommonJump.mJsCallBackFunction != null) {
                        CommonJump.mJsCallBackFunction.onCallBack("{\"state\":2}");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                EventBus.getDefault().post(new PayEvent(3, null));
                try {
                    if (CommonJump.mJsCallBackFunction != null) {
                        CommonJump.mJsCallBackFunction.onCallBack("{\"state\":2}");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            finish();
        } else {
            finish();
        }
        // The reset runs for every response type, including non-pay ones.
        CommonJump.mJsCallBackFunction = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
