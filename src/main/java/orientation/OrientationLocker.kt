/*
 * Locks an activity to the sensor variant of its current portrait or landscape orientation and
 * later restores the earlier request; call lockOrientation before unlockOrientation.
 */
package orientation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build

class OrientationLocker(val activity: Activity) {
    /**
     * Until lockOrientation runs, unlockOrientation writes this initial 0.
     */
    private var savedOrientation: Int = 0
    // 按当前设备方向锁定屏幕方向（竖屏或横屏，允许传感器翻转）.
    @SuppressLint("SourceLockedOrientationActivity")
    fun lockOrientation() {
        // Android 8.0 上不修改屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) return
        // This is saved on every call, so a second lock with no unlock between them replaces the
        // original request with the already locked one.
        savedOrientation = activity.requestedOrientation
        val orientation = activity.resources.configuration.orientation
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }
    }
    fun unlockOrientation() {
        // Android 8.0 上不修改屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) return
        activity.requestedOrientation = savedOrientation
    }
}
