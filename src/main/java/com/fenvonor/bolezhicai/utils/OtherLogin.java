/*
 * Runs third-party sign-in through ShareSDK and hands the result to a caller-supplied
 * OnActionListener. oneKeyLogin picks the platform, clears any saved authorization and calls
 * authorize, which records the platform in plat, attaches a OneKeyLoginPlatformActionListener and
 * requests the user's info. When that info arrives, Wechat and QQ logins make one more HTTP
 * request to look up a unionid before building a OneKeyLoginAccount, while other platforms build
 * it at once. Every listener callback is posted through mHandler, so it runs on the looper thread
 * that created the shared instance.
 */
package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.http.GetHttpRequestTask;
import com.fenvonor.bolezhicai.http.PostHttpRequestTask;
import com.fenvonor.bolezhicai.ui.login.bean.OneKeyLoginAccount;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 第三方登录
 */
public class OtherLogin {
    /**
     * The single shared instance, volatile so that the double-checked locking in newInstance never
     * hands out a half-built object.
     */
    private static volatile OtherLogin mOneKeyLogininstance;
    private Context mContext;
    /**
     * Message codes for mHandler: ERROR and CANCLE each show a toast, while SUECC falls to the
     * default branch and does nothing.
     */
    public static final int ERROR = 0;
    public static final int SUECC = 1;
    public static final int CANCLE = 2;
    /**
     * The platform last passed to authorize, which removeAccount clears; it stays null until a
     * login has started.
     */
    private Platform plat;

    private OtherLogin(Context context) {
        mContext = context;
    }

    /**
     * Creates the instance on the first call and returns it after that. The context from that
     * first call is kept and later contexts are ignored. mHandler is built along with the
     * instance, so the first call must come from a thread that has a looper, such as the main
     * thread, or the Handler constructor throws.
     */
    public static OtherLogin newInstance(Context context) {
        if (mOneKeyLogininstance == null) {
            synchronized (OtherLogin.class) {
                if (mOneKeyLogininstance == null) {
                    mOneKeyLogininstance = new OtherLogin(context);
                }
            }
        }
        return mOneKeyLogininstance;
    }

    /**
     * Built with no looper argument, so it binds to the looper of the thread that constructs the
     * instance; every OnActionListener call is posted here and runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ERROR:
                    T.show("登录失败");
                    break;
                case CANCLE:
                    T.show("登录取消");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Any saved account is removed first so the user is asked to sign in again. For Wechat and
     * WechatMoments the client app must be installed; if it is not, a toast is shown and the
     * listener gets no callback at all.
     */
    public void oneKeyLogin(String name, OnActionListener onActionListener) {
        Platform platform = ShareSDK.getPlatform(name);
        platform.removeAccount(true);
        // authorize sets this back to false before showUser, so the value that applies to the
        // request is false.
        platform.SSOSetting(true);
        if (name.equals(Wechat.NAME) || name.equals(WechatMoments.NAME)) {
            if (platform.isClientValid()) {
                authorize(platform, onActionListener);
            } else {
                T.show("微信未安装,请先安装微信");
                return;
            }
        } else {
            authorize(platform, onActionListener);
        }
    }

