/*
 * Shows the travel tab: four entries each open TravelDetailsActivity with a travelType of 0 to 3.
 * It also holds a feed ad in flAd, first loaded when the tab lazily loads. After that, two
 * EventBus events hide or reload the ad and set the shared ProjectConfig.removeAdFeed flag to
 * match.
 */
package com.telravio.privacy.ui.travel

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentTravelBinding
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.mine.viewmodel.MineFragmentViewModel
import com.hkfynavigation.highdefinition.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.hide
import unnamed.show

class TravelFragment : BaseLazyFragment<MineFragmentViewModel, FragmentTravelBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_travel

    private fun openTravelDetails(travelType: Int) {
        val intent = Intent(requireContext(), TravelDetailsActivity::class.java)
        // TravelDetailsActivity receives this value under the key "travelType".
        intent.putExtra("travelType", travelType)
        startActivity(intent)
    }

    override fun regEvent(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(
                mDataBinding.vStatusBar
            )
            .init()
        mDataBinding.llCarCare.setOnClickListener {
            openTravelDetails(0)
        }
        mDataBinding.llTrafficRules.setOnClickListener {
            openTravelDetails(1)
        }
        mDataBinding.llEmergencyPhone.setOnClickListener {
            openTravelDetails(2)
        }
        mDataBinding.llFirstAid.setOnClickListener {
            openTravelDetails(3)
        }
    }

    override fun initDataObserver() {
    }

    /**
     * The cast fails unless the fragment sits in an AdBaseActivity.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(
            mDataBinding.flAd
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Sets the flag, which lives in ProjectConfig rather than this fragment, then hides the ad
        // slot.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the flag, shows the slot again and requests a new feed ad into it.
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        adStartFeed(
            mDataBinding.flAd
        )
    }


}
