/*
 * Shows a full-width dialog whose title, description, button texts and click handling all come
 * from one bean. The bean constructor stores the bean and then runs init. Init inflates the
 * layout, sizes the window, finds the views, fills them from the bean and wires the clicks, and
 * each of these steps depends on the ones before it. The close image and the cancel and confirm
 * buttons each call their listener method on the bean, when one is set, and then dismiss the
 * dialog.
 */
package com.beldara.basedialoglib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldara.basedialoglib.R;
import com.beldara.basedialoglib.bean.DialogBaseBean;

public class CommonDialog extends Dialog {

    private View dialogCommonView;
    private DialogBaseBean mBaseBean;
    protected Context context;
    protected TextView textTitle;
    protected TextView textDec;
    protected Button btnCancle;
    protected Button btnSure;
    protected ImageView imgClose;
    protected View viewLine;


    public CommonDialog(Context context, DialogBaseBean baseDialogBean) {
        // Applies the BottomDialog theme. mBaseBean must be set before init, because filling the
        // views and the click handlers both read it.
        this(context, R.style.BottomDialog);
        this.context = context;
        this.mBaseBean = baseDialogBean;
        init();
    }

    /**
     * Unlike the bean constructor, this constructor and the next one do not run init, so mBaseBean
     * and every view field stay unset.
     */
    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    public void init() {
        dialogCommonView = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(dialogCommonView);
        Window window = getWindow();
        // The width fills the screen and the height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);
        // This must run before the two calls below, because they use the view fields it sets.
        initView();
        setDefultDataView();
        setListener();
    }

    private void initView() {
        textTitle = dialogCommonView.findViewById(R.id.text_title);
        textDec = dialogCommonView.findViewById(R.id.text_dec);
        btnCancle = dialogCommonView.findViewById(R.id.btn_cancle);
        btnSure = dialogCommonView.findViewById(R.id.btn_sure);
        imgClose = dialogCommonView.findViewById(R.id.img_close);
        viewLine = dialogCommonView.findViewById(R.id.view_line);
    }

    private void setListener() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read from the bean at click time, so a listener set on the bean
                // after construction still takes effect.
                if (mBaseBean.getListener() != null) {
                    mBaseBean.getListener().onClickImgCancle();
                }
                dismiss();
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBaseBean.getListener() != null) {
                    mBaseBean.getListener().onClickCancle();
                }
                dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBaseBean.getListener() != null) {
                    mBaseBean.getListener().onClickSure();
                }
                dismiss();
            }
        });
    }

    private void setDefultDataView() {
        textTitle.setText(mBaseBean.getTitle());
        textDec.setText(mBaseBean.getDec());
        btnCancle.setText(mBaseBean.getCancleText());
        btnSure.setText(mBaseBean.getSureText());
    }


    /**
     * Callbacks for the confirm button, the cancel button and the close image; each one runs
     * before the dialog dismisses.
     */
    public interface OnDialogListener {
        void onClickSure();

        void onClickCancle();

        void onClickImgCancle();
    }
}
