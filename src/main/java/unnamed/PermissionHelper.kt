package unnamed

import android.Manifest

import androidx.fragment.app.FragmentActivity

import com.cssq.base.config.ProjectConfig

/**
 * The location permissions (fine and coarse) that the map, search and speed screens need before
 * they locate. The callback gets (allGranted, grantedList, deniedList).
 */
object PermissionHelper {

    private val locationPermissions = PermissionLists.toList(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * True only when both fine and coarse are granted. It checks against the application context,
     * so no activity is needed.
     */
    fun hasLocationPermission(): Boolean =
        locationPermissions.all { PermissionChecks.hasPermission(ProjectConfig.getApplication(), it) }

    fun requestLocationPermission(
        activity: FragmentActivity,
        onResult: (Boolean, List<String>, List<String>) -> Unit
    ) {
        PermissionChecks.request(activity).permissions(locationPermissions).onResult(onResult)
    }
}
