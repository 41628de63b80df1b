package launcher.theme

import android.content.Context
import com.tallalix.utils.PreferenceStore

/**
 * The theme club's own preferences, in the file "themeclub_2" that
 * ThemeClubUtils.registerPreferenceListener watches.
 */
object PreferenceHolder {
    @JvmStatic
    val store: PreferenceStore = object : PreferenceStore("themeclub_2", Context.MODE_PRIVATE) {}

    @JvmStatic
    fun getBoolean(key: String, value: Boolean): Boolean = store.getBoolean(key, value)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = store.putBoolean(key, value)
}
