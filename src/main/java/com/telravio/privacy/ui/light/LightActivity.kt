/*
 * Shows the current year's holiday free-travel list together with a feed ad container. initView
 * sets up the toolbar and the RecyclerView with the shared adapter. onResume asks the view model
 * to load, and the observer set in initDataObserver either fills the adapter or hides the list.
 */
package com.telravio.privacy.ui.light

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.LogUtil
import com.telravio.privacy.databinding.ActivityLightBinding
import com.telravio.privacy.ui.light.adapter.LightAdapter
import com.hkfynavigation.highdefinition.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.dpToPx
import unnamed.gone
import unnamed.visible

class LightActivity : AdBaseActivity<LightViewModel, ActivityLightBinding>() {

    /**
     * Callers open this screen with start(context) instead of building the intent themselves.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, LightActivity::class.java))
        }
    }

    /**
     * Created with the activity, attached to rv2 in initView and filled only by the observer.
     */
    val adapter = LightAdapter()

    private fun loadHolidays() {
        mViewModel.loadYearHoliday()
    }

    override fun initDataObserver() {
        mViewModel.holidays.observe(this) { result ->
            mDataBinding.apply {
                // A non-empty result shows the list, starts the feed ad in flAd and replaces the
                // adapter's items. An empty one hides rv2 but keeps flAd visible, and it does not
                // clear earlier items.
                if (result.isNotEmpty()) {
                    flAd.visible()
                    rv2.visible()
                    adStartFeed(mDataBinding.flAd)
                    adapter.setList(result)
                } else {
                    LogUtil.i("列表长度${result.size}")
                    rv2.gone()
                    flAd.visible()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "高速免费通行表"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        val recyclerView = mDataBinding.rv2
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Size 0 and color 0 give dividers that take no space and draw nothing.
        val dividerItemDecoration = HorizontalDividerItemDecoration.Builder(requireActivity())
            .size(dpToPx(0))
            .color(0)
            .build()
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Loading here refetches every time the screen comes back to the foreground. Each result
        // runs the observer again, including another adStartFeed call whenever the list is
        // non-empty.
        loadHolidays()
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId() = R.layout.activity_light

}
