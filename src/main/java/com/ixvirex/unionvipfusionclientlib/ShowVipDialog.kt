/*
 * Shows a custom VIP dialog through the caller's action when the bound service reports
 * isSupported(3) and agrees to show it, then records the current time; otherwise it hands the
 * action to checkVipDialog.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 显示VIP自定义弹窗
 */
internal fun CommunicationManager.showVipDialog(vipPkg: String, action: (Boolean) -> Unit) {
    launchIn { vipService, _, _ ->
        UnionVipUtils.logVerbose("showVipDialog =  $vipService, ")
        if (vipService?.isSupported(3) == true) {
            val shouldShow = vipService.shouldShowVipDialog(vipPkg)
            UnionVipUtils.logVerbose("showVipDialog shouldShow=  $shouldShow, ")
            // If the service says no, nothing is shown and action is never called.
            if (shouldShow) {
                val agreePrivacy = ProviderUtil.isAgreePrivacy(mContext)
                // The privacy flag is read before switching, so action runs on Main with a ready
                // value.
                scope.launch(Dispatchers.Main) {
                    runCatching {
                        action.invoke(agreePrivacy)
                    }.onSuccess {
                        // 记录弹出广告的时间
                        withContext(Dispatchers.IO) {
                            // Only exceptions from action reach onFailure; errors thrown by this
                            // IO save are not caught here.
                            ProviderUtil.saveCloseVipAdDialogTime(
                                mContext,
                                System.currentTimeMillis()
                            )
                        }
                    }.onFailure {
                        UnionVipUtils.logError("showVipDialog: onFailure", it)
                    }
                }
            }
        } else {
            checkVipDialog(action)
        }
    }
}
