/*
 * Builds KcListDialog instances for the base dialog factory, with an overload that also passes a
 * listener.
 */
package com.fenvonor.bolezhicai.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.factroy.BaseDialogFactroy;

public class KcDialogFactroy extends BaseDialogFactroy {
    @Override
    protected <T extends DialogBaseBean> Dialog createDailog(T mBaseBean, Context context) {
        return new KcListDialog(context, mBaseBean);
    }

    public <T extends DialogBaseBean> Dialog createDailog(T mBaseBean, Context context, KcListDialog.OnDialogListener listener) {
        return new KcListDialog(context, mBaseBean, listener);
    }
}
