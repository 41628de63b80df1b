package permissions

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager.NameNotFoundException
import android.content.pm.PermissionGroupInfo
import android.os.Build

interface DialogFactory {
    /**
     * Create denied dialog, shown for permissions the user has to grant manually.
     *
     * @param context  the context used to build the dialog.
     * @param permissions  permissions that need user manually grant.
     * @param onPositive  run when the positive button is clicked.
     * @param onNegative  run when the negative button is clicked.
     */
    fun createDeniedDialog(
        context: Context,
        permissions: Array<out String?>,
        onPositive: Runnable,
        onNegative: Runnable
    ): Dialog

    /**
     * Create rationale dialog, explaining why the permissions are requested.
     *
     * @param context  the context used to build the dialog.
     * @param permissions  permissions that need user re-grant.
     * @param message  the message shown to user.
     */
    fun createRationaleDialog(
        context: Context,
        permissions: Array<out String?>,
        message: CharSequence?
    ): Dialog

    /**
     * Get the label of a single permission. Returns null by default.
     *
     * @param context     the context.
     * @param permission  the target permission.
     */
    fun getPermissionLabel(context: Context, permission: String): String? {
        return null
    }

    /**
     * Collects the readable labels of the given permissions, preferring their group labels.
     */
    fun getPermissionLabels(permissions: Array<out String?>, context: Context): Set<String> {
        // LinkedHashSet keeps first-seen order and drops duplicates, so two permissions in the
        // same group yield one label.
        val permissionLabels = LinkedHashSet<String>()
        val sdkInt = Build.VERSION.SDK_INT
        for (permission in permissions) {
            // Holds a permission group name, not a PermissionInfo.
            var permissionInfo: String?
            if (sdkInt < Build.VERSION_CODES.Q) { // Below Android 10
                // Below Android 10 the group comes straight from the package manager.
                // `permission!!` throws on a null entry, and that is not caught here.
                try {
                    val packageManager = context.getPackageManager()
                    permissionInfo =
                        packageManager.getPermissionInfo(permission!!, 0).group
                } catch (e: NameNotFoundException) {
                    e.printStackTrace()
                    permissionInfo = null
                }
            } else if (sdkInt == Build.VERSION_CODES.Q) { // Android 10
                permissionInfo = PermissionGroupMaps.groupMapApi29().get(permission)
            } else if (sdkInt == Build.VERSION_CODES.R) { // Android 11
                permissionInfo = PermissionGroupMaps.groupMapApi30().get(permission)
            } else if (sdkInt == Build.VERSION_CODES.S) { // Android 12
                permissionInfo = PermissionGroupMaps.groupMapApi31().get(permission)
            } else if (sdkInt == Build.VERSION_CODES.TIRAMISU) { // Android 13
                permissionInfo = PermissionGroupMaps.groupMapApi33().get(permission)
            } else { // Any other version
                permissionInfo = PermissionGroupMaps.groupMapApi33().get(permission)
            }
            var group = permissionInfo
            // Below Android 10 the package manager was already asked above, so this fallback runs
            // only on 10 and later.
            if (group == null && sdkInt >= Build.VERSION_CODES.Q) { // Not in the map, ask the package manager.
                val packageManager = context.packageManager
                try {
                    val permissionInfo =
                        packageManager.getPermissionInfo(permission!!, 0)
                    group = permissionInfo.group
                } catch (e: NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            // Any failure to resolve the group label is swallowed and leaves this null. The
            // per-permission label is then used instead.
            var permissionGroupLabel: String? = null
            if (group != null) {
                try {
                    val info: PermissionGroupInfo? = context.packageManager
                        .getPermissionGroupInfo(group, 0)
                    permissionGroupLabel = context.getString(info!!.labelRes)
                } catch (e: Throwable) {
                }
            }
            // The group label wins when it exists. Otherwise the overridable single-permission
            // label is used, which is null by default.
            var permissionLabel: String? = permissionGroupLabel
            if (permissionGroupLabel == null) {
                permissionLabel = getPermissionLabel(
                    context, permission!!
                )
            }
            // Null and empty labels are left out, so the set can be empty even for a non-empty
            // input.
            if (permissionLabel != null && permissionLabel.length != 0) {
                permissionLabels.add(permissionLabel)
            }
        }
        return permissionLabels
    }
}
