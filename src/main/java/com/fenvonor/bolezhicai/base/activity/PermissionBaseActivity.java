/*
 * Base activity that asks for coarse location permission on creation and starts a LocationUtils
 * location session only once the permission is granted. A denial, permanent or not, leaves
 * locationUtils null.
 */
package com.fenvonor.bolezhicai.base.activity;

import android.Manifest;
import android.os.Bundle;

import com.beldara.basedialoglib.permission.PermissionUtils;
import com.fenvonor.bolezhicai.utils.LocationUtils;

public class PermissionBaseActivity extends BaseActivity {

    private LocationUtils locationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermission();
    }
    private void checkPermission(){
        PermissionUtils.newInstance().permissionRequestHasListener(context, "需要位置权限",
                new PermissionUtils.OnClickForbidListener() {
                    @Override
                    public void onSucc() {
                        locationUtils = new LocationUtils(context);
                        locationUtils.startLocation();
                    }

                    @Override
                    public void onForbid() {

                    }

                    @Override
                    public void onForbidNever() {

                    }

                }, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the permission was never granted; otherwise the session is stopped before it
        // is destroyed.
        if(locationUtils != null){
            locationUtils.stopLocation();
            locationUtils.destroyLocation();
        }
    }
}
