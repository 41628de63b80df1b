package permissions

import android.Manifest

/**
 * Permission to permission-group tables for the Android versions whose package manager no longer
 * reports a dangerous permission's group.
 */
object PermissionGroupMaps {
    private val base: Map<String?, String> = mapOf(
        Manifest.permission.READ_CALENDAR to "android.permission-group.CALENDAR",
        Manifest.permission.WRITE_CALENDAR to "android.permission-group.CALENDAR",
        Manifest.permission.CAMERA to "android.permission-group.CAMERA",
        Manifest.permission.READ_CONTACTS to "android.permission-group.CONTACTS",
        Manifest.permission.WRITE_CONTACTS to "android.permission-group.CONTACTS",
        Manifest.permission.GET_ACCOUNTS to "android.permission-group.CONTACTS",
        Manifest.permission.ACCESS_FINE_LOCATION to "android.permission-group.LOCATION",
        Manifest.permission.ACCESS_COARSE_LOCATION to "android.permission-group.LOCATION",
        Manifest.permission.RECORD_AUDIO to "android.permission-group.MICROPHONE",
        Manifest.permission.READ_PHONE_STATE to "android.permission-group.PHONE",
        Manifest.permission.CALL_PHONE to "android.permission-group.PHONE",
        Manifest.permission.SEND_SMS to "android.permission-group.SMS",
        Manifest.permission.READ_SMS to "android.permission-group.SMS",
        Manifest.permission.READ_EXTERNAL_STORAGE to "android.permission-group.STORAGE",
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "android.permission-group.STORAGE"
    )

    fun groupMapApi29(): Map<String?, String> = base

    fun groupMapApi30(): Map<String?, String> = base

    fun groupMapApi31(): Map<String?, String> = base + mapOf<String?, String>(
        Manifest.permission.BLUETOOTH_SCAN to "android.permission-group.NEARBY_DEVICES",
        Manifest.permission.BLUETOOTH_CONNECT to "android.permission-group.NEARBY_DEVICES"
    )

    fun groupMapApi33(): Map<String?, String> = groupMapApi31() + mapOf<String?, String>(
        Manifest.permission.READ_MEDIA_IMAGES to "android.permission-group.READ_MEDIA_VISUAL",
        Manifest.permission.READ_MEDIA_VIDEO to "android.permission-group.READ_MEDIA_VISUAL",
        Manifest.permission.READ_MEDIA_AUDIO to "android.permission-group.READ_MEDIA_AURAL",
        Manifest.permission.POST_NOTIFICATIONS to "android.permission-group.NOTIFICATIONS"
    )
}
