// Stand-in for the AMap location SDK (com.amap.api.location.LocationManagerProxy), which no
// registry serves. Location device: the fix is the point in the system properties "amap.lat" and
// "amap.lng" (default: Beijing).
package com.amap.api.location;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class LocationManagerProxy {

    private LocationManagerProxy() {
    }

    public static LocationManagerProxy getInstance(Activity activity) {
        return new LocationManagerProxy();
    }

    /** Hands the listener one fix on the main thread. */
    public void requestLocationData(String provider, long minTime, float minDistance,
                                    final AMapLocationListener listener) {
        // minTime and minDistance are ignored and only one fix is posted, whereas AMap keeps
        // sending fixes at that interval.
        final AMapLocation location = new AMapLocation(provider);
        location.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "39.908692")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "116.397477")));
        location.setTime(System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(location);
            }
        });
    }
}
