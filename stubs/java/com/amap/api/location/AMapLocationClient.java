package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap location SDK's AMapLocationClient. The position is a device these machines
 * lack, so the fix and its address come from Java system properties, read at each fix:
 * amap.location.lat, amap.location.lon, amap.location.city, amap.location.district,
 * amap.location.address (defaults: West Lake, Hangzhou). A lat/lon that is not a number gives a fix with error code 12.
 * Fixes are delivered on the main thread after startLocation(): one when the option says "once",
 * otherwise one every two seconds until stopLocation().
 */
public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;
    private static final int ERROR_NO_FIX = 12;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, INTERVAL_MS);
            }
            if (listener != null) {
                listener.onLocationChanged(currentFix(option.isNeedAddress()));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private static AMapLocation currentFix(boolean needAddress) {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(System.getProperty("amap.location.lat", "30.2592"));
            lon = Double.parseDouble(System.getProperty("amap.location.lon", "120.1300"));
        } catch (NumberFormatException e) {
            AMapLocation fix = new AMapLocation(0, 0);
            fix.setError(ERROR_NO_FIX, "no location fix: amap.location.lat/lon are not numbers");
            return fix;
        }
        AMapLocation fix = new AMapLocation(lat, lon);
        if (needAddress) {
            fix.setAddress(System.getProperty("amap.location.city", "杭州市"),
                    System.getProperty("amap.location.district", "西湖区"),
                    System.getProperty("amap.location.address", "浙江省杭州市西湖区龙井路1号"));
        }
        return fix;
    }
}
