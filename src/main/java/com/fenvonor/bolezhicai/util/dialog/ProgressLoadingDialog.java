/*
 * Wraps a centred loading dialog. newInstance stores a context, builder inflates the loading
 * layout, sets its title and creates the dialog, and show, getIsShow and dissmissDialog then act
 * on that dialog. builder must run before show, because show uses the dialog without a null check,
 * while the other two accept a missing dialog.
 */
package com.fenvonor.bolezhicai.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenvonor.bolezhicai.R;

public class ProgressLoadingDialog {
    private Context context;

    private Dialog dialog;

    public static ProgressLoadingDialog newInstance(Context context) {
        return new ProgressLoadingDialog(context);
    }

    private ProgressLoadingDialog(Context context) {
        this.context = context;
    }

    public ProgressLoadingDialog builder(boolean cancelable,String title) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_progress_loading, null);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        // A null or empty title falls back to the default loading text.
        if(!TextUtils.isEmpty(title)){
            txtTitle.setText(title);
        }else{
            txtTitle.setText("加载中...");
        }
        // 定义Dialog布局和参数
        dialog = new Dialog(context,
                R.style.ActionSheetDialogStyleHasAnmation);
        dialog.setContentView(view);

        // Only outside touches follow cancelable; the back key keeps the Dialog default.
        dialog.setCanceledOnTouchOutside(cancelable);

        // 设置Dialog最小宽度为屏幕宽度
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog is full screen width and as
        // tall as its content.
        dialogWindow.setLayout(-1, -2);
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow
            .getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标

        dialogWindow.setAttributes(lp);


        return this;
    }

    public void show() {
        dialog.show();
    }

    private static volatile ProgressLoadingDialog mProgressLoadingDialoginstance;

    public boolean getIsShow(){
        return dialog != null && dialog.isShowing();
    }

    public void dissmissDialog(){
        if(dialog != null)dialog.dismiss();
    }




}
