/*
 * Runs once at app startup through androidx.startup, needing no other initializer first: it seeds
 * key_setting_data_time, then initializes RingtoneClient with the application context.
 */
package com.tallalix.ringtone

import android.content.Context
import androidx.startup.Initializer
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.ringtone.os.RingtoneClient

class RingtoneInitializer : Initializer<Context> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context): Context {
        // -1 means the key is unset, and storing 0 makes it present.
        if (AppConfig.getInstance().getLong("key_setting_data_time", -1) == -1L) {
            AppConfig.getInstance().putLong("key_setting_data_time", 0)
        }
        RingtoneClient.instance
            .initSetting(context.applicationContext)
        return context
    }
}
