/*
 * Shows one of two application forms, picked by the type extra, that collects a name, company, job
 * and up to three proof pictures. mPicList feeds the picture grid and mirrors selectPicResult, the
 * picker's selection, in the same order, followed by an empty placeholder tile while fewer than
 * three pictures are chosen. Tapping the placeholder opens the gallery, and the picks come back
 * through onActivityResult. Tapping a picture previews it, and deleting one updates both lists. On
 * submit the text fields are checked first, then each picture is uploaded through UpyunUtils, and
 * the returned urls go to submit once all have arrived.
 */
package com.fenvonor.bolezhicai.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.ui.feedback.adapter.FeedBackAdapter;
import com.fenvonor.bolezhicai.ui.feedback.bean.PicBean;
import com.fenvonor.bolezhicai.utils.GlideEngine;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.utils.UpyunUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class TutorAndMasterActivity extends BaseActivity implements FeedBackAdapter.OnDeleteListener{

    @BindView(R.id.imageMaster)
    ImageView imageMaster;
    @BindView(R.id.llMasterImage)
    LinearLayout llMasterImage;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etUserCompany)
    EditText etUserCompany;
    @BindView(R.id.etUserJob)
    EditText etUserJob;
    @BindView(R.id.picRecycler)
    RecyclerView picRecycler;
    @BindView(R.id.txtHint)
    TextView txtHint;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;

    /**
     * Intent extra key written by jumpView and read in onCreate.
     */
    public static final String JUMP_TUTOR_OR_MASTER_TYPE = "JUMP_TUTOR_OR_MASTER_TYPE";
    public static final int TYPE_TUTOR = 1;
    public static final int TYPE_MASTER = 2;
    /**
     * Any value other than TYPE_TUTOR takes the branch that shows llMasterImage.
     */
    private int type;
    private FeedBackAdapter mFeedBackAdapter;
    /**
     * One PicBean per chosen picture, plus a trailing PicBean with a null url that acts as the add
     * tile.
     */
    private ArrayList<PicBean> mPicList = new ArrayList<>();
    /**
     * Given back to the picker as preselection, so reopening it keeps earlier picks, and used as
     * the preview source.
     */
    private List<LocalMedia> selectPicResult = new ArrayList<>();
    /**
     * On Android 10 and later the real path is used instead of getPath, and onActivityResult and
     * onDelete make the same choice so their paths stay comparable.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    public static void jumpView(Context context, int type) {
        Intent intent = new Intent(context, TutorAndMasterActivity.class);
        intent.putExtra(JUMP_TUTOR_OR_MASTER_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_tutor_and_master);
        if (getIntent() != null) {
            // Falls back to TYPE_TUTOR when the extra is absent.
            type = getIntent().getIntExtra(JUMP_TUTOR_OR_MASTER_TYPE, TYPE_TUTOR);
        }
        if (type == TYPE_TUTOR) {
            setTitleText("申请成为导师");
            llMasterImage.setVisibility(View.GONE);
        } else {
            setTitleText("申请成为大咖");
            llMasterImage.setVisibility(View.VISIBLE);
        }
        initRecycler();
    }

    private void initRecycler() {
        // The grid starts with only the add tile.
        mPicList.add(new PicBean(null));
        picRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mFeedBackAdapter = new FeedBackAdapter(R.layout.item_select_pic, mPicList, this);
        picRecycler.setAdapter(mFeedBackAdapter);
        mFeedBackAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mPicList != null && mPicList.size() > 0){
                    // An empty url marks the placeholder, so the gallery opens for up to three
                    // images. Request code 188 is matched in onActivityResult.
                    if (TextUtils.isEmpty(mPicList.get(position).getImageUrl())){
                        PictureSelector.create(TutorAndMasterActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(3)
                                .selectionData(selectPicResult)
                                .imageEngine(GlideEngine.createGlideEngine()).forResult(188);
                    }else{
                        // Position indexes selectPicResult, which lines up because pictures sit in
                        // mPicList in the same order with the placeholder last.
                        PictureSelector.create(TutorAndMasterActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectPicResult);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Rebuilt from scratch because the picker returns the whole selection, preselected
            // items included. For example, picking two images gives [a, b], and addMoreView then
            // makes it [a, b, placeholder].
            mPicList.clear();
            selectPicResult = PictureSelector.obtainMultipleResult(data);
            if (selectPicResult != null && selectPicResult.size() > 0){
                for (LocalMedia bean : selectPicResult) {
                    if (isAndroidQ) {
                        mPicList.add(new PicBean(bean.getRealPath()));
                    } else {
                        mPicList.add(new PicBean(bean.getPath()));
                    }
                }
            }
            addMoreView();
        }
    }

    // 如果达到3张，则隐藏最后的添加按钮
    private void addMoreView() {
        // Three pictures get no placeholder, one or two get one appended, and an empty result
        // becomes [placeholder] alone.
        if (null != mPicList && mPicList.size() > 0){
            if (mPicList.size() < 3){
                mPicList.add(mPicList.size(), new PicBean(null));
            }
        }else{
            mPicList.add(0, new PicBean(null));
        }
        mFeedBackAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(int position) {
        // 重置selectPicResult
        List<LocalMedia> lists = new ArrayList<>();
        // Compares the same kind of path that onActivityResult stored and removes only the first
        // match, keeping the picker's preselection in step with the grid.
        if (selectPicResult != null && selectPicResult.size() > 0) {
            for (LocalMedia bean : selectPicResult) {
                if (isAndroidQ) {
                    if (bean.getRealPath().equals(mPicList.get(position).getImageUrl())) {
                        lists.add(bean);
                        break;
                    }
                } else {
                    if (bean.getPath().equals(mPicList.get(position).getImageUrl())) {
                        lists.add(bean);
                        break;
                    }
                }
            }
        }
        selectPicResult.removeAll(lists);
        // Runs after the lookup above, which still needs the entry at position.
        mPicList.remove(position);

        if (null != mPicList && mPicList.size() > 0){
            //判断是否有空的添加图标，有的话就不再加入
            boolean hasHint = false;
            for (PicBean bean : mPicList) {
                if (TextUtils.isEmpty(bean.getImageUrl())){
                    hasHint = true;
                    break;
                }
            }
            // Deleting from a full list such as [a, b, c] leaves [a, c] with no placeholder, so
            // one is appended to give [a, c, placeholder].
            if (!hasHint){
                mPicList.add(mPicList.size(), new PicBean(null));
            }
        }else{
            mPicList.add(0, new PicBean(null));
        }
        mFeedBackAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.txtSubmit})
    public void onClick() {
        // Checks run in order, and the first failure shows a toast and stops.
        if (TextUtils.isEmpty(etUserName.getText().toString().trim())){
            T.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(etUserCompany.getText().toString().trim())){
            T.show("请填写公司名称");
            return;
        }
        if (TextUtils.isEmpty(etUserJob.getText().toString().trim())){
            T.show("请填写您在公司的职位");
            return;
        }
        // Reached only if the list is empty, because the placeholder otherwise keeps at least one
        // entry.
        if (mPicList == null || mPicList.size() <= 0){
            T.show("请上传名片、工作证、企业邮箱等进行身份认证");
            return;
        }
        // 只剩添加按钮时视为未上传图片
        if (mPicList.size() == 1  && (mPicList.get(0) == null || TextUtils.isEmpty(mPicList.get(0).getImageUrl()))){
            T.show("请上传名片、工作证、企业邮箱等进行身份认证");
            return;
        }
        upLoadPic();
    }

    private void upLoadPic() {
        // Placeholders are skipped, so arrPic holds only real local paths.
        List<String> arrPic = new ArrayList<>();
        for (PicBean picBean : mPicList) {
            if (!TextUtils.isEmpty(picBean.getImageUrl())){
                arrPic.add(picBean.getImageUrl());
            }
        }
        // One url is added per successful upload callback. submit runs once the count equals the number of
        // pictures. The callback index is not used, so urls follow completion order.
        List<String> fileLists = new ArrayList<>();
        UpyunUtils.fildUploadDialog(this, arrPic, new UpyunUtils.OnComplete() {
            @Override
            public void onComnplete(boolean success, int index, String statusCode, String url) {
                // After a failure fileLists can no longer reach arrPic.size(), so submit is not
                // called for this attempt.
                if (!success || TextUtils.isEmpty(url)) {
                    T.show("图片上传失败，请重试");
                    return;
                }
                fileLists.add(url);
                // With three pictures, submit runs on the third successful callback.
                if (fileLists != null && fileLists.size() > 0 && fileLists.size() == arrPic.size()) {
                    submit(fileLists);
                }
            }
        }, null);
    }

    private void submit(List<String> fileLists) {
    }
}
