/*
 * Runs the settings screen. It shows the image-cache size and the app version, and on every resume
 * it requests the account's third-party info, which sets the password row's label and decides
 * whether the account-binding row is shown. Row clicks open confirm dialogs, start other screens,
 * clear the cache, start an update check or log out. The request callback writes mThirdInfo, and
 * the click handlers read it; until a response arrives it is null, so the binding row does nothing
 * and the password row opens in set mode. EventBus registration lasts from onCreate to onDestroy
 * so that update errors can be shown.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.CommonDialog;
import com.beldara.basedialoglib.dialog.factroy.CommonDialogFactroy;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.login.LoginActivity;
import com.fenvonor.bolezhicai.ui.me.bean.ThirdInfoBean;
import com.fenvonor.bolezhicai.update.UpdateUtils;
import com.fenvonor.bolezhicai.util.dialog.ProgressLoadingDialog;
import com.fenvonor.bolezhicai.utils.ActivityUtil;
import com.fenvonor.bolezhicai.utils.AppInfoUtil;
import com.fenvonor.bolezhicai.utils.GlideCacheUtil;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.LoginUtils;
import com.fenvonor.bolezhicai.utils.P;
import com.fenvonor.bolezhicai.utils.T;
import com.xuexiang.xupdate.entity.UpdateError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_forget_text)
    TextView tvForgetText;
    @BindView(R.id.llCache)
    LinearLayout llCache;
    @BindView(R.id.txtCache)
    TextView txtCache;
    @BindView(R.id.rlUninstall)
    RelativeLayout rlUninstall;
    @BindView(R.id.rl_account_bind)
    RelativeLayout rl_account_bind;
    @BindView(R.id.txtVersion)
    TextView txtVersion;
    @BindView(R.id.rlUpdata)
    RelativeLayout rlUpdata;
    @BindView(R.id.pushCb)
    CheckBox pushCb;
    @BindView(R.id.invitationCodeLl)
    View invitationCodeLl;
    @BindView(R.id.invitationCodeTv)
    TextView invitationCodeTv;
    private ProgressLoadingDialog mProgressLoading;


    /**
     * Tag used by the logout request's log lines.
     */
    private final String TAG = "LOG_I";
    /**
     * Created while the activity is being built on the main thread, so the delayed cache refresh
     * posted here runs on the UI thread and may touch views.
     */
    private Handler mhandler = new Handler();

    private JSONObject info;

    /**
     * Static, so one list is shared by every instance and outlives the activity; setObject appends
     * to it and clearList empties it.
     */
    public static List<JSONObject> list = new ArrayList<>();

    /**
     * Null until the first successful response; each resume replaces it with the newest parsed
     * result.
     */
    private ThirdInfoBean mThirdInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_setting);

        setTitleText("设置");

        // Required for the notifyUpdateError subscriber; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        // The cache size is read once here and read again only after a clear, not on resume.
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        txtCache.setText(cacheSize);
        if (mProgressLoading == null) {
            mProgressLoading = ProgressLoadingDialog.newInstance(this).builder(false, "清除中...");
        }

        txtVersion.setText("版本 " + AppInfoUtil.getAppVersionName(this));

    }

    @Override
    public void onResume() {
        // Called on every resume, not just once, so changes made on the binding or password
        // screens show up after the user returns.
        getThirdInfoData();
        super.onResume();
    }

    private void getThirdInfoData() {
        try {
            HashMap map = new HashMap<>();
            // Sends an empty parameter map; the raw response string is saved in preferences under
            // Config.THIRD_INFO before it is parsed, so the stored copy is written even when
            // parsing yields no usable bean.
            new HttpRequestTask(context, "http://app.example/api/m/home/third.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String str) {
                    P.putString(context, Config.THIRD_INFO, str);
                    mThirdInfo = JSONObject.parseObject(str, ThirdInfoBean.class);

                    // Prefixing with "" turns any password value into text, so a null becomes
                    // "null" and fails; only an exact "1" picks the change-password label, for
                    // example 1 gives "1" and the change label, while 0 gives the set label.
                    if (mThirdInfo != null && "1".equals("" + mThirdInfo.getPassword())) {//存在真实密码
                        tvForgetText.setText("修改密码");
                    } else {
                        tvForgetText.setText("设置密码");
                    }

                    // Runs after every successful parse so the binding row follows the latest
                    // data.
                    setThirdViewStaus();
                }

                // Failures are ignored, so the previous mThirdInfo and the current labels stay as
                // they are.
                @Override
                public void onFailed(String error) {

                }
            }).request();

        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are only printed; the
            // screen keeps its current state.
            e.printStackTrace();
        }
    }

    private void setThirdViewStaus() {

        // The binding row is hidden when there is no info, or when phone, weixin, qq and webo ids
        // are all empty; TextUtils.isEmpty treats both null and "" as empty, so any one non-empty
        // id shows the row.
        if (mThirdInfo == null) {
            rl_account_bind.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(mThirdInfo.getPhone()) && TextUtils.isEmpty(mThirdInfo.getWeixin_id()) && TextUtils.isEmpty(mThirdInfo.getQq_id()) && TextUtils.isEmpty(mThirdInfo.getWebo_id())) {
                rl_account_bind.setVisibility(View.GONE);
            } else {
                rl_account_bind.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * One handler serves nine ids; SettingActivity_ViewBinding attaches a listener to each of them
     * that forwards here.
     */
    @OnClick({R.id.ll_close_account, R.id.ll_forget, R.id.rl_about_us, R.id.rl_account_bind, R.id.tv_turn_off_login, R.id.llCache, R.id.rlUninstall, R.id.rlUpdata,R.id.ll_privacy_setting})
    void click(View view) {
        switch (view.getId()) {
            case R.id.llCache:

                // After the user confirms, this shows the progress dialog, clears every Glide
                // cache, then after a fixed 1000 ms delay hides the dialog and reads the size
                // again; the delay is a set wait, not a completion signal.
                DialogBaseBean bean = new DialogBaseBean("提示", "是否清除缓存", "取消", "确定", SettingActivity.this, new CommonDialog.OnDialogListener() {

                    @Override
                    public void onClickSure() {
                        // A progress dialog that is already showing is dismissed first, so show
                        // does not open a second one on top.
                        if (mProgressLoading != null && mProgressLoading.getIsShow()) {
                            mProgressLoading.dissmissDialog();
                        }
                        mProgressLoading.show();
                        GlideCacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
                        mhandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mProgressLoading.dissmissDialog();
                                String cacheSize = GlideCacheUtil.getInstance().getCacheSize(SettingActivity.this);
                                txtCache.setText(cacheSize);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onClickCancle() {

                    }

                    @Override
                    public void onClickImgCancle() {

                    }
                });
                new CommonDialogFactroy().createDailog(bean, bean.getContext()).show();
                break;

            case R.id.rlUninstall:
                DialogBaseBean uninstallBean = new DialogBaseBean("提示", "是否注销此账号", "注销", "再想想", SettingActivity.this, new CommonDialog.OnDialogListener() {
                    @Override
                    public void onClickCancle() {

                    }

                    @Override
                    public void onClickImgCancle() {

                    }

                    @Override
                    public void onClickSure() {

                    }
                });
                new CommonDialogFactroy().createDailog(uninstallBean, uninstallBean.getContext()).show();
                break;
            case R.id.rl_account_bind:
                // Taps are ignored until the third-party request has succeeded at least once.
                if (mThirdInfo != null) {
                    Intent intent = new Intent(this,AccountBindActivity.class);
                    // putExtra takes an object only in its Serializable or Parcelable form, so the
                    // bean must be one of these to be passed to the next screen.
                    intent.putExtra("thirdInfo",mThirdInfo);
                    startActivity(intent);
                }
                break;
            case R.id.rlUpdata:
                // Update errors posted on EventBus as UpdateError reach the user through
                // notifyUpdateError.
                UpdateUtils.update(this);

                break;
            case R.id.rl_about_us:
                //关于我们
                startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
                break;
            case R.id.ll_close_account:
                //注销账号
                startActivity(new Intent(SettingActivity.this, CloseAccountActivity.class));

                break;
            case R.id.ll_privacy_setting:
                //隐私设置
                startActivity(new Intent(context,PrivacyActivity.class));
                break;
            case R.id.ll_forget:
                //忘记密码

                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                // Uses the same "1" test as the label in getThirdInfoData, so the mode sent to
                // LoginActivity agrees with the row's text: "6" when a password exists, "7"
                // otherwise.
                boolean has = false;
                if (mThirdInfo != null && "1".equals("" + mThirdInfo.getPassword())) {//存在真实密码
                    has = true;
                }
                if (has) {
                    intent.putExtra("status", "6");//修改
                } else {
                    intent.putExtra("status", "7");//设置
                }
                startActivity(intent);
                break;

            //退出当前账号
            case R.id.tv_turn_off_login:

                DialogBaseBean turn_off = new DialogBaseBean("示例应用", "确定退出当前帐号吗?", "取消", "确定",
                        SettingActivity.this, new CommonDialog.OnDialogListener() {

                    @Override
                    public void onClickSure() {
                        loginOut();
                    }

                    @Override
                    public void onClickCancle() {
                    }

                    @Override
                    public void onClickImgCancle() {

                    }

                });

                // loginOut runs only from this dialog's confirm button; cancelling or closing it
                // does nothing.
                new CommonDialogFactroy().createDailog(turn_off, turn_off.getContext()).show();
                break;
        }
    }

    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * Stores an empty wap value when no url is given.
     */
    public static void setObject(String title, String text) {
        setObject(title, text, "");
    }

    /**
     * Appends a new object on every call, with no duplicate check and no size limit.
     */
    public static void setObject(String title, String text, String url) {
        JSONObject object = new JSONObject();
        object.put("title", title);
        object.put("content", text);
        object.put("wap", url);
        list.add(object);
    }

    /**
     * Returns the shared list itself, so callers that change it change it for every other reader
     * too.
     */
    public static List<JSONObject> getList() {
        return list;
    }

    public static void clearList() {
        if (list.size() > 0) list.clear();
    }

    /**
     * Sends the logout request with no parameters; local login state changes only on success.
     */
    private void loginOut() {
        HashMap map = new HashMap<>();

        L.i(TAG, "url : " + "http://app.example/api/u/customer/logout.php");
        HttpRequestTask task = new HttpRequestTask(context, "http://app.example/api/u/customer/logout.php",
                map, new HttpRequestTask.OnResult() {

            @Override
            public void onSuccess(String error, String str) {
                L.i(TAG, "suc : " + str);

                // On success this starts LoginActivity first, then clears local login data through
                // LoginUtils.logout, then passes LoginActivity's canonical name to
                // ActivityUtil.removeAllActivity.
                startActivity(new Intent(context, LoginActivity.class));

                LoginUtils.logout(context);
                ActivityUtil.removeAllActivity(LoginActivity.class.getCanonicalName());
            }

            @Override
            public void onFailed(String error) {
                // On failure the message is only logged; the user stays on this screen and local
                // login data is kept.
                L.i(TAG, "fail : " + error);
            }

        });
        task.request();
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, so the toast is shown safely whichever
     * thread posted the error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyUpdateError(UpdateError e) {
        T.show(e.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from keeping a reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
