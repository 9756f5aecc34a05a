/*
 * Builds CardDialog instances for the base dialog factory, with an overload that also attaches a
 * listener.
 */
package com.fenvonor.bolezhicai.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.factroy.BaseDialogFactroy;

public class CardDialogFactroy extends BaseDialogFactroy {
    @Override
    protected <T extends DialogBaseBean> Dialog createDailog(T mBaseBean, Context context) {
        return new CardDialog(context, mBaseBean);
    }

    public <T extends DialogBaseBean> Dialog createDailog(T mBaseBean, Context context, CardDialog.OnDialogListener listener) {
        return new CardDialog(context, mBaseBean, listener);
    }
}
