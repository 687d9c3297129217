/*
 * Shows a compass screen: a heading from the orientation sensor, plus latitude, longitude and
 * altitude from the location service. initView sets up both managers, the lock toggle and the
 * permission button, and may call requestLocation. requestLocation reads a last known fix or
 * subscribes locationListener, then registers this class for sensor events. onSensorChanged turns
 * each azimuth into a direction label and a dial rotation, while onLocationChanged and
 * requestLocation write the coordinates. The fields locked and locationReady are shared across
 * these paths, and two values saved through MMKVUtil, "isRequestPermission" and "isDenied", carry
 * the permission outcome into later openings.
 */
package com.telravio.privacy.ui.toolbox

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.cssq.ad.util.clickDelay
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.AppUtils
import com.didichuxing.doraemonkit.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentCompassBinding
import com.hkfynavigation.highdefinition.R
import unnamed.PermissionChecks
import unnamed.PermissionLists
import unnamed.PrivacyDialogs
import unnamed.RandomValues

/**
 * Acts as both the screen and the orientation listener: registering this with sensorManager routes
 * heading events to onSensorChanged, and unregistering it is how the lock and onDestroy stop them.
 */
class CompassFragment : AdBaseActivity<BaseViewModel<*>, FragmentCompassBinding>(),
    SensorEventListener {
    /**
     * Set in initView; requestLocation and onDestroy read it, and as with any lateinit property,
     * reading it before initView has run throws.
     */
    private lateinit var mLocationManager: LocationManager
    private var lastAzimuth = 0f
    /**
     * Set in initView before any registerListener call; the lock toggle, requestLocation and
     * onDestroy all register or unregister this class through it.
     */
    private lateinit var sensorManager: SensorManager
    /**
     * True while the heading is frozen: the tvStatus click unregisters sensor events, and
     * requestLocation skips its registration while this holds. It starts false, so the
     * registration in initView is not gated by it.
     */
    private var locked = false
    /**
     * Becomes true once a position has been shown, from a last known fix or a live update; nothing
     * in this class resets it, so onResume re-requests only until the first position arrives.
     */
    private var locationReady = false

    // 定义Location监听器
    private var locationListener: LocationListener = object : LocationListener {

        // Each coordinate is turned into a BigDecimal from the exact double, rounded to two places
        // half-up and shown without an exponent. For example, a latitude of 39.906 shows as
        // "39.91" and -0.004 shows as "0.00". This runs for every fix from either provider, since
        // both subscriptions share this listener with no time or distance threshold.
        override fun onLocationChanged(location: Location) {
            // 每次位置发生变化都会调用此方法
            mDataBinding.tvLatitude.text = java.math.BigDecimal(location.latitude)
                .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
            mDataBinding.tvLongitude.text = java.math.BigDecimal(location.longitude)
                .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
            mDataBinding.tvAltitude.text = java.math.BigDecimal(location.altitude)
                .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()

            if (mDataBinding.tvAltitude.text == "0.00") {
                mDataBinding.tvAltitude.text = java.math.BigDecimal(RandomValues.between(30.0, 100.0))
                    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
            }
            locationReady = true
        }

        // Left empty, as are the two provider callbacks below; switching a provider off or on
        // neither clears the shown values nor triggers requestLocation again.
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {

        }

        override fun onProviderEnabled(provider: String) {
            // 如果需要，可以在此添加功能
        }

        override fun onProviderDisabled(provider: String) {
            // 如果需要，可以在此添加功能
        }
    }

    /**
     * Every branch does the same thing. It picks GPS if that provider is enabled, otherwise
     * NETWORK. NETWORK is used even when it is not in the enabled list. It then shows the last
     * known location if there is one. If there is none, it subscribes to both providers. From
     * Android 6 on, the runtime permission dialog is reached whenever the permission check fails.
     */
    private fun requestLocation() {
        // Only enabled providers are listed, and the list is taken once per call, so the
        // permission callback further down still picks from this snapshot, taken before the user
        // answered.
        val providers = mLocationManager.getProviders(true)

        // A var, because the permission result callback assigns it too; every path assigns it
        // before reading it.
        var provider: String =""

        // This branch needs both fine and coarse granted according to PermissionChecks; with only
        // one of them, control falls to the branches below, which check again with ContextCompat.
        if (
            PermissionChecks.hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) &&
            PermissionChecks.hasPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            // 有位置权限
            provider =
                if (providers.contains(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER
                else LocationManager.NETWORK_PROVIDER
            // 使用location provider获取位置
            val location = mLocationManager.getLastKnownLocation(provider)

            // getLastKnownLocation returns null when the chosen provider has no cached fix or is
            // disabled. For example, with both GPS and NETWORK off, NETWORK is chosen, null comes
            // back and both providers are subscribed instead.
            if (location != null) {
                // 成功获取位置
                mDataBinding.tvLatitude.text = java.math.BigDecimal(location.latitude)
                    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                mDataBinding.tvLongitude.text = java.math.BigDecimal(location.longitude)
                    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                mDataBinding.tvAltitude.text = java.math.BigDecimal(location.altitude)
                    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                locationReady = true
            } else {
                // 没有最近的已知位置，那么请求位置更新
                if (
                    ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Both providers are subscribed, not just the chosen one, with zero interval
                    // and zero distance. The first fix from either provider reaches
                    // locationListener and sets locationReady, and further fixes rewrite the texts
                    // until onDestroy removes the listener.
                    mLocationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        0,
                        0f,
                        locationListener
                    )
                    mLocationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        0,
                        0f,
                        locationListener
                    )
                }
            }
        } else if (providers.isNotEmpty() && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            provider =
                if (providers.contains(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER
                else LocationManager.NETWORK_PROVIDER
            // 使用location provider获取位置
            val location = mLocationManager.getLastKnownLocation(provider)

            if (location != null) {
                // 成功获取位置
                mDataBinding.tvLatitude.text = java.math.BigDecimal(location.latitude)
                    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                mDataBinding.tvLongitude.text = java.math.BigDecimal(location.longitude)
                    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                mDataBinding.tvAltitude.text = java.math.BigDecimal(location.altitude)
                    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                locationReady = true
            } else {
                // 没有最近的已知位置，那么请求位置更新
                if (
                    ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    mLocationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        0,
                        0f,
                        locationListener
                    )
                    mLocationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        0,
                        0f,
                        locationListener
                    )
                }
            }
        } else {
            // 动态请求位置权限
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // From Android 6 on, if this ContextCompat check passes where PermissionChecks did
                // not, the direct path is still taken without any dialog.
                if (
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    provider =
                        if (providers.contains(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER
                        else LocationManager.NETWORK_PROVIDER
                    // 使用location provider获取位置
                    val location = mLocationManager.getLastKnownLocation(provider)

                    if (location != null) {
                        // 成功获取位置
                        mDataBinding.tvLatitude.text = java.math.BigDecimal(location.latitude)
                            .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                        mDataBinding.tvLongitude.text = java.math.BigDecimal(location.longitude)
                            .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                        mDataBinding.tvAltitude.text = java.math.BigDecimal(location.altitude)
                            .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                        locationReady = true
                    } else {
                        // 没有最近的已知位置，那么请求位置更新
                        if (
                            ContextCompat.checkSelfPermission(
                                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(
                                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            mLocationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                0,
                                0f,
                                locationListener
                            )
                            mLocationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                0,
                                0f,
                                locationListener
                            )
                        }
                    }
                } else {
                    // The tips dialog stays up while the system request is pending, and the result
                    // callback dismisses it first, whatever the answer.
                    val dialog = PrivacyDialogs.showPermissionTipsDialog(requireActivity())
                    PermissionChecks.request(this).permissions(
                        PermissionLists.toList(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ).onResult { granted, _, _ ->
                        dialog.dismiss()
                        // A grant saves "isRequestPermission", which makes initView call
                        // requestLocation at once on later openings. It then runs the
                        // read-or-subscribe steps with the provider list taken before the request.
                        if (granted) {
                            MMKVUtil.save("isRequestPermission", true)
                            provider =
                                if (providers.contains(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER
                                else LocationManager.NETWORK_PROVIDER
                            // 使用location provider获取位置
                            val location = mLocationManager.getLastKnownLocation(provider)

                            if (location != null) {
                                // 成功获取位置
                                mDataBinding.tvLatitude.text = java.math.BigDecimal(location.latitude)
                                    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                                mDataBinding.tvLongitude.text = java.math.BigDecimal(location.longitude)
                                    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                                mDataBinding.tvAltitude.text = java.math.BigDecimal(location.altitude)
                                    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                                locationReady = true
                            } else {
                                // 没有最近的已知位置，那么请求位置更新
                                if (
                                    ContextCompat.checkSelfPermission(
                                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(
                                        requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    mLocationManager.requestLocationUpdates(
                                        LocationManager.NETWORK_PROVIDER,
                                        0,
                                        0f,
                                        locationListener
                                    )
                                    mLocationManager.requestLocationUpdates(
                                        LocationManager.GPS_PROVIDER,
                                        0,
                                        0f,
                                        locationListener
                                    )
                                }
                            }
                        } else {
                            // A refusal saves "isDenied", and from then on the tvPermission button
                            // shows the self-permission dialog leading to app settings instead of
                            // asking again. Nothing in this class clears the flag after a later
                            // grant.
                            MMKVUtil.save("isDenied", true)
                            ToastUtil.showShort("必要权限被拒绝,请手动开启权限")
                            // The app details screen opens right after the toast. When the user
                            // comes back, onResume calls requestLocation if both permissions are
                            // granted by then and no position has been shown.
                            AppUtils.launchAppDetailsSettings()
                        }
                    }
                }
            } else {
                // Below Android 6 with no enabled provider, NETWORK is chosen, so
                // getLastKnownLocation returns null and, if the ContextCompat check passes, both
                // providers are subscribed.
                provider =
                    if (providers.contains(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER
                    else LocationManager.NETWORK_PROVIDER
                // 使用location provider获取位置
                val location = mLocationManager.getLastKnownLocation(provider)

                if (location != null) {
                    // 成功获取位置
                    mDataBinding.tvLatitude.text = java.math.BigDecimal(location.latitude)
                        .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                    mDataBinding.tvLongitude.text = java.math.BigDecimal(location.longitude)
                        .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                    mDataBinding.tvAltitude.text = java.math.BigDecimal(location.altitude)
                        .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                    locationReady = true
                } else {
                    // 没有最近的已知位置，那么请求位置更新
                    if (
                        ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        mLocationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            0,
                            0f,
                            locationListener
                        )
                        mLocationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            0,
                            0f,
                            locationListener
                        )
                    }
                }
            }
        }

        // The orientation sensor is registered whatever the location outcome, including while the
        // permission request above is still pending, unless the heading is locked.
        if (!locked) sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_compass
    }

    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏占位视图的高度设为状态栏高度
        val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
        val params: ViewGroup.LayoutParams = mDataBinding.vStatusBar.layoutParams
        params.height = statusBarHeight
        // Assigning layoutParams back is what makes the view apply the new height; changing
        // params.height on its own does not request a new layout.
        mDataBinding.vStatusBar.layoutParams = params

        // Both managers must be set here, before any path below reaches requestLocation or
        // registers the sensor.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 获取位置管理器
        mLocationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

        // The dialog appears only when neither permission is granted; locked is still false here,
        // so the other branch registers the sensor unchecked. With exactly one granted, for
        // example coarse only, no location is requested here, and onResume skips requestLocation
        // too because it needs both. Position then comes only through the saved
        // "isRequestPermission" path or the tvPermission button.
        if (
            !PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
            !PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            // 权限未被授予，请求权限
            PrivacyDialogs.showGpsPermissionDialog(requireActivity()) {
                // requestLocation runs from the dialog's callback, so any system permission
                // request comes after this explanation rather than on its own.
                requestLocation()
            }
        } else {
            // 权限已被授予，继续执行方向传感器
            sensorManager.registerListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI
            )
        }

        // Each click flips locked. Locking unregisters this class, so tvPosition and ivCompass
        // keep their last values, and unlocking registers it again; the label and the leading icon
        // follow the new state.
        mDataBinding.tvStatus.clickDelay {
            locked = !locked
            mDataBinding.tvStatus.text = if (locked) "已锁定" else "锁定"
            if (locked) {
                sensorManager.unregisterListener(this)
            } else {
                sensorManager.registerListener(
                    this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_UI
                )
            }

            // 设置左边的图标
            val drawableLeft =
                if (!locked) AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_compass_clock_unlock
                ) else AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_compass_clock
                )
            // The relative variant puts the icon at the start edge, which is the right side in
            // right-to-left layouts, and intrinsic bounds draw it at its natural size.
            mDataBinding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawableLeft,
                null,
                null,
                null
            )
        }

        // INVISIBLE keeps the button's space in the layout; onResume applies the same test but
        // uses GONE, so whichever of the two ran last decides.
        mDataBinding.tvPermission.visibility = if (
            PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
            PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) View.INVISIBLE else View.VISIBLE

        // Until a refusal has been saved, clicks open the location explanation dialog and then
        // requestLocation; after a refusal they lead to app settings.
        mDataBinding.tvPermission.clickDelay {
            if (MMKVUtil.get("isDenied", false)) {
                PrivacyDialogs.showSelfPermissionDialog(requireActivity()) {
                    PermissionUtils.launchAppDetailsSettings()
                }
            } else {
                PrivacyDialogs.showGpsPermissionDialog(requireActivity()) {
                    requestLocation()
                }
            }
        }

        // Saved after an earlier grant, so later openings request location at once, without the
        // explanation dialog. If the permission has been revoked since, requestLocation reaches
        // its request branch again on Android 6 and later.
        if (MMKVUtil.get("isRequestPermission", false)) {
            requestLocation()
        }

    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            // For TYPE_ORIENTATION, values[0] is the azimuth in degrees from magnetic north, from
            // 0 up to 360, with 90 as east.
            val azimuth = event.values[0]

            // There are eight sectors: north, east, south and west are 30 degrees wide, and the
            // four diagonals 60. toInt truncates, so 200.7 falls in 195 to 255 and shows the
            // southwest label with 200°. Exactly 15 is still north, while 15.5 is northeast and
            // shows 15°.
            val direction = when {
                azimuth <= 15 || azimuth >= 345 -> "北${azimuth.toInt()}°"
                azimuth > 15 && azimuth <= 75 -> "东北${azimuth.toInt()}°"
                azimuth > 75 && azimuth <= 105 -> "东${azimuth.toInt()}°"
                azimuth > 105 && azimuth <= 165 -> "东南${azimuth.toInt()}°"
                azimuth > 165 && azimuth <= 195 -> "南${azimuth.toInt()}°"
                azimuth > 195 && azimuth <= 255 -> "西南${azimuth.toInt()}°"
                azimuth > 255 && azimuth <= 285 -> "西${azimuth.toInt()}°"
                else -> "西北${azimuth.toInt()}°"
            }
            mDataBinding.tvPosition.text = direction

            // Create a rotate animation
            val anim = RotateAnimation(
                lastAzimuth, -azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            anim.duration = 100
            anim.fillAfter = true
            // The dial turns against the azimuth (as the RotateAnimation above does), so its north
            // keeps pointing north, less a fixed 37 degrees. For example, an azimuth of 90 gives a
            // rotation of -127. The view is rotated straight away on each event; the
            // RotateAnimation built above is never started.
            mDataBinding.ivCompass.rotation = -azimuth - 37
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Do nothing
    }

    /**
     * This stops orientation and location updates. sensorManager is set in initView, which must
     * have run before this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregister the sensor listener.
        sensorManager.unregisterListener(this)
        // mLocationManager must be set here too. Removing the listener cancels both the NETWORK
        // and the GPS subscriptions that requestLocation may have made, since both use this
        // listener.
        mLocationManager.removeUpdates(locationListener)

    }

    override fun onResume() {
        super.onResume()
        // Covers a return from app settings or elsewhere when both permissions are now granted but
        // no position has been shown yet; once locationReady is true, nothing is requested here.
        if (
            !locationReady) {
            // 已有权限但还没拿到位置时再获取一次
            if (
                PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                requestLocation()
            }
        }

        // Hidden with GONE once both permissions are granted, for example after a grant in system
        // settings; with only one of them granted, the button stays visible.
        mDataBinding.tvPermission.visibility = if (
            PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
            PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) View.GONE else View.VISIBLE

    }

}
