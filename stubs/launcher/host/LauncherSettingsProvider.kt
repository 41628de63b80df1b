package launcher.host

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

/**
 * Stand-in for the launcher's settings provider (content://com.tallalix.launcher.common.setting_new,
 * or <package>.common.setting when the launcher is absent) that settings.SettingsHelper calls:
 * keeps each key's value in the host's preferences and answers the get/set calls.
 */
class LauncherSettingsProvider : ContentProvider() {
    private val prefs by lazy { context!!.getSharedPreferences("launcher_host_settings", Context.MODE_PRIVATE) }

    override fun onCreate(): Boolean = true

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val key = arg ?: return null
        val result = Bundle()
        when (method) {
            "get_string_setting" -> result.putString("value", prefs.getString(key, extras?.getString("default_value")))
            "get_integer_setting" -> result.putInt("value", prefs.getInt(key, extras?.getInt("default_value") ?: 0))
            "get_float_setting" -> result.putFloat("value", prefs.getFloat(key, extras?.getFloat("default_value") ?: 0f))
            "set_string_setting" -> prefs.edit().putString(key, extras?.getString("value")).apply()
            "set_integer_setting" -> prefs.edit().putInt(key, extras?.getInt("value") ?: 0).apply()
            "set_float_setting" -> prefs.edit().putFloat(key, extras?.getFloat("value") ?: 0f).apply()
            "set_boolean_setting" -> prefs.edit().putBoolean(key, extras?.getBoolean("value") ?: false).apply()
            else -> return null
        }
        return result
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
