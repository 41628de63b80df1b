package sdk

import android.app.Application

/**
 * Holds the application for the SDK start that the mine tab runs once consent is given:
 * init first, then [SdkSetup.start].
 */
object SdkInitializer {
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }
}
