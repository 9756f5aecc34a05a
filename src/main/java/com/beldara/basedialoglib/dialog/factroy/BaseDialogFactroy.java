/*
 * Abstract factory for dialogs that are built from a DialogBaseBean and a Context.
 */
package com.beldara.basedialoglib.dialog.factroy;

import android.app.Dialog;
import android.content.Context;

import com.beldara.basedialoglib.bean.DialogBaseBean;

public abstract class BaseDialogFactroy {

    protected abstract <T extends DialogBaseBean> Dialog createDailog(T baseBean, Context context);
}
