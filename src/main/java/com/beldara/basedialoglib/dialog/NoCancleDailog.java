/*
 * Builds the same dialog as CommonDialog, then hides the cancel button and its divider after the
 * parent constructor has fully built and filled the views.
 */
package com.beldara.basedialoglib.dialog;

import android.content.Context;
import android.view.View;

import com.beldara.basedialoglib.bean.DialogBaseBean;

public class NoCancleDailog extends CommonDialog {

    public NoCancleDailog(Context context, DialogBaseBean baseDialogBean) {
        super(context, baseDialogBean);
        initView(baseDialogBean);
    }

    private void initView(DialogBaseBean baseDialogBean) {
        viewLine.setVisibility(View.GONE);
        btnCancle.setVisibility(View.GONE);
        textTitle.setText(baseDialogBean.getTitle());
        textDec.setText(baseDialogBean.getDec());

    }
}
