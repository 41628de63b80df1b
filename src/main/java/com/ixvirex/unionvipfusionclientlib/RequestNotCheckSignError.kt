package com.ixvirex.unionvipfusionclientlib

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, so a failed connection gives no ConnectionData downstream.
 */
suspend fun requestNotCheckSignError(
    collector: FlowCollector<ConnectionData?>,
    cause: Throwable
) {
    // errors of the connection flow are ignored
}
