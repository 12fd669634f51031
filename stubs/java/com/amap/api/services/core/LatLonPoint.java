package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's LatLonPoint (the search jar is replaced by the POI search
 * stand-in): a latitude/longitude pair.
 */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
