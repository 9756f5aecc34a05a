/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). The chat screen. The extend menu's actions open the system camera,
 * gallery, video recorder and file picker; what they return is listed as an unsent message. There
 * is no map here, so startMapLocation only lists the request.
 */
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class EaseChatFragment extends Fragment {

    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;
    protected static final int REQUEST_CODE_SELECT_VIDEO = 11;
    protected static final int REQUEST_CODE_SELECT_FILE = 12;

    public EaseChatLayout chatLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatLayout = new EaseChatLayout(requireContext());
        chatLayout.extendMenuItemClickListener = new EaseChatLayout.OnExtendMenuItemClickListener() {
            @Override
            public void onChatExtendMenuItemClick(View view, int itemId) {
                EaseChatFragment.this.onChatExtendMenuItemClick(view, itemId);
            }
        };
        return chatLayout;
    }

    /** Called when the peer's avatar is tapped. */
    public void onUserAvatarClick(String username) {
    }

    public void onChatExtendMenuItemClick(View view, int itemId) {
    }

    protected void selectPicFromCamera() {
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    protected void selectPicFromLocal() {
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_LOCAL);
    }

    protected void selectVideoFromCamera() {
        start(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CODE_SELECT_VIDEO);
    }

    protected void selectFileFromLocal() {
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_CODE_SELECT_FILE);
    }

    protected void startMapLocation(int requestCode) {
        chatLayout.addUnsentMessage("[位置]");
    }

    @SuppressWarnings("deprecation")
    private void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            chatLayout.addUnsentMessage("[无可用应用]");
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
            case REQUEST_CODE_LOCAL:
                chatLayout.addUnsentMessage("[图片]");
                break;
            case REQUEST_CODE_SELECT_VIDEO:
                chatLayout.addUnsentMessage("[视频]");
                break;
            case REQUEST_CODE_SELECT_FILE:
                chatLayout.addUnsentMessage("[文件]");
                break;
        }
    }
}
