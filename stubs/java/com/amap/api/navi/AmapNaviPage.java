// Stand-in for the AMap navigation SDK's AmapNaviPage: opens the (stand-in) route page for a route request
// and answers what the route-preference panel asks of it (current travel mode, which sections to show).
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.Poi;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviType naviType = AmapNaviType.DRIVER;

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /** Starts AmapRouteActivity with the start, end and travel mode of the request. */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        // The callback is ignored here, so none of the SDK's navigation events ever reach it.
        naviType = params.getNaviType();
        Poi start = params.getStart();
        Poi end = params.getEnd();
        Intent intent = new Intent(context, AmapRouteActivity.class)
                .putExtra(AmapRouteActivity.EXTRA_START, start != null ? start.getName() : null)
                .putExtra(AmapRouteActivity.EXTRA_END, end != null ? end.getName() : null)
                .putExtra(AmapRouteActivity.EXTRA_TYPE, naviType.name());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Travel mode of the last route request (DRIVER before any). */
    public AmapNaviType getNaviType() {
        return naviType;
    }

    /** The stand-in has no voice assistant. */
    public boolean showVoiceAssistEnable() {
        return false;
    }

    public boolean isShowRouteStrategyPreferenceView() {
        return true;
    }
}
