/*
 * Initialises VIP data for one package: it requests server time, loads stored data into the
 * package's map entry when one exists, and launches the scope only when no death recipient is
 * registered.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal fun initVipDataWithRequest(vipPkg: String,isRequest:Boolean) {
    UnionVipUtils.logVerbose("initVipData: mSupportHmsAndVip=${CommunicationManager.supportState}.mSupportHmsAndVip")
    val communicationManager = CommunicationManager
    communicationManager.requestSdkServerTime()
    CommunicationManager.vipDataMap[vipPkg]?.run {
        communicationManager.initDataFromSpOf(vipPkg, this,isRequest)
    }
    if (CommunicationManager.deathRecipients[vipPkg] == null) {
        communicationManager.launchInScope(vipPkg)
    }
}
