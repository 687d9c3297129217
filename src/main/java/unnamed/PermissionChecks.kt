package unnamed

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.permissionx.guolindev.PermissionX

/**
 * Runtime permissions through PermissionX: hasPermission checks one permission, and
 * request(activity).permissions(list).onResult { allGranted, grantedList, deniedList -> } asks
 * Android for the permissions not yet granted and reports the outcome.
 */
object PermissionChecks {

    /**
     * Only checks; it never asks the user.
     */
    fun hasPermission(context: Context, permission: String): Boolean =
        PermissionX.isGranted(context, permission)

    fun request(activity: FragmentActivity) = Request(activity)

    class Request(private val activity: FragmentActivity) {

        private var permissions: List<String> = emptyList()

        // Nothing is asked until onResult runs; an unset list stays empty.
        fun permissions(permissions: List<String>) = apply { this.permissions = permissions }

        fun onResult(callback: (Boolean, List<String>, List<String>) -> Unit) {
            PermissionX.init(activity).permissions(permissions).request { allGranted, grantedList, deniedList ->
                callback(allGranted, grantedList, deniedList)
            }
        }
    }
}
