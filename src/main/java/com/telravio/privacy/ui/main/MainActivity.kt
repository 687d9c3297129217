/*
 * Runs the three-tab main screen: a pager with swiping turned off shows the home, nearby and mine
 * fragments, and three tab layouts drive it. Clicks and page changes both go through
 * updateTabSelection, while selectTab posts a PageSelectEvent and shows an interstitial at most
 * once per tab until the app returns from background. On start it builds a TaskChain of guide and
 * privacy steps from two saved flags, and task handles each step, with dialog callbacks advancing
 * the chain. A back press exits only within two seconds of the previous one.
 */
package com.telravio.privacy.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.MapsInitializer
import com.cssq.ad.taskchain.TaskChain
import com.cssq.ad.taskchain.TaskType
import com.cssq.ad.taskchain.listener.TaskChainListener
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityMainBinding
import com.telravio.privacy.event.PageSelectEvent
import com.telravio.privacy.ui.home.ToFragment
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.mine.fragment.MineFragment
import com.telravio.privacy.ui.near.NearFragment
import com.hkfynavigation.highdefinition.R
import org.greenrobot.eventbus.EventBus
import unnamed.PrivacyDialogs

class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>(), TaskChainListener {
    companion object

    private var fragments = arrayListOf<Fragment>()
    /**
     * One flag per tab in pager order. Tab 0 starts true, so selecting home shows no interstitial
     * until fromBack resets the flags.
     */
    private val interstitialShown = mutableListOf(true, false, false)
    private var lastBackPressTime: Long = 0
    override fun getLayoutId(): Int = R.layout.activity_main
    override fun initVar() {

    }

    /**
     * Setting currentItem to a new page also fires onPageSelected, which calls this again with the
     * same index and reapplies the same states. An index outside 0..2 moves the pager but changes
     * no tab state.
     */
    private fun updateTabSelection(index: Int) {
        mDataBinding.vpFragments.currentItem = index
        when (index) {
            0 -> {
                mDataBinding.ivTab.isSelected = true
                mDataBinding.tvDes.isSelected = true
                mDataBinding.ivTab2.isSelected = false
                mDataBinding.tvDes2.isSelected = false
                mDataBinding.ivTab3.isSelected = false
                mDataBinding.tvDes3.isSelected = false
            }
            1 -> {
                mDataBinding.ivTab2.isSelected = true
                mDataBinding.tvDes2.isSelected = true
                mDataBinding.ivTab.isSelected = false
                mDataBinding.tvDes.isSelected = false
                mDataBinding.ivTab3.isSelected = false
                mDataBinding.tvDes3.isSelected = false
            }
            2 -> {
                mDataBinding.ivTab3.isSelected = true
                mDataBinding.tvDes3.isSelected = true
                mDataBinding.ivTab.isSelected = false
                mDataBinding.tvDes.isSelected = false
                mDataBinding.ivTab2.isSelected = false
                mDataBinding.tvDes2.isSelected = false
            }
        }
    }

    override fun initDataObserver() {

    }

    /**
     * The order here fixes the indices 0, 1 and 2 that the tabs and interstitialShown use.
     */
    private fun initFragments() {
        fragments = arrayListOf(ToFragment(), NearFragment(), MineFragment())
    }

    /**
     * For example, with neither flag saved the chain is INTERSTITIAL_1, CUSTOM_1, INTERSTITIAL_2,
     * PRIVACY. With only the guide flag it is INTERSTITIAL_1, PRIVACY, INTERSTITIAL_2, and with
     * both flags only INTERSTITIAL_1 remains.
     */
    private fun startTaskChain() {
        val isTouchGuideDialog = MMKVUtil.get<Boolean>("is_touch_guide_dialog", false)
        val hasShowAgreement = MMKVUtil.get<Boolean>("has_show_agreement", false)
        val tasks: ArrayList<TaskType> = ArrayList()
        tasks.add(TaskType.INTERSTITIAL_1)
        if (!isTouchGuideDialog) {
            tasks.add(TaskType.CUSTOM_1)
            tasks.add(TaskType.INTERSTITIAL_2)
        }
        if (!hasShowAgreement) {
            tasks.add(TaskType.PRIVACY)
            if (isTouchGuideDialog) {
                tasks.add(TaskType.INTERSTITIAL_2)
            }
        }
        // setTask registers this activity as the listener and must come before startTask.
        TaskChain.setTask(requireActivity(), tasks, this)
        TaskChain.startTask(requireActivity())
    }

