/*
 * Turns a vararg of permission names into a List, keeping order.
 */
package unnamed

object PermissionLists {

    fun toList(vararg permissions: String): List<String> = permissions.toList()
}
