/*
 * Runs repeated location updates through the AMap client and records each successful fix. The
 * constructor builds the client with default options and attaches the listener. startLocation
 * applies the options and starts updates, stopLocation halts them, and destroyLocation releases
 * the client. Each successful fix hands city, city code, latitude and longitude to P under Config
 * keys, then posts a LocationSuccessEvent on the default EventBus. getLocationStr is a separate
 * static formatter for one result.
 */
package com.fenvonor.bolezhicai.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenvonor.bolezhicai.bean.LocationSuccessEvent;
import com.fenvonor.bolezhicai.config.Config;

import org.greenrobot.eventbus.EventBus;

public class LocationUtils {
    private static final String TAG = LocationUtils.class.getSimpleName();
    private Context context;
    private AMapLocationClient locationClient;
    AMapLocationClientOption mOption;

    /**
     * Relies on locationListener being assigned by its field initialiser, which Java runs before
     * this body, so initLocation registers a non-null listener.
     */
    public LocationUtils(Context context) {
        this.context = context;
        initLocation();
    }

    //声明AMapLocationListener接口对象
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override

        public void onLocationChanged(AMapLocation amapLocation) {
            // Called on every update, every 10000 ms with the default options. A null result or a
            // non-zero error code is only logged and leaves the values handed over earlier
            // unchanged.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //保存定位得到的城市和经纬度
                    Log.i(TAG, "location success getCity :" + amapLocation.getCity());

                    // Latitude and longitude become strings through + "", so 30.27 is passed as
                    // "30.27". All four values are written before the event is posted, so they are
                    // already in place when it goes out.
                    P.putString(context, Config.SP_CITY, amapLocation.getCity());
                    P.putString(context, Config.SP_CITY_CODE, amapLocation.getCityCode());
                    P.putString(context, Config.SP_CITY_LA, amapLocation.getLatitude() + "");
                    P.putString(context, Config.SP_CITY_LO, amapLocation.getLongitude() + "");

                    EventBus.getDefault().post(new LocationSuccessEvent());
                } else {
                    //定位失败时，记录错误码
                    Log.i(TAG, "location fail code :" + amapLocation.getErrorCode());
                }
            } else {
                Log.i(TAG, "location fail");
            }
        }
    };

    /**
     * 开始定位
     */
    public void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(mOption);
        // 启动定位
        locationClient.startLocation();
        Log.i(TAG, "startLocation");
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    public void destroyLocation() {
        // After this call locationClient is null, so startLocation and stopLocation must not be
        // called again on this instance. A repeated destroyLocation does nothing because of this
        // check.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            mOption = null;
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(context.getApplicationContext());
        // 设置定位参数
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Assigns the mOption field as a side effect, so startLocation can apply the same settings
        // again later. With single-fix mode off and a 10000 ms interval, fixes keep arriving; the
        // network timeout is 30000 ms.
        mOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否优先返回GPS定位结果
        mOption.setGpsFirst(false);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(30000);
        //设置定位间隔
        mOption.setInterval(10000);
        //设置是否返回逆地理地址信息
        mOption.setNeedAddress(true);
        //设置是否单次定位
        mOption.setOnceLocation(false);
        //设置是否等待设备wifi刷新
        mOption.setOnceLocationLatest(false);
        //设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        mOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        mOption.setWifiScan(true);
        //设置是否开启缓存
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    /**
     * 根据定位结果返回定位信息的字符串
     */
    public synchronized static String getLocationStr(AMapLocation location) {
        // Returns null for a null result. Otherwise it builds one newline-terminated "label:
        // value" line per field: the position and address fields when the error code is 0, and the
        // error code, info and detail in every other case.
        if (null == location) {
            return null;
        }
        // The method is static synchronized, so concurrent callers queue on LocationUtils.class
        // even though the buffer is local.
        StringBuffer sb = new StringBuffer();
        //errCode等于0代表定位成功，其他的为定位失败
        if (location.getErrorCode() == 0) {
            sb.append("定位成功" + "\n");
            sb.append("定位类型: " + location.getLocationType() + "\n");
            sb.append("经    度    : " + location.getLongitude() + "\n");
            sb.append("纬    度    : " + location.getLatitude() + "\n");
            sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
            sb.append("提供者    : " + location.getProvider() + "\n");

            sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
            sb.append("角    度    : " + location.getBearing() + "\n");
            // 获取当前提供定位服务的卫星个数
            sb.append("星    数    : " + location.getSatellites() + "\n");
            sb.append("国    家    : " + location.getCountry() + "\n");
            sb.append("省            : " + location.getProvince() + "\n");
            sb.append("市            : " + location.getCity() + "\n");
            sb.append("城市编码 : " + location.getCityCode() + "\n");
            sb.append("区            : " + location.getDistrict() + "\n");
            sb.append("区域 码   : " + location.getAdCode() + "\n");
            sb.append("地    址    : " + location.getAddress() + "\n");
            sb.append("兴趣点    : " + location.getPoiName() + "\n");
        } else {
            //定位失败
            sb.append("定位失败" + "\n");
            sb.append("错误码:" + location.getErrorCode() + "\n");
            sb.append("错误信息:" + location.getErrorInfo() + "\n");
            sb.append("错误描述:" + location.getLocationDetail() + "\n");
        }
        return sb.toString();
    }

}
