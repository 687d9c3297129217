// Stand-in for the AMap SDK's MyLocationStyle: how the map shows the user's own position (not drawn).
package com.amap.api.maps.model;

public class MyLocationStyle {
    /**
     * The type is ignored here.
     */
    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
