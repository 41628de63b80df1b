package com.ixvirex.unionvipfusionclientlib

import android.content.ServiceConnection

/**
 * service is nullable and mutable, while connection stays fixed.
 */
internal data class ConnectionData(
    val connection: ServiceConnection,
    var service: ServiceInfo?
)
