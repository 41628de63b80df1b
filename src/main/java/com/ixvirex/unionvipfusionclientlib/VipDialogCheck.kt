/*
 * Logs the time elapsed since now, then runs the action with the privacy flag. The dialog time is
 * saved on the IO dispatcher only when the action succeeds; a failure is logged and returned in
 * the Result.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun checkVipDialog(now: Long, action: (Boolean) -> Unit, isAgreePrivacy: Boolean): Result<Unit> {
    UnionVipUtils.logDebug("checkVipDialog use time = ${System.currentTimeMillis() - now} Millis")
    return runCatching {
        action(isAgreePrivacy)
    }.onFailure { error ->
        UnionVipUtils.logError("checkVipDialog: onFailure $error")
    }.onSuccess {
        withContext(Dispatchers.IO) {
            saveVipDialogTime(now)
        }
    }
}
