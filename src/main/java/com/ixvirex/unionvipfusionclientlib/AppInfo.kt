package com.ixvirex.unionvipfusionclientlib

internal object AppInfo {
    fun packageName(): String = CommunicationManager.mContext.packageName
}
