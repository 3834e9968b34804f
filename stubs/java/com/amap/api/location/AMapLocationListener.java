// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationListener), which no
// registry serves. Receives AMap fixes besides the plain LocationListener calls.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

    void onLocationChanged(AMapLocation location);
}
