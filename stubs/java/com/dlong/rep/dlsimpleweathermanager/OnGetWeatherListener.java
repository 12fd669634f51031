package com.dlong.rep.dlsimpleweathermanager;

import com.dlong.rep.dlsimpleweathermanager.model.DLPlaceInfo;
import com.dlong.rep.dlsimpleweathermanager.model.DLWeatherInfo;

/**
 * Stand-in for DLSimpleWeatherManager's OnGetWeatherListener: the answers of a weather check,
 * delivered on the main thread.
 */
public interface OnGetWeatherListener {
    void OnNetworkDisable();

    void OnError(int step, int code);

    void OnGetWeather(DLWeatherInfo weatherInfo);

    void OnGetLatAndLon(double latitude, double longitude);

    void OnGetRealAddress(DLPlaceInfo placeInfo);
}
