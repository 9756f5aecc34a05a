/*
 * Loads the signed-in customer's profile from the server into an editable form, lets the user
 * change the avatar, name, sex, birthday and city, and posts the result back. The avatar comes
 * from the camera or gallery through PictureSelector, the birthday from a picker that calls back
 * into onSelectTime, and the city from AddressChooseActivity. Each of these reports back through
 * onActivityResult or a listener and only updates the on-screen views. headUrl is the state shared
 * between picking and saving: the picker result sets it, and upLoadHead reads it. On save, a newly
 * chosen image is uploaded first, and only then does save() send the form, notify EventBus
 * subscribers, update UserInfoHelper and finish.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.address.bean.AddressChooseItemBean;
import com.fenvonor.bolezhicai.address.ui.AddressChooseActivity;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.dialog.OptionsPickerViewBirthdayFactor;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.common.adapter.MessageWrap;
import com.fenvonor.bolezhicai.ui.me.bean.MeInfoBean;
import com.fenvonor.bolezhicai.util.dialog.ActionSheetDialog;
import com.fenvonor.bolezhicai.util.dialog.BottomSexBean;
import com.fenvonor.bolezhicai.util.headUrlRun.UserInfoHelper;
import com.fenvonor.bolezhicai.utils.GlideEngine;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.utils.UpyunUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OptionsPickerViewBirthdayFactor.OnSelectListener so that the birthday picker opened
 * from the birthday row can hand its formatted choice to onSelectTime.
 */
