/*
 * Holds the activity and an optional fragment, then passes both, with the requested permission
 * names, into a new PermissionBuilder.
 */
package permissions

import androidx.annotation.CheckResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PermissionRequester(@JvmField val activity: FragmentActivity) {
    @JvmField
    var fragment: Fragment? = null

    @CheckResult
    fun request(vararg permissions: String): PermissionBuilder {
        return PermissionBuilder(activity, fragment, permissions)
    }
}
