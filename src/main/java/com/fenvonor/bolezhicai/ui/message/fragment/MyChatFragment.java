/*
 * Customises the base chat fragment so that voice recording, camera, video, picture, file and
 * location actions only go ahead after the matching runtime permission is requested through
 * PermissionUtils. After the view is created, a record-touch listener is attached to chatLayout,
 * and the isrequestRECORD_AUDIO field shared by that listener and its permission callbacks blocks
 * touch events while an audio request is pending. Extend-menu clicks are routed by item id to one
 * permission request each, whose onSucc callback calls the base fragment's matching select or
 * start method.
 */
package com.fenvonor.bolezhicai.ui.message.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldara.basedialoglib.permission.PermissionUtils;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.utils.L;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatRecordTouchListener;

/**
 * 代表：EaseChatFragment
 * @see com.hyphenate.easeui.modules.chat.EaseChatFragment
 */
public class MyChatFragment extends EaseChatFragment {

    /**
     * Used as the tag for the L.i call in onUserAvatarClick.
     */
    private static final String TAG = MyChatFragment.class.getSimpleName();

    /**
     * Takes no arguments and puts nothing in a Bundle, so the fragment starts with default state.
     */
    public static MyChatFragment newInstance() {
        return new MyChatFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs first so the base class sets up its views, including chatLayout, before the
        // listener is attached to it.
        super.onViewCreated(view, savedInstanceState);
        //监听按住录音事件
        setOnChatRecordTouchListener();
    }

    /**
     * True from the ACTION_DOWN that starts an audio permission request until any of the three
     * callbacks, or an ACTION_UP or ACTION_CANCEL, clears it.
     */
    private boolean isrequestRECORD_AUDIO = false;

    private void setOnChatRecordTouchListener() {
        chatLayout.setOnChatRecordTouchListener(new OnChatRecordTouchListener() {
            @Override
            public boolean onRecordTouch(View view, MotionEvent event) {
                // Only a press starts a permission check; moves, releases and cancels fall through
                // to the else branch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A second press while a request is still pending is reported as handled, so
                    // no further request is started.
                    if (isrequestRECORD_AUDIO) return true;
                    if (!PermissionUtils.newInstance().isGranted(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                        // Set before the request call so that the events that follow this press
                        // are also caught by the else branch.
                        isrequestRECORD_AUDIO = true;
                        PermissionUtils.newInstance().permissionRequestHasListener(getActivity(), "使用该功能需要录音权限", new PermissionUtils.OnClickForbidListener() {
                            @Override
                            public void onSucc() {
                                isrequestRECORD_AUDIO = false;
                            }
                            @Override
                            public void onForbid() {
                                isrequestRECORD_AUDIO = false;
                                com.fenvonor.bolezhicai.utils.T.show("请检查录音权限是否开启");
                            }
                            @Override
                            public void onForbidNever() {
                                isrequestRECORD_AUDIO = false;
                                com.fenvonor.bolezhicai.utils.T.show("请开启录音权限");
                            }
                        }, Manifest.permission.RECORD_AUDIO);
                        // Example: a press without the permission sets the flag and returns true,
                        // later moves return true, and a release clears the flag and returns true.
                        // If the permission is already granted, the press returns false and the
                        // flag stays false.
                        return true;
                    }
                } else {
                    if (isrequestRECORD_AUDIO) {
                        // Only the end of the gesture clears the flag; moves keep it set but are
                        // still reported as handled.
                        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            isrequestRECORD_AUDIO = false;
                        }
                        return true;
                    }
                }
                // Reached when the permission is granted or no request is pending, so the event is
                // reported as not handled here.
                return false;
            }
        });
    }

    @Override
    public void onUserAvatarClick(String username) {
        // Passes the username to L.i and then hands the click to the base class unchanged.
        L.i(TAG, "onUserAvatarClick username:" + username);
        super.onUserAvatarClick(username);
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        // Each branch follows the same pattern with a different message, permission and action; an
        // item id matching no branch does nothing.
        if (itemId == R.id.extend_item_take_picture) {
            PermissionUtils.newInstance().permissionRequestHasListener(getActivity(),"使用该功能需要打开相机权限", new PermissionUtils.OnClickForbidListener() {
                @Override
                public void onSucc() {
                    selectPicFromCamera();
                }
                @Override
                public void onForbid() {
                    com.fenvonor.bolezhicai.utils.T.show("请检查相机权限是否开启");
                }
                @Override
                public void onForbidNever() {
                    com.fenvonor.bolezhicai.utils.T.show("请检查相机权限是否开启");
                }
            }, Manifest.permission.CAMERA);

        } else if (itemId == R.id.extend_item_picture) {
            // Picking a local picture and picking a local file both request
            // WRITE_EXTERNAL_STORAGE.
            PermissionUtils.newInstance().permissionRequestHasListener(getActivity(),"使用该功能需要文件读取权限", new PermissionUtils.OnClickForbidListener() {
                @Override
                public void onSucc() {
                    selectPicFromLocal();
                }
                @Override
                public void onForbid() {
                    com.fenvonor.bolezhicai.utils.T.show("请检查文件权限是否开启");
                }
                @Override
                public void onForbidNever() {
                    com.fenvonor.bolezhicai.utils.T.show("请检查文件权限是否开启");
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (itemId == R.id.extend_item_location) {
            // Only the coarse location permission is requested before startMapLocation is called
            // with 1.
            PermissionUtils.newInstance().permissionRequestHasListener(getActivity(),"使用该功能需要打开定位权限", new PermissionUtils.OnClickForbidListener() {
                @Override
                public void onSucc() {
                    startMapLocation(1);
                }
                @Override
                public void onForbid() {
                    com.fenvonor.bolezhicai.utils.T.show("请检查定位权限是否开启");
                }
                @Override
                public void onForbidNever() {
                    com.fenvonor.bolezhicai.utils.T.show("请检查定位权限是否开启");
                }
            }, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else if(itemId == R.id.extend_item_video) {
            // Video capture requests only CAMERA; recording audio for the video is not checked
            // here.
            PermissionUtils.newInstance().permissionRequestHasListener(getActivity(),"使用该功能需要打开相机权限", new PermissionUtils.OnClickForbidListener() {
                @Override
                public void onSucc() {
                    selectVideoFromCamera();
                }
                @Override
                public void onForbid() {
                    com.fenvonor.bolezhicai.utils.T.show("请检查相机权限是否开启");
                }
                @Override
                public void onForbidNever() {
                    com.fenvonor.bolezhicai.utils.T.show("请检查相机权限是否开启");
                }
            }, Manifest.permission.CAMERA);
        } else if(itemId == R.id.extend_item_file) {
            // onForbid and onForbidNever call T.show with the same text here, as in the other menu
            // branches.
            PermissionUtils.newInstance().permissionRequestHasListener(getActivity(),"使用该功能需要文件读取权限", new PermissionUtils.OnClickForbidListener() {
                @Override
                public void onSucc() {
                    selectFileFromLocal();
                }
                @Override
                public void onForbid() {
                    com.fenvonor.bolezhicai.utils.T.show("请检查文件权限是否开启");
                }
                @Override
                public void onForbidNever() {
                    com.fenvonor.bolezhicai.utils.T.show("请检查文件权限是否开启");
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

}
