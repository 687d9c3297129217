package com.cssq.base.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cssq.ad.AdLoader
import com.gyf.immersionbar.ImmersionBar

/**
 * Base of the screens: binds the layout of [getLayoutId], makes the view model named by the first
 * type argument, and offers the ad entry points.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(), AdBridgeInterface {

    lateinit var mDataBinding: DB

    lateinit var mViewModel: VM

    val mHandler: Handler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initDataObserver()

    /** Reads what the screen needs (extras) before its views are set up. */
    open fun initVar() {
    }

    /** Loads the screen's data once its views and observers are set up. */
    open fun loadData() {
    }

    /**
     * A view that stands in for the status bar: when one is given, the window draws under a
     * transparent status bar and this view takes the status bar's height.
     */
    open fun statusBarView(): View? = null

    /** Whether an interstitial ad is loaded when the screen opens. */
    open fun enterLoadInterstitialAd(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVar()
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewModel = ViewModelProvider(this)[viewModelClassOf<VM>(javaClass)]
        statusBarView()?.let { fitStatusBar(it) }
        if (enterLoadInterstitialAd()) {
            AdLoader.loadInterstitial(this)
        }
        initView(savedInstanceState)
        initDataObserver()
        loadData()
    }

    @Suppress("DEPRECATION")
    private fun fitStatusBar(view: View) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        view.layoutParams?.let {
            it.height = ImmersionBar.getStatusBarHeight(this)
            view.layoutParams = it
        }
    }

    fun requireContext(): Context = this

    fun requireActivity(): FragmentActivity = this

    override fun adStartFeed(container: ViewGroup) {
        AdLoader.showFeed(this, container)
    }

    /** Shows an interstitial ad: [onAdShow] when it shows, [onAdClose] when it is closed, [onAdFail] if none could show. */
    fun adStartInterstitial(onAdShow: () -> Unit = {}, onAdClose: () -> Unit = {}, onAdFail: () -> Unit = {}) {
        AdLoader.showInterstitial(this, onAdShow, onAdClose, onAdFail)
    }

    override fun startRewardVideoAD(showLoading: Boolean, onAdShow: (() -> Unit)?, onReward: () -> Unit) {
        AdLoader.showRewardVideo(this, showLoading, onAdShow, onReward)
    }
}
