/*
 * Stand-in for the AMap (Gaode) location SDK (com.amap.api:location, not served here): its
 * positioning and address service cannot be had here. Each start reports one failed result
 * (ERROR_CODE_SERVICE_UNAVAILABLE) to the listener on the main thread.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started || listener == null) return;
                AMapLocation result = new AMapLocation("amap");
                result.setErrorCode(AMapLocation.ERROR_CODE_SERVICE_UNAVAILABLE);
                result.setErrorInfo("location service unavailable");
                result.setLocationDetail("no location service in this build");
                listener.onLocationChanged(result);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
