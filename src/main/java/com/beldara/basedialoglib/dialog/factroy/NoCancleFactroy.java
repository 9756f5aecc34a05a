/*
 * Builds a NoCancleDailog from the bean and returns it as a plain Dialog; that dialog offers only
 * the confirm button and the close image.
 */
package com.beldara.basedialoglib.dialog.factroy;

import android.app.Dialog;
import android.content.Context;

import com.beldara.basedialoglib.bean.DialogBaseBean;
import com.beldara.basedialoglib.dialog.NoCancleDailog;

public class NoCancleFactroy extends BaseDialogFactroy {
    @Override
    public <T extends DialogBaseBean> Dialog createDailog(T baseBean, Context context) {
        return new NoCancleDailog(context, baseBean);
    }
}
