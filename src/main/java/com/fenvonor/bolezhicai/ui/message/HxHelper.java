/*
 * Wraps the Hyphenate chat SDK behind one lazily created singleton. init must run first: it
 * initializes EaseIM with fixed options and stores the context in mianContext. Only when that
 * succeeds does it register a connection listener, which sends forced disconnects to
 * LoginUtils.onUserException, and a message listener that only logs. login, logout and
 * loadAllInfoFromHX use the stored context to keep an auto-login flag in P: login sets the flag
 * and restarts UserInfoHelper, and logout stops UserInfoHelper and clears the flag.
 */
package com.fenvonor.bolezhicai.ui.message;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.util.headUrlRun.UserInfoHelper;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.LoginUtils;
import com.fenvonor.bolezhicai.utils.P;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.manager.EaseThreadManager;

import java.util.List;

public class HxHelper {

  /**
   * volatile lets the double-checked locking in getInstance publish a fully built instance. The
   * second null check inside the lock stops two threads that both saw null from creating two
   * helpers.
   */
  private static volatile HxHelper mInstance;
  private static final String TAG = HxHelper.class.getSimpleName();
  private boolean isSDKInit;
  /**
   * Set only in initSDK. login, logout and loadAllInfoFromHX pass it to P, so they depend on init
   * having run first.
   */
  private Context mianContext;

  private HxHelper() {
  }

  public static HxHelper getInstance() {
    if (mInstance == null) {
      synchronized (HxHelper.class) {
        if (mInstance == null) {
          mInstance = new HxHelper();
        }
      }
    }
    return mInstance;
  }

