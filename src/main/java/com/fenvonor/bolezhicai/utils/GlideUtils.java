/*
 * Loads URLs or drawable resources into ImageViews through Glide in a few fixed looks:
 * center-cropped with or without 4 dp corners, rounded only on top, circular, or fitted whole.
 * Most methods build their RequestOptions from options(), which sets one flat-colour drawable as
 * both the placeholder and the error image; the two resource loaders skip it. Several public
 * methods only forward to another and give the same result.
 */
package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. A light grey (or white) placeholder shows while loading and when the
 * load fails.
 */
public class GlideUtils {
    /**
     * Parsed once and shared as the light grey background of most loaders.
     */
    private static final int NORMAL_BG = Color.parseColor("#EEEEEE");

    /**
     * Builds a new RequestOptions on each call, so a transform chained onto it changes only the
     * load it is used for.
     */
    private static RequestOptions options(int bgColor) {
        ColorDrawable bg = new ColorDrawable(bgColor);
        return new RequestOptions().placeholder(bg).error(bg);
    }

    /**
     * The corner radius: 4 dp converted to pixels by DpUtil.dp2px for this context.
     */
    private static int radius(Context context) {
        return DpUtil.dp2px(context, 4);
    }

    /** Center-cropped with rounded corners. */
    public static void loadImage(Context context, ImageView imageView, String url) {
        // CenterCrop and RoundedCorners go into one transform in this order, so the corners are
        // cut on the already cropped bitmap and land on the view's corners.
        Glide.with(context).load(url)
                .apply(options(NORMAL_BG).transform(new CenterCrop(), new RoundedCorners(radius(context))))
                .into(imageView);
    }

    /** Center-cropped, square corners. */
    public static void loadImageNoRadis(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(options(NORMAL_BG).centerCrop()).into(imageView);
    }

    /**
     * Same result as loadImageNoRadis.
     */
    public static void loadImageBiglNormalBg(Context context, ImageView imageView, String url) {
        loadImageNoRadis(context, imageView, url);
    }

    /**
     * Same result as loadImage.
     */
    public static void loadImageSmallNormalBg(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    /** Round avatar. */
    public static void loadHead(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(options(NORMAL_BG).circleCrop()).into(imageView);
    }

    /** Rounded at the top-left and top-right corners only, e.g. a card's cover. */
    public static void loadImageByRadius_LT_RT(Context context, ImageView imageView, String url) {
        int r = radius(context);
        // GranularRoundedCorners takes the top-left, top-right, bottom-right and bottom-left radii
        // in that order; the two bottom ones are 0 here.
        Glide.with(context).load(url)
                .apply(options(NORMAL_BG).transform(new CenterCrop(), new GranularRoundedCorners(r, r, 0, 0)))
                .into(imageView);
    }

    /** A long image shown whole at its own size ratio. */
    public static void loadImageBigLong(Context context, ImageView imageView, String url) {
        // Lets the view adjust its bounds to the drawable's aspect ratio, so together with
        // fitCenter the long image is shown whole rather than cropped.
        imageView.setAdjustViewBounds(true);
        Glide.with(context).load(url).apply(options(NORMAL_BG).fitCenter()).into(imageView);
    }

    public static void loadImageWhiteBg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(options(Color.WHITE).centerCrop()).into(imageView);
    }

    /** White placeholder, the whole image fitted in (e.g. an evaluation's cover). */
    public static void loadImageWhiteBgForCp(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(options(Color.WHITE).fitCenter()).into(imageView);
    }

    public static void loadImagefitCenter(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(options(NORMAL_BG).fitCenter()).into(imageView);
    }

    public static void loadImageLocal(Context context, ImageView imageView, int resId) {
        // Center-cropped, but with no placeholder or error image, unlike the URL loaders.
        Glide.with(context).load(resId).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void loadImageResource(Context context, ImageView imageView, int resId) {
        // Glide's defaults only: no crop, placeholder or error image.
        Glide.with(context).load(resId).into(imageView);
    }
}
