// Stand-in for the AMap SDK's AMapLocationClientOption: how an AMapLocationClient locates (mode, purpose,
// update interval, timeout, sensor use).
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * This stub defines only the high-accuracy mode, unlike the AMap SDK, whose enum also has
     * battery-saving and device-sensors modes.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    /**
     * Only Sport exists here; the AMap SDK's purpose enum also has SignIn and Transport.
     */
    public enum AMapLocationPurpose { Sport }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;
    private long interval = 2000;
    private long httpTimeOut = 30000;
    private boolean sensorEnable;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
    }

    public AMapLocationPurpose getLocationPurpose() {
        return locationPurpose;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
    }

    /** Milliseconds between updates in continuous mode. */
    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    public void setHttpTimeOut(long timeOut) {
        this.httpTimeOut = timeOut;
    }

    public boolean isSensorEnable() {
        return sensorEnable;
    }

    public void setSensorEnable(boolean enable) {
        this.sensorEnable = enable;
    }
}
