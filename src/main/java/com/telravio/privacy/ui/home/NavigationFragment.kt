/*
 * Drives a navigation screen with two saved destinations, home and company, each held as an
 * AddressBean in memory and as JSON in NavigationPrefs. Addresses are chosen in
 * LocationSearchActivity through one shared result launcher; the result handler saves the JSON and
 * refreshViews redraws the labels and the start button. restoreAddresses reloads both addresses on
 * setup and on every resume. The start button first plays a reward video and then opens
 * NavDestinationActivity for the address picked by selectedType. Two EventBus handlers hide or
 * refill the feed-ad container flAd.
 */
package com.telravio.privacy.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.maps.model.LatLng
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentNavigationBinding
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.mine.viewmodel.MineFragmentViewModel
import com.hkfynavigation.highdefinition.R
import org.greenrobot.eventbus.ThreadMode
import unnamed.LocationHelper as LocationTracker
import unnamed.NavigationPrefs
import unnamed.PermissionHelper
import unnamed.PrivacyDialogs
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewHelper
import unnamed.parseColor

/**
 * Screen state lives in three fields that the click handlers, the result callback and refreshViews
 * all read and write on the main thread: homeAddress, companyAddress and selectedType.
 */
class NavigationFragment : BaseLazyFragment<MineFragmentViewModel, FragmentNavigationBinding>() {
    /**
     * Shared by the home and company pickers, so the result itself must say which address it is
     * for; it is set in initView, and calling either choose method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * A null value means no home address is saved. It dims and disables llStart while home is
     * selected and makes the action label read as add instead of edit.
     */
    private var homeAddress: AddressBean? = null
    private var companyAddress: AddressBean? = null
    /**
     * 1 means home and 2 means company. This picks which saved address the llStart button navigates to.
     * LocationSearchActivity uses a separate 0/1 code.
     */
    private var selectedType = 1 // 1家庭地址，2公司地址
    override fun getLayoutId(): Int = R.layout.fragment_navigation
    override fun initDataObserver() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // titleBar makes llTop leave room for the now transparent status bar, and the dark font
        // keeps status icons visible on a light background.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(mDataBinding.llTop).init()

        // 读取本地存储的地址
        restoreAddresses()

