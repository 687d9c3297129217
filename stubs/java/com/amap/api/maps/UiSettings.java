// Stand-in for the AMap SDK's UiSettings: the map's control switches. The stand-in map draws no controls, so
// a switch is taken and not kept; the getters (Kotlin's property syntax needs them) give fixed values.
package com.amap.api.maps;

public final class UiSettings {

    public boolean isZoomControlsEnabled() {
        return true;
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public boolean isMyLocationButtonEnabled() {
        return false;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public int getZoomPosition() {
        return 0;
    }

    public void setZoomPosition(int position) {
    }
}
