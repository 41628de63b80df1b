/*
 * Stores the timestamp through ProviderUtil, using CommunicationManager's shared context.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil

internal suspend inline fun saveVipDialogTime(now: Long) {
    val context = CommunicationManager.mContext
    ProviderUtil.saveCloseVipAdDialogTime(context, now)
}
