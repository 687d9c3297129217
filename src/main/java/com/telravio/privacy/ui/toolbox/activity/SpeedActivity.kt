/*
 * Runs a speedometer screen that switches between measuring and idle on each tap of the start
 * button, once location permission is held. While measuring, a ticker adds one to totalTime per
 * tick, and onLocationChanged adds the straight-line distance between consecutive fixes to
 * totalDistance. Both totals feed calculateAverageSpeed, whose result fills the speed texts and
 * turns the needle. The tap handler and onDestroy use locationClient, which only
 * setupLocationClient assigns. Stopping clears the fixes, the distance and the display.
 */
package com.telravio.privacy.ui.toolbox.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceSearch
import com.cssq.ad.util.clickDelay
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.databinding.ActivitySpeedBinding
import com.hkfynavigation.highdefinition.R

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.PermissionHelper
import unnamed.TimerTicker
import kotlinx.coroutines.Job

class SpeedActivity : AdBaseActivity<BaseViewModel<*>, ActivitySpeedBinding>(), AMapLocationListener {
    //声明AMapLocationClient类对象，定位发起端
    private lateinit var locationClient: AMapLocationClient

    //声明AMapLocationClientOption对象，定位参数
    private lateinit var locationOption: AMapLocationClientOption

    /**
     * Flipped at the start of each tap that has permission; the new value picks the branch, so
     * true means a run is in progress.
     */
    private var running = false

    /**
     * Tick count of the current run; only startTimer resets it, so after a stop it keeps its last
     * value until the next start.
     */
    private var totalTime = 0L
    /**
     * Metres summed over consecutive fixes of the current run; reset to zero on stop.
     */
    private var totalDistance = 0.0

    /**
     * Handle of the running ticker; replaced on each start and cancelled on stop.
     */
    private var timerJob: Job? = null
    /**
     * While true, the next good fix only seeds origin and destination and adds no distance.
     */
    private var firstFix = true


    /**
     * Average speed in km/h: seconds become hours and metres become kilometres, each rounded to 4
     * places, then divided to 2 places. Example: 1800 s and 9000 m give 0.5000 h and 9.0000 km, so
     * "18.00". Before the first second has passed the average is "0.00".
     */
    private fun calculateAverageSpeed(): String {
        if (totalTime == 0L) return "0.00"
        val totalTimeString = BigDecimal.valueOf(totalTime)
            .divide(BigDecimal(3600), 4, RoundingMode.HALF_UP).toString()
        val totalDistanceString = BigDecimal.valueOf(totalDistance)
            .divide(BigDecimal(1000), 4, RoundingMode.HALF_UP).toString()
        // For totalTime 1 the hours round to 0.0003, so the divisor cannot be zero once the guard
        // passes; e.g. 1 s and 10 m give 0.0100 / 0.0003 = 33.33.
        return BigDecimal(totalDistanceString).divide(BigDecimal(totalTimeString), 2, RoundingMode.HALF_UP)
            .toString()
    }

