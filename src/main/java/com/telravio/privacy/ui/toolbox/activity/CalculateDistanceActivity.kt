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

    private var map: AMap? = null
    // true 为测面积，false 为测距离
    private var mode = false
    /**
     * mList holds the distance-mode points in click order. Each segment runs between neighbouring
     * entries.
     */
    private val mList: MutableList<LatLng> = ArrayList()
    /**
     * mList2 holds the polygon vertices for area mode, in click order.
     */
    private val mList2: MutableList<LatLng> = ArrayList()
    /**
     * shuzu holds each segment length in metres, rounded to two decimals, one entry per segment of
     * mList.
     */
    private var shuzu: MutableList<Double> = ArrayList()
    /**
     * mList3 holds one distance label per segment, in the same order as shuzu.
     */
    private var mList3: MutableList<TextOptions> = ArrayList()

    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String
    ) {
        val latlng = LatLng(latitude, longitude)
        // The camera is centred first and then zoomed to two levels below the map's maximum.
        mDataBinding.h.map.moveCamera(CameraUpdateFactory.changeLatLng(latlng))
        mDataBinding.h.map.animateCamera(CameraUpdateFactory.zoomTo(mDataBinding.h.map.maxZoomLevel - 2))
    }

    override fun initDataObserver() {
        initMapPrivacy()
        startLocation()
    }

    private fun startLocation() {
        LocationHelper.getInstance().initLocation(requireContext(), this, true)
        LocationHelper.getInstance().startLocation()
    }
    /**
     * The privacy flags are passed to MapsInitializer before location starts. initDataObserver
     * calls this first, ahead of startLocation.
     */
    private fun initMapPrivacy() {
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
    }
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // ToolBoxFragment opens the area tool with "area" = true; reset() writes the mode's zero text.
        mode = intent.getBooleanExtra("area", false)
        reset()

        ImmersionBar.with(this).titleBar(R.id.ll_bottom).init()

        // The map view has to receive onCreate with the saved state before its map is used. The
        // lifecycle overrides further down forward onResume, onPause, onSaveInstanceState and
        // onDestroy in the same way.
        mDataBinding.h.onCreate(savedInstanceState) //显示地图
        if (map == null) {
            map = mDataBinding.h.map
        }

        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        // 设置定位类型
        myLocationStyle.myLocationType(1)
        // 设置定位蓝点的Style
        map?.setMyLocationStyle(myLocationStyle)
        map?.uiSettings?.zoomPosition = 0  //缩放控件位置
        map?.uiSettings?.isMyLocationButtonEnabled = false //禁止显示定位按钮
        map?.uiSettings?.isZoomControlsEnabled = false
        mDataBinding.apply{
             d.setOnClickListener { onZoomIn() }

             b.setOnClickListener { onUndo() }

             a.setOnClickListener { onBack() }

             e.setOnClickListener { onZoomOut() }

             f.setOnClickListener { onLocate() }

             c.setOnClickListener { onClear() }
        }

        mDataBinding.h.map.setOnMapClickListener { latLng ->
            if (mode) {
                //获取用户点击的经纬度坐标
                map?.addMarker(
                    MarkerOptions().position(latLng).icon(
                        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_red))
                    ).setFlat(true)
                )

                mList2.add(latLng)

                if (mList2.size >= 3) {
                    // A polygon is drawn again over all of mList2 on every click once there are at
                    // least three points, and calculateArea is evaluated only from three points
                    // on. With fewer points the earlier text in j stays as it was.
                    map?.addPolygon(
                        PolygonOptions().addAll(mList2)
                            .fillColor("#1A000000".toColor())
                            .strokeColor("#FF7F3A".toColor())
                            .strokeWidth(5f)
                    )
                    mDataBinding.j.setText(
                        (BigDecimal(AMapUtils.calculateArea(mList2).toString()).setScale(2, RoundingMode.HALF_UP)).toString() + "m\u00B2"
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

                mList.add(latLng)//把经纬度添加进集合

                if (mList.size >= 2) {
                    // Every click from the second point onward adds a new polyline over the whole
                    // point list on top of the earlier ones. Overlapping lines are only removed by
                    // the map.clear() inside reset().
                    map?.addPolyline(
                        PolylineOptions()
                            .addAll(mList)
                            .setDottedLine(false)
                            .width(5f)
                            .color("#FF7F3A".toColor())
                    )
                    // Each segment is rounded to two decimals before it is stored, so the total is
                    // a sum of rounded segments. For example, 10.004 and 10.004 are stored as 10.0
                    // and 10.0, giving 20.00m rather than 20.01m.
                    shuzu.add(
                        BigDecimal(
                            AMapUtils.calculateLineDistance(
                                mList.get(mList.size - 2),
                                mList.get(mList.size - 1)
                            ).toString()
                        ).setScale(
                            2,
                            RoundingMode.HALF_UP
                        ).toDouble()
                    )
                    // The total is summed again from shuzu on every click instead of being kept as
                    // a running field, which keeps it consistent with onUndo, where it is rebuilt
                    // the same way.
                    var shuzunum = 0.0
                    for (byte in shuzu) {
                        shuzunum += byte
                    }
                    mDataBinding.j.setText(
                        (BigDecimal(
                            shuzunum.toString()).setScale(
                            2,
                            RoundingMode.HALF_UP
                        )).toString() + "m");

                    //取集合中最后两个坐标的中点作为文字位置
                    val latitude = BigDecimal(
                        ((mList[mList.size - 1].latitude + mList[mList.size - 2].latitude)).toString()
                    ).divide(
                        BigDecimal(2),
                        RoundingMode.HALF_EVEN
                    ).toDouble()
                    val longitude = BigDecimal(
                        ((mList[mList.size - 1].longitude + mList[mList.size - 2].longitude)).toString()
                    ).divide(
                        BigDecimal(2),
                        RoundingMode.HALF_EVEN
                    ).toDouble()

                    ///设置标注文字的位置
                    val mlatLng = LatLng(latitude, longitude)
                    // The label shows only the newest segment's rounded length, while the running
                    // total goes to j; mList3 keeps these options so onUndo can redraw the
                    // surviving labels after map.clear().
                    val textOptions: TextOptions = TextOptions().text(shuzu[shuzu.size - 1].toString() + "m").position(mlatLng)
                        .visible(true).align(1, 1)
                        .zIndex(5f).fontColor("#FF3333".toColor()).backgroundColor(0)
                        .fontSize(35)
                    mList3.add(textOptions)
                    map?.addText(textOptions)

                }
            }
        }

    }


    private fun onZoomOut(){
        map?.animateCamera(CameraUpdateFactory.zoomOut())
    }
    private fun onBack(){
        finish()
    }

    private fun onUndo(){
        // mode picks which list is undone: mList2 holds the area points and mList holds the
        // distance points.
        if (mode) { //面积
            // When the list is empty nothing happens, so undo on an empty area never touches the
            // map.
            if (mList2.size >= 1) {
                mList2.removeAt(mList2.size - 1)
                reset()
                // A polygon and an area text exist only from three points on. With fewer points
                // only the markers are redrawn, and j keeps the zero value written by reset().
                if (mList2.size >= 3) {
                    for (lastLatLng in mList2) {
                        map?.addMarker(
                            MarkerOptions().position(lastLatLng).icon(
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
                            .addAll(mList2)
                            .fillColor("#1A000000".toColor())
                            .strokeColor("#FF7F3A".toColor())
                            .strokeWidth(5f)
                    )
                    mDataBinding.j.setText(
                        BigDecimal(
                            AMapUtils.calculateArea(mList2).toString()
                        ).setScale(2, RoundingMode.HALF_UP).toString() + "m\u00B2"
                    )
                } else {
                    for (lastLatLng in mList2) {
                        map?.addMarker(
                            MarkerOptions().position(lastLatLng).icon(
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
            // In distance mode mList, shuzu and mList3 must stay aligned. Once there are n points
            // (n >= 2), shuzu and mList3 each hold n-1 entries, so undo pops one from each. With a
            // single point the two lists are already empty, and the size guards keep removeAt from
            // throwing.
            if (mList.size > 0) {
                mList.removeAt(mList.size - 1)
            }
            if (shuzu.size > 0) {
                shuzu.removeAt(shuzu.size - 1)
            }
            if (mList3.size > 0) {
                mList3.removeAt(mList3.size - 1)
            }
            // reset() without flags clears only the map overlays and the result text, not the
            // lists. Everything still in the lists then has to be redrawn below.
            reset()
            if (mList.size >= 2) {
                for (lastLatLng in mList) {
                    map?.addMarker(
                        MarkerOptions().position(lastLatLng).icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.ic_red
                                )
                            )
                        ).setFlat(true)
                    )
                }
                var shuzunum2: Double = 0.0
                for (byte in shuzu) {
                    shuzunum2 += byte
                }
                mDataBinding.j.setText(
                    (BigDecimal(shuzunum2.toString()).setScale(2, RoundingMode.HALF_UP)).toString() + "m"
                )
                map?.addPolyline(
                    PolylineOptions()
                        .addAll(mList)
                        .setDottedLine(false).width(5f)
                        .color("#FF7F3A".toColor())
                )
                for (options in mList3) {
                    map?.addText(options)
                }
            } else if (mList.size == 1) {
                map?.addMarker(
                    MarkerOptions().position(mList.get(0)).icon(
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

    override fun onLocationError(errorCode: Int, errorInfo: String) {}



    private fun onZoomIn(){
        map?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    private fun onLocate(){
        PermissionHelper.requestLocationPermission(this) { allGranted, grantedList, deniedList ->
            if (allGranted) {
                LocationHelper.getInstance().startLocation()
            }
        }
    }
    private fun onClear(){
        // The list for the current mode is checked, so a clear in one mode leaves the other mode's
        // points alone. The dialog runs reset only after the user confirms.
        if (mode) {
            if (mList2.isNotEmpty()) {
                PrivacyDialogs.showDeleteDialog(this) {
                    reset(clearArea = true)
                }
            } else {
                ToastUtil.showShort("地图上无任何覆盖物~")
            }
        } else {
            if (mList.isNotEmpty()) {
                PrivacyDialogs.showDeleteDialog(this) {
                    reset(clearDistance = true)
                }
            } else {
                ToastUtil.showShort("地图上无任何覆盖物~")
            }
        }
    }

    /**
     * The flags decide whether the point lists are emptied too. Without them only the overlays and
     * text are reset, which is what onUndo relies on before redrawing. Each branch writes its own
     * zero text, one for area and one for distance.
     */
    private fun reset(clearArea: Boolean = false, clearDistance: Boolean = false) {
        if (mode) {
            if (clearArea) {
                mList2.clear()
            }
            mDataBinding.j.setText("0.00㎡/0亩")
            map?.clear()
        } else {
            if (clearDistance) {
                mList.clear()
                mList3.clear()
                shuzu.clear()
            }
            mDataBinding.j.setText("0米")
            map?.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.h.onResume()
    }
    override fun onPause() {
        super.onPause()
        mDataBinding.h.onPause()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBinding.h.onSaveInstanceState(outState)
    }
    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.h.onDestroy()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_calculate_activity
    }

    override fun onMyLocationChange(location: Location?) {

    }

}