    override fun initView(savedInstanceState: Bundle?) {
        initFragments()
        mDataBinding.llTab.setOnClickListener {
            updateTabSelection(0)
            selectTab(0, true)
        }
        mDataBinding.llTab2.setOnClickListener {
            updateTabSelection(1)
            selectTab(1, true)
        }
        mDataBinding.llTab3.setOnClickListener {
            updateTabSelection(2)
            selectTab(2, true)
        }
        if (fragments.isNotEmpty()) {
            // A limit equal to the page count lets the pager create and keep all three pages
            // rather than rebuilding them on each switch.
            mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        }
        val pagerAdapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
        mDataBinding.vpFragments.adapter = pagerAdapter
        mDataBinding.vpFragments.isUserInputEnabled = false   // 禁用左右滑动
        // This also fires for programmatic moves, so the event and the dark status-bar font follow
        // every page change.
        mDataBinding.vpFragments.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
                EventBus.getDefault().post(PageSelectEvent(position))
                ImmersionBar.with(this@MainActivity).transparentStatusBar().statusBarDarkFont(true).init()
            }
        })
        // The pager already shows page 0 and isOpenAd is false, so this startup call returns
        // without posting or showing an ad.
        selectTab(0, false)
        startTaskChain()
    }

    override fun onBackPressed() {
        // 判断当前时间与上次点击时间间隔，间隔小于2s则退出
        val currentTime = SystemClock.elapsedRealtime()
        // For example, a press at 12,500 ms after one at 10,000 ms only shows the toast and
        // restarts the window. A press exactly 2000 ms after the previous one finishes.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = currentTime
        }else{
            finish()
        }
    }

    /**
     * Click handlers call updateTabSelection first, so index already equals currentItem. Passing
     * isOpenAd as true is what lets those calls past the early return.
     */
    private fun selectTab(index: Int, isOpenAd: Boolean) {
        if (index == mDataBinding.vpFragments.currentItem && !isOpenAd) {
            return
        }
        EventBus.getDefault().post(PageSelectEvent(index))
        if (interstitialShown.getOrNull(index) == true) {
            return
        } else {
            // The middle callback marks the tab, so later selections of it skip the interstitial
            // until fromBack resets the flags.
            adStartInterstitial({}, {
                interstitialShown[index] = true
            }, {})
        }
    }

    override fun loadData() {

    }

    /**
     * Both interstitial steps have empty branches here. CUSTOM_1 and PRIVACY advance the chain
     * only from dialog callbacks, so the chain waits for the user.
     */
    override fun task(type: TaskType) {
        when (type) {
            TaskType.INTERSTITIAL_1 -> {

            }

            TaskType.CUSTOM_1 -> {
                // The guide flag is saved only after the reward callback. Dismissing through the
                // second callback advances the chain without saving, so the guide step is built
                // again on the next launch.
                PrivacyDialogs.showGuideDialog(this, {
                    startRewardVideoAD(onReward = {
                        MMKVUtil.save("is_touch_guide_dialog", true)
                        startActivity(Intent(requireActivity(), SearchActivity::class.java))
                        TaskChain.nextTask(requireActivity(), type)
                    })
                }, {
                    TaskChain.nextTask(requireActivity(), type)
                })
            }

            TaskType.INTERSTITIAL_2 -> {

            }

            TaskType.PRIVACY -> {
                // The AMap SDK is told the notice is shown before the dialog appears. Agreement is
                // reported and saved only when the user allows, and the dialog attaches to the top
                // activity when there is one.
                MapsInitializer.updatePrivacyShow(this, true, true)
                PrivacyDialogs.showPrivacyDialog(
                    ProjectConfig.topActivity ?: this,
                    true,
                    onAllowClick = {
                        MMKVUtil.save(
                            "has_show_agreement", true
                        )
                        MapsInitializer.updatePrivacyAgree(this, true)
                        TaskChain.nextTask(requireActivity(), type)
                    })
            }
        }
    }

    override fun taskComplete() {

    }

    override fun fromBack() {
        super.fromBack()
        // After this interstitial, only the current tab's flag is set. For example, on tab 1 the
        // flags become false, true, false, so tabs 0 and 2 each show an interstitial on their next
        // selection.
        adStartInterstitial()
        // 遍历当前选中
        for (i in interstitialShown.indices) {
            interstitialShown[i] = mDataBinding.vpFragments.currentItem == i
        }
    }
}
