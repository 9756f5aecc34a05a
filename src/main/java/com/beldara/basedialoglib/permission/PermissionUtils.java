/*
 * Requests Android runtime permissions through RxPermissions and turns each result into either
 * listener callbacks or dialogs built by the dialog factories. Each permission in a call is
 * requested on its own, so callbacks run once per permission rather than once per call. If a
 * denial can still be explained, a confirm dialog appears whose confirm button re-requests. A
 * permanent denial shows a dialog without a cancel button, and its confirm button leads to
 * onForbidNever, which permissionRequestHasListener handles by opening the app's settings page.
 */
package com.beldara.basedialoglib.permission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.CommonDialog;
import com.beldara.basedialoglib.dialog.factroy.CommonDialogFactroy;
import com.beldara.basedialoglib.dialog.factroy.NoCancleFactroy;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Description:动态申请权限的工具类
 */

public class PermissionUtils {

    /**
     * Volatile, so that the double-checked locking in newInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile PermissionUtils mPermissioninstance = null;

    private PermissionUtils() {

    }

    public static PermissionUtils newInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (mPermissioninstance == null) {
            synchronized (PermissionUtils.class) {
                if (mPermissioninstance == null) {
                    mPermissioninstance = new PermissionUtils();
                }
            }
        }
        return mPermissioninstance;
    }

    /**
     * 单个权限动态申请的方法
     */
    public void permissionRequest(RxPermissions rxPermissions, final DialogBaseBean baseDialogBean, final OnClickForbidListener listener, String... permissions) {
        // Each permission is requested separately, so if two permissions are both granted, onSucc
        // runs twice. Every iteration and callback shares the same bean.
        for (int i = 0; i < permissions.length; i++) {
            // Only coarse location and camera get a built-in description. For any other permission
            // this stays null, and the bean keeps its existing description.
            String permissionDec = null;
            if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                permissionDec = PermissionStrUtil.LOCATION;
            } else if (permissions[i].equals(Manifest.permission.CAMERA)) {
                permissionDec = PermissionStrUtil.CAMERA;
            }
            // The value is copied into a final local because the consumer below can only capture
            // effectively final variables.
            final String dec = permissionDec;
            rxPermissions
                    .requestEach(permissions[i])
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // `permission.name` is granted !
                                if (listener != null) {
                                    listener.onSucc();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限
                                CommonDialogFactroy factroy = new CommonDialogFactroy();
                                // This branch handles a denial where a rationale may still be
                                // shown. It shows a dialog whose confirm action is whatever
                                // listener is already on the bean, and it does not call
                                // listener.onForbid.
                                if (dec != null) {
                                    baseDialogBean.setDec(dec);
                                }
                                baseDialogBean.setSureText("确定");
                                factroy.createDailog(baseDialogBean, baseDialogBean.getContext()).show();
                            } else {
                                // This branch handles a denial where no rationale should be shown,
                                // as after the user chose never to be asked again.
                                NoCancleFactroy factroy = new NoCancleFactroy();
                                if (dec != null) {
                                    baseDialogBean.setDec(dec);
                                }
                                baseDialogBean.setSureText("前往设置");
                                // Replaces the caller's listener on the shared bean, so confirm
                                // now reports onForbidNever, and later dialogs built from this
                                // bean get this listener too.
                                baseDialogBean.setListener(new CommonDialog.OnDialogListener() {
                                    @Override
                                    public void onClickSure() {
                                        if (listener != null) {
                                            listener.onForbidNever();
                                        }
                                    }

                                    @Override
                                    public void onClickCancle() {

                                    }

                                    @Override
                                    public void onClickImgCancle() {

                                    }
                                });
                                factroy.createDailog(baseDialogBean, baseDialogBean.getContext()).show();
                            }
                        }
                    });
        }
    }

    /**
     * 单个权限动态申请的方法，如果不需要用户提醒 DailogFactroy直接调用此方法即可
     */
    public void permissionRequestNoDialog(final FragmentActivity activity, final OnClickForbidListener listener, String... permissions) {
        // Reports every outcome only through the listener and shows no dialog.
        RxPermissions rxPermissions = new RxPermissions(activity);
        for (int i = 0; i < permissions.length; i++) {
            rxPermissions
                    .requestEach(permissions[i])
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                if (listener != null) {
                                    listener.onSucc();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限
                                if (listener != null) {
                                    listener.onForbid();
                                }
                            } else {
                                if (listener != null) {
                                    listener.onForbidNever();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * @param desc         权限的描述
     * @param permissionId 申请的权限的id
     */
    public void permissionRequest(final FragmentActivity activity, final String desc, final String... permissionId) {
        // Passes a null listener, so results are handled only by the dialogs and the settings
        // redirect.
        permissionRequestHasListener(activity, desc, null, permissionId);
    }
    public  boolean isGranted( FragmentActivity activity,String permissionId){
        RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.isGranted(permissionId);
    }
    /**
     * 权限request
     */
    public void permissionRequestHasListener(final FragmentActivity activity, final String desc, final OnClickForbidListener listener, final String... permissionId) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // Default texts for the rationale dialog. desc becomes the description unless
        // permissionRequest swaps in a built-in one.
        DialogBaseBean baseDialogBean = new DialogBaseBean("提示", desc, "取消", "确定", activity, new CommonDialog.OnDialogListener() {
            @Override
            public void onClickSure() {
                // Confirm retries through the null-listener overload, so the results of the retry
                // do not reach this call's listener.
                permissionRequest(activity, desc, permissionId);
            }

            @Override
            public void onClickCancle() {

            }

            @Override
            public void onClickImgCancle() {

            }
        });
        // Forwards onSucc and onForbid unchanged. A permanent denial opens settings before it is
        // forwarded.
        PermissionUtils.newInstance().permissionRequest(rxPermissions, baseDialogBean, new OnClickForbidListener() {
            @Override
            public void onSucc() {
                if (listener != null) {
                    listener.onSucc();
                }
            }

            @Override
            public void onForbid() {
                if (listener != null) {
                    listener.onForbid();
                }
            }

            @Override
            public void onForbidNever() {
                // Opens the system details page for this app's package, where the permission can
                // be turned on by hand.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                if (listener != null) {
                    listener.onForbidNever();
                }
            }
        }, permissionId);
    }


    /**
     * Outcome callbacks for three cases: granted, denied with a rationale still allowed, and
     * denied permanently.
     */
    public interface OnClickForbidListener {
        void onSucc();

        void onForbid();

        void onForbidNever();
    }
}
