package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options for callers that build their own request, and a few one-line loads.
 */
public class GlideUtil {

    /** Center-cropped with a light grey placeholder. */
    public static RequestOptions GlideInfo(Context context) {
        ColorDrawable bg = new ColorDrawable(Color.parseColor("#EEEEEE"));
        return new RequestOptions().placeholder(bg).error(bg).centerCrop();
    }

    /** As GlideInfo, with corners rounded by radiusDp. */
    public static RequestOptions GlideInfo(Context context, int radiusDp) {
        return GlideInfo(context).transform(new CenterCrop(), new RoundedCorners(DpUtil.dp2px(context, radiusDp)));
    }

    /** For large pictures such as banners: the whole picture fitted in. */
    public static RequestOptions GlideInfoLarge(Context context) {
        return GlideInfo(context).fitCenter();
    }

    /** Rounded by half the size: a circle, for avatars. */
    public static RequestOptions GlideInfoHalf(Context context) {
        return GlideInfo(context).circleCrop();
    }

    public static void setImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(GlideInfo(context)).into(imageView);
    }

    public static void setImageById(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).apply(GlideInfo(context)).into(imageView);
    }

    /** Cover of an evaluation (职业测评): rounded corners. */
    public static void setImageByZycp(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(GlideInfo(context, 4)).into(imageView);
    }
}
