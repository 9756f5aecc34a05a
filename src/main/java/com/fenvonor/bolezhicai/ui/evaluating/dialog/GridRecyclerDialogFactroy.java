/*
 * Creates the step-by-step selection dialog for the base dialog framework, passing the bean
 * through so the dialog reads its texts, items and listener from it.
 */
package com.fenvonor.bolezhicai.ui.evaluating.dialog;

import android.app.Dialog;
import android.content.Context;

import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.factroy.BaseDialogFactroy;

public class GridRecyclerDialogFactroy extends BaseDialogFactroy {

    @Override
    public <T extends DialogBaseBean> Dialog createDailog(T bean, Context context) {

        GridRecyclerDialog dialog = new GridRecyclerDialog(context, bean);
        return dialog;
    }
}
