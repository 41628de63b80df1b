package permissions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evvito.permissionx.InvisibleFragment

/**
 * One permission request: the rationale message shown while the system asks, and the callback
 * that receives the grouped result from InvisibleFragment.
 */
class PermissionBuilder(
    @JvmField val activity: FragmentActivity,
    @JvmField val fragment: Fragment?,
    @JvmField val permissions: Array<out String>
) {
    @JvmField
    var rationaleMessage: CharSequence? = null

    private var callback: PermissionCallback? = null

    fun explainReason(message: CharSequence?): PermissionBuilder {
        rationaleMessage = message
        return this
    }

    /**
     * Adds an InvisibleFragment to the fragment (or activity) and asks for the permissions there.
     */
    fun request(callback: PermissionCallback) {
        this.callback = callback
        val fragmentManager = fragment?.childFragmentManager ?: activity.supportFragmentManager
        val invisibleFragment = InvisibleFragment()
        fragmentManager.beginTransaction().add(invisibleFragment, TAG).commitNowAllowingStateLoss()
        invisibleFragment.requestPermissions(this, arrayOf(*permissions))
    }

    fun onResult(result: PermissionResult) {
        callback?.onResult(result)
    }

    fun interface PermissionCallback {
        fun onResult(result: PermissionResult)
    }

    companion object {
        private const val TAG = "InvisibleFragment"
    }
}
