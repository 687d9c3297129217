// Stand-in for the AMap navigation SDK's INaviInfoCallback: the optional callback of showRouteActivity
// (the code passes none, so it declares nothing).
package com.amap.api.navi;

public interface INaviInfoCallback {
}
