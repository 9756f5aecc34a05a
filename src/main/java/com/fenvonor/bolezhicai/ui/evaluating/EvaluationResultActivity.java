/*
 * Screen that receives an evaluation result as a JSON string in its intent and reads the image URL
 * and result id from it. It opens them in a full-screen image preview and then closes itself.
 */
package com.fenvonor.bolezhicai.ui.evaluating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.evaluating.bean.EvaluationResult;

/**
 * 测评结果
 */
public class EvaluationResultActivity extends BaseActivity {
    @BindView(R.id.mImageLinear)
    LinearLayout mImageLinear;
    @BindView(R.id.tv_go_detail)
    TextView tv_go_detail;
    /**
     * Intent extra key; the value is JSON text that parses into EvaluationResult, not a bare image
     * URL.
     */
    public static final String RESULT_IMG = "RESULT_IMG";
    private String img;

    public static void startEvaluationResultActivity(Context context, String result_img) {
        Intent intent = new Intent(context, EvaluationResultActivity.class);
        intent.putExtra(RESULT_IMG, result_img);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_evaluation_result);
        if(getIntent() != null) {
            img = getIntent().getStringExtra(RESULT_IMG);
        }
        setTitleText("测评结果");
        // With a missing or empty extra, no preview starts and the screen stays open showing its
        // own layout.
        if (!TextUtils.isEmpty(img)) {
            EvaluationResult jsonObject = JSONObject.parseObject(img,EvaluationResult.class);
            loadImage(jsonObject.getImg(),jsonObject.getResult_id());
        }

    }


    /**
     * The preview is set to one image at index 0, and tapping that image does not close it.
     */
    private void loadImage(String imageUrl,int result_id) {
        ImagePreview.getInstance().setContext(this)
                .setIndex(0)
                .setResultId(result_id)
                .setImage(imageUrl)
                .setEnableClickClose(false)
                .start();
        // Finishing right after the start removes this screen from the back stack, so leaving the
        // preview returns to whatever opened this screen.
        finish();
    }

}
