// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation), which no registry
// serves. A location fix; latitude and longitude come from android.location.Location.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public AMapLocation(String provider) {
        super(provider);
    }
}
