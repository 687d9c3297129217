/*
 * Shows a map centred on the device's location and starts turn-by-turn navigation from that fix to
 * a chosen destination. Each location fix arrives through onLocationResult and overwrites
 * originAddress, while destinationAddress is filled only from an activity result. startNavigation
 * needs both and turns them into Poi objects for the AMap navigation page. Map type and travel
 * mode are changed through a dialog or a MapTypeEvent, both routed into applyMapOption, and the
 * travel mode is kept in NaviSettings so navigation reads it later. The MapView's lifecycle is
 * forwarded from the fragment's own callbacks, and a RefreshLocationEvent puts off a new location
 * request until the next onResume.
 */
package com.telravio.privacy.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LogUtil
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentToBinding
import com.telravio.privacy.event.MapTypeEvent
import com.telravio.privacy.event.RefreshLocationEvent
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.viewmodel.HomeFragmentViewModel
import com.hkfynavigation.highdefinition.R

import org.greenrobot.eventbus.ThreadMode

import unnamed.PrivacyDialogs as DialogUtil
import org.greenrobot.eventbus.EventBus
import unnamed.LocationHelper
import unnamed.MapHelper as MarkerUtil
import unnamed.NaviSettings
import unnamed.PermissionHelper as PermissionUtil
import org.greenrobot.eventbus.Subscribe
import unnamed.hide

class ToFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentToBinding>(),LocationHelper.LocationCallback{

    override fun getLayoutId(): Int {
        return R.layout.fragment_to
    }
    /**
     * Set on every location fix; it stays null until the first fix arrives.
     */
    private var originAddress: AddressBean? = null
    /**
     * Set from the search result callback; null means no destination has been chosen yet.
     */
    private var destinationAddress: AddressBean? = null

    private var searchLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Guards the location marker so that it is added for the first fix only.
     */
    private var locationMarkerShown = false
    /**
     * Allows one extra location request when a fix comes back with an empty address.
     */
    private var pendingAutoLocate = true

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {

    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate with the saved state before its map is used below; the
        // matching onResume, onPause, onSaveInstanceState and onDestroy calls are forwarded later
        // in this class.
        mDataBinding.mapView.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            ?.titleBar(R.id.fl_content)
            ?.init()
        mDataBinding.mapView.disableZoomControls()
        if (!ProjectConfig.config.isShowAdIcon) {
            mDataBinding.ivAd.hide()
        }

        searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resultData ->
            if (resultData.resultCode == Activity.RESULT_OK) {
                // Both values are nullable: with no result Intent, type is null and fails the type
                // check below just as 0 does.
                val type = resultData.data?.getIntExtra("TYPE_SET_TYPE", 0)
                val data = resultData.data?.getParcelableExtra<AddressBean?>("TYPE_RESULT_DATA")

                // Only a result of type 2 is applied, and it sets the destination (the start point
                // comes from each location fix); other types, or a missing extra (0), are ignored.
                if (type == 2) destinationAddress = data
                updateViews()
            }
        }

        // The approval number read from the map is both shown in the label and stored in
        // NaviSettings.
        mDataBinding.tvApprovalNumber.setText("高德软件有限公司-${mDataBinding.mapView.map.terrainApprovalNumber}-甲测资质11111093")
        NaviSettings.setApprovalNumber(mDataBinding.mapView.map.terrainApprovalNumber)


        /**
         * 点击开始导航
         */
        mDataBinding.btnNavigation.setOnClickListener {
            // apply returns its non-null receiver, so the elvis branch runs only when no
            // destination is set, showing the toast instead of asking for permission.
            destinationAddress?.apply {
                PermissionUtil.requestLocationPermission(requireActivity()) { success, grantedList, deniedList ->
                    if(!success){
                        return@requestLocationPermission
                    }
                    // With ads enabled, navigation starts only from the reward callback, so
                    // closing the ad without a reward starts nothing.
                    if (ProjectConfig.config.isShowAdIcon) {
                        startRewardVideoAD(onReward = { startNavigation() })
                    } else {
                        startNavigation()
                    }
                }
            }?:let {
                ToastUtil.showShort("请选择目的地")
            }
        }


        /**
         * 点击搜索框跳转搜索界面
         */
        mDataBinding.searchBar.setOnClickListener {
            val intent = Intent(requireActivity(), SearchActivity::class.java)
            intent.putExtra("comeFrom", "1")
            startActivity(intent)
        }

        /**
         * 点击定位按钮
         */
        mDataBinding.ivLocation.setOnClickListener {
            PermissionUtil.requestLocationPermission(requireActivity()) { success, grantedList, deniedList ->
                if(!success){
                    return@requestLocationPermission
                }
                LocationHelper.getInstance().startLocation()
            }
        }
        mDataBinding.tvLocation.setOnClickListener {
            // 点击文本也触发定位
            mDataBinding.ivLocation.performClick()
        }

        /**
         * 点击地图选项
         */
        mDataBinding.ivMapOption.setOnClickListener {
            // The chosen position is applied here and also posted, so any other MapTypeEvent
            // subscriber applies the same option.
            DialogUtil.showMoreChooseDialog(requireContext() as AdBaseActivity<*, *>,{ position ->
                applyMapOption(position)
                EventBus.getDefault().post(MapTypeEvent(position))
            })

        }

