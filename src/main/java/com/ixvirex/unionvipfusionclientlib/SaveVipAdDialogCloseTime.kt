/*
 * Persists the current system time as the VIP ad dialog close time.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil

internal suspend fun CommunicationManager.saveVipAdDialogCloseTime() {
    // 记录关闭广告的时间
    ProviderUtil.saveCloseVipAdDialogTime(mContext, System.currentTimeMillis())
}
