/*
 * Lets the user tap points on a map to measure either a path length or a polygon area. The mode is
 * read once from the "area" intent extra. Each map click adds a marker and appends the point to
 * one of two lists. In distance mode it also stores the rounded segment length and a text label,
 * then redraws the polyline and the summed total. In area mode it redraws the polygon and area
 * once there are three points. Undo and clear both go through reset(), which wipes every overlay
 * with map.clear(), so undo must redraw the surviving markers, lines and labels from the lists.
 */
package com.telravio.privacy.ui.toolbox.activity

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.TextOptions
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.ActivityCalculateActivityBinding
import com.hkfynavigation.highdefinition.R
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.LocationHelper
import unnamed.PermissionHelper
import unnamed.PrivacyDialogs
import unnamed.toColor

class CalculateDistanceActivity :
    AdBaseActivity<BaseViewModel<*>, ActivityCalculateActivityBinding>(),
    LocationHelper.LocationCallback, AMap.OnMyLocationChangeListener {

    /**
     * Cached from mDataBinding.mapView.map in initView; every map?. call is skipped while this is
     * still null.
     */
    private var map: AMap? = null
    // true 为测面积，false 为测距离
    private var areaMode = false
    /**
     * linePoints holds the distance-mode points in click order. Each segment runs between
     * neighbouring entries.
     */
    private val linePoints: MutableList<LatLng> = ArrayList()
    /**
     * areaPoints holds the polygon vertices for area mode, in click order.
     */
    private val areaPoints: MutableList<LatLng> = ArrayList()
    /**
     * segmentLengths holds each segment length in metres, rounded to two decimals, one entry per
     * segment of linePoints.
     */
    private var segmentLengths: MutableList<Double> = ArrayList()
    /**
     * segmentLabels holds one distance label per segment, in the same order as segmentLengths.
     */
    private var segmentLabels: MutableList<TextOptions> = ArrayList()

    /**
     * Only latitude and longitude are used; the address, POI and city arguments are ignored. The
     * camera is first moved to the point, then zoomed with animation to two levels below the map's
     * maximum, so a maximum of 20 gives zoom 18.
     */
    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String
    ) {
        val latlng = LatLng(latitude, longitude)
        mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(latlng))
        mDataBinding.mapView.map.animateCamera(CameraUpdateFactory.zoomTo(mDataBinding.mapView.map.maxZoomLevel - 2))
    }

    override fun initDataObserver() {
        // The map SDK's privacy flags are set before location is started, so the location and map
        // calls that follow run after consent has been reported.
        initMapPrivacy()
        startLocation()
    }

    private fun startLocation() {
        // Passing this as the callback routes results to onLocationResult and errors to
        // onLocationError. Location starts here without a permission request, unlike onLocate.
        LocationHelper.getInstance().initLocation(requireContext(), this, true)
        LocationHelper.getInstance().startLocation()
    }
    private fun initMapPrivacy() {
        // Reports to the map SDK that its privacy notice is included and was shown, then that the
        // user agreed.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
    }
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // ToolBoxFragment opens the area tool with "area" = true; reset() writes the mode's zero text.
        areaMode = intent.getBooleanExtra("area", false)
        // map is still null at this point, so map?.clear() inside reset() does nothing and only
        // the mode's zero text is written. The lists are already empty.
        reset()

        ImmersionBar.with(this).titleBar(R.id.ll_bottom).init()

        // The MapView must get onCreate with the saved state before its map is used; the later
        // lifecycle overrides forward the rest.
        mDataBinding.mapView.onCreate(savedInstanceState) //显示地图
        // Keeps the first map instance if initView runs again.
        if (map == null) {
            map = mDataBinding.mapView.map
        }

        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        // 设置定位类型
        myLocationStyle.myLocationType(1)
        // 设置定位蓝点的Style
        map?.setMyLocationStyle(myLocationStyle)
        // The built-in zoom and locate controls are turned off; the TextViews wired below take
        // their place.
        map?.uiSettings?.zoomPosition = 0  //缩放控件位置
        map?.uiSettings?.isMyLocationButtonEnabled = false //禁止显示定位按钮
        map?.uiSettings?.isZoomControlsEnabled = false
        // Each control calls a private handler. Zoom, undo, locate and clear act only on the
        // current mode's data.
        mDataBinding.apply{
             tvZoomIn.setOnClickListener { onZoomIn() }

             tvUndo.setOnClickListener { onUndo() }

             ivBack.setOnClickListener { onBack() }

             tvZoomOut.setOnClickListener { onZoomOut() }

             ivLocate.setOnClickListener { onLocate() }

             tvClear.setOnClickListener { onClear() }
        }

        // The mode is fixed for the activity's lifetime, so a single click only ever feeds one of
        // the two point lists.
        mDataBinding.mapView.map.setOnMapClickListener { latLng ->
            if (areaMode) {
                //获取用户点击的经纬度坐标
                map?.addMarker(
                    MarkerOptions().position(latLng).icon(
                        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_red))
                    ).setFlat(true)
                )

                areaPoints.add(latLng)

                if (areaPoints.size >= 3) {
                    // A polygon is drawn again over all of areaPoints on every click once there are
                    // at least three points, and calculateArea is evaluated only from three points
                    // on. With fewer points the earlier text in tvResult stays as it was.
                    map?.addPolygon(
                        PolygonOptions().addAll(areaPoints)
                            .fillColor("#1A000000".toColor())
                            .strokeColor("#FF7F3A".toColor())
                            .strokeWidth(5f)
                    )
                    // The area goes through its decimal string, then HALF_UP to two places, so
                    // 1234.5678 becomes "1234.57m²".
                    mDataBinding.tvResult.setText(
                        (BigDecimal(AMapUtils.calculateArea(areaPoints).toString()).setScale(2, RoundingMode.HALF_UP)).toString() + "m\u00B2"
                    )
                }
            } else {
                //获取用户点击的经纬度坐标
                map?.addMarker(
                    MarkerOptions().position(latLng).icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.ic_red
                            )
                        )
                    ).setFlat(true)
                )

                linePoints.add(latLng)//把经纬度添加进集合

                if (linePoints.size >= 2) {
                    // A new polyline over all points is added on each click, on top of the earlier
                    // ones. Earlier polylines stay until map.clear() in reset() removes them.
                    map?.addPolyline(
                        PolylineOptions()
                            .addAll(linePoints)
                            .setDottedLine(false)
                            .width(5f)
                            .color("#FF7F3A".toColor())
                    )
                    // Only the newest segment is measured, between the last two points: with A, B,
                    // C it adds the B–C length. Building the BigDecimal from the string keeps the
                    // printed digits, so 12.345 rounds HALF_UP to 12.35.
                    segmentLengths.add(
                        BigDecimal(
                            AMapUtils.calculateLineDistance(
                                linePoints.get(linePoints.size - 2),
                                linePoints.get(linePoints.size - 1)
                            ).toString()
                        ).setScale(
                            2,
                            RoundingMode.HALF_UP
                        ).toDouble()
                    )
                    // The total is summed again from segmentLengths on every click instead of being
                    // kept as a running field, which keeps it consistent with onUndo, where it is
                    // rebuilt the same way.
                    var totalLength = 0.0
                    // Summing doubles can leave trailing digits, e.g. 0.1 + 0.2 gives
                    // 0.30000000000000004. Rounding to two places again below prints "0.30m".
                    for (length in segmentLengths) {
                        totalLength += length
                    }
                    mDataBinding.tvResult.setText(
                        (BigDecimal(
                            totalLength.toString()).setScale(
                            2,
                            RoundingMode.HALF_UP
                        )).toString() + "m");

                    //取集合中最后两个坐标的中点作为文字位置
                    val latitude = BigDecimal(
                        ((linePoints[linePoints.size - 1].latitude + linePoints[linePoints.size - 2].latitude)).toString()
                    ).divide(
                        BigDecimal(2),
                        RoundingMode.HALF_EVEN
                    ).toDouble()
                    // divide(BigDecimal(2), mode) keeps the scale of the summed coordinate's
                    // decimal string, so the midpoint carries as many decimals as that sum. The
                    // same is done for the latitude above.
                    val longitude = BigDecimal(
                        ((linePoints[linePoints.size - 1].longitude + linePoints[linePoints.size - 2].longitude)).toString()
                    ).divide(
                        BigDecimal(2),
                        RoundingMode.HALF_EVEN
                    ).toDouble()

                    ///设置标注文字的位置
                    val labelPosition = LatLng(latitude, longitude)
                    // The label shows only the newest segment's rounded length, while the running
                    // total goes to tvResult; segmentLabels keeps these options so onUndo can redraw the
                    // surviving labels after map.clear().
                    val textOptions: TextOptions = TextOptions().text(segmentLengths[segmentLengths.size - 1].toString() + "m").position(labelPosition)
                        .visible(true).align(1, 1)
                        .zIndex(5f).fontColor("#FF3333".toColor()).backgroundColor(0)
                        .fontSize(35)
                    // Added in the same order as segmentLengths, so index i labels the segment
                    // between linePoints[i] and linePoints[i+1].
                    segmentLabels.add(textOptions)
                    map?.addText(textOptions)

                }
            }
        }

    }


    private fun onZoomOut(){
        // Animates one zoom level out from the current camera.
        map?.animateCamera(CameraUpdateFactory.zoomOut())
    }
    private fun onBack(){
        // Closing the activity leads to onDestroy, which also destroys the MapView.
        finish()
    }

    private fun onUndo(){
        // areaMode picks which list is undone: areaPoints holds the area points and linePoints
        // holds the distance points.
        if (areaMode) { //面积
            // With no points, undo does nothing: no reset, and the map and text are left as they
            // were.
            if (areaPoints.size >= 1) {
                areaPoints.removeAt(areaPoints.size - 1)
                // Called without flags, reset() keeps areaPoints, removes every overlay and writes
                // the zero text. Everything still in the list is then drawn again below.
                reset()
                // A polygon and an area text exist only from three points on. With fewer points
                // only the markers are redrawn, and tvResult keeps the zero value written by reset().
                if (areaPoints.size >= 3) {
                    for (point in areaPoints) {
                        map?.addMarker(
                            MarkerOptions().position(point).icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        R.drawable.ic_red
                                    )
                                )
                            ).setFlat(true)
                        )
                    }
                    map?.addPolygon(
                        PolygonOptions()
                            .addAll(areaPoints)
                            .fillColor("#1A000000".toColor())
                            .strokeColor("#FF7F3A".toColor())
                            .strokeWidth(5f)
                    )
                    // The area is computed again from the remaining vertices only. With four
                    // points undone to three, it covers the triangle that is left.
                    mDataBinding.tvResult.setText(
                        BigDecimal(
                            AMapUtils.calculateArea(areaPoints).toString()
                        ).setScale(2, RoundingMode.HALF_UP).toString() + "m\u00B2"
                    )
                } else {
                    for (point in areaPoints) {
                        map?.addMarker(
                            MarkerOptions().position(point).icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        R.drawable.ic_red
                                    )
                                )
                            ).setFlat(true)
                        )
                    }
                }
            }
        } else { //距离
            // In distance mode linePoints, segmentLengths and segmentLabels must stay aligned. Once
            // there are n points (n >= 2), segmentLengths and segmentLabels each hold n-1 entries,
            // so undo pops one from each. With a single point the two lists are already empty, and
            // the size guards keep removeAt from throwing.
            if (linePoints.size > 0) {
                linePoints.removeAt(linePoints.size - 1)
            }
            if (segmentLengths.size > 0) {
                segmentLengths.removeAt(segmentLengths.size - 1)
            }
            if (segmentLabels.size > 0) {
                segmentLabels.removeAt(segmentLabels.size - 1)
            }
            // Clears the map and writes the zero text while keeping the three trimmed lists, which
            // are the source for the redraw below.
            reset()
            if (linePoints.size >= 2) {
                for (point in linePoints) {
                    map?.addMarker(
                        MarkerOptions().position(point).icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.ic_red
                                )
                            )
                        ).setFlat(true)
                    )
                }
                // The total is rebuilt from the remaining lengths. With segments 12.35, 7.2 and
                // 3.0, undo leaves 12.35 + 7.2 = 19.55.
                var totalLength: Double = 0.0
                for (length in segmentLengths) {
                    totalLength += length
                }
                mDataBinding.tvResult.setText(
                    (BigDecimal(totalLength.toString()).setScale(2, RoundingMode.HALF_UP)).toString() + "m"
                )
                map?.addPolyline(
                    PolylineOptions()
                        .addAll(linePoints)
                        .setDottedLine(false).width(5f)
                        .color("#FF7F3A".toColor())
                )
                // The saved TextOptions are added again as they were, so each label keeps its
                // original text and midpoint position.
                for (options in segmentLabels) {
                    map?.addText(options)
                }
            } else if (linePoints.size == 1) {
                // With one point left there is no segment or label. Only its marker is drawn, and
                // tvResult keeps reset()'s zero text.
                map?.addMarker(
                    MarkerOptions().position(linePoints.get(0)).icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources, R.drawable.ic_red
                            )
                        )
                    ).setFlat(true)
                )
            }
        }
    }

    /**
     * Location errors are ignored; the camera stays where it is.
     */
    override fun onLocationError(errorCode: Int, errorInfo: String) {}



    private fun onZoomIn(){
        // Animates one zoom level in from the current camera.
        map?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    private fun onLocate(){
        // On full grant, location restarts, and the next result recentres the camera through
        // onLocationResult. If any permission is denied, nothing happens. The granted and denied
        // lists are not read.
        PermissionHelper.requestLocationPermission(this) { allGranted, grantedList, deniedList ->
            if (allGranted) {
                LocationHelper.getInstance().startLocation()
            }
        }
    }
    private fun onClear(){
        // Only the current mode's list is checked. A confirmation dialog appears only when that
        // list has points; otherwise a short toast is shown and nothing is cleared.
        if (areaMode) {
            if (areaPoints.isNotEmpty()) {
                PrivacyDialogs.showDeleteDialog(this) {
                    // The dialog's confirm callback is what clears the list and the map;
                    // dismissing the dialog leaves both intact.
                    reset(clearArea = true)
                }
            } else {
                ToastUtil.showShort("地图上无任何覆盖物~")
            }
        } else {
            if (linePoints.isNotEmpty()) {
                PrivacyDialogs.showDeleteDialog(this) {
                    reset(clearDistance = true)
                }
            } else {
                ToastUtil.showShort("地图上无任何覆盖物~")
            }
        }
    }

    /**
     * The flags act only in their own mode, so clearArea is ignored in distance mode and
     * clearDistance in area mode. Without a flag the lists survive for redrawing. Both branches
     * call map.clear(), which removes every marker, line, polygon and text.
     */
    private fun reset(clearArea: Boolean = false, clearDistance: Boolean = false) {
        if (areaMode) {
            if (clearArea) {
                areaPoints.clear()
            }
            mDataBinding.tvResult.setText("0.00㎡/0亩")
            map?.clear()
        } else {
            if (clearDistance) {
                // All three distance lists are emptied together, which keeps them aligned for the
                // next click.
                linePoints.clear()
                segmentLabels.clear()
                segmentLengths.clear()
            }
            mDataBinding.tvResult.setText("0米")
            map?.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // The activity's lifecycle calls are forwarded so the MapView can resume and pause with
        // the screen.
        mDataBinding.mapView.onResume()
    }
    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the outgoing bundle so the MapView can store its own state alongside the
        // activity's.
        mDataBinding.mapView.onSaveInstanceState(outState)
    }
    override fun onDestroy() {
        super.onDestroy()
        // The MapView is destroyed after the base class's own teardown.
        mDataBinding.mapView.onDestroy()
    }
    override fun getLayoutId(): Int {
        // Supplies the layout that the base class inflates into mDataBinding.
        return R.layout.activity_calculate_activity
    }

    /**
     * Changes of the map's own location dot are not acted on; the camera is recentred only from
     * onLocationResult.
     */
    override fun onMyLocationChange(location: Location?) {

    }

}