    /**
     * Splits seconds with two rounds of % 60 and / 60; hours never wrap, so 90061 gives
     * "25:01:01".
     */
    private fun formatDuration(secondsTotal: Long): String {
        val seconds = secondsTotal % 60
        val minutesTotal = secondsTotal / 60
        val minutes = minutesTotal % 60
        val hours = minutesTotal / 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun startTimer() {
        totalTime = 0
        // The ticker runs in the view model's scope, so it ends when that scope is cleared even
        // without a stop tap; each tick updates the time text too.
        timerJob = TimerTicker(Int.MAX_VALUE, mViewModel.viewModelScope, {
            totalTime += 1
            mDataBinding.tvTime.text = formatDuration(totalTime)
        }).start()
    }

    override fun getLayoutId() = R.layout.activity_speed

    /**
     * Location setup happens here, before any fix can be requested.
     */
    override fun initDataObserver() {
        setupLocationClient()
    }

    private fun setupLocationClient() {
        //隐私合规
        MapsInitializer.updatePrivacyShow(
            this, true, true
        )
        // Both privacy calls come before the AMapLocationClient is built, as the SDK requires.
        MapsInitializer.updatePrivacyAgree(
            this, true
        )
        // The isInitialized checks let setup run again without creating a second client or option.
        if (!this::locationOption.isInitialized) {
            locationOption = AMapLocationClientOption()
        }

        if (!this::locationClient.isInitialized) {
            locationClient = AMapLocationClient(applicationContext)
        }

        locationOption.apply {
            locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Sport
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

            // Milliseconds between fixes while locating.
            interval = 5000
            //设置网络请求超时时间
            httpTimeOut = 50000
            //设置是否返回传感器信息
            isSensorEnable = true
        }

        locationClient.apply {
            //设置定位回调监听
            setLocationListener(this@SpeedActivity)
            //赋值
            setLocationOption(locationOption)
            // Keeps fixes from arriving until a start tap calls startLocation.
            stopLocation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "测速仪"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.flStart.clickDelay {
            //动态检测权限
            if (!PermissionHelper.hasLocationPermission()) {
                // If some permission is refused, nothing else happens and running keeps its value.
                PermissionHelper.requestLocationPermission(this) { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // Runs this handler again, now with permission, so a grant leads straight
                        // into starting a run.
                        mDataBinding.flStart.performClick()
                    }
                }
            } else {
                running = !running
                if (running) {
                    locationClient.startLocation()
                    mDataBinding.tvStart.text = "停止"
                    startTimer()
                } else {
                    // Cleared so the next run's first fix becomes its new origin and distance
                    // counts from zero.
                    firstFix = true
                    origin.longitude = 0.0
                    origin.latitude = 0.0
                    destination.longitude = 0.0
                    destination.latitude = 0.0
                    totalDistance = 0.0
                    locationClient.stopLocation()

                    mDataBinding.tvDistance.text = "0米"
                    mDataBinding.tvStart.text = "开始"
                    mDataBinding.tvTime.text = "00:00:00"
                    mDataBinding.tvAverageSpeed.text = "0"
                    mDataBinding.tvSpeed.text = "0km/h"
                    // Same rest angle that onLocationChanged adds the speed to.
                    mDataBinding.ivNeedle.rotation = 215.toFloat()
                    timerJob?.cancel()
                }
            }

        }
    }

    /**
     * origin holds the run's first fix and destination the latest; both are changed in place, not
     * replaced.
     */
    private var origin = LatLonPoint(0.0, 0.0)
    private var destination = LatLonPoint(0.0, 0.0)

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.let { location ->
            if (location.errorCode == 0) {
                val query = DistanceSearch.DistanceQuery()
                if (firstFix) {
                    firstFix = false
                    origin.latitude = location.latitude
                    origin.longitude = location.longitude
                } else {
                    // destination still holds the previous fix: the way since then is added.
                    totalDistance += AMapUtils.calculateLineDistance(
                        LatLng(destination.latitude, destination.longitude), LatLng(location.latitude, location.longitude)
                    )
                }
                // Set after the distance step so the next fix measures from this one: fixes A, B,
                // C add AB then BC.
                destination.latitude = location.latitude
                destination.longitude = location.longitude
                query.origins = listOf(origin)
                query.destination = destination
                query.type = 3
                // The query built above is never sent.
                mDataBinding.tvDistance.text =
                    "${BigDecimal(totalDistance.toString()).setScale(2, RoundingMode.CEILING).toString()} 米"

                mDataBinding.tvAverageSpeed.text = calculateAverageSpeed()
                mDataBinding.tvSpeed.text = calculateAverageSpeed() + "km/h"
                // The needle turns by the average speed in degrees past 215, e.g. 18.00 km/h gives
                // 233.
                mDataBinding.ivNeedle.rotation = (calculateAverageSpeed().toFloat() + 215)
            }
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client; it must have been set up by then.
        locationClient.onDestroy()
    }
}
