package sdk

import ads.AdManagerBase

/**
 * Starts the ad SDKs on the application given to [SdkInitializer]; before init it does nothing.
 */
class SdkSetup {
    fun start() {
        SdkInitializer.application?.let { AdManagerBase.initalize(it) }
    }
}
