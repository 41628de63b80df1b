/*
 * Makes one reconnect attempt after binder death. It runs only when reconnecting is allowed and
 * the screen is unlocked, and only while CommunicationManager.state is less than the length of
 * retryIntervals. For example, with intervals of 1 and 5 seconds: state 0 waits 1 s, state 1 waits
 * 5 s, and at state 2 nothing more happens.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend inline fun checkForLinkToDeath(vipPkg: String) {
    UnionVipUtils.logVerbose("checkForLinkToDeath: linkToDeath screenOn= ${CommunicationManager.isScreenUnlocked} ")
    if (CommunicationManager.shouldReconnect() && CommunicationManager.isScreenUnlocked) {
        val retryIntervals = CommunicationManager.retryIntervals
        if (CommunicationManager.state < retryIntervals.size) {
            // 按当前重试间隔（秒）等待后重新请求
            val intervalTime = retryIntervals[CommunicationManager.state]
            UnionVipUtils.logVerbose("checkForLinkToDeath: linkToDeath $intervalTime ")
            delay(intervalTime.toDuration(DurationUnit.SECONDS))
            // The state is raised only after the wait, so a call made during the delay reads the
            // same index.
            CommunicationManager.state = CommunicationManager.state + 1
            UnionVipUtils.logDebug("checkForLinkToDeath: linkToDeath request ")
            CommunicationManager.requestVipStatus(vipPkg)
        }
    }
}
