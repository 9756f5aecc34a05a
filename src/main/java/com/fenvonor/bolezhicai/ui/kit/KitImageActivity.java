/*
 * Full-screen view of one career-tip image whose URL arrives through the JUMP_IMG extra; a missing
 * or empty URL passes a message to T.show and closes the screen at once.
 */
package com.fenvonor.bolezhicai.ui.kit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.utils.GlideUtils;
import com.fenvonor.bolezhicai.utils.T;

public class KitImageActivity extends BaseActivity{
    public static final String JUMP_IMG = "JUMP_IMG";

    @BindView(R.id.imgBg)
    ImageView imgBg;

    private String imgUrl;

    /**
     * The URL is stored under JUMP_IMG, the same key onCreate reads back.
     */
    public static void startKitImageActivity(Context context, String imgUrl){
        Intent intent = new Intent(context, KitImageActivity.class);
        intent.putExtra(JUMP_IMG, imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_kit_img);
        setTitleText("职业锦囊");
        if (getIntent() != null){
            imgUrl = getIntent().getStringExtra(JUMP_IMG);
        }
        setImg(imgUrl);
    }

    /**
     * 判断参数
     * */
    private void setImg(String url) {
        if (!TextUtils.isEmpty(url)){
            // FIT_CENTER scales the whole image into the view and keeps its aspect ratio, so
            // nothing is cropped.
            imgBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtils.loadImageWhiteBgForCp(this, imgBg, url);
        } else {
            T.show("数据错误");
            finish();
        }
    }
}
