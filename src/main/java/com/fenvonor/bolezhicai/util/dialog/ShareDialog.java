/*
 * Builds a bottom-anchored share sheet from a ShareBean. builder inflates the layout and picks
 * which platform tiles to show from the bean's dialog type. It wires each tile to set the bean's
 * platform, hand the bean to ShareUtils and report the platform constant to the optional listener.
 * Register the listener through the method named OnShareDialogItemClickListener and call builder
 * before show. The click and cancel handlers read the dialog field, which builder assigns after
 * wiring them but before any click can arrive.
 */
package com.fenvonor.bolezhicai.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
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
 * actionsheet
 */
public class ShareDialog {

    /**
     * Platform codes stored in each ShareListBean and matched in the tile click switch; builder
     * itself only ever adds codes 1, 2 and 3.
     */
    public static final int SHAREPLATFORM_WX = 1;
    public static final int SHAREPLATFORM_WX_CIRCLE = 2;
    public static final int SHAREPLATFORM_POSTER = 3;
    public static final int SHAREPLATFORM_QQ = 4;
    public static final int SHAREPLATFORM_QZone = 5;

    private static volatile ShareDialog mShareDialoginstance;

    private Context context;

    private Display display;

    private Dialog dialog;
    private TextView txt_title;
    private RecyclerView bottomSexRecyclerView;
    private LinearLayout lLayout_content;
    private boolean showTitle = false;
    private List<SheetItem> sheetItemList;

    private TextView tvCancel;

    /**
     * Optional tile-click callback; when it is null the notification step is skipped.
     */
    private OnShareDialogItemClickListener listener;
    private ShareAdapter adapter;


    /**
     * Hex colour strings for SheetItem entries; setName changes the shared enum constant for every
     * user of it.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Setter for the tile-click callback, replacing any earlier listener.
     */
    public void OnShareDialogItemClickListener(
        OnShareDialogItemClickListener listener) {
        this.listener = listener;
    }

    private ShareDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public static ShareDialog newInstance(Context context) {
        return new ShareDialog(context);
    }

    public ShareDialog builder(ShareBean shareBean) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
            R.layout.share_pop_window, null);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        TextView txtDesc = view.findViewById(R.id.txtTitle);
        RecyclerView shareRecycler = view.findViewById(R.id.shareRecycler);
        // Nested scrolling is turned off for the share grid.
        shareRecycler.setNestedScrollingEnabled(false);

        txtTitle.setText(shareBean.getDialogTitle());
        txtDesc.setText(shareBean.getDialogDec());

        // Four tiles per row; every dialog type yields at most three tiles, so they fit on one
        // row.
        shareRecycler.setLayoutManager(new GridLayoutManager(context,4));

        List<ShareListBean> shareList = new ArrayList<>();
        // Type 1 shows only WeChat, type 2 only Moments, and type 4 adds the poster tile after
        // both; any other value, such as 0 or 3, shows WeChat and Moments.
        if(shareBean.getShareDialogType() == 1){
            shareList.add(new ShareListBean(1,"微信"));
        }else if(shareBean.getShareDialogType() == 2){
            shareList.add(new ShareListBean(2,"朋友圈"));
        }else if(shareBean.getShareDialogType() == 4){
            shareList.add(new ShareListBean(1,"微信"));
            shareList.add(new ShareListBean(2,"朋友圈"));
            shareList.add(new ShareListBean(3,"生成海报"));
        } else{
            shareList.add(new ShareListBean(1,"微信"));
            shareList.add(new ShareListBean(2,"朋友圈"));
        }


        ShareAdapter adapter = new ShareAdapter(R.layout.item_share_list,shareList);
        shareRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The switch keys on the tile's stored platform code, not its position, so
                // reordering shareList does not change what a tile does.
                int index = shareList.get(position).getSharePlatform();
                switch (index){
                    // Each share branch writes the SDK platform name into the caller's ShareBean,
                    // so the bean keeps that platform afterwards; the branch then shares,
                    // dismisses and notifies the listener.
                    case SHAREPLATFORM_QZone:
                        shareBean.setSharePlatform(QZone.NAME);
                        ShareUtils.newInstance().share(shareBean,context);
                        dialog.dismiss();

                        if (listener != null) {
                            listener.onShareItemClick(index);
                        }
                        break;
                    case SHAREPLATFORM_QQ:
                        shareBean.setSharePlatform(QQ.NAME);
                        ShareUtils.newInstance().share(shareBean,context);
                        dialog.dismiss();

                        if (listener != null) {
                            listener.onShareItemClick(index);
                        }
                        break;
                    case SHAREPLATFORM_WX:
                        shareBean.setSharePlatform(Wechat.NAME);
                        ShareUtils.newInstance().share(shareBean,context);
                        dialog.dismiss();

                        if (listener != null) {
                            listener.onShareItemClick(index);
                        }
                        break;
                    case SHAREPLATFORM_WX_CIRCLE:
                        shareBean.setSharePlatform(WechatMoments.NAME);
                        ShareUtils.newInstance().share(shareBean,context);
                        dialog.dismiss();

                        if (listener != null) {
                            listener.onShareItemClick(index);
                        }
                        break;
                    // The poster tile neither shares nor dismisses; the sheet stays open and only
                    // the listener hears of it, so closing it is left to the caller through
                    // dismiss.
                    case SHAREPLATFORM_POSTER:
                        if (listener != null) {
                            listener.onShareItemClick(index);
                        }
                        break;
                    // Any unknown code just closes the sheet.
                    default:
                        dialog.dismiss();
                        break;
                }
            }
        });
        tvCancel =  view.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context,
            R.style.ActionSheetDialogStyleHasAnmation);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Full screen width and content height, pinned to the bottom-left corner; lp.x and lp.y of
        // 0 keep it flush with that corner.
        dialogWindow.setLayout(-1, -2);
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow
            .getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标

        dialogWindow.setAttributes(lp);


        return this;
    }

    /**
     * Throws NullPointerException if builder has not run, since dialog is still null.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Accepts a null dialog and ignores any exception that dismiss throws.
     */
    public void dismiss(){
        try {
            if(dialog != null)dialog.dismiss();
        }catch (Exception e){

        }

    }





    /**
     * Callback held by each SheetItem.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Receives one of the SHAREPLATFORM_ constants.
     */
    public interface OnShareDialogItemClickListener {
        void onShareItemClick(int sharePlatform);
    }

    /**
     * Inner, non-static class, so each SheetItem is created through a ShareDialog instance and
     * keeps a reference to it.
     */
    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;

        public SheetItem(String name, SheetItemColor color,
                         OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }
}
