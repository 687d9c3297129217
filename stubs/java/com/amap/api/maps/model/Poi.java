// Stand-in for the AMap SDK's Poi: a named place handed to the navigation page, which shows its name.
package com.amap.api.maps.model;

public class Poi {
    private final String name;

    /**
     * Only the name is kept here; the coordinate and poiId are dropped.
     */
    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
