/*
 * Binds each PicBean of a picture list to an item view. Beans with an image URL load that image
 * through GlideUtil and show a delete icon. Beans without one show a placeholder drawable and hide
 * the icon. A tap on the delete icon reports the item's position to the OnDeleteListener given at
 * construction, and that listener does the actual removal.
 */
package com.fenvonor.bolezhicai.ui.feedback.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.library.YLCircleImageView;
import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.ui.feedback.bean.PicBean;
import com.fenvonor.bolezhicai.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<PicBean, BaseViewHolder> {

    private List<PicBean> mPicList;
    private OnDeleteListener mOnDeleteListener;

    /**
     * data is handed to the base adapter as its item list; the listener may be null, in which case
     * delete taps do nothing.
     */
    public FeedBackAdapter(int layoutResId, List<PicBean> data, OnDeleteListener mOnDeleteListener) {
        super(layoutResId, data);
        this.mPicList = data;
        this.mOnDeleteListener = mOnDeleteListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PicBean picBean) {
        YLCircleImageView mImagePic = helper.getView(R.id.imagePic);
        ImageView mImageDelete = helper.getView(R.id.imageDelete);
        // A null or empty URL selects the placeholder branch, so such an item can never be deleted
        // from its row.
        if (!TextUtils.isEmpty(picBean.getImageUrl())) {
            GlideUtil.setImage(mImagePic.getContext(),picBean.getImageUrl(), mImagePic);
            mImageDelete.setVisibility(View.VISIBLE);
            // Removes whatever background the image view had once a real picture is loaded into
            // it.
            mImagePic.setBackground(null);
        } else {
            mImageDelete.setVisibility(View.GONE);
            GlideUtil.setImageById(mImagePic.getContext(),R.mipmap.ic_pic_mores, mImagePic);
        }
        // The listener is replaced on every bind, so the position is read from the holder at click
        // time rather than captured when the row is bound.
        mImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.onDelete(helper.getPosition());
                }
            }
        });
    }

    /**
     * Callback for delete taps; index is the holder position at the moment of the click.
     */
    public interface OnDeleteListener{
        void onDelete(int index);
    }
}
