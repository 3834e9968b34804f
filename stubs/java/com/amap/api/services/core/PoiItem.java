// Stand-in for the AMap search SDK (com.amap.api.services.core.PoiItem), which no registry serves.
// A named place at a point.
package com.amap.api.services.core;

/**
 * Has no getters, unlike AMap's class, which offers getTitle, getSnippet and getLatLonPoint.
 */
public class PoiItem {
    private final String id;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.id = id;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }
}
