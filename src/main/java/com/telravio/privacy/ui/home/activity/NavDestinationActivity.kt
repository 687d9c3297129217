package com.telravio.privacy.ui.home.activity

import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.telravio.privacy.databinding.ActivityNavDestinationBinding
import com.telravio.privacy.event.RefreshLocationEvent
import com.telravio.privacy.ui.home.viewmodel.NavDestinationActivityViewModel
import com.hkfynavigation.highdefinition.R
import unnamed.DistanceFormatter
import unnamed.EventDispatcher
import unnamed.LocationHelper
import unnamed.MapMarkerHelper
import unnamed.NavSettings
import unnamed.PermissionHelper
import unnamed.ViewHelper

/**
 * Shows one chosen destination on a map with its name, address and straight-line distance, and
 * opens turn-by-turn navigation to it. Extras arrive under the keys exposed by the companion
 * getters.
 */
class NavDestinationActivity : AdBaseActivity<NavDestinationActivityViewModel, ActivityNavDestinationBinding>() {

    private var latLng: LatLng? = null
    private var title: String? = null
    private var address: String? = null
    private var poiId: String? = null
    /**
     * "1" means the screen was opened from an ad-enabled entry: it shows the ad icon and plays a
     * rewarded video before navigating. Any other value, or null, skips both.
     */
    private var comeFrom: String? = "0"

    companion object {
        /**
         * Callers build the intent through these getters, so renaming a key constant here needs no
         * change in SearchActivity.
         */
        fun getLatLngKey() = latLngKey
        fun getAddressKey() = addressKey
        fun getTitleKey() = titleKey
        fun getPoiIdKey() = poiIdKey
        fun getComeFromKey() = comeFromKey

        private const val latLngKey = "DESTINATION_LATLNG"
        private const val addressKey = "DESTINATION_ADDRESS"
        private const val titleKey = "DESTINATION_TITLE"
        private const val poiIdKey = "DESTINATION_POIID"
        private const val comeFromKey = "DESTINATION_COMEFORM"
    }

    override fun getLayoutId(): Int = R.layout.activity_nav_destination

    override fun initView(bundle: Bundle?) {

        latLng = intent.getParcelableExtra(latLngKey)
        address = intent.getStringExtra(addressKey)
        title = intent.getStringExtra(titleKey)
        poiId = intent.getStringExtra(poiIdKey)
        try {
            comeFrom = intent.getStringExtra(comeFromKey)
        }catch (e:Exception){

        }

        // MapView needs onCreate with the saved state before its map is used, and the lifecycle
        // overrides below forward resume, pause, save and destroy to it in step.
        mDataBinding.mapView.onCreate(bundle)

        mDataBinding.tvDestination.text = title
        mDataBinding.tvAddress.text = address

        // Straight-line distance in metres, not route distance. A result of exactly 0 hides the
        // label instead of showing a zero distance.
        val distance = AMapUtils.calculateLineDistance(LocationHelper.getInstance().getCurrentLatLng(), latLng)
        if (distance == 0f) {
            mDataBinding.tvDistance.visibility = View.GONE
        } else {
            mDataBinding.tvDistance.visibility = View.VISIBLE
            mDataBinding.tvDistance.text = "距您${DistanceFormatter.format(distance, distance)}"
        }

        // The ad icon shows only when the remote config allows ad icons and the entry mode is "1";
        // the same mode gates the rewarded video in requestNavigation.
        if(ProjectConfig.getConfig().isShowAdIcon && comeFrom == "1"){
            ViewHelper.visible(mDataBinding.ivPlayAd)
        }else{
            ViewHelper.gone(mDataBinding.ivPlayAd)
        }

        initListener()
        // Centres the camera on the user and drops a marker there, not on the destination; with no
        // current fix the map keeps its default view.
        showCurrentLocation()
    }

    override fun initDataObserver() {
    }

    private fun initListener() {
        mDataBinding.layoutBack.setOnClickListener(::closeOnClick)
        mDataBinding.btnGo.setOnClickListener(::onNavigateClick)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }


    /** 定位到自己的位置 **/
    private fun showCurrentLocation() {
        val latLng = LocationHelper.getInstance().getCurrentLatLng()
        if (latLng != null) {
            mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
            MapMarkerHelper.addMarker(
                requireContext(),
                mDataBinding.mapView,
                latLng,
                "",
                R.drawable.icon_nav_location_marker
            )
        }
    }

    private fun closeOnClick(view:View){
        finish()
    }


    private fun onNavigateClick(view: View) {
        if (!PermissionHelper.hasLocationPermission()) {
            // Navigation waits for the permission result; if any permission is denied, nothing
            // happens.
            PermissionHelper.requestLocationPermission(requireActivity()) { allGranted, grantedList, deniedList ->
                onPermissionResult(allGranted, grantedList, deniedList)
            }
        } else {
            requestNavigation()
        }
    }

    private fun onPermissionResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (allGranted) {
            requestNavigation()
            // After a fresh grant, other screens are told to refresh their location, since they
            // may have had no fix before.
            EventDispatcher.getDefault().post(RefreshLocationEvent(0))
        }
    }

    private fun startNavigation() {
        val poi = Poi(title, latLng, poiId)

        // 0 = driving, 1 = walking, 2 = riding
        val navType = if (NavSettings.getNavMode() == 0) {
            AmapNaviType.DRIVER
        } else if (NavSettings.getNavMode() == 1) {
            AmapNaviType.WALK
        } else if (NavSettings.getNavMode() == 2) {
            AmapNaviType.RIDE
        } else {
            AmapNaviType.DRIVER
        }

        // A null start point lets the navigation page start from the device's own position.
        val naviParams = AmapNaviParams(null,null,poi, navType,AmapPageType.NAVI)
        AmapNaviPage.getInstance().showRouteActivity(this, naviParams,null)
    }

    private fun requestNavigation(){
        if(comeFrom == "1"){
            // Navigation starts only from the ad's completion callback.
            startRewardVideoAD(onReward = {
                startNavigation()
            })
        }else{
            startNavigation()
        }
    }
}
