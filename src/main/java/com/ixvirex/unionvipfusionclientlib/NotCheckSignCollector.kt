/*
 * Collects connection states, and on each Connected value stores its service and connection as
 * shared state in CommunicationManager. It then registers every known vip key that lacks a death
 * recipient as a client. Next it replays the requests queued without a service and empties that
 * queue. Finally an IO coroutine reads the support status and server URL from the service, saves
 * the URL to preferences and reloads this package's data from them.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.ListenerInfo
import com.ixvirex.unionvipfusionclientlib.data.requestRemote
import com.ixvirex.unionvipfusionclientlib.util.PrefsHelper
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NotCheckSignCollector(
    private val manager: CommunicationManager,
    private val vipPkg: String,
) : FlowCollector<ConnectionData?> {
    override suspend fun emit(it: ConnectionData?) {
        UnionVipUtils.logDebug("request=collect= $it")
        // Any value other than Connected, null included, is dropped and leaves the stored service
        // as it was.
        if (it !is ConnectionData.Connected) {
            return
        }
        CommunicationManager.lastRecvTime = -1L
        CommunicationManager.service = it.service
        CommunicationManager.serviceConnection = it.serviceConnection

        for (ekey in CommunicationManager.vipDataMap.keys) {
            // Keys that already hold a recipient are skipped, and a null service registers
            // nothing.
            if (CommunicationManager.deathRecipients[ekey] == null) {
                CommunicationManager.service?.let { service ->
                    val recipient = BinderDeathRecipient(
                        ekey, manager
                    )
                    service.registerClient(
                        ekey,
                        ClientConfig.ClientVersion,
                        recipient
                    )
                    CommunicationManager.deathRecipients[ekey] = recipient
                }
            }

        }
        UnionVipUtils.logDebug("request: bindService functions=${CommunicationManager.pendingRequests.size}")
        CommunicationManager.pendingRequests.stream().forEach {
            UnionVipUtils.logDebug("request: bindService it.first=${it.first}, ${CommunicationManager.deathRecipients[it.first]}, mIService=${CommunicationManager.service}, third=${it.third}")
            // Each queued triple gives the vip key and the function name, and its third element is
            // the callback to run, such as MealExpireInfoCallback.
            it.third.invoke(CommunicationManager.service, it.first, it.second)
        }
        // Cleared after the replay so the same requests do not run again on a later connection.
        CommunicationManager.pendingRequests.clear()
        // 远程获取 server 类型
        CommunicationManager.scope.launch(Dispatchers.IO) {
            requestRemote(CommunicationManager.getRemoteClient(), CommunicationManager.supportState,
                {
                    CommunicationManager.supportState.status = CommunicationManager.service?.getSupportStatus()
                    // A null server URL is kept and saved as an empty label.
                    CommunicationManager.supportState.label = CommunicationManager.service?.getServerUrl() ?: ""
                    UnionVipUtils.logVerbose("request mServerUrl = ${CommunicationManager.supportState.label}")
                    CommunicationManager.requestSdkServerTime()
                    PrefsHelper.writeString(
                        CommunicationManager.mContext, PrefsHelper.serverUrlKey,
                        CommunicationManager.supportState.label
                    )
                    (CommunicationManager.vipDataMap[vipPkg] as ListenerInfo?)?.let { info ->
                        CommunicationManager.initDataFromSp(vipPkg, info, false)
                    }
                })
        }
    }
}
