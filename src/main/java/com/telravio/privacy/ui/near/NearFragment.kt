/*
 * Shows a map centred on the device location and a list of nearby places for one category, either
 * "加油站" or "充电". initView wires the map, clicks and list, then starts location with this fragment
 * as the callback. Each onLocationResult updates the label and the search centre, moves the
 * camera, adds a marker once and calls searchPoi. searchPoi runs an asynchronous PoiSearchV2 query
 * whose answer arrives in onPoiSearched, which fills the adapter or shows the empty view. Map type
 * and travel mode come from a dialog or a MapTypeEvent and are applied by selectMode. The MapView
 * lifecycle is forwarded by hand.
 */
package com.telravio.privacy.ui.near

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentNearBinding
import com.telravio.privacy.event.MapTypeEvent
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.adapter.NearAdapter
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.viewmodel.NearFragmentViewModel
import com.hkfynavigation.highdefinition.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.LocationHelper
import unnamed.MapHelper
import unnamed.PermissionHelper
import unnamed.PrivacyDialogs
import unnamed.TravelModeManager
import unnamed.ViewHelper
import unnamed.toColor

class NearFragment : BaseLazyFragment<NearFragmentViewModel, FragmentNearBinding>(),
    LocationHelper.LocationCallback,
    PoiSearchV2.OnPoiSearchListener {

    /**
     * Created in initView. Calls made through ?. before that point do nothing.
     */
    private var adapter: NearAdapter? = null
    /**
     * Centre of the POI search bound. It is replaced by every location fix and by a picker result
     * of type 2. When it is null, the search has no bound.
     */
    private var selectedAddress: AddressBean? = null
    /**
     * Used both as the POI query keyword and as the adapter keyword. The two category tabs switch
     * it.
     */
    private var selectedCategory: String = "加油站"

    /**
     * Makes sure the location marker is added only on the first fix; later fixes only move the
     * camera.
     */
    private var locationInitialized = false

    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutId(): Int = R.layout.fragment_near

    /**
     * Left empty because loading is driven by the location callback rather than by lazy loading.
     */
    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mDataBinding) {
            // The MapView must get onCreate with the saved state before its map is configured
            // below.
            mapView.onCreate(savedInstanceState)

            // 设置状态栏
            ImmersionBar.with(this@NearFragment)
                .titleBar(com.hkfynavigation.highdefinition.R.id.fl_content)
                .init()

            hideZoomControls(mapView)

            // 地址选择结果回调
            activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onAddressResult(result)
            }

            // 点击定位图标 → 申请定位权限
            layoutLocation.setOnClickListener { onLocationPermissionClick() }


            // 点击刷新定位
            tvRefreshLocation.setOnClickListener { view -> triggerButtonClick(view) }

            spAddOil.setOnClickListener { onGasStationClick() }
            spChargeStation.setOnClickListener { onChargingClick() }
            ivMoreChoose.setOnClickListener { onMoreChooseClick() }
            // 列表初始化
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The intent is built only inside the lambda passed as the third argument of
            // startRewardVideoAD, so opening the navigation screen depends on when that callback
            // runs.
            adapter = NearAdapter { info, pos ->
                startRewardVideoAD(false, null, {
                    val intent = Intent(requireContext(), NavDestinationActivity::class.java).apply {
                        putExtra(NavDestinationActivity.latLngKey, LatLng(info.lat, info.lng))
                        putExtra(NavDestinationActivity.addressKey, info.searchAddress)
                        putExtra(NavDestinationActivity.titleKey, info.searchName)
                        putExtra(NavDestinationActivity.poiIdKey,info.poiId)
                        putExtra(NavDestinationActivity.comeFromKey, "1")
                    }
                    startActivity(intent)
                })
            }
            recyclerView.adapter = adapter

            startLocation()

            initAdIcon()
        }
    }

    private fun onAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The type and data are null if no intent came back. Only type 2 replaces the search
            // centre, and that does not start a search; the next searchPoi uses the new centre.
            val setType = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
            val addressBean = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
            when (setType) {
                2 -> selectedAddress = addressBean
            }
        }
    }

    private fun triggerButtonClick(view: View) {
        mDataBinding.layoutLocation.performClick()
    }

    private fun onLocationPermissionClick() {
        // Location restarts only when permission is granted. A denial does nothing.
        requestPermissions { granted, _, _ ->
            if (granted) {
                LocationHelper.getInstance().startLocation()
            }
        }
    }

    private fun onGasStationClick() {
        selectedCategory = "加油站"
        adapter?.setKeyword("加油站")
        updateCategoryTabs()
    }

    private fun onChargingClick() {
        selectedCategory = "充电"
        adapter?.setKeyword("充电")
        updateCategoryTabs()
    }

    private fun onMoreChooseClick() {
        // requireContext() is cast to AdBaseActivity, so hosting this fragment in any other
        // activity throws ClassCastException. The chosen mode is applied here and also posted for
        // other subscribers.
        PrivacyDialogs.showMoreChooseDialog(requireContext() as AdBaseActivity<*, *>) { mode ->
            selectMode(mode)
            EventBus.getDefault().post(MapTypeEvent(mode))
        }
    }

    /**
     * Positions 1 to 3 set the map type and its label. Positions 4, 5 and 6 set TravelModeManager
     * to 0, 2 and 1 respectively, so position 5 maps to mode 2. Any other position changes
     * nothing. The method only assigns values, so repeating a mode gives the same state.
     */
    private fun selectMode(position: Int) {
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
                TravelModeManager.setMode(0)
                mDataBinding.tvTravelType.text = "驾车"
            }
            5 -> {
                TravelModeManager.setMode(2)
                mDataBinding.tvTravelType.text = "骑行"
            }
            6 -> {
                TravelModeManager.setMode(1)
                mDataBinding.tvTravelType.text = "步行"
            }
        }
    }


    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String
    ) {
        mDataBinding.tvCurrentLocation.text = address

        // This becomes the new search centre, so the following searchPoi is bounded around the
        // fresh fix.
        selectedAddress = AddressBean(
            address,
            address,
            latitude,
            longitude,
            poiName,
        )

        val latLng = LatLng(latitude, longitude)
        // changeLatLng moves only the centre and keeps the current zoom.
        mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(latLng))

        if (!locationInitialized) {
            locationInitialized = true
            MapHelper.addMarker(
                requireContext(),
                mDataBinding.mapView,
                latLng,
                poiName,
                R.drawable.icon_location
            )
        }

        // Every fix starts a new search, so repeated fixes re-query the list.
        searchPoi(selectedCategory)
    }

    private fun searchPoi(keyword: String) {
        // Without location permission no query runs and the list keeps its last content.
        if (!PermissionHelper.hasLocationPermission()) {
            return
        }
        System.out.println("xs, code = ${LocationHelper.getInstance().getCityCode()}")
        // The category is passed both as keyword and as type, and the scope is the helper's city
        // code. Only the first page of 20 results is requested.
        val query = PoiSearchV2.Query(keyword, keyword, LocationHelper.getInstance().getCityCode()).apply {
            pageSize = 20
            pageNum = 1
        }
        val poiSearch = PoiSearchV2(requireContext(), query)
        // The bound is a 5000 m radius around the centre, and a missing lat or lng becomes 0.0.
        // With no centre, only the city code limits the query.
        selectedAddress?.let { address ->
            val centerPoint = LatLonPoint(address.lat ?: 0.0, address.lng ?: 0.0)
            poiSearch.bound = PoiSearchV2.SearchBound(centerPoint, 5000)
        }
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        // Any code other than success returns early and leaves the list and empty view unchanged.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) return

        // A null result fails the query check and shows the empty view, as does a successful reply
        // with zero POIs. The adapter keyword is set again so highlighting follows the current
        // category.
        if (result?.query != null && result.pois.isNotEmpty()) {
            adapter?.setKeyword(selectedCategory)
            adapter?.setList(result.pois)
            ViewHelper.hide(mDataBinding.llEmpty)
            ViewHelper.show(mDataBinding.recyclerView)
        } else {
            ViewHelper.show(mDataBinding.llEmpty)
            ViewHelper.hide(mDataBinding.recyclerView)
        }
    }


    /**
     * Location errors are ignored; the label keeps its previous text.
     */
    override fun onLocationError(code: Int, errorInfo: String) {
    }

    /**
     * The selected tab gets a green fill and dark text, and the other gets a light fill and grey
     * text. The method ends by re-running the search so the list matches the new tab.
     */
    private fun updateCategoryTabs() {
        if (selectedCategory == "加油站") {
            mDataBinding.spAddOil.shapeBuilder?.setSolidColor("#53FF6D".toColor())?.applyTo(mDataBinding.spAddOil)
            mDataBinding.spChargeStation.shapeBuilder?.setSolidColor("#F6F8FA".toColor())?.applyTo(mDataBinding.spChargeStation)
            mDataBinding.spAddOil.setTextColor("#010101".toColor())
            mDataBinding.spChargeStation.setTextColor("#999999".toColor())
        } else {
            mDataBinding.spAddOil.shapeBuilder?.setSolidColor("#F6F8FA".toColor())?.applyTo(mDataBinding.spAddOil)
            mDataBinding.spChargeStation.shapeBuilder?.setSolidColor("#53FF6D".toColor())?.applyTo(mDataBinding.spChargeStation)
            mDataBinding.spAddOil.setTextColor("#999999".toColor())
            mDataBinding.spChargeStation.setTextColor("#010101".toColor())
        }
        searchPoi(selectedCategory)
    }

    override fun initDataObserver() {
    }

    override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSelect(event: MapTypeEvent) {
        selectMode(event.position)
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
        // A one-shot flag. It is cleared before the permission request, so later resumes do not
        // locate again until something sets it.
        val config = ProjectConfig.config
        if (config.isNeedRefresh) {
            config.isNeedRefresh = false
            requestPermissions { granted, _, _ ->
                if (granted) {
                    LocationHelper.getInstance().startLocation()
                }
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBinding.mapView.onSaveInstanceState(outState)
    }

    private fun startLocation() {
        // Registers this fragment as the location callback before location is started.
        LocationHelper.getInstance().initLocation(requireContext(), this, autoStart = true)
        LocationHelper.getInstance().startLocation()
    }

    private fun initAdIcon() {
        ProjectConfig.config.isShowAdIcon()
    }

    private fun hideZoomControls(mapView: MapView) {
        mapView.map.uiSettings.isZoomControlsEnabled = false
    }

    /**
     * The callback receives a granted flag and two lists. The callers shown use only the flag.
     */
    private fun requestPermissions(callback: (Boolean, List<String>, List<String>) -> Unit) {
        PermissionHelper.requestLocationPermission(
            requireActivity(),
            onResult = callback
        )
    }

    override fun regEvent(): Boolean = true
}
