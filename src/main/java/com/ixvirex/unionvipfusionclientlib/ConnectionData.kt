package com.ixvirex.unionvipfusionclientlib

import aidl.IUnionVipService
import android.content.ServiceConnection

/**
 * Steps of one bind: Processing, then Connected with the connection and the bound service, or
 * Error.
 */
internal sealed class ConnectionData {
    object Processing : ConnectionData()

    data class Connected(
        val serviceConnection: ServiceConnection,
        val service: IUnionVipService
    ) : ConnectionData()

    data class Error(val e: Throwable) : ConnectionData()
}
