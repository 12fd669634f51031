/*
 * Requests one high-accuracy location fix with address from the AMap SDK and copies it into public
 * static fields that other code reads. The listener fills the fields only when the error code is
 * 0. Until a fix succeeds, the coordinates stay 0.0 and the text fields stay null. A failed fix is
 * logged and leaves any earlier values as they were.
 */
package com.quadetro.tlpts.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：应用启动时定位一次，结果保存在静态字段中
 */
public class GaodeLocation {
    public static double myweidu = 0.0;
    public static double myjingdu = 0.0;
    public static String myCity;
    //详细地址
    public static String myCityDIAN;
    //区县名
    public static String myCityDetail;

    private static AMapLocationClient client;

    //应用启动时调用一次
    public static synchronized void start(Context context) {
        // A repeated start stops the earlier request before the client is replaced, so only the
        // newest client keeps running.
        if (client != null) {
            client.stopLocation();
        }
        client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location == null) {
                    return;
                }
                if (location.getErrorCode() == 0) {
                    myCity = location.getCity();
                    myCityDIAN = location.getAddress();
                    myCityDetail = location.getDistrict();
                    myweidu = location.getLatitude();
                    myjingdu = location.getLongitude();
                } else {
                    LogUtil.e("定位失败 " + location.getErrorCode() + " " + location.getErrorInfo());
                }
            }
        });
        client.startLocation();
    }
}
