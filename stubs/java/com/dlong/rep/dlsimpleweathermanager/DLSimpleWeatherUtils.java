// Stand-in for DLSimpleWeatherManager (see stubs/ in the README); the class comment says how it works.
package com.dlong.rep.dlsimpleweathermanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dlong.rep.dlsimpleweathermanager.model.DLPlaceInfo;
import com.dlong.rep.dlsimpleweathermanager.model.DLWeatherInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Stand-in for DLSimpleWeatherManager's DLSimpleWeatherUtils (not served; the web weather services
 * it called can't be reached): the weather for a position is that of the nearest place in the
 * data file weather.json next to this class. Answers are posted to the main thread, in the order
 * position, place, weather.
 */
public final class DLSimpleWeatherUtils {

    /** Step numbers for {@link OnGetWeatherListener#OnError}. */
    private static final int STEP_PLACE = 2;
    private static final int CODE_NO_DATA = -1;

    private static Handler mainHandler;

    private DLSimpleWeatherUtils() {
    }

    public static void init(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * @param coordinateCode 1 WGS84, 2 GCJ02, 3 BD09; the offsets between them (some hundred
     *                       metres) don't change the nearest place, so all are read alike.
     */
    public static void checkWeather(final double latitude, final double longitude, int coordinateCode,
                                    final OnGetWeatherListener listener) {
        if (mainHandler == null) {
            throw new IllegalStateException("DLSimpleWeatherUtils.init(Context) was not called");
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.OnGetLatAndLon(latitude, longitude);
                JSONObject place = nearest(latitude, longitude);
                if (place == null) {
                    listener.OnError(STEP_PLACE, CODE_NO_DATA);
                    return;
                }
                listener.OnGetRealAddress(new DLPlaceInfo(place.optString("province"),
                        place.optString("city"), place.optString("district")));
                listener.OnGetWeather(new DLWeatherInfo(place.optString("statusText"),
                        place.optString("currentTemperature"), place.optString("humidity")));
            }
        });
    }

    private static JSONObject nearest(double latitude, double longitude) {
        try {
            InputStream in = DLSimpleWeatherUtils.class.getResourceAsStream("weather.json");
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            JSONArray places = new JSONArray(bytes.toString("UTF-8"));
            JSONObject best = null;
            double bestDistance = Double.MAX_VALUE;
            double cosLat = Math.cos(Math.toRadians(latitude));
            for (int i = 0; i < places.length(); i++) {
                JSONObject p = places.getJSONObject(i);
                double dLat = p.getDouble("lat") - latitude;
                double dLon = (p.getDouble("lon") - longitude) * cosLat;
                double distance = dLat * dLat + dLon * dLon;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = p;
                }
            }
            return best;
        } catch (Exception e) {
            return null;
        }
    }
}
