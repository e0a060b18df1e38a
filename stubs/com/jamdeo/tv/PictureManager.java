// Stand-in for the TV set's firmware API (com.jamdeo.tv), kept in memory; not shipped behaviour.
package com.jamdeo.tv;

public class PictureManager {

    private int mBrightness;
    private int mContrast;
    private int mSaturation;
    private int mColorTemperature;
    private int mZoomMode;
    private int mBacklightMode;
    private int mCustomBacklight;

    public int getBrightness() {
        return mBrightness;
    }

    public boolean setBrightness(int value) {
        mBrightness = value;
        return true;
    }

    public int getContrast() {
        return mContrast;
    }

    public boolean setContrast(int value) {
        mContrast = value;
        return true;
    }

    public int getSaturation() {
        return mSaturation;
    }

    public boolean setSaturation(int value) {
        mSaturation = value;
        return true;
    }

    public int getColorTemperature() {
        return mColorTemperature;
    }

    public boolean setColorTemperature(int temperature) {
        mColorTemperature = temperature;
        return true;
    }

    public int getZoomMode() {
        return mZoomMode;
    }

    public boolean setZoomMode(int mode) {
        mZoomMode = mode;
        return true;
    }

    public int getBacklightMode() {
        return mBacklightMode;
    }

    public boolean setBacklightMode(int mode) {
        mBacklightMode = mode;
        return true;
    }

    public int getCustomBacklight() {
        return mCustomBacklight;
    }

    public boolean setCustomBacklight(int value) {
        mCustomBacklight = value;
        return true;
    }
}
