/*
 * Shows a full-screen share image loaded from a URL, with a share button that reports taps to a
 * listener. The image and button are set up in onCreate, which runs when the dialog is first
 * shown. show then applies the window animation and lets a touch outside close the dialog.
 */
package com.fenvonor.bolezhicai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.utils.GlideUtils;

/**
 * Description：支付分享弹框
 **/
public class MSharePayDialog extends Dialog {
    private Context mContext;
    private MSharePayListener callBack;
    private String mUrl;

    /**
     * Keeps the URL and listener until onCreate uses them and applies the Translucent_NoTitle
     * theme.
     */
    public MSharePayDialog(@NonNull Context context, MSharePayListener callBack, String url) {
        super(context, R.style.Translucent_NoTitle);
        mContext = context;
        this.callBack = callBack;
        this.mUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_m_sharepay);
        // The window is stretched to fill the screen in both directions after the content is set.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ImageView shareImageView = findViewById(R.id.shareImgTv);
        GlideUtils.loadImageNoRadis(getContext(), shareImageView, mUrl);
        TextView shareTv = findViewById(R.id.shareTv);
        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes after the listener runs; with no listener the tap does
                // nothing.
                if (callBack != null) {
                    callBack.callBack();
                    dismiss();
                }
            }
        });
    }


    @Override
    public void show() {
        super.show();
        // Applied on every show, after super.show has created and displayed the dialog.
        getWindow().setWindowAnimations(R.style.MyDialog);
        setCanceledOnTouchOutside(true);
    }

    public interface MSharePayListener {
        void callBack();
    }
}
