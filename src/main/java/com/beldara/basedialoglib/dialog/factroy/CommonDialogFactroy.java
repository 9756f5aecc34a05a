/*
 * Builds a CommonDialog from the bean, and narrows the return type to CommonDialog so callers get
 * it without casting.
 */
package com.beldara.basedialoglib.dialog.factroy;

import android.app.Dialog;
import android.content.Context;

import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.CommonDialog;

public class CommonDialogFactroy extends BaseDialogFactroy {
    @Override
    public <T extends DialogBaseBean> CommonDialog createDailog(T baseBean, Context context) {
        return new CommonDialog(context, baseBean);
    }
}
