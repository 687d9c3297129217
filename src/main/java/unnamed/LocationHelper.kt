package unnamed

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.cssq.base.config.ProjectConfig

/**
 * The one location source of the app, over AMapLocationClient. Screens register a
 * LocationCallback with initLocation and ask for fixes with startLocation; every fix goes to each
 * registered callback that is still alive, and the last good fix is kept for getCurrentLatLng and
 * getCityCode.
 */
class LocationHelper private constructor() {

    interface LocationCallback {
        fun onLocationResult(
            lat: Double, lng: Double, address: String, poiName: String,
            cityCode: String, cityName: String
        )

        fun onLocationError(errorCode: Int, errorInfo: String)
    }

    private var client: AMapLocationClient? = null
    private val callbacks = mutableListOf<LocationCallback>()
    private var lastLocation: AMapLocation? = null

    /**
     * Registers the callback (dropped again when its screen is destroyed, so a finished screen gets no
     * later fix) and, with autoStart, asks for a fix at once.
     */
    fun initLocation(context: Context, callback: LocationCallback, autoStart: Boolean) {
        // A second init with the same callback adds neither the callback nor a destroy observer
        // again.
        if (callback !in callbacks) {
            callbacks.add(callback)
            (callback as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) callbacks.remove(callback)
            })
        }
        // The client is made on the application context, so it never holds a screen.
        client(context)
        if (autoStart) startLocation()
    }

    /** Asks for a fix; before any screen registered, the client is made on the application. */
    fun startLocation() {
        (client ?: client(ProjectConfig.getApplication())).startLocation()
    }

    /**
     * Null until the first good fix; getCityCode gives "" until then.
     */
    fun getCurrentLatLng(): LatLng? = lastLocation?.let { LatLng(it.latitude, it.longitude) }

    fun getCityCode(): String = lastLocation?.cityCode ?: ""

    private fun client(context: Context): AMapLocationClient = client
        ?: AMapLocationClient(context.applicationContext).also {
            it.setLocationListener(AMapLocationListener { location -> onLocation(location) })
            client = it
        }

    private fun onLocation(location: AMapLocation) {
        // Only good fixes replace lastLocation, so an error keeps the previous fix for
        // getCurrentLatLng.
        if (location.errorCode == 0) {
            lastLocation = location
            // Iterates a copy, so a callback that unregisters during delivery cannot break the
            // loop.
            callbacks.toList().forEach {
                it.onLocationResult(
                    location.latitude, location.longitude, location.address ?: "",
                    location.poiName ?: "", location.cityCode ?: "", location.city ?: ""
                )
            }
        } else {
            callbacks.toList().forEach { it.onLocationError(location.errorCode, location.errorInfo ?: "") }
        }
    }

    companion object {
        /**
         * Created with the class; one helper per process.
         */
        private val helper = LocationHelper()

        @JvmStatic
        fun getInstance(): LocationHelper = helper
    }
}
