// Stand-in for the AMap SDK's AMapLocationClient: locates the device through Android's LocationManager (GPS
// and network providers: the last known fix at start, then updates at the option's interval), fills
// the address through android.location.Geocoder where it answers,
// and delivers each result on the main thread. With no fix it reports an error code != 0 and an error text.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_LOCATION = 13;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The option takes effect at the next startLocation. */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            List<String> enabled = new ArrayList<>();
            Location last = null;
            for (String provider : PROVIDERS) {
                if (!manager.isProviderEnabled(provider)) continue;
                enabled.add(provider);
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
            }
            if (last != null) {
                final Location fix = last;
                mainHandler.post(() -> deliver(fix));
            } else {
                postError(ERROR_NO_LOCATION, enabled.isEmpty()
                        ? "no location provider is enabled" : "no location fix yet");
            }
            for (String provider : enabled) {
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            }
            started = !enabled.isEmpty();
        } catch (SecurityException e) {
            postError(ERROR_NO_PERMISSION, "location permission missing: " + e.getMessage());
        }
    }

    public void stopLocation() {
        mainHandler.removeCallbacksAndMessages(null);
        if (started) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
            started = false;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void postError(int code, String info) {
        mainHandler.post(() -> {
            AMapLocation result = new AMapLocation("");
            result.setErrorCode(code);
            result.setErrorInfo(info);
            listener.onLocationChanged(result);
        });
    }

    private void deliver(Location location) {
        AMapLocation result = new AMapLocation(location);
        fillAddress(result);
        listener.onLocationChanged(result);
    }

    /** Address parts from the platform geocoder; they stay empty when it has no answer or fails. */
    private void fillAddress(AMapLocation result) {
        try {
            if (!Geocoder.isPresent()) return;
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(result.getLatitude(), result.getLongitude(), 1);
            if (found.isEmpty()) return;
            Address a = found.get(0);
            StringBuilder line = new StringBuilder();
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) line.append(a.getAddressLine(i));
            result.setAddress(line.toString());
            result.setCity(a.getLocality());
            result.setPoiName(a.getFeatureName());
            String code = CityCodes.find(result.getCity());
            if (code != null) result.setCityCode(code);
        } catch (Exception e) {
            // The geocoder gave no answer: the address parts stay empty.
        }
    }
}