  /**
   * Any exception from the SDK is printed and reported as 0 unread messages.
   */
  public int getUnreadMsgCount() {
    int unRead = 0;
    try {
      unRead = EMClient.getInstance().chatManager().getUnreadMessageCount();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return unRead;
  }

  public void init(Context context) {
    // The debug mode and listeners are set up only when EaseIM init succeeds. On
    // failure, isSDKInit stays false and nothing else is registered.
    if (initSDK(context)) {
      EMClient.getInstance().setDebugMode(true);
      setConnectionListener(context);
      setMessageListener(context);
      registerConversationType();
    }
  }

  private void registerConversationType() {
  }

  private void setConnectionListener(final Context context) {
    EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
      @Override
      public void onConnected() {
        L.i(TAG, "环信 ChatClient ConnectionListener onConnected");
      }

      /**
       * <li>USER_REMOVED 207 显示帐号已经从服务器端删除
       * <li> USER_LOGIN_ANOTHER_DEVICE 206   显示账号在另外一台设备登录
       * <li>SERVER_SERVICE_RESTRICTED 305 显示服务被限制
       * <li>USER_KICKED_BY_CHANGE_PASSWORD 216   显示用户修改了密码
       * <li>USER_KICKED_BY_OTHER_DEVICE 217   显示用户被其他设备踢掉
       */
      @Override
      public void onDisconnected(int arg0) {
        L.d(TAG, " 环信 ChatClient onDisconnect" + arg0);

        // Only these five disconnect codes force the user out through LoginUtils; any other code
        // is only logged.
        if (arg0 == EMError.USER_REMOVED) {
          LoginUtils.onUserException(context, "账户被删除");
        } else if (arg0 == EMError.USER_LOGIN_ANOTHER_DEVICE) {
          LoginUtils.onUserException(context, "账户在另外一台设备登录");
        } else if (arg0 == EMError.SERVER_SERVICE_RESTRICTED) {
          LoginUtils.onUserException(context, "IM功能限制");
        } else if (arg0 == EMError.USER_KICKED_BY_CHANGE_PASSWORD) {
          LoginUtils.onUserException(context, "用户修改密码");
        } else if (arg0 == EMError.USER_KICKED_BY_OTHER_DEVICE) {
          LoginUtils.onUserException(context, "用户被其他设备踢掉");
        }
      }
    });
  }

  /**
   * 消息接收监听 (接收外部消息)
   */
  private void setMessageListener(final Context context) {
    // Every callback only logs the messages as JSON. Exceptions from serializing or logging are
    // caught inside each callback and do not leave the listener.
    EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {

      @Override
      public void onMessageReceived(List<EMMessage> messages) {
        try {

          L.i(TAG, "环信 ChatClient MessageListener onMessage Message:" + JSON.toJSONString(messages));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onCmdMessageReceived(List<EMMessage> messages) {
        try {

          L.i(TAG, "环信 ChatClient MessageListener 命令 onCmdMessage Message:" + JSON.toJSONString(messages));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onMessageRead(List<EMMessage> messages) {
        try {
          L.i(TAG, "环信 ChatClient MessageListener onMessageRead 消息阅读  Message:" + JSON.toJSONString(messages));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onMessageDelivered(List<EMMessage> messages) {
        try {
          L.i(TAG, "环信 ChatClient MessageListener onMessageDelivered 发送消息  Message:" + JSON.toJSONString(messages));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onMessageRecalled(List<EMMessage> messages) {
        try {
          L.i(TAG, "环信 ChatClient MessageListener onMessageRecalled 撤回  Message:" + JSON.toJSONString(messages));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onMessageChanged(EMMessage message, Object change) {
        try {
          L.i(TAG, "环信 ChatClient MessageListener onMessageChanged 撤回  message:" + JSON.toJSONString(message)+
                  " change:" +JSON.toJSONString(change));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

    });

  }

  private boolean initSDK(Context context) {
    EMOptions options = initChatOptions(context);
    // isSDKInit keeps the boolean that EaseIM returns, and the context is stored whether or not
    // init succeeded.
    isSDKInit = EaseIM.getInstance().init(context, options);
    mianContext = context;
    return isSDKInit();
  }

  private EMOptions initChatOptions(Context context) {
    // Automatic attachment transfer and thumbnail download are on; read acknowledgements are
    // requested, but delivery acknowledgements are not.
    EMOptions options = new EMOptions();
    options.setAutoTransferMessageAttachments(true);
    options.setAutoDownloadThumbnail(true);
    options.setRequireAck(true);
    options.setRequireDeliveryAck(false);
    return options;
  }

  public boolean loadAllInfoFromHX() {
    // Returns true only when the stored auto-login flag is set and the SDK reports an earlier
    // login. True means loading was queued on the IO thread, not that groups and conversations
    // have finished loading.
    if (isAutoLogin(mianContext) && EMClient.getInstance().isLoggedInBefore()) {
      EaseThreadManager.getInstance().runOnIOThread(new Runnable() {
        @Override
        public void run() {
          EMClient.getInstance().groupManager().loadAllGroups();
          EMClient.getInstance().chatManager().loadAllConversations();
        }
      });

      return true;
    }
    return false;
  }

  public void login(String userId, String pwd, final EMCallBack callback) {
    EMClient.getInstance().login(userId, pwd, new EMCallBack() {

      @Override
      public void onSuccess() {
        // The auto-login flag is saved before groups and conversations load, and the caller's
        // callback runs last; every callback path here allows a null callback.
        setAutoLogin(mianContext, true);

        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        // UserInfoHelper (re)starts once a user is logged in: it queues that user's conversations
        // and fetches that user's own profile.
        if (UserInfoHelper.getInstance().isStop()) UserInfoHelper.getInstance().init(mianContext);
        Log.d(TAG, "login: onSuccess");
        if (callback != null) {
          callback.onSuccess();
        }
      }

      @Override
      public void onProgress(int progress, String status) {
        if (callback != null) {
          callback.onProgress(progress, status);
        }
      }

      @Override
      public void onError(int code, String message) {
        Log.d(TAG, "login: onError");
        if (callback != null) {
          callback.onError(code, message);
        }
      }
    });
  }

  public void logout(final EMCallBack callBack) {
    // The public logout always asks the SDK to unbind the device token.
    logout(true, callBack);
  }

  /**
   * 退出登录
   *
   * @param callback callback
   */
  private void logout(boolean unbindDeviceToken, final EMCallBack callback) {
    Log.d(TAG, "logout: " + unbindDeviceToken);
    // UserInfoHelper is stopped and auto-login is cleared before the SDK call, so both happen even
    // when the logout then fails or throws.
    UserInfoHelper.getInstance().stop();
    setAutoLogin(mianContext, false);
    try {
      EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {

        @Override
        public void onSuccess() {
          Log.d(TAG, "logout: onSuccess");
          if (callback != null) {
            callback.onSuccess();
          }
        }

        @Override
        public void onProgress(int progress, String status) {
          if (callback != null) {
            callback.onProgress(progress, status);
          }
        }

        @Override
        public void onError(int code, String message) {
          Log.d(TAG, "logout: onError");
          if (callback != null) {
            callback.onError(code, message);
          }
        }
      });
    } catch (Exception e) {
      // An exception thrown while starting the logout is reported as error code -1, so the caller
      // still gets an outcome.
      e.printStackTrace();
      if (callback != null) {
        callback.onError(-1, "退出异常");
      }
    }
  }

  /**
   * loadAllInfoFromHX reads this flag to decide whether to preload data.
   */
  public boolean isAutoLogin(Context context) {
    return P.getBoolean(context, Config.SP_HX_AUTO_LOGIN);
  }

  public void setAutoLogin(Context context, boolean isAuto) {
    P.putBoolean(context, Config.SP_HX_AUTO_LOGIN, isAuto);
  }

  public boolean isSDKInit() {
    return isSDKInit;
  }

  /**
   * Both lookups return their argument unchanged, so ChatActivity's calls to getUsername hand back
   * the same id.
   */
  public String getUserid(String hxUserName){
    return hxUserName;
  }

  public String getUsername(String hxUserName){
    return hxUserName;
  }
}
