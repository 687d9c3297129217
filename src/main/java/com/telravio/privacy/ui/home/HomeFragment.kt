/*
 * Home screen that shows the current position on an AMap map view, with a sliding panel that holds
 * the saved home and company addresses. initView sets up the map, wires the click and slide
 * listeners, and starts location updates. Each update moves the camera, and the first one also
 * adds a marker. Home and company picks go through LocationSearchActivity and come back to
 * searchLauncher, which shows and stores them; the settings screen comes back to settingLauncher,
 * which reloads them. The fragment forwards each lifecycle call to the map view and moves the
 * locate button above the panel before every draw.
 */
package com.telravio.privacy.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.cssq.base.base.BaseLazyFragment
import com.google.gson.Gson
import com.telravio.privacy.databinding.FragmentHomeBinding
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.bean.AddressBeanEvent
import com.telravio.privacy.ui.home.viewmodel.HomeFragmentViewModel
import com.telravio.privacy.ui.home.widget.HomeContentLayout
import com.telravio.privacy.view.SlideLayout2
import com.hkfynavigation.highdefinition.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AddressStore
import unnamed.dp
import unnamed.LocationHelper
import unnamed.MapHelper
import unnamed.PermissionHelper

class HomeFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>(),
    LocationHelper.LocationCallback {

    /**
     * Handles the address chosen in LocationSearchActivity; any result other than RESULT_OK is
     * ignored.
     */
    private val searchLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 获取设置类型和返回的地址对象
            val setType = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
            val addressBean = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
            val gson = Gson()
            // Only a type of exactly 0 counts as home. Any other value goes to company, including
            // null when the result carries no Intent. The bean is turned into JSON with Gson
            // before it is stored.
            if (setType == 0) {
                       mDataBinding.layoutContainer.setLocationHomeInfo(addressBean)
                AddressStore.saveHomeAddress(gson.toJson(addressBean))
            } else {
                mDataBinding.layoutContainer.setLocationCompanyInfo(addressBean)
                AddressStore.saveCompanyAddress(gson.toJson(addressBean))
            }


        }
    }
    /**
     * Reloads the saved addresses whenever the settings screen returns, whatever its result code.
     */
    private val settingLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
       mDataBinding.layoutContainer.loadAddresses()
    }
    override fun getLayoutId() = R.layout.fragment_home

    override fun regEvent() = true
    override fun lazyLoadData() {}
    override fun initDataObserver() {}

    override fun initView(savedInstanceState: Bundle?) = with(mDataBinding) {

        // The map view must get onCreate with the saved state before its map is used, so this
        // comes ahead of disableZoomControls and the start of location updates.
        mapView.onCreate(savedInstanceState)
        disableZoomControls(mapView)

        bindListeners()

        startLocating()
    }


    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    /**
     * Each fix recenters the camera and keeps the zoom. The marker is added only on the first fix,
     * so later fixes do not stack markers, and it stays at that first position.
     */
    override fun onLocationResult(
        lat: Double, lng: Double, address: String, poiName: String,
        cityCode: String, cityName: String
    ) {
        val latLng = LatLng(lat, lng)
        mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
        if (!locationInitialized) {
            locationInitialized = true
            MapHelper.addMarker(
               requireContext(), mDataBinding.mapView,
                latLng,
                poiName,
                R.drawable.icon_location,
            )
        }
    }

    override fun onLocationError(errorCode: Int, errorInfo: String) {

    }

    /**
     * Set on the first location result and never reset, so each fragment instance creates the
     * marker only once.
     */
    private var locationInitialized = false

    /**
     * Registers this fragment as the callback before starting, so fixes arrive in onLocationResult
     * and errors in onLocationError.
     */
    fun startLocating() {
        LocationHelper.getInstance().initLocation(requireContext(), this, true)
        LocationHelper.getInstance().startLocation()
    }


    private fun bindListeners() = with(mDataBinding) {
        layoutLocation.setOnClickListener { onLocateClick(it) }
        layoutSearch.setOnClickListener { onSearchClick(it) }
        // Home and company both open LocationSearchActivity, with TYPE_SET_TYPE 0 or 1. The search
        // result sends that value back, and it picks which slot is filled.
        layoutContainer.setListener(object : HomeContentLayout.OnAddressActionListener {
            override fun onAddHomeAddress() {
                val intent =
                    Intent(this@HomeFragment.context, LocationSearchActivity::class.java)
                intent.putExtra("TYPE_SET_TYPE", 0)
                searchLauncher.launch(intent)
            }

            override fun onAddressSelected(addressBean: AddressBean) {
                if (addressBean != null) {
                    val keys = NavDestinationActivity
                    val intent = Intent(context, NavDestinationActivity::class.java).apply {
                        // Missing coordinates fall back to 0.0, so a bean without lat or lng still
                        // opens the destination screen.
                        putExtra(keys.latLngKey, LatLng(addressBean.lat?:0.0,addressBean.lng?:0.0))
                        putExtra(keys.addressKey, addressBean.addressDetail)
                        putExtra(keys.titleKey, addressBean.addressName)
                        putExtra(keys.poiIdKey, addressBean.poiId)
                    }
                    startActivity(intent)
                }
            }

            override fun onSettingsRequested() {
                val intent =
                    Intent(this@HomeFragment.context, LocationSettingActivity::class.java)
                settingLauncher.launch(intent)
            }

            override fun onAddCompanyAddress() {
                val intent =
                    Intent(this@HomeFragment.context, LocationSearchActivity::class.java)
                intent.putExtra("TYPE_SET_TYPE", 1)
                searchLauncher.launch(intent)
            }
        })
        // Both end states swap the drag icon and move the locate button to the panel's new top; a
        // tap toggles between the two states.
        layoutSlide.setListener(object : SlideLayout2.SlideListener {
            override fun onCollapsed() {
                mDataBinding.imgDrag.setImageResource(R.drawable.icon_home_expand)
                updateButtonOffset(readPanelTopY())
            }

            override fun onExpanded() {
                mDataBinding.imgDrag.setImageResource(R.drawable.icon_home_retract)
                updateButtonOffset(readPanelTopY())
            }

            override fun onClick() {
                if (mDataBinding.layoutSlide.isOpen) {
                    mDataBinding.layoutSlide.collapse()
                } else {
                    mDataBinding.layoutSlide.expand()
                }
            }
        })

        // Runs before every frame, so the button follows the panel during a slide. Returning true
        // lets the frame draw.
        layoutSlide.viewTreeObserver.addOnPreDrawListener {
            updateButtonOffset(readPanelTopY())
            true
        }
    }

    // keeps the locate button just above the sliding panel
    private fun updateButtonOffset(offsetY: Int) {
        // Example: with the panel top at screen y 1500, a button 120 px tall and 20.dp equal to 60
        // px, the top margin becomes 1320, which leaves a 20 dp gap.
        val buttonTop = offsetY - mDataBinding.layoutLocation.height - 20.dp
       mDataBinding.apply {
           val params = layoutLocation.layoutParams as RelativeLayout.LayoutParams
           // Setting layoutParams asks for a new layout, so an unchanged offset is left alone;
           // otherwise every draw would schedule another.
           if (params.topMargin == buttonTop) return@apply
           params.topMargin = buttonTop
           layoutLocation.layoutParams = params
       }
    }


    private fun onLocateClick(view: View) {

        // Location restarts only when every requested permission is granted; a partial grant does
        // nothing.
        PermissionHelper.requestLocationPermission(requireActivity()) { allGranted, grantedList, deniedList ->
           if(allGranted){
               LocationHelper.getInstance().startLocation()

           }

        }

    }

    private fun onSearchClick(view: View) {
        startActivity(Intent(this@HomeFragment.activity, SearchActivity::class.java))
    }


    private fun disableZoomControls(mapView: MapView) {
        mapView.map.uiSettings.isZoomControlsEnabled = false
    }

    /**
     * Delivered on the main thread since it touches views; type 0 fills home, type 1 fills
     * company, and the common places (4) leave the card. The address is shown but not saved here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSelect(addressBeanEvent: AddressBeanEvent) {
        if (addressBeanEvent.type == 0){
            mDataBinding.layoutContainer.setLocationHomeInfo(
                AddressBean(
                    addressBeanEvent.addressName,
                    addressBeanEvent.addressDetail,
                    addressBeanEvent.lat,
                    addressBeanEvent.lng,
                    addressBeanEvent.poiId,
                )
            )
        }else if (addressBeanEvent.type == 1){
            mDataBinding.layoutContainer.setLocationCompanyInfo(
                AddressBean(
                    addressBeanEvent.addressName,
                    addressBeanEvent.addressDetail,
                    addressBeanEvent.lat,
                    addressBeanEvent.lng,
                    addressBeanEvent.poiId,
                )
            )

        }
    }
    /**
     * The fragment forwards lifecycle calls to the map view, so the map pauses, resumes, saves its
     * state and is destroyed along with the fragment.
     */
    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBinding.mapView.onSaveInstanceState(outState)
    }
    /**
     * getLocationOnScreen fills x and then y, so index 1 is the panel's top edge in screen pixels.
     */
    private fun readPanelTopY(): Int {
        val loc = IntArray(2)
        mDataBinding.layoutSlide.getLocationOnScreen(loc)
        return loc[1]
    }
}
