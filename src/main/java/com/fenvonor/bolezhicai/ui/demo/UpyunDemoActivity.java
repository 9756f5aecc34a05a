/*
 * Picks one image from the gallery and uploads it, writing the outcome into a text view; request
 * code 188 ties the picker launch to the result handling.
 */
package com.fenvonor.bolezhicai.ui.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.utils.GlideEngine;
import com.fenvonor.bolezhicai.utils.UpyunUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.upyun.library.listener.UpProgressListener;

import java.util.List;

/**
 * Test screen (from TestActivity): picks one image and uploads it through UpyunUtils, then shows
 * the result and the uploaded URL.
 */
public class UpyunDemoActivity extends BaseActivity {

    private TextView idResultTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_upyun_demo);
        setTitleText("上传测试");
        idResultTv = findViewById(R.id.id_result_tv);
        findViewById(R.id.id_pick_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage();
            }
        });
    }

    private void pickImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code, and cancelled picks, end here, so only a successful
        // 188 pick reaches the upload.
        if (requestCode != 188 || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        // A null or empty selection ends here too, which keeps the get(0) below from failing.
        if (result == null || result.isEmpty()) {
            return;
        }
        // On Android 10 (Q) and later the real path is used, on earlier versions the plain path;
        // only the first item is read, which matches the one-image limit set when opening the
        // picker.
        String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? result.get(0).getRealPath() : result.get(0).getPath();
        UpyunUtils.fildUploadDialog(this, path, new UpyunUtils.OnComplete() {
            @Override
            public void onComnplete(boolean isSuccess, int code, String msg, String url) {
                // Shows the success flag, code and message separated by spaces, then the URL on a
                // second line.
                idResultTv.setText(isSuccess + " " + code + " " + msg + "\n" + url);
            }
        }, new UpProgressListener() {
            // Upload progress is ignored.
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
            }
        });
    }
}
