/*
 * Callback for dialog results, taking a type code such as FILTERDIALOG and its payload object.
 */
package com.fenvonor.bolezhicai.callback;

public interface DialogCallBack {
    public static final int FILTERDIALOG = 300;

    void callBack(int type,Object data);

}
