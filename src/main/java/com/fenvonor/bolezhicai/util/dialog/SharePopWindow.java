/*
 * Shows a share popup over an activity through a lazily created singleton. show inflates a
 * caller-supplied layout and fills it through initView with the bean's title, description and a
 * two-tile WeChat and Moments grid. It then sizes and places the popup by location and dims the
 * activity window to half opacity, and dismissing restores full opacity on the same activity. The
 * static mActivity is set only while initView and backgroundAlpha read it, so neither works
 * outside show or the dismiss listener.
 */
package com.fenvonor.bolezhicai.util.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.util.dialog.adapter.ShareAdapter;
import com.fenvonor.bolezhicai.util.dialog.shareBean.ShareBean;
import com.fenvonor.bolezhicai.util.dialog.shareBean.ShareListBean;
import com.fenvonor.bolezhicai.utils.ShareUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹窗
 */

public class SharePopWindow {

    /**
     * Placement codes for show: 0 is a bottom sheet, 1 and 2 are side panels at the start or end
     * edge. They are not final, so reassigning one changes how show matches location.
     */
    public static int LOCATION_LEFT = 1;
    public static int LOCATION_RIGHT= 2;
    public static int LOCATION_BOTTOM= 0;

    private static volatile SharePopWindow mSharePopWindowinstance;

    /**
     * Double-checked locking on the volatile field yields one shared instance; it has no instance
     * fields, so per-call state lives in locals and the static mActivity.
     */
    public static SharePopWindow newInstance(){
        if(mSharePopWindowinstance == null){
            synchronized (SharePopWindow.class){
                if(mSharePopWindowinstance == null){
                   mSharePopWindowinstance = new SharePopWindow();
                }
            }
        }
        return mSharePopWindowinstance;
    }

    private SharePopWindow(){}
    /**
     * Set while show runs and while a dismiss restores the alpha, then cleared. backgroundAlpha
     * and the share grid use the activity set at that moment.
     */
    private static Activity mActivity;

    /**
     * The layout behind layoutId must contain txtTitle, txtDec, tvCancel and shareRecycler,
     * because initView looks them up.
     */
    public void show(FragmentActivity activity, int location, ShareBean shareBean, int layoutId){
        mActivity = activity;
        View popupWindowView = activity.getLayoutInflater().inflate(layoutId, null);
        int[] location2 = new int[2];
        View parent = mActivity.getWindow().getDecorView();
        parent.getLocationOnScreen(location2);
        int screenHeight = mActivity.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = mActivity.getResources().getDisplayMetrics().widthPixels;

        //主动测量
        popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //获取控件的高度
        popupWindowView.getMeasuredHeight();

        //使用 PopupWindow(View, width, height)无法让popupWindow获取到焦点
        PopupWindow popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,true);
        // Clipping off lets the popup extend beyond the screen's bounds instead of being clipped
        // to them.
        popupWindow.setClippingEnabled(false);

        // initView runs while mActivity is still set, because its grid layout manager takes
        // mActivity as its context.
        initView(popupWindowView,popupWindow,shareBean);

        //设置宽高
        popupWindow.setWidth((int) (screenWidth * 0.81));
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Bottom placement replaces those sizes with full width and content height and adds the
        // bottom fade animation.
        if(LOCATION_BOTTOM == location){
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        }

        //设置显示位置
        if(LOCATION_BOTTOM == location) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }else if(LOCATION_LEFT == location){
            popupWindow.showAtLocation(parent, Gravity.START, 0, 0);
        }else if(LOCATION_RIGHT == location){
            popupWindow.showAtLocation(parent, Gravity.END, 0, 0);
        }

        //设置可触摸
        popupWindow.setTouchable(true);
        // These run after showAtLocation; on a popup that is already showing, such flag changes
        // only apply on its next update or show.
        popupWindow.setFocusable(false);
        // Needs mActivity set; it is cleared right after so the singleton stops holding the
        // activity.
        backgroundAlpha(0.5f);//0.0-1.0
        mActivity = null;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // The listener captured the activity parameter and sets mActivity again just for
                // this call, because backgroundAlpha reads the static field instead of taking an
                // argument.
                mActivity = activity;
                backgroundAlpha(1f);
                mActivity = null;
            }
        });
        //设置交互监听
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false leaves every touch to the views inside the popup.
                return false;
            }
        });

    }

    /**
     * Needs the views named in show's comment; if the layout lacks one, findViewById returns null
     * and the calls below throw.
     */
    private void initView(View popupWindowView,PopupWindow popupWindow,ShareBean shareBean){
        TextView txtTitle = popupWindowView.findViewById(R.id.txtTitle);
        TextView txtDesc = popupWindowView.findViewById(R.id.txtDec);
        TextView tvCancel = popupWindowView.findViewById(R.id.tvCancel);
        RecyclerView shareRecycler = popupWindowView.findViewById(R.id.shareRecycler);
        shareRecycler.setNestedScrollingEnabled(false);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        txtTitle.setText(shareBean.getDialogTitle());
        txtDesc.setText(shareBean.getDialogDec());

        shareRecycler.setLayoutManager(new GridLayoutManager(mActivity,4));

        List<ShareListBean> shareList = new ArrayList<>();
        shareList.add(new ShareListBean(1,"微信"));
        shareList.add(new ShareListBean(2,"朋友圈"));


        ShareAdapter adapter = new ShareAdapter(R.layout.item_share_list,shareList);
        shareRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching on position depends on shareList order: 0 is WeChat and 1 is Moments.
                // Neither branch dismisses, so the popup stays open after a share starts.
                switch (position){
                    case 0:
                        shareBean.setSharePlatform(Wechat.NAME);
                        ShareUtils.newInstance().share(shareBean,popupWindowView.getContext());
                        break;
                    case 1:
                        shareBean.setSharePlatform(WechatMoments.NAME);
                        ShareUtils.newInstance().share(shareBean,popupWindowView.getContext());
                        break;
                    // Reached only for positions beyond the two tiles, where it closes the popup.
                    default:
                        popupWindow.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 设置屏幕透明度
     * @param bgAlpha 透明度  参数：1.0表示全亮, 0.0表示全暗。
     */
    private static void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

}