    /**
     * plat is stored before the null check, so a null argument also clears the stored platform and
     * then returns with no callback. The outcome of showUser(null) arrives in the attached
     * listener's onComplete, onError or onCancel.
     */
    private void authorize(Platform plat, OnActionListener onActionListener) {
        this.plat = plat;
        if (plat == null) {
            return;
        }
        // A platform that still holds a valid authorization is cleared first, so showUser cannot
        // reuse it.
        if (plat.isAuthValid()) {
            removeAccount();
        }
        plat.setPlatformActionListener(new OneKeyLoginPlatformActionListener(onActionListener));
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    /**
     * Acts on whichever platform authorize saw last, and does nothing before any login has
     * started.
     */
    public void removeAccount() {
        Log.i("OneKeyLogin", "--->removeAccount plat:" + plat);
        if (plat != null) {
            plat.removeAccount(true);
        }
    }

    /**
     * A non-static inner class, so it can use mContext and mHandler of the shared instance. One is
     * made per login and carries that login's listener, which may be null.
     */
    class OneKeyLoginPlatformActionListener implements PlatformActionListener {
        OnActionListener onActionListener;

        public OneKeyLoginPlatformActionListener(OnActionListener onActionListener) {
            this.onActionListener = onActionListener;
        }

        @Override
        public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
            // Only user-info completions build an account; a completion for any other action is
            // dropped and the listener hears nothing.
            if (arg1 == Platform.ACTION_USER_INFOR) {
                PlatformDb platDB = arg0.getDb();//获取数平台数据DB
                // 通过DB获取各种数据
                if (arg0.getName().equals(Wechat.NAME)) {
                    // This branch matches Wechat only; WechatMoments goes to the last branch. The
                    // token and openid from the platform DB are posted to the WeChat userinfo
                    // endpoint to read the unionid.
                    Map<String, String> params = new HashMap<>();
                    params.put("access_token", platDB.getToken());
                    params.put("openid", platDB.getUserId());
                    new PostHttpRequestTask(mContext, "https://api.weixin.qq.com/sns/userinfo", params, new PostHttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String response) {
                            String unionId = null;
                            try {
                                // An empty response, or JSON that fails to parse, leaves unionId
                                // null, and the account is then built without it.
                                if (!TextUtils.isEmpty(response)) {
                                    unionId = JSON.parseObject(response).getString("unionid");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            OneKeyLoginAccount oneKeyLoginAccount = new OneKeyLoginAccount();
                            if (!TextUtils.isEmpty(unionId)) {
                                oneKeyLoginAccount.setUnionid(unionId);
                            }
                            // openid, the user icon passed to setTx and the user name passed to
                            // setNicheng all come from the platform DB, not from the HTTP
                            // response.
                            oneKeyLoginAccount.setOpenid(platDB.getUserId());
                            oneKeyLoginAccount.setTx(platDB.getUserIcon());
                            oneKeyLoginAccount.setNicheng(platDB.getUserName());

                            if (onActionListener != null) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onActionListener.onComplete(oneKeyLoginAccount);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailed(String response) {
                            // A failed request still ends in onComplete, with openid, icon and
                            // name but no unionid, so the caller cannot tell it apart from a reply
                            // that had no unionid.
                            OneKeyLoginAccount oneKeyLoginAccount = new OneKeyLoginAccount();
                            oneKeyLoginAccount.setOpenid(platDB.getUserId());
                            oneKeyLoginAccount.setTx(platDB.getUserIcon());
                            oneKeyLoginAccount.setNicheng(platDB.getUserName());

                            if (onActionListener != null) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onActionListener.onComplete(oneKeyLoginAccount);
                                    }
                                });
                            }
                        }
                    }).request();
                } else if (arg0.getName().equals(QQ.NAME)) {
                    // unionid=1 asks the endpoint to include the unionid, and fmt=json asks for a
                    // JSON body, which the success branch parses the same way as the Wechat reply.
                    new GetHttpRequestTask(mContext, "https://graph.qq.com/oauth2.0/me?access_token=" + platDB.getToken() + "&unionid=1&fmt=json", new GetHttpRequestTask.OnResult() {
                        @Override
                        public void onSuccess(String response) {
                            String unionId = null;
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    unionId = JSON.parseObject(response).getString("unionid");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            OneKeyLoginAccount oneKeyLoginAccount = new OneKeyLoginAccount();
                            if (!TextUtils.isEmpty(unionId)) {
                                oneKeyLoginAccount.setUnionid(unionId);
                            }
                            oneKeyLoginAccount.setOpenid(platDB.getUserId());
                            oneKeyLoginAccount.setTx(platDB.getUserIcon());
                            oneKeyLoginAccount.setNicheng(platDB.getUserName());

                            if (onActionListener != null) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onActionListener.onComplete(oneKeyLoginAccount);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailed(String response) {
                            // As in the Wechat branch, a failed request falls back to an account
                            // without a unionid.
                            OneKeyLoginAccount oneKeyLoginAccount = new OneKeyLoginAccount();
                            oneKeyLoginAccount.setOpenid(platDB.getUserId());
                            oneKeyLoginAccount.setTx(platDB.getUserIcon());
                            oneKeyLoginAccount.setNicheng(platDB.getUserName());

                            if (onActionListener != null) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onActionListener.onComplete(oneKeyLoginAccount);
                                    }
                                });
                            }
                        }
                    }).request();
                } else {
                    // Every other platform, WechatMoments included, gets no extra request, so its
                    // account never has a unionid.
                    OneKeyLoginAccount oneKeyLoginAccount = new OneKeyLoginAccount();
                    oneKeyLoginAccount.setOpenid(platDB.getUserId());
                    oneKeyLoginAccount.setTx(platDB.getUserIcon());
                    oneKeyLoginAccount.setNicheng(platDB.getUserName());

                    if (onActionListener != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onActionListener.onComplete(oneKeyLoginAccount);
                            }
                        });
                    }
                }
            }
        }

        @Override
        public void onError(Platform arg0, int arg1, Throwable arg2) {
            // The throwable is only printed here; the listener's onError takes no arguments, so
            // the cause is not passed on.
            arg2.printStackTrace();
            if (onActionListener != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onActionListener.onError();
                    }
                });
            }
        }

        @Override
        public void onCancel(Platform arg0, int arg1) {
            if (onActionListener != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onActionListener.onCancel();
                    }
                });
            }
        }
    }

    /**
     * Callbacks for a login started by oneKeyLogin, run on mHandler's thread. onComplete may get
     * an account without a unionid, and a missing Wechat client triggers none of these.
     */
    public interface OnActionListener {
        void onComplete(OneKeyLoginAccount oneKeyLoginAccount);

        void onError();

        void onCancel();
    }

}
