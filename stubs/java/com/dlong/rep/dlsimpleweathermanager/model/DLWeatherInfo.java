package com.dlong.rep.dlsimpleweathermanager.model;

/**
 * Stand-in for DLSimpleWeatherManager's DLWeatherInfo: the current weather of a place.
 */
public class DLWeatherInfo {
    private final String statusText;
    private final String currentTemperature;
    private final String humidity;

    public DLWeatherInfo(String statusText, String currentTemperature, String humidity) {
        this.statusText = statusText;
        this.currentTemperature = currentTemperature;
        this.humidity = humidity;
    }

    /** The weather in words, e.g. "晴". */
    public String getStatusText() {
        return statusText;
    }

    /** Degrees Celsius, as text. */
    public String getCurrentTemperature() {
        return currentTemperature;
    }

    @Override
    public String toString() {
        return "天气: " + statusText + "\n温度: " + currentTemperature + "℃\n湿度: " + humidity;
    }
}
