/*
 * Shows one popup of export choices at the bottom, left or right of an activity, dims the window
 * behind it and reports the chosen entry through a listener. All state is static and shared:
 * popupWindow marks an open popup, mActivity is the window to dim and measure, and mPopListen
 * receives the choices. Call setPopListen before the user taps. Call show before the navigation
 * bar helpers, since getNavigationBarHeight reads mActivity. Dismissing restores full alpha and
 * clears popupWindow, which lets the next show build a new popup.
 */
package com.fenvonor.bolezhicai.ui.resume.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;

public class PopSelect {

    /**
     * Non-null only from show until the dismiss listener resets it.
     */
    private static PopupWindow popupWindow;
    public static int LOCATION_BOTTOM = 0;
    public static int LOCATION_LEFT = 1;
    public static int LOCATION_RIGHT = 2;
    private static Activity mActivity;
    private static PopListen mPopListen;

    /**
     * Sets the window alpha and adds FLAG_DIM_BEHIND; needs mActivity, which show sets first.
     */
    private static void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the dimen does not exist, leaving height at -1.
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int height = -1;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        // The check runs on mActivity, not on the context argument: it yields 0 when
        // hasNavigationBar is true, else the looked-up height or -1.
        return hasNavigationBar(mActivity) ? 0 : height;
    }

    public static int getContentViewHeight(Activity activity) { // 屏幕内容的高度 不包括虚拟导航栏
        Rect r = new Rect();
        activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getDrawingRect(r);
        return r.height();
    }

    public static int getScreenHeight2(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static boolean hasNavigationBar(Context context) {
        // The context must be an Activity or the cast throws. Example: content height 1800 against
        // display height 1920 gives true; equal heights give false.
        return (getContentViewHeight((Activity) context) != getScreenHeight2(context));
    }


    public static void show(Activity activity, int location, int layoutId) {
        // A repeated show for the same activity while a popup is open does nothing; a different
        // activity replaces the references and builds a new popup.
        if (popupWindow != null && mActivity == activity) {
            return;
        }

        mActivity = activity;
        View contentView = mActivity.getLayoutInflater().inflate(layoutId, null);
        int[] location2 = new int[2];
        View bodyParent = activity.getWindow().getDecorView();
        bodyParent.getLocationOnScreen(location2);

        // The popup is focusable; its height is then narrowed to wrap content, so it takes only
        // the space its layout needs.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (LOCATION_BOTTOM == location) {
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        }
        if (LOCATION_BOTTOM == location) {
            // The y offset lifts the sheet from the bottom edge by the value returned from
            // getNavigationBarHeight.
            popupWindow.showAtLocation(bodyParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getNavigationBarHeight(mActivity));
        } else if (LOCATION_LEFT == location) {
            popupWindow.showAtLocation(bodyParent, Gravity.START, 0, 0);
        } else if (LOCATION_RIGHT == location) {
            popupWindow.showAtLocation(bodyParent, Gravity.END, 0, 0);
        }

        backgroundAlpha(0.5f);

        // All four ids must exist in the inflated layout, or the setOnClickListener calls below
        // throw NullPointerException.
        TextView tvCancel = contentView.findViewById(R.id.tv_pop_cancel);
        LinearLayout llExportPhoto = contentView.findViewById(R.id.ll_export_photo);
        LinearLayout llExportWord = contentView.findViewById(R.id.ll_export_word);
        LinearLayout llExportPdf = contentView.findViewById(R.id.ll_export_pdf);
        // Each export entry dismisses first, then reports a type code: 1 for the photo entry, 2
        // for word, 3 for pdf.
        llExportPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (mPopListen != null) {
                    mPopListen.onClick(1);
                }
            }
        });
        llExportWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (mPopListen != null) {
                    mPopListen.onClick(2);
                }
            }
        });
        llExportPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (mPopListen != null) {
                    mPopListen.onClick(3);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (mPopListen != null) {

                    mPopListen.onCancelClick();
                }
            }
        });


        // Runs on every dismissal, including those from the entry clicks, so undoing the dim and
        // resetting popupWindow happen in one place.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                popupWindow = null;
            }
        });

        popupWindow.setOutsideTouchable(false);
        // Touches on the popup's background are consumed here, while child entries still handle
        // their own clicks.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public static void setPopListen(PopListen popListen) {
        mPopListen = popListen;
    }

    public interface PopListen {
        void onClick(int type);

        void onCancelClick();
    }
}
