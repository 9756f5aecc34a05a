/*
 * Edits one long text of a resume, either work content (type 1) or personal strengths (any other
 * type). onCreate reads the type, earlier text and resume id, sets the title, the prefill or
 * example hint, and whether the strengths panel shows, then loads reference text from the server.
 * Saving work content only returns the text to the caller with result code 33; saving strengths
 * posts it as "adv" and then closes the screen. The reference panel shows an image, title and
 * sample content; tapping the sample copies it into the editor.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.bean.CommonDictBean;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.utils.T;

import java.util.HashMap;
import java.util.Map;

public class WorkContentActivity extends BaseActivity {

    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.etContent)
    EditText etContent;

    public static final String JUMP_TYPE_WORK = "JUMP_TYPE_WORK";
    /**
     * Defaults to 1 (work content) when the intent has no type extra.
     */
    private int type = 1;//1 工作内容 2 个人长处

    /**
     * Uses the same key string as SocialMainActivity, so a caller can fill both screens' resume id
     * with the same extra name.
     */
    public static final String SCOIAL_MAIN_RESUME_ID = "SCOIAL_MAIN_RESUME_ID";

    private int resume_id;

    public static final String OLD_STR = "OLD_STR";
    private String old_str = null;
    @BindView(R.id.llPersonalLong)
    LinearLayout llPersonalLong;
    @BindView(R.id.txtChange)
    TextView txtChange;
    @BindView(R.id.imgHead)
    ImageView imgHead;
    @BindView(R.id.txtUserName)
    TextView txtUserName;

    @BindView(R.id.txtConsultContent)
    TextView txtConsultContent;

    @BindView(R.id.imgLook)
    ImageView imgLook;
    @BindView(R.id.cardConsult)
    CardView cardConsult;
    /**
     * Holds the latest reference entry from the server; it stays null until the first successful
     * load.
     */
    private CommonDictBean mCommonDictBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_work_content);


        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra(JUMP_TYPE_WORK, 1);
            old_str = intent.getStringExtra(OLD_STR);
            resume_id = intent.getIntExtra(SCOIAL_MAIN_RESUME_ID, 0);
        }


        // The strengths panel is shown only for types other than 1; the example hint appears only
        // when there is no earlier text to prefill.
        if (type == 1) {

            setTitleText(getResources().getString(R.string.string_work_content));
            llPersonalLong.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(old_str)) {
                etContent.setText(old_str);
            } else {
                etContent.setHint("\n1、主要负责新员工入职培训；\n2、分析制定员工每月个人业绩销售；\n" +
                        "3、帮助员工提高每日客单价；");

            }
        } else {
            setTitleText(getResources().getString(R.string.string_personal_long));
            llPersonalLong.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(old_str)) {
                etContent.setText(old_str);
            } else {
                etContent.setHint("3年UI设计经验，美院毕业。熟悉产品研发流程，熟悉多端设计规范。尤其擅长动效、插画");

            }
        }



        // The reference text is loaded on every launch, for either type.
        getHttpData(true);
    }

    @OnClick({R.id.save,R.id.txtChange,R.id.txtConsultContent,R.id.imgLook})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
               // Type 1 sends nothing to the server and hands the trimmed text back under
               // "str_work_content_result"; other types save remotely before closing.
               if(type!=1){
                   saveData();
               }else{
                   Intent intent = new Intent();
                   intent.putExtra("str_work_content_result", etContent.getText().toString().trim());
                   setResult(33, intent);
                   finish();
               }
                break;

            case R.id.txtChange:
                // txtChange asks the server for a reference entry again and replaces the one on
                // screen.
                getHttpData(false);
                break;
            case R.id.txtConsultContent:
                // Overwrites whatever the user has typed with the reference sample.
                etContent.setText(txtConsultContent.getText().toString().trim());

                break;
            case R.id.imgLook:
                // Toggles the reference card between shown and hidden.
                if(cardConsult.getVisibility()==View.VISIBLE){
                    cardConsult.setVisibility(View.GONE);
                }else{
                    cardConsult.setVisibility(View.VISIBLE);
                }

                break;

            default:
                break;
        }
    }


    private void saveData(){
        Map<String, String> params = new HashMap<>();
        params.put("adv", etContent.getText().toString().trim());
        params.put("resume_id", resume_id + "");
        try {
            new HttpRequestTask(this, "http://app.example/api/u/resume/save.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String msg) {
                    // On success the screen closes without setting a result.
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getHttpData(boolean isShowDig) {

        HashMap<String, String> params = new HashMap<>();
        // The dictionary type sent is the reverse of the screen type: work content (1) asks for
        // "2", and every other type asks for "1".
        if(type==1){
            params.put("type", "2");
        }else{
            params.put("type", "1");
        }

        try {
            new HttpRequestTask(this, "http://app.example/api/dict/ref.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String code, String msg) {
                    // The response is parsed into one CommonDictBean, and the views are refreshed
                    // from it.
                    mCommonDictBean = JSONObject.parseObject(msg, CommonDictBean.class);
                    setViewData();
                }

                // A failed load is ignored, so the reference views keep their earlier content.
                @Override
                public void onFailed(String msg) {

                }
            }).request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns early while no entry has loaded. An empty title or content leaves the earlier text
     * on screen; only the image is always set.
     */
    private void setViewData(){
        if(mCommonDictBean==null){
            return;
        }
        GlideUtil.setImage(this,mCommonDictBean.getImg(),imgHead);
        if(!TextUtils.isEmpty(mCommonDictBean.getTitle())){
            txtUserName.setText(mCommonDictBean.getTitle());
        }
        if(!TextUtils.isEmpty(mCommonDictBean.getContent())){
            txtConsultContent.setText(mCommonDictBean.getContent());
        }
    }
}
