/*
 * Loads the current customer's profile from a query endpoint into a form, lets the user edit it,
 * and posts it back to a save endpoint. In onCreate the sex and identity dialogs are built first,
 * then the query runs; its success parses the body into mPersonalInfoBean and setViewData copies
 * the non-empty fields into the views. Dialog picks and the birthday picker write plain text into
 * TextViews, and save reads those TextViews back as request values. A gallery pick is previewed at
 * once, uploaded through UpyunUtils, and on success its returned URL replaces headUrl and is
 * posted with setAvatar.
 */
package com.fenvonor.bolezhicai.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.dialog.OptionsPickerViewBirthdayFactor;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.me.bean.PersonalInfoBean;
import com.fenvonor.bolezhicai.util.dialog.ActionSheetDialog;
import com.fenvonor.bolezhicai.util.dialog.BottomSexBean;
import com.fenvonor.bolezhicai.utils.GlideEngine;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.utils.L;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.utils.UpyunUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.upyun.library.listener.UpProgressListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalInformationActivity extends BaseActivity implements OptionsPickerViewBirthdayFactor.OnSelectListener {
    public static final String TAG = PersonalInformationActivity.class.getSimpleName();
    public static String LINE_RESUME;
    @BindView(R.id.userCircleImage)
    CircleImageView userHead;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.rlSexLayout)
    RelativeLayout rlSexLayout;
    @BindView(R.id.txt_selete_sex)
    TextView txtSex;
    @BindView(R.id.rlJobProvinceLayout)
    RelativeLayout rlJobProvinceLayout;
    @BindView(R.id.txt_my_sf)
    TextView txtJobProvince;
    @BindView(R.id.etWeChatId)
    EditText etWeChatId;
    @BindView(R.id.rlBirthdayLayout)
    RelativeLayout rlBirthdayLayout;
    @BindView(R.id.txt_brithday)
    TextView txtBrithday;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.next)
    TextView next;
    //data
    private PersonalInfoBean mPersonalInfoBean;
    /**
     * Dialog item clicks index into these lists by position, so list order must match the order
     * the dialogs were built with.
     */
    private ArrayList<BottomSexBean> mSexList = new ArrayList<>();
    private ArrayList<BottomSexBean> mJobProvinceList = new ArrayList<>();
    private ActionSheetDialog mSexDialog = null;
    private ActionSheetDialog mJobProvinceDialog = null;
    /**
     * Last gallery result; it is passed back to the picker as selectionData so a reopened gallery
     * shows the earlier pick.
     */
    private List<LocalMedia> selectPicResult = new ArrayList<>();
    /**
     * Empty until a photo is picked; between pick and upload completion it holds a local file
     * path, afterwards the uploaded URL or the restored previous value.
     */
    private String headUrl = "";
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_personal_infomation);
        setTitleText(getResources().getString(R.string.string_personal_infomation));
        // Dialogs do not depend on server data, so building them before the request lets the sex
        // and identity rows work even if the query fails.
        initDefultData();
        getHttpData();
    }

    /**
     * Sends customer_id from Config; a failure is only logged, leaving the form empty and
     * mPersonalInfoBean null, which keeps save inert.
     */
    private void getHttpData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("customer_id", Config.getMyCustomer_id(this));
        try {
            L.i(TAG, "url : " + "http://service.example/api/u/customer/query.php");
            new HttpRequestTask(this, "http://service.example/api/u/customer/query.php", paramsMap, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String prompt, String body) {
                    L.i(TAG, "suc : " + body);
                    // A body that parses to null makes setViewData return without touching the
                    // views.
                    mPersonalInfoBean = JSONObject.parseObject(body, PersonalInfoBean.class);
                    setViewData();
                }

                @Override
                public void onFailed(String errorMsg) {
                    L.i(TAG, "fail : " + errorMsg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only non-empty server values are copied, so a field the user already typed into keeps its
     * text when the server value is empty.
     */
    private void setViewData() {
        if (mPersonalInfoBean == null) {
            return;
        }
        // The resume head image wins; head_img is the fallback when it is empty.
        String storedHead = !TextUtils.isEmpty(mPersonalInfoBean.getResume_head_img())
                ? mPersonalInfoBean.getResume_head_img() : mPersonalInfoBean.getHead_img();
        if (!TextUtils.isEmpty(storedHead)) {
            GlideUtil.setImage(this, storedHead, userHead);
        }
        if (!TextUtils.isEmpty(mPersonalInfoBean.getReal_name())) {
            etUserName.setText(mPersonalInfoBean.getReal_name());
        }
        if (!TextUtils.isEmpty(mPersonalInfoBean.getWeixin_num())) {
            etWeChatId.setText(mPersonalInfoBean.getWeixin_num());
        }
        if (!TextUtils.isEmpty(mPersonalInfoBean.getBirthday())) {
            txtBrithday.setText(mPersonalInfoBean.getBirthday());
        }
        if (!TextUtils.isEmpty(mPersonalInfoBean.getEmail())) {
            etEmail.setText(mPersonalInfoBean.getEmail());
        }
        if (!TextUtils.isEmpty(mPersonalInfoBean.getSex())) {
            txtSex.setText(mPersonalInfoBean.getSex());
        }

        if (!TextUtils.isEmpty(mPersonalInfoBean.getJob_identity())) {
            txtJobProvince.setText(mPersonalInfoBean.getJob_identity());
        }

    }

    /**
     * One handler for all five clickable views, told apart by view id.
     */
    @OnClick({R.id.userCircleImage, R.id.rlSexLayout, R.id.rlJobProvinceLayout, R.id.next, R.id.rlBirthdayLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.userCircleImage:
                selectPhoto();//选择头像
                break;
            case R.id.rlSexLayout://选择性别
                if (mSexDialog != null) {
                    mSexDialog.show();
                }
                break;
            case R.id.rlJobProvinceLayout://选择身份
                if (mJobProvinceDialog != null) {
                    mJobProvinceDialog.show();
                }
                break;
            case R.id.rlBirthdayLayout://选择出生日期
                // The picked date comes back through onSelectTime because this activity is passed
                // as the listener.
                new OptionsPickerViewBirthdayFactor().showBirthdayHasDayView(this, this);
                break;
            case R.id.next://保存
                save();
                break;
            default:
        }
    }


    /**
     * Limited to one image; request code 188 must match the case in onActivityResult or the pick
     * is ignored.
     */
    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionData(selectPicResult)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    /**
     * Checks run in order and the first failing one shows its toast and stops; the avatar check
     * passes with either the loaded head_img or a picked headUrl.
     */
    private void save() {
        if (mPersonalInfoBean == null) {
            return;
        }
        if (TextUtils.isEmpty(mPersonalInfoBean.getHead_img()) && TextUtils.isEmpty(headUrl)) {
            T.show("请设置头像");
            return;
        }
        if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
            T.show("请输入您的名字");
            return;
        }
        if (TextUtils.isEmpty(txtSex.getText().toString().trim())) {
            T.show("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(txtJobProvince.getText().toString().trim())) {
            T.show("请选择'我的身份'");
            return;
        }
        if (TextUtils.isEmpty(txtBrithday.getText().toString().trim())) {
            T.show("选择出生日期");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The id comes from the loaded bean, not from Config as in the query; concatenation with
        // an empty string turns it into a String.
        map.put("customer_id", mPersonalInfoBean.getCustomer_id() + "");
        map.put("real_name", etUserName.getText().toString().trim());
        map.put("sex", txtSex.getText().toString().trim());
        map.put("birthday", txtBrithday.getText().toString().trim());
        // Email and WeChat id are sent even when empty; only name, sex, identity and birthday are
        // required by the checks above.
        map.put("email", etEmail.getText().toString().trim());
        map.put("job_identity", txtJobProvince.getText().toString().trim());
        map.put("weixin_num", etWeChatId.getText().toString().trim());
        try {
            L.i(TAG, "url : " + "http://service.example/api/u/customer/save.php");
            new HttpRequestTask(this, "http://service.example/api/u/customer/save.php", map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String prompt, String body) {
                    L.i(TAG, "suc : " + body);
                    // Success closes the screen; on failure the server message is shown and the
                    // form stays open for another try.
                    PersonalInformationActivity.this.finish();
                }

                @Override
                public void onFailed(String errorMsg) {
                    L.i(TAG, "fail : " + errorMsg);
                    T.show(errorMsg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts only head_img to the resume endpoint. A failure is shown to the user.
     */
    private void setAvatar() {
        Map<String, String> map = new HashMap<>();
        map.put("head_img", headUrl);
        try {
            new HttpRequestTask(this, "http://service.example/api/u/resume/save.php",
                    map, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String prompt, String body) {

                }

                @Override
                public void onFailed(String errorMsg) {
                    T.show(errorMsg);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The numeric ids given to BottomSexBean are never read here; only the content text reaches
     * the TextView, and that text is what save sends.
     */
    private void initDefultData() {
        //性别list
        mSexList.add(new BottomSexBean(1, "男"));
        mSexList.add(new BottomSexBean(2, "女"));
        // 创建ActionSheetDialog
        mSexDialog = new ActionSheetDialog(this)
                .builder(mSexList)
                .setClickListener(new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // which is a position in mSexList, so index 0 gives the first entry added
                        // above.
                        txtSex.setText(mSexList.get(which).getContent());
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setTitle("性别");
        //身份list
        mJobProvinceList.add(new BottomSexBean(1, "在校学生"));
        mJobProvinceList.add(new BottomSexBean(2, "应届生"));
        mJobProvinceList.add(new BottomSexBean(3, "职场人"));
        // 创建ActionSheetDialog
        mJobProvinceDialog = new ActionSheetDialog(this)
                .builder(mJobProvinceList)
                .setClickListener(new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        txtJobProvince.setText(mJobProvinceList.get(which).getContent());
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setTitle("选择身份");
    }


    @Override
    public void onSelectTime(String date) {//滑轮选择年月日时间
        // Stored exactly as the picker formats it and sent unchanged by save.
        txtBrithday.setText(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave headUrl and the preview untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectPicResult = PictureSelector.obtainMultipleResult(data);
                    if (selectPicResult != null && selectPicResult.size() > 0) {
                        // Captures the value before this pick so a failed upload can restore it;
                        // for example, with headUrl empty, a picked local path is shown, the
                        // upload fails, and headUrl becomes empty again.
                        final String uploadedUrl = headUrl;
                        if (isAndroidQ) {
                            // From Android Q on, the real path is read instead of getPath.
                            headUrl = selectPicResult.get(0).getRealPath();
                        } else {
                            headUrl = selectPicResult.get(0).getPath();
                        }
                        if (!TextUtils.isEmpty(headUrl)) {
                            // The preview uses the local path before the upload finishes, so the
                            // image stays shown even if the upload later fails.
                            GlideUtil.setImage(this, headUrl, userHead);
                            //自动上传
                            UpyunUtils.fildUploadDialog(context, headUrl, new UpyunUtils.OnComplete() {
                                @Override
                                public void onComnplete(boolean suc, int code, String m, String imgUrl) {
                                    // Both the success flag and code 200 are required. Otherwise
                                    // headUrl goes back to the last uploaded URL and the message is shown.
                                    if (suc && code == 200) {
                                        headUrl = imgUrl;
                                        // setAvatar reads headUrl, so it must be assigned the
                                        // uploaded URL first.
                                        setAvatar();
                                    } else {
                                        headUrl = uploadedUrl;
                                        T.show(m);
                                    }
                                    Log.e(TAG, "url:" + imgUrl);
                                }
                            }, new UpProgressListener() {
                                @Override
                                public void onRequestProgress(long bytesWrite, long contentLength) {
                                }
                            }, false);
                        }
                    }
                    break;
            }
        }
    }
}
