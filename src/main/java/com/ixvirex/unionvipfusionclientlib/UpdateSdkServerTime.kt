/*
 * Stores UnionVipUtils.getServerTime for the current support state and this app's package as
 * supportState.remainingTime.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

internal suspend fun CommunicationManager.updateSdkServerTime() {
    supportState.remainingTime = UnionVipUtils.getServerTime(supportState.state, mContext.packageName)
}
