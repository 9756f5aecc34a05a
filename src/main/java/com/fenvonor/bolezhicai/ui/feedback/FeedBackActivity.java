/*
 * Collects written feedback with up to four optional images and posts it to the server. mPicList
 * backs a four-column grid: the picked image paths come first, followed by an empty PicBean that
 * acts as the add tile. selectPicResult holds the picker's own selection in the same order, and
 * onActivityResult, onDelete and clearData rebuild both lists and refresh the adapter. The send
 * button checks the text and uploads any chosen images through UpyunUtils. It then calls submit
 * with the returned URLs, or with null when no image was chosen, and a successful submit resets
 * the form.
 */
package com.fenvonor.bolezhicai.ui.feedback;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.activity.BaseActivity;
import com.fenvonor.bolezhicai.config.Config;
import com.fenvonor.bolezhicai.http.HttpRequestTask;
import com.fenvonor.bolezhicai.ui.feedback.adapter.FeedBackAdapter;
import com.fenvonor.bolezhicai.ui.feedback.bean.PicBean;
import com.fenvonor.bolezhicai.utils.GlideEngine;
import com.fenvonor.bolezhicai.utils.T;
import com.fenvonor.bolezhicai.utils.UpyunUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements FeedBackAdapter.OnDeleteListener {

    /**
     * Grid rows: image paths in selection order, plus a trailing tile with a null URL whenever
     * fewer than four images are chosen.
     */
    private ArrayList<PicBean> mPicList = new ArrayList<>();
    @BindView(R.id.picReycler)
    RecyclerView picReycler;
    private FeedBackAdapter mFeedBackAdapter;
    @BindView(R.id.id_input_next_tv)
    TextView id_input_next_tv;
    @BindView(R.id.etContent)
    TextView etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_feed_back);
        setTitleText(getResources().getString(R.string.string_feed_back));
        ImmersionBar.with(this).reset().statusBarDarkFont(true).keyboardEnable(false).init();
        initRecycler();
    }

    private void initRecycler() {
        // The list starts with only the add tile, so the grid shows a single + before any image is
        // picked.
        mPicList.add(new PicBean(null));
        picReycler.setLayoutManager(new GridLayoutManager(this, 4));
        mFeedBackAdapter = new FeedBackAdapter(R.layout.item_select_pic, mPicList, this);
        picReycler.setAdapter(mFeedBackAdapter);
        mFeedBackAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mPicList != null && mPicList.size() > 0) {
                    String strImg = mPicList.get(position).getImageUrl();
                    // An empty URL means the add tile was tapped. That opens the gallery with the
                    // current selection already checked, so the picker returns the whole set of at
                    // most four images. Any other tile previews the selection entry at the same
                    // position. This works because mPicList lists paths in selectPicResult order
                    // with the add tile last.
                    if (TextUtils.isEmpty(strImg)) {
                        //选择图片
                        PictureSelector.create(FeedBackActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(4)
                                .selectionData(selectPicResult)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(188);
                    } else {
                        //预览图片
                        PictureSelector.create(FeedBackActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectPicResult);
                    }
                }
            }
        });
    }

    /**
     * Holds the last list the picker returned. It is passed back to the picker as the
     * pre-selection and used as the source for previews.
     */
    private List<LocalMedia> selectPicResult = new ArrayList<>();
    private boolean isAndroidQ = false;

    {
        // Decides which LocalMedia path is stored: getRealPath from Android 10 (Q) onward and
        // getPath before it. onDelete compares paths using the same choice, so the two must stay
        // in step.
        isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to forResult in the item click handler. The grid is
        // rebuilt from the returned list rather than added to, because the picker was given the
        // existing selection.
        if (resultCode == RESULT_OK && requestCode == 188) {
            mPicList.clear();
            selectPicResult = PictureSelector.obtainMultipleResult(data);
            if (selectPicResult != null && selectPicResult.size() > 0) {
                for (LocalMedia localMedia : selectPicResult) {
                    if (isAndroidQ) {
                        mPicList.add(new PicBean(localMedia.getRealPath()));
                    } else {
                        mPicList.add(new PicBean(localMedia.getPath()));
                    }
                }
            }
            //添加更多+号
            addMoreView();
        }
    }

    /**
     * 重新添加+号
     */
    private void addMoreView() {
        // For example, two paths give [a, b, +], four paths give [a, b, c, d] with no add tile,
        // and an empty list gives just [+].
        if (mPicList != null && mPicList.size() > 0) {
            //如果图片小于4张 就需要增加一个添加图标
            if (mPicList.size() < 4) {
                mPicList.add(mPicList.size(), new PicBean(null));
            }
        } else {
            //如果没有图片 就需要添加一个
            mPicList.add(0, new PicBean(null));
        }
        mFeedBackAdapter.notifyDataSetChanged();
    }

    /**
     * 删除某一个条目
     */
    @Override
    public void onDelete(int position) {
        List<LocalMedia> removeMedia = new ArrayList<>();
        if (selectPicResult != null && selectPicResult.size() > 0) {
            for (LocalMedia media : selectPicResult) {
                if (isAndroidQ) {
                    // Finds the picker entry whose path equals the deleted tile's URL and removes
                    // it from selectPicResult as well. Otherwise, reopening the picker would check
                    // the deleted image again.
                    if (media.getRealPath().equals(mPicList.get(position).getImageUrl())) {
                        removeMedia.add(media);
                        break;
                    }
                } else {
                    if (media.getPath().equals(mPicList.get(position).getImageUrl())) {
                        removeMedia.add(media);
                        break;
                    }
                }
            }
        }
        selectPicResult.removeAll(removeMedia);
        mPicList.remove(position);
        // A removal can leave the grid without an add tile. For example, deleting index 1 from [a,
        // b, c, d] gives [a, c, d], so a + is appended to make [a, c, d, +].
        boolean hasAddImgCtrl = false;
        if (mPicList != null && mPicList.size() > 0) {
            for (PicBean picBean : mPicList) {
                if (TextUtils.isEmpty(picBean.getImageUrl())) {
                    hasAddImgCtrl = true;
                    break;
                }
            }
            //如果没有+号  就需要添加一个+号
            if (!hasAddImgCtrl) {
                mPicList.add(mPicList.size(), new PicBean(null));
            }
        } else {
            mPicList.add(0, new PicBean(null));
        }

        mFeedBackAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.id_input_next_tv)
    public void onClick() {
        // Any text shorter than 10 characters after trimming, including empty text, is rejected
        // before any upload starts.
        if (TextUtils.isEmpty(etContent.getText().toString().trim()) || etContent.getText().toString().trim().length() < 10) {
            T.show("请输入不低于10字投诉或建议");
            return;
        }
        // A grid that holds only the add tile means no image was chosen, so the text is sent
        // without an upload.
        if (mPicList == null || mPicList.size() <= 0) {
            //不需要添加图片
            submit(null);
            return;
        } else {
            //需要上传图片
            if (mPicList.size() == 1 && (TextUtils.isEmpty(mPicList.get(0).getImageUrl()))) {
                //不需要添加图片
                submit(null);
                return;
            }
        }
        upLoadPic();
    }

    /**
     * 批量上传图片
     */
    private void upLoadPic() {
        // Skips the add tile, whose URL is empty, so only real local paths are uploaded.
        List<String> multiPathList = new ArrayList<>();
        for (PicBean picBean : mPicList) {
            if (!TextUtils.isEmpty(picBean.getImageUrl())) {
                multiPathList.add(picBean.getImageUrl());
            }
        }
        List<String> upYunList = new ArrayList<>();
        UpyunUtils.fildUploadDialog(this, multiPathList, new UpyunUtils.OnComplete() {
            @Override
            public void onComnplete(boolean result, int flag, String msg, String imgUrl) {
                // Failed uploads show msg and are not added. Submission fires once the count
                // equals the number of local paths; for example, 3 paths submit on the third
                // callback, in callback order.
                if (!result) {
                    T.show(msg);
                    return;
                }
                upYunList.add(imgUrl);
                if (upYunList != null && upYunList.size() > 0 && upYunList.size() == multiPathList.size()) {
                    submit(upYunList);
                }
            }
        }, null);
    }

    private void submit(List<String> upYunList) {
        Map<String, Object> map = new HashMap<>();
        // customer_id comes from Config and content is the trimmed text. imglist is added only
        // when at least one uploaded URL exists, so a text-only post leaves that key out.
        map.put("customer_id", Config.getMyCustomer_id(this));
        map.put("content", etContent.getText().toString().trim());
        if (upYunList != null && upYunList.size() > 0) {
            map.put("imglist", upYunList);
        }

        try {
            new HttpRequestTask(this, "http://app.example/api/u/advise/add.php",
                    map, false, "加载中", false, new HttpRequestTask.OnResult() {
                @Override
                public void onSuccess(String result, String msg) {
                    T.show("反馈成功");
                    // clearData empties the text field and both lists, leaving only the add tile
                    // in the grid.
                    clearData();
                }

                @Override
                public void onFailed(String msg) {
                    T.show(msg);
                }
            }).request();
        } catch (Exception e) {
            // An exception raised while creating the request is only printed.
            e.printStackTrace();
        }
    }

    private void clearData() {
        // Both lists are cleared together so the picker and the grid stay in step. addMoreView
        // then restores the single add tile and refreshes the adapter.
        mPicList.clear();
        selectPicResult.clear();
        addMoreView();
        etContent.setText("");
    }
}
