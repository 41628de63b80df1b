/*
 * Asks for the storage or media read permissions needed for trying out a theme, then runs the
 * given action. The request chain is built differently for newer and older Android versions. Two
 * extension functions on the action turn the permission result into a call, so the action runs
 * only when every requested permission is granted.
 */
package com.tallalix.freemelite.themeclub.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.tallalix.freemelite.common.util.BuildUtil
import com.tallalix.freemelite.themeclub.R
import permissions.PermissionResult
import permissions.PermissionX

object ThemePermissionHelper {

    fun checkStoragePermission(activity: FragmentActivity,afterCheckPermission:()->Unit){
        // Both the device and the app's target SDK must be above 32 to use the media permissions;
        // if either is 32 or lower, the older storage permissions are requested instead.
        if (Build.VERSION.SDK_INT > 32 && BuildUtil.getTargetSdkVersion(activity) > 32) {
            PermissionX.with(activity)
                .request(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)
                .explainReason(activity.resources.getString(R.string.try_theme_permission_request))
                .request {  afterCheckPermission.onMediaPermissionResult(it) }
        } else {
            PermissionX.with(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .explainReason(activity.resources.getString(R.string.try_theme_permission_request))
                .request { afterCheckPermission.onStoragePermissionResult(it) }
        }
    }

    /**
     * Declared on the action itself, so invoke in the next function calls the caller's callback; a
     * denial does nothing and gives no callback.
     */
    private fun (()-> Unit).onMediaPermissionResult(result: PermissionResult){
        if (result.allGranted) {
            onStoragePermissionResult(result)
        }
    }

    /**
     * The allGranted check repeats here because the older-version path calls this directly.
     */
    private fun (()-> Unit).onStoragePermissionResult(result: PermissionResult){
        if (result.allGranted) {
            invoke()
        }
    }

}
