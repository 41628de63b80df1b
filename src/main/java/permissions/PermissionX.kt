/*
 * Entry point object. It keeps a settable DialogFactory in one shared field and checks whether
 * permissions are already granted. It also starts a request chain by wrapping an activity in a
 * PermissionRequester.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.CheckResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object PermissionX {

    /**
     * 自定义的 DialogFactory
     */
    @JvmField
    var dialogFactory: DialogFactory? = null

    /**
     * 判断所有允许的权限是否都已经通过
     * @param context 上下文对象。
     * @param permissions 请求允许的权限组。
     * @return 是否全部通过。
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        // all returns true for an empty vararg, so passing no permissions reports true, and any
        // one ungranted permission makes the result false.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 创建绑定到 activity 的 PermissionRequester
     */
    @JvmStatic
    @CheckResult
    fun with(activity: FragmentActivity): PermissionRequester {
        // The requester's fragment starts as null.
        return PermissionRequester(
            activity
        )
    }

}
