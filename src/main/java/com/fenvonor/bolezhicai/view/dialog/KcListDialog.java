/*
 * Shows a bottom-styled dialog that lists courses from a DialogBaseBean, with a confirm and a
 * cancel button. The bean constructors store the bean and listener, then call init. init inflates
 * the layout, sizes the window, finds the views, binds the course list to a KcDialogAdapter and
 * wires both buttons. Cancel reports to the listener and dismisses; confirm only reports, leaving
 * closing to the caller.
 */
package com.fenvonor.bolezhicai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.bean.WelfareStateBean;
import com.fenvonor.bolezhicai.R;

import java.util.List;

public class KcListDialog extends Dialog {

    protected Context context;
    private View dialogCommonView;
    protected TextView tvConfirmBtn;
    protected ImageView tvCancelBtn;
    protected RecyclerView mRecyclerView;
    private OnDialogListener listener;
    private DialogBaseBean mBaseBean;
    private KcDialogAdapter mCardDialogAdapter;

    /**
     * Only applies the theme. init is not called here, so the views stay null and the dialog has
     * no content.
     */
    public KcListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Uses the platform's default dialog theme with the given cancel behaviour and, like the theme
     * constructor, skips init.
     */
    protected KcListDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public KcListDialog(@NonNull Context context, DialogBaseBean mBaseBean) {
        this(context, R.style.BottomDialog);
        this.context = context;
        this.mBaseBean = mBaseBean;
        init();
    }

    /**
     * The bean must be stored before init, since setDefultDataView reads its context and course
     * list.
     */
    public KcListDialog(@NonNull Context context, DialogBaseBean mBaseBean, OnDialogListener listener) {
        this(context, R.style.BottomDialog);
        this.context = context;
        this.mBaseBean = mBaseBean;
        this.listener = listener;
        init();
    }


    /**
     * Sets full width, content height and zero x/y offsets. Views are found before binding because
     * the adapter and click listeners are attached to them.
     */
    public void init() {
        dialogCommonView = LayoutInflater.from(context).inflate(R.layout.dialog_kc, null);
        setContentView(dialogCommonView);
        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        window.setAttributes(wl);

        initView();
        setDefultDataView();
        setListener();
    }

    private void initView() {
        tvConfirmBtn = dialogCommonView.findViewById(R.id.tv_confirm_btn);
        tvCancelBtn = dialogCommonView.findViewById(R.id.tv_cancel_btn);
        mRecyclerView = dialogCommonView.findViewById(R.id.mRecyclerView);
    }

    private void setListener() {
        tvCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickCancle();
                }
                dismiss();
            }
        });

        // Confirm does not dismiss; the listener decides whether to close the dialog.
        tvConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!= null){
                    listener.onClickSure();
                }
            }
        });
    }

    private void setDefultDataView() {
        // The layout manager uses the bean's context rather than the dialog's.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseBean.getContext()));
        mCardDialogAdapter = new KcDialogAdapter(mBaseBean.getmKcBeanList());
        mRecyclerView.setAdapter(mCardDialogAdapter);
    }

    /**
     * Redraws all rows from the course list the adapter was built with.
     */
    public void notifyData(List<WelfareStateBean> mData) {
        if (mCardDialogAdapter != null) {
            mCardDialogAdapter.notifyDataSetChanged();
        }
    }

    public interface OnDialogListener {
        void onClickCancle();

        void onClickSure();
    }
}
