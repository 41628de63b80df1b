/*
 * Turns an Android service binding into values on a coroutine producer channel. When the service
 * connects and its binder is alive, the binder is wrapped in VipServiceProxy and stored in
 * CommunicationManager.service. A Connected value is then sent and the channel is closed, and a
 * death listener is registered that passes the package to
 * CommunicationManager.checkForLinkToDeathOf. On disconnect, the shared service and the death
 * recipients are cleared, null is sent and the channel is closed.
 */
package com.ixvirex.unionvipfusionclientlib

import aidl.IVipService
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import kotlinx.coroutines.channels.ProducerScope

internal class BindConnection(
    private val producer: ProducerScope<ConnectionData?>,
    private val vipPkg: String
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        runCatching {
            val remoteService = IVipService.Stub.asInterface(service)
            val iService = VipServiceProxy(remoteService)
            UnionVipUtils.logDebug("bind111 onServiceConnected iService = $iService, isBinderAlive=${service.isBinderAlive}")
            // If the binder is already dead, nothing is sent, and the channel stays open until
            // something else closes it.
            if (service.isBinderAlive) {
                CommunicationManager.service = iService
                producer.trySend(ConnectionData.Connected(this, iService))
                // Closing right after the send means the collector gets exactly one Connected
                // value and then completes.
                producer.close()

                // This is registered after the service is published, so if it throws, runCatching
                // only logs the error and the stored service stays set.
                service.linkToDeath({ onBinderDied(service, vipPkg) }, 0)

                UnionVipUtils.logDebug("bind111 onServiceConnected close")
            }
        }.onFailure { error ->
            UnionVipUtils.logError("bind111 onServiceConnected onFailure $error")
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        UnionVipUtils.logDebug("bind111 onServiceDisconnected name = $name")
        CommunicationManager.service = null
        CommunicationManager.deathRecipients.clear()
        // If the channel was already closed after Connected, trySend just returns a failed result
        // and close has no effect.
        producer.trySend(null)
        UnionVipUtils.logVerbose("bind111 onServiceDisconnected close")
        CommunicationManager.service = null
        producer.close()
    }

    companion object {
        /**
         * The death callback holds only the binder and the package name, so it keeps no reference
         * to this connection.
         */
        @JvmStatic
        fun onBinderDied(iBinder: IBinder, vipPkg: String) {
            UnionVipUtils.logVerbose("bind111 linkToDeath isBinderAlive=${iBinder.isBinderAlive}")
            CommunicationManager.checkForLinkToDeathOf(vipPkg)
        }
    }
}