public class PersonalEditActivity extends BaseActivity implements OptionsPickerViewBirthdayFactor.OnSelectListener{
    public static final String TAG = PersonalEditActivity.class.getSimpleName();
    @BindView(R.id.userCircleImage)
    CircleImageView userCircleImage;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.txtSelectSex)
    TextView txtSelectSex;
    @BindView(R.id.rlSexLayout)
    RelativeLayout rlSexLayout;
    @BindView(R.id.txtBrithday)
    TextView txtBrithday;
    @BindView(R.id.rlBirthdayLayout)
    RelativeLayout rlBirthdayLayout;
    @BindView(R.id.txtCity)
    TextView txtCity;
    @BindView(R.id.rlCityLayout)
    RelativeLayout rlCityLayout;
    @BindView(R.id.save)
    TextView save;

    /**
     * Options for the sex sheet; the sheet's click position indexes straight into this list, so
     * list order decides what each row writes.
     */
    private ArrayList<BottomSexBean> mSexList = new ArrayList<>();
    private ActionSheetDialog mSexDialog = null;
    /**
     * Built once in initDefultData; onClick checks for null before showing it.
     */
    private ActionSheetDialog mHeadDialog = null;
    private ArrayList<BottomSexBean> mHeadList = new ArrayList<>();
    /**
     * 相册中已选的图片
     */
    private List<LocalMedia> selectPicResult = new ArrayList<>();

    // 本地选中的头像路径
    private String headUrl = "";
    /**
     * API level 29 is Android 10. On that level and above the picked image is read through
     * getRealPath, and below it through getPath.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= 29;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_personal_edit);

        setTitleText(getResources().getString(R.string.string_personal_infomation));
        // The dialogs are built before the network request, so the rows can be tapped while the
        // profile is still loading.
        initDefultData();
        getHttpData();
    }

    private void initDefultData() {
        // The ids 1 and 2 are never read here. Only the content text is shown and later sent as
        // "sex", so position 0 writes "男".
        mSexList.add(new BottomSexBean(1, "男"));
        mSexList.add(new BottomSexBean(2, "女"));
        mSexDialog = new ActionSheetDialog(this)
                .builder(mSexList)
                .setClickListener(new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        txtSelectSex.setText(mSexList.get(position).getContent());
                    }

                }).setCanceledOnTouchOutside(false)
                .setTitle("性别");


        mHeadList.add(new BottomSexBean(1, "拍照"));
        mHeadList.add(new BottomSexBean(2, "手机相册"));
        mHeadDialog = new ActionSheetDialog(this)
                .builder(mHeadList)
                .setClickListener(new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Position 0 is the first sheet entry "拍照" and opens the camera with
                        // request code 909. Any other position opens the gallery with request code
                        // 188. Both codes are matched in onActivityResult.
                        if(position==0) {
                            PictureSelector.create(PersonalEditActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(909);
                        }else{
                            // selectionData passes the previous gallery result, so the image
                            // picked last time shows as already selected.
                            PictureSelector.create(PersonalEditActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .selectionData(selectPicResult)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(188);
                        }
                    }

                }).setCanceledOnTouchOutside(false)
                .setTitle("上传头像");
    }

    private void getHttpData() {
        Map<String, String> params = new HashMap<>();
        // The profile is looked up by the customer id stored in Config.
        params.put("customer_id", Config.getMyCustomer_id(this));
        try {
            new HttpRequestTask(PersonalEditActivity.this, "http://app.example/api/m/home/profile.php", params, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String message, String day) {
                    // The second callback argument carries the profile JSON. On failure nothing is
                    // done, so the fields keep whatever the layout shows.
                    MeInfoBean info = JSONObject.parseObject(day, MeInfoBean.class);
                    showInfoView(info);
                }

                @Override
                public void onFailed(String message) {

                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInfoView(MeInfoBean bean) {
        // The avatar is always set from the server value. Each text field is overwritten only when
        // the server value is non-empty, so a blank field keeps the layout's text.
        GlideUtil.setImage(this, bean.getHead_img(), userCircleImage);
        if (!TextUtils.isEmpty(bean.getCustomer_name())) {
            etUserName.setText(bean.getCustomer_name());
        }
        if (!TextUtils.isEmpty(bean.getSex())) {
            txtSelectSex.setText(bean.getSex());
        }
        if (!TextUtils.isEmpty(bean.getBirthday())) {
            txtBrithday.setText(bean.getBirthday());
        }
        if (!TextUtils.isEmpty(bean.getCity())) {
            txtCity.setText(bean.getCity());
        }
    }


    @OnClick({R.id.rlHead, R.id.rlSexLayout, R.id.rlBirthdayLayout, R.id.rlCityLayout, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Saving goes through upLoadHead, which calls save() itself once any new avatar has
            // been uploaded.
            case R.id.save:
                // 先上传头像，再保存资料
                upLoadHead();
                break;
            case R.id.rlSexLayout:
                if (mSexDialog != null) {
                    mSexDialog.show();
                }
                break;
            case R.id.rlHead:
                if(mHeadDialog!=null){
                    mHeadDialog.show();
                }
                break;
            case R.id.rlBirthdayLayout:
                // A new picker is made on each tap. Passing this as the listener routes the chosen
                // date to onSelectTime.
                new OptionsPickerViewBirthdayFactor().showBirthdayHasDayView(this, this);
                break;
            case R.id.rlCityLayout:
                Intent intent = new Intent(this, AddressChooseActivity.class);
                // Request code 42 is matched in onActivityResult, which also expects result code
                // 41 from the chooser.
                startActivityForResult(intent, 42);
                break;
            default:
                break;
        }
    }

    private void save(String headImg){
        Map<String, String> params = new HashMap<>();
        // Every field is sent as its trimmed on-screen text, so sex is sent as the label such as
        // "男" and not as an id.
        params.put("customer_name",etUserName.getText().toString().trim());
        params.put("sex",txtSelectSex.getText().toString().trim());
        params.put("birthday",txtBrithday.getText().toString().trim());
        params.put("city",txtCity.getText().toString().trim());
        // head_img is added only when an upload returned an id. save(null) from upLoadHead
        // therefore leaves the avatar out of the request.
        if(!TextUtils.isEmpty(headImg)){
            params.put("head_img",headImg);
        }
        try {
            new HttpRequestTask(context, "http://app.example/api/u/customer/save.php", params,false,"加载中",false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String s,String data) {
                    // On success, subscribers get a "type_customer" message, and the cached user
                    // info is updated with the new name and headImg before the screen closes.
                    // headImg is null when no new avatar was chosen.
                    EventBus.getDefault().post(new MessageWrap().setType("type_customer"));
                    UserInfoHelper.getInstance().setCurrentUserInfo(etUserName.getText().toString().trim(),headImg);
                    finish();
                }

                @Override
                public void onFailed(String err) {
                    T.show(err);
                }
            }).request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void upLoadHead(){
        // headUrl is non-empty only after a camera or gallery pick. Without one, the form is saved
        // straight away.
        if(!TextUtils.isEmpty(headUrl)){
            UpyunUtils.fildUploadDialog(context, headUrl, new UpyunUtils.OnComplete() {
                @Override
                public void onComnplete(boolean result, int code, String msg, String uid) {
                    // The form is saved only when the upload reports success with code 200, using
                    // the returned uid as head_img. Otherwise msg is shown and the screen stays
                    // open.
                    if(result && code == 200) {
                        save(uid);
                    } else {
                        T.show(msg);
                    }
                }
            },null);
        }else{
            save(null);
        }
    }

    @Override
    public void onSelectTime(String options) {
        this.txtBrithday.setText(options);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two picker codes are gated on RESULT_OK. The city chooser returns the custom
        // code 41, so it is handled separately below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188://相册
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // The gallery result is kept so that the next gallery launch can preselect it.
                    selectPicResult = result;
                    if ((result != null && result.size() > 0)) {
                        if (isAndroidQ) {
                            this.headUrl = selectPicResult.get(0).getRealPath();
                        } else {
                            this.headUrl = selectPicResult.get(0).getPath();
                        }
                        // The preview is swapped to the local file only when a path was found. The
                        // upload itself waits for the save button.
                        if(!TextUtils.isEmpty(this.headUrl)) {
                            GlideUtil.setImage(this, this.headUrl, userCircleImage);
                        }
                    }
                    break;
                case 909://拍照
                    // Camera results are read the same way as gallery results but are not kept in
                    // selectPicResult.
                    List<LocalMedia> result109 = PictureSelector.obtainMultipleResult(data);
                    if ((result109 != null && result109.size() > 0)) {
                        if (isAndroidQ) {
                            this.headUrl = result109.get(0).getRealPath();
                        } else {
                            this.headUrl = result109.get(0).getPath();
                        }
                        if(!TextUtils.isEmpty(this.headUrl)) {
                            GlideUtil.setImage(this, this.headUrl, userCircleImage);
                        }
                    }
                    break;
            }
        }
        if (requestCode == 42) {
            if (resultCode == 41) {
                // The chooser puts an AddressChooseItemBean under "RESULT_CHOOSE_CITY". Only its
                // city name is shown and later sent.
                if(data.hasExtra("RESULT_CHOOSE_CITY")){
                    try {
                        // A failed cast or read of the extra is caught and printed, which leaves
                        // the city text unchanged.
                        AddressChooseItemBean bean = (AddressChooseItemBean)data.getSerializableExtra("RESULT_CHOOSE_CITY");
                        this.txtCity.setText(bean.getCity_name());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
