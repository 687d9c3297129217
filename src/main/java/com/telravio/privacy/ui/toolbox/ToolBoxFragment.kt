/*
 * Shows a toolbox screen with speed, distance and area entries, each opening its tool screen when
 * tapped. initView restyles the labels when black-ad mode is set, fits the status bar spacer and
 * wires each entry to a click handler. Each handler checks the same flag: when it is set, the
 * screen opens at once; otherwise the screen opens from the reward callback of the host activity.
 */
package com.telravio.privacy.ui.toolbox

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentToolboxBinding
import com.telravio.privacy.ui.toolbox.activity.CalculateDistanceActivity
import com.telravio.privacy.ui.toolbox.activity.SpeedActivity
import com.telravio.privacy.ui.toolbox.viewmodel.ToolBoxFragmentViewModel
import com.hkfynavigation.highdefinition.R
import unnamed.adaptToBlackAd

class ToolBoxFragment : BaseLazyFragment<ToolBoxFragmentViewModel, FragmentToolboxBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_toolbox

    override fun initDataObserver() {}
    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.run {
            // Restyling runs only in black-ad mode, which is also the mode in which taps skip the
            // rewarded video.
            if (ProjectConfig.config.isBlackAd){
                tvArea.adaptToBlackAd()
                tvDistance.adaptToBlackAd()
                tvSpeed.adaptToBlackAd()
            }

            // ImmersionBar sizes toolboxStatusBar so the content starts below the system status
            // bar.
            ImmersionBar.with(this@ToolBoxFragment)
                .titleBar(toolboxStatusBar)
                .init()

            toolboxSpeedLayout.setOnClickListener { onSpeedClick(it) }
            toolboxDistanceLayout.setOnClickListener { onDistanceClick(it) }
            toolboxAreaLayout.setOnClickListener { onAreaClick(it) }
        }
    }

    // Without black-ad mode, each tool opens only after a rewarded video.
    private fun onSpeedClick(view: View){
        // The return keeps the rewarded-video request from also running after the direct launch.
        if (ProjectConfig.config.isBlackAd) {
            startActivity(Intent(requireContext(), SpeedActivity::class.java))
            return
        }
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
            startActivity(Intent(requireContext(), SpeedActivity::class.java))
        })
    }

    private fun onDistanceClick(view: View){
        if (ProjectConfig.config.isBlackAd){
            startActivity(Intent(requireContext(), CalculateDistanceActivity::class.java))
        } else {
            (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
                startActivity(Intent(requireContext(), CalculateDistanceActivity::class.java))
            })
        }
    }

    private fun onAreaClick(view: View){
        if (ProjectConfig.config.isBlackAd){
            // The area tool reuses CalculateDistanceActivity, and the extra "area" = true is the
            // only difference from the distance entry, which sends no extra.
            startActivity(Intent(requireContext(), CalculateDistanceActivity::class.java).apply {
                putExtra("area", true)
            })
        }else {
            (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
                startActivity(Intent(requireContext(), CalculateDistanceActivity::class.java).apply {
                    putExtra("area", true)
                })
            })
        }
    }

    /**
     * The cast requires the host activity to be an AdBaseActivity and throws ClassCastException
     * otherwise, as do the click handlers' casts.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.toolboxFeedRoot)
    }
}
