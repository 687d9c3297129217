package com.cssq.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cssq.ad.AdLoader
import org.greenrobot.eventbus.EventBus

/**
 * Base of the fragments: binds the layout of [getLayoutId], makes its own view model named by the
 * first type argument, sets the view up in onViewCreated and runs [lazyLoadData] when the fragment
 * is first resumed (shown). While [regEvent] is true it receives EventBus events while its view lives.
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(), AdBridgeInterface {

    lateinit var mDataBinding: DB

    lateinit var mViewModel: VM

    private var lazyLoaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initDataObserver()

    abstract fun lazyLoadData()

    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[viewModelClassOf<VM>(javaClass)]
        initView(savedInstanceState)
        initDataObserver()
        if (regEvent()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // A new view gets its own first load.
        lazyLoaded = false
        super.onDestroyView()
    }

    override fun adStartFeed(container: ViewGroup) {
        AdLoader.showFeed(requireActivity(), container)
    }

    override fun startRewardVideoAD(showLoading: Boolean, onAdShow: (() -> Unit)?, onReward: () -> Unit) {
        AdLoader.showRewardVideo(requireActivity(), showLoading, onAdShow, onReward)
    }
}
