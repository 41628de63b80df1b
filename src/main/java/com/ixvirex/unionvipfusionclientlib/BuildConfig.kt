package com.ixvirex.unionvipfusionclientlib

object BuildConfig {
    /**
     * Protocol version the client reports to the VIP service in linkToDeath.
     */
    const val ClientVersion = 1
}
