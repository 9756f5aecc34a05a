/*
 * Starts an XUpdate version check for the given activity against one fixed endpoint, with all
 * other options left at the library's defaults.
 */
package com.fenvonor.bolezhicai.update;

import android.app.Activity;

import com.xuexiang.xupdate.XUpdate;

public class UpdateUtils {
    private static final String TAG = "UpdateUtils";
    public static void update(Activity activity){
        XUpdate.newBuild(activity).updateUrl("https://update.example/api/version/update.php").update();
    }
}