        // The Activity Result API only accepts registration before the fragment is started, which
        // is why this happens during setup and not inside a click listener.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The type code is the 0 or 1 that the choose methods sent out. A missing extra
                // reads as 0, and a missing result Intent gives null, which falls into the company
                // branch below.
                val type = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
                val data = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
                val gson = Gson()
                if (type == 0) {
                    homeAddress = data
                    // Persisting here is what lets restoreAddresses, run again in onResume,
                    // rebuild the same address later.
                    NavigationPrefs.setHomeAddressJson(gson.toJson(data))
                } else {
                    companyAddress = data
                    NavigationPrefs.setCompanyAddressJson(gson.toJson(data))
                }
                // Redraws both labels and re-evaluates llStart, so a newly set address for the
                // selected slot enables the start button at once.
                refreshViews()
            }
        }

        onClickBtn()
    }

    private fun onClickBtn() {
        mDataBinding.layoutNaviRide.setOnClickListener {
            // The stored selection uses 2 for layoutNaviRide, 1 for layoutNaviWalk and 0 for
            // layoutNaviDrive. Exactly one of the three is filled orange with its marker shown, and
            // the other two are reset to white with their markers hidden.
            NavigationPrefs.setSelectedType(2)
            // With a null shapeBuilder the colour change is skipped, but the marker visibility
            // below still changes.
            mDataBinding.layoutNaviRide.shapeBuilder?.setFillColor(parseColor("#FF7A00"))?.into(mDataBinding.layoutNaviRide)
            ViewHelper.show(mDataBinding.hookRide)

            mDataBinding.layoutNaviWalk.shapeBuilder?.setFillColor(parseColor("#ffffff"))?.into(mDataBinding.layoutNaviWalk)
            ViewHelper.hide(mDataBinding.hookWalk)

            mDataBinding.layoutNaviDrive.shapeBuilder?.setFillColor(parseColor("#ffffff"))?.into(mDataBinding.layoutNaviDrive)
            ViewHelper.hide(mDataBinding.hookDrive)
        }

        mDataBinding.layoutNaviWalk.setOnClickListener {
            NavigationPrefs.setSelectedType(1)
            mDataBinding.layoutNaviWalk.shapeBuilder?.setFillColor(parseColor("#FF7A00"))?.into(mDataBinding.layoutNaviWalk)
            ViewHelper.show(mDataBinding.hookWalk)

            mDataBinding.layoutNaviRide.shapeBuilder?.setFillColor(parseColor("#ffffff"))?.into(mDataBinding.layoutNaviRide)
            ViewHelper.hide(mDataBinding.hookRide)

            mDataBinding.layoutNaviDrive.shapeBuilder?.setFillColor(parseColor("#ffffff"))?.into(mDataBinding.layoutNaviDrive)
            ViewHelper.hide(mDataBinding.hookDrive)
        }

        mDataBinding.layoutNaviDrive.setOnClickListener {
            NavigationPrefs.setSelectedType(0)
            mDataBinding.layoutNaviDrive.shapeBuilder?.setFillColor(parseColor("#FF7A00"))?.into(mDataBinding.layoutNaviDrive)
            ViewHelper.show(mDataBinding.hookDrive)

            mDataBinding.layoutNaviRide.shapeBuilder?.setFillColor(parseColor("#ffffff"))?.into(mDataBinding.layoutNaviRide)
            ViewHelper.hide(mDataBinding.hookRide)

            mDataBinding.layoutNaviWalk.shapeBuilder?.setFillColor(parseColor("#ffffff"))?.into(mDataBinding.layoutNaviWalk)
            ViewHelper.hide(mDataBinding.hookWalk)
        }

        // Repeats the selectedType 1 branch of refreshViews inline rather than calling it, so a
        // change to the button styling has to be made in both places, and in the llCompany handler
        // as well.
        mDataBinding.llHome.setOnClickListener {
            ViewHelper.show(mDataBinding.hookHome)
            ViewHelper.invisible(mDataBinding.hookCompany)
            mDataBinding.llHome.shapeBuilder?.setFillColor(parseColor("#FF7A00"))?.into(mDataBinding.llHome)
            mDataBinding.llCompany.shapeBuilder?.setFillColor(parseColor("#ffffff"))?.into(mDataBinding.llCompany)
            selectedType = 1

            if (homeAddress == null) {
                // 0.4 alpha on the ad icon and the 80 alpha prefix on the colours dim the start
                // button to show it is disabled.
                mDataBinding.ivAd.alpha = 0.4f
                mDataBinding.llStart.shapeBuilder?.setStrokeColor(parseColor("#80FF7A00"))?.into(mDataBinding.llStart)
                mDataBinding.tvStart.setTextColor(parseColor("#80ffffff"))
                mDataBinding.llStart.isEnabled = false
            } else {
                mDataBinding.ivAd.alpha = 1f
                mDataBinding.llStart.shapeBuilder?.setStrokeColor(parseColor("#FF7A00"))?.into(mDataBinding.llStart)
                mDataBinding.tvStart.setTextColor(parseColor("#ffffff"))
                mDataBinding.llStart.isEnabled = true
            }

            // Runs after the alpha change so that a config without the ad icon keeps it hidden
            // whichever address is selected.
            if (!ProjectConfig.getConfig().isShowAdIcon){
                ViewHelper.hide(mDataBinding.ivAd)
            }
        }

        mDataBinding.tvActionCompany.setOnClickListener {
            // The picker opens only with location permission. A denied or partly granted request
            // ends here with nothing opened.
            if (PermissionHelper.hasLocationPermission()) {
                chooseCompanyAddress()
            } else {
                PermissionHelper.requestLocationPermission(requireActivity()) { isAllGranted, grantedList, deniedList ->
                    if (isAllGranted) {
                        // 权限都授予了
                        LocationTracker.getInstance().startLocation()
                        chooseCompanyAddress()
                    }
                }
            }
        }

        mDataBinding.tvActionHome.setOnClickListener {
            if (PermissionHelper.hasLocationPermission()) {
                chooseHomeAddress()
            } else {
                PermissionHelper.requestLocationPermission(requireActivity()) { isAllGranted, grantedList, deniedList ->
                    if (isAllGranted) {
                        // 权限都授予了
                        LocationTracker.getInstance().startLocation()
                        chooseHomeAddress()
                    }
                }
            }
        }

        // This selects company and mirrors the home toggle, with hookHome and hookCompany swapped.
        mDataBinding.llCompany.setOnClickListener {
            ViewHelper.invisible(mDataBinding.hookHome)
            ViewHelper.show(mDataBinding.hookCompany)
            mDataBinding.llCompany.shapeBuilder?.setFillColor(parseColor("#FF7A00"))?.into(mDataBinding.llCompany)
            mDataBinding.llHome.shapeBuilder?.setFillColor(parseColor("#ffffff"))?.into(mDataBinding.llHome)
            selectedType = 2

            if (companyAddress == null) {
                mDataBinding.ivAd.alpha = 0.4f
                mDataBinding.llStart.shapeBuilder?.setStrokeColor(parseColor("#80FF7A00"))?.into(mDataBinding.llStart)
                mDataBinding.tvStart.setTextColor(parseColor("#80ffffff"))
                mDataBinding.llStart.isEnabled = false
            } else {
                mDataBinding.ivAd.alpha = 1f
                mDataBinding.llStart.shapeBuilder?.setStrokeColor(parseColor("#FF7A00"))?.into(mDataBinding.llStart)
                mDataBinding.tvStart.setTextColor(parseColor("#ffffff"))
                mDataBinding.llStart.isEnabled = true
            }

            if (!ProjectConfig.getConfig().isShowAdIcon){
                ViewHelper.hide(mDataBinding.ivAd)
            }
        }

        // Navigation starts only from the reward callback, so a skipped or failed reward video
        // opens nothing. llStart is disabled while the chosen address is null, so the 0.0 coordinates
        // are just a fallback for the nullable fields.
        mDataBinding.llStart.setOnClickListener {
            // 先去观看激励视频  然后再做导航的处理
            (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
                when (selectedType) {
                    // Each extra is read from the nullable address, so a null address sends null
                    // strings and a LatLng of 0.0, 0.0.
                    1 -> {
                        startActivity(Intent(requireContext(), NavDestinationActivity::class.java).apply {
                            putExtra(NavDestinationActivity.latLngKey, LatLng(homeAddress?.lat?:0.0, homeAddress?.lng?:0.0))
                            putExtra(NavDestinationActivity.addressKey, homeAddress?.addressDetail)
                            putExtra(NavDestinationActivity.titleKey, homeAddress?.addressName)
                            putExtra(NavDestinationActivity.poiIdKey, homeAddress?.poiId)
                        })
                    }

                    2 -> {
                        startActivity(Intent(requireContext(), NavDestinationActivity::class.java).apply {
                            putExtra(NavDestinationActivity.latLngKey, LatLng(companyAddress?.lat?:0.0, companyAddress?.lng?:0.0))
                            putExtra(NavDestinationActivity.addressKey, companyAddress?.addressDetail)
                            putExtra(NavDestinationActivity.titleKey, companyAddress?.addressName)
                            putExtra(NavDestinationActivity.poiIdKey, companyAddress?.poiId)
                        })
                    }

                    else -> {}
                }
            })
        }
    }

    /**
     * With no saved home address this goes straight to the search screen. Otherwise a dialog
     * offers two callbacks: the first relaunches the search to replace the address, and the second
     * deletes it.
     */
    private fun chooseHomeAddress() {
        if (homeAddress == null) {
            // Code 0 sends the result into the home branch of the launcher callback.
            launcher.launch(Intent(requireContext(), LocationSearchActivity::class.java).apply {
                putExtra(
                    "TYPE_SET_TYPE",
                    0
                )
            })
        } else {
            PrivacyDialogs.showLocationEditDialog(
                requireActivity(),
                {
                    launcher.launch(Intent(requireContext(), LocationSearchActivity::class.java).apply {
                        putExtra(
                            "TYPE_SET_TYPE",
                            0
                        )
                    })
                },
                {
                    homeAddress = null
                    // An empty string is the no-address marker, because restoreAddresses skips
                    // empty JSON.
                    NavigationPrefs.setHomeAddressJson("")
                    refreshViews()
                })
        }
    }

    /**
     * Same flow as chooseHomeAddress, but code 1 sends the result into the launcher's company
     * branch.
     */
    private fun chooseCompanyAddress() {
        if (companyAddress == null) {
            launcher.launch(Intent(requireContext(), LocationSearchActivity::class.java).apply {
                putExtra(
                    "TYPE_SET_TYPE",
                    1
                )
            })
        } else {
            PrivacyDialogs.showLocationEditDialog(
                requireActivity(),
                {
                    launcher.launch(Intent(requireContext(), LocationSearchActivity::class.java).apply {
                        putExtra(
                            "TYPE_SET_TYPE",
                            1
                        )
                    })
                },
                {
                    companyAddress = null
                    NavigationPrefs.setCompanyAddressJson("")
                    refreshViews()
                })
        }
    }

    /**
     * Only non-empty stored JSON is applied, so this never sets a field to null. An address
     * removed in memory stays removed only because the delete callback also clears the stored
     * JSON.
     */
    private fun restoreAddresses() {
        val gson = Gson()
        // Deserialises with the same Gson mapping used when saving, so stored JSON has to keep
        // AddressBean's field names.
        NavigationPrefs.getHomeAddressJson().takeIf { it.isNotEmpty() }?.let {
            homeAddress = gson.fromJson(it, AddressBean::class.java)
        }
        NavigationPrefs.getCompanyAddressJson().takeIf { it.isNotEmpty() }?.let {
            companyAddress = gson.fromJson(it, AddressBean::class.java)
        }
        refreshViews()
    }

    /**
     * This sets the label texts from the two addresses, then enables or dims llStart according to
     * whether the selected address exists.
     */
    private fun refreshViews() {
        // 更新地址
        if (homeAddress == null) {
            // These literal labels mean add and add home address. A saved address replaces them
            // with the edit label and its addressDetail.
            mDataBinding.tvActionHome.text = "添加"
            mDataBinding.tvHome.text = "添加家庭地址"
        } else {
            mDataBinding.tvActionHome.text = "编辑"
            mDataBinding.tvHome.text = homeAddress?.addressDetail
        }
        if (companyAddress == null) {
            mDataBinding.tvActionCompany.text = "添加"
            mDataBinding.tvCompany.text = "添加公司地址"
        } else {
            mDataBinding.tvActionCompany.text = "编辑"
            mDataBinding.tvCompany.text = companyAddress?.addressDetail
        }

        // selectedType is only ever set to 1 or 2. Any other value would leave llStart in whatever
        // state it already had.
        when (selectedType) {
            1 -> {
                if (homeAddress == null) {
                    mDataBinding.ivAd.alpha = 0.4f
                    mDataBinding.llStart.shapeBuilder?.setStrokeColor(parseColor("#80FF7A00"))?.into(mDataBinding.llStart)
                    mDataBinding.tvStart.setTextColor(parseColor("#80ffffff"))
                    mDataBinding.llStart.isEnabled = false
                } else {
                    mDataBinding.ivAd.alpha = 1f
                    mDataBinding.llStart.shapeBuilder?.setStrokeColor(parseColor("#FF7A00"))?.into(mDataBinding.llStart)
                    mDataBinding.tvStart.setTextColor(parseColor("#ffffff"))
                    mDataBinding.llStart.isEnabled = true
                }
            }

            2 -> {
                if (companyAddress == null) {
                    mDataBinding.ivAd.alpha = 0.4f
                    mDataBinding.llStart.shapeBuilder?.setStrokeColor(parseColor("#80FF7A00"))?.into(mDataBinding.llStart)
                    mDataBinding.tvStart.setTextColor(parseColor("#80ffffff"))
                    mDataBinding.llStart.isEnabled = false
                } else {
                    mDataBinding.ivAd.alpha = 1f
                    mDataBinding.llStart.shapeBuilder?.setStrokeColor(parseColor("#FF7A00"))?.into(mDataBinding.llStart)
                    mDataBinding.tvStart.setTextColor(parseColor("#ffffff"))
                    mDataBinding.llStart.isEnabled = true
                }
            }
        }

        // Applied last so that the alpha set above cannot bring back an ad icon the config turns
        // off.
        if (!ProjectConfig.getConfig().isShowAdIcon){
            ViewHelper.hide(mDataBinding.ivAd)
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * The cast assumes the host activity is an AdBaseActivity and throws ClassCastException
     * otherwise. The feed is requested into flAd.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Stores the removed-feed flag before hiding the container, so code that reads
        // ProjectConfig afterwards sees the same state as the screen.
        ProjectConfig.setRemoveAdFeed(true)
        ViewHelper.hide(mDataBinding.flAd)
    }

    /**
     * Reloading addresses on every resume picks up addresses saved while another screen was in
     * front and redraws the labels and start button.
     */
    override fun onResume() {
        super.onResume()
        restoreAddresses()

        // Runs after restoreAddresses, whose refreshViews only ever hides ivAd. This is where the
        // icon is shown again when the config turns it back on.
        if (!ProjectConfig.getConfig().isShowAdIcon){
            ViewHelper.hide(mDataBinding.ivAd)
        } else {
            ViewHelper.show(mDataBinding.ivAd)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the flag, makes flAd visible again, and requests a new feed into the same
        // container lazyLoadData fills.
        ProjectConfig.setRemoveAdFeed(false)
        ViewHelper.show(mDataBinding.flAd)
        adStartFeed(mDataBinding.flAd)
    }

    companion object
}
