/*
 * Stand-in for EaseIMKit, the Hyphenate chat UI kit (a customised local module; the chat SDK under
 * it has no server here). The chat screen of the conversation named by the arguments'
 * "conversationId"; showing it marks the conversation read. The extend menu's actions open the
 * system camera, gallery, video recorder and file picker, and what they return is sent as a
 * picture, video or file message. There is no map here, so no location can be picked or sent.
 */
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
        chatLayout.fragment = this;
        chatLayout.conversation = EMClient.getInstance().chatManager().getConversation(requireArguments().getString("conversationId"));
        return chatLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        chatLayout.conversation.markAllMessagesAsRead();
        chatLayout.refresh();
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
        Toast.makeText(requireContext(), "没有地图，无法发送位置", Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("deprecation")
    private void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), "没有可用的应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;
        String path = data.getData() == null ? null : data.getData().toString();
        Bitmap shot = data.getParcelableExtra("data"); // the camera hands back a small picture when given no file
        if (path == null && shot != null) {
            File file = new File(requireContext().getCacheDir(), "shot" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
                path = file.getPath();
            } catch (IOException e) {
                return;
            }
        }
        if (path == null) return;
        EMMessage.Type type = requestCode == REQUEST_CODE_SELECT_VIDEO ? EMMessage.Type.VIDEO
                : requestCode == REQUEST_CODE_SELECT_FILE ? EMMessage.Type.FILE : EMMessage.Type.IMAGE;
        chatLayout.sendMessage(EMMessage.createSendMessage(type, path, chatLayout.conversation.conversationId()));
    }
}