        // 显示当前出行方式
        if (NaviSettings.getNaviType() == 0) {
            // Uses the same codes as startNavigation: 0 driving, 1 walking, 2 riding; any other
            // stored value leaves the label as laid out.
            mDataBinding.tvNaviType.text = "驾车"
        } else if (NaviSettings.getNaviType() == 1) {
            mDataBinding.tvNaviType.text = "步行"
        } else if (NaviSettings.getNaviType() == 2) {
            mDataBinding.tvNaviType.text = "骑行"
        }
        // 触发定位
        startLocating()

    }

    /**
     * Positions 1 to 3 change the map display and 4 to 6 change the stored travel mode. Position 5
     * stores 2 (riding) and 6 stores 1 (walking), so the dialog's order differs from the stored
     * codes. Any other position, such as 0, changes nothing.
     */
    private fun applyMapOption(position: Int) {
        when (position) {
            1 -> {
                mDataBinding.mapView.map.mapType = AMap.MAP_TYPE_NORMAL
                mDataBinding.tvMapType.text = "标准地图"
            }
            2 -> {
                mDataBinding.mapView.map.mapType = AMap.MAP_TYPE_SATELLITE
                mDataBinding.tvMapType.text = "卫星地图"
            }
            3 -> {
                mDataBinding.mapView.map.mapType = AMap.MAP_TYPE_NIGHT
                mDataBinding.tvMapType.text = "夜景地图"
            }
            4 -> {
                NaviSettings.setNaviType(0)
                mDataBinding.tvNaviType.text = "驾车"
            }
            5 -> {
                NaviSettings.setNaviType(2)
                mDataBinding.tvNaviType.text = "骑行"
            }
            6 -> {
                NaviSettings.setNaviType(1)
                mDataBinding.tvNaviType.text = "步行"
            }
            else -> { }
        }

    }

    /**
     * The fragment is registered as the callback before the request starts, so the first fix
     * reaches onLocationResult.
     */
    private fun startLocating() {
        // 注册定位监听后开始定位
        LocationHelper.getInstance().initLocation(requireContext(), this,true)
        LocationHelper.getInstance().startLocation()
    }

    private fun MapView.disableZoomControls() {
        map.uiSettings.isZoomControlsEnabled = false
    }

    private fun startNavigation() {
        // Navigation needs a start point; until a location update has set originAddress, a tap
        // that passed the destination and permission checks does nothing.
        if (originAddress == null) return
        // The ?: 0.0 defaults only matter for a null bean. The origin is checked above, and the
        // destination is non-null on the only path here, from the navigation button.
        val startPoi = Poi(originAddress?.addressName, LatLng(originAddress?.lat?:0.0,originAddress?.lng?:0.0), originAddress?.poiId)
        val destinationPoi = Poi(destinationAddress?.addressName, LatLng(destinationAddress?.lat?:0.0,destinationAddress?.lng?:0.0), destinationAddress?.poiId)
        // Driving is the default, so stored code 0 or any unknown code navigates by car; for
        // example, stored 2 gives RIDE.
        var naviType = AmapNaviType.DRIVER
        if (NaviSettings.getNaviType() == 1) {
            naviType = AmapNaviType.WALK
        } else if (NaviSettings.getNaviType() == 2) {
            naviType = AmapNaviType.RIDE
        }
        val params = AmapNaviParams(startPoi, null, destinationPoi, naviType, AmapPageType.NAVI)
        AmapNaviPage.getInstance().showRouteActivity(requireContext(), params, null)
    }

    private fun updateViews() {
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
        // The flag is cleared before asking for permission, so a denied request is not repeated on
        // later resumes; a later RefreshLocationEvent sets it again.
        if (ProjectConfig.config.isNeedRefresh) {
            ProjectConfig.config.isNeedRefresh = false
            PermissionUtil.requestLocationPermission(requireActivity()) { success, grantedList, deniedList ->
                if(!success){
                    return@requestLocationPermission
                }
                LocationHelper.getInstance().startLocation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String
    ) {
        // Every update replaces originAddress, so the start point is always the latest fix.
        originAddress = AddressBean(address, address,latitude, longitude,poiName)
        val startLatLng = LatLng(latitude, longitude)
        // The camera follows every fix, while the marker below stays at the first one.
        mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(startLatLng))
        if (!locationMarkerShown) {
            locationMarkerShown = true
            MarkerUtil.addMarker(requireContext(), mDataBinding.mapView, startLatLng, poiName, R.drawable.icon_location)

        }
        mDataBinding.tvAddress.setText(address)
        // Example: a first fix with an empty address triggers one more request; if that one is
        // empty too, the flag is already false and no further request is made.
        if (pendingAutoLocate && address.isEmpty()) {
            pendingAutoLocate = false
            LocationHelper.getInstance().startLocation()
        }
        LogUtil.i("地址=="+address)
    }

    override fun onLocationError(errorCode: Int, errorInfo: String) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Only marks that a refresh is needed; the location request itself happens in onResume, when
     * this screen comes back to the foreground.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLocation(event: RefreshLocationEvent) {
        LogUtil.i("重新定位")
        ProjectConfig.config.isNeedRefresh = true
    }

    /**
     * Receives MapTypeEvent from wherever it is posted, including the dialog in initView, and
     * applies the same position mapping.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSelect(event: MapTypeEvent){
        applyMapOption(event.position)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }
}
