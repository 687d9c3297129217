package com.cssq.base.base

import android.view.ViewGroup

/** The ad entry points that screens (activities and fragments) offer their code. */
interface AdBridgeInterface {

    /** Loads a feed ad into [container]. */
    fun adStartFeed(container: ViewGroup)

    /**
     * Plays a rewarded video; [onReward] runs once the reward is earned, [onAdShow] (if given) when
     * the video shows.
     */
    fun startRewardVideoAD(showLoading: Boolean = false, onAdShow: (() -> Unit)? = null, onReward: () -> Unit)
}
