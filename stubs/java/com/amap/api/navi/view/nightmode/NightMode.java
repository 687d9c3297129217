// Stand-in for the AMap navigation SDK's NightMode: a view that switches between its day and night look.
package com.amap.api.navi.view.nightmode;

public interface NightMode {
    void processNightMode(boolean isNightMode);
}
