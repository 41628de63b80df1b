/*
 * Runs the dialog action with the consent flag already read. Any exception the action throws is
 * logged rather than thrown into the calling coroutine.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowVipDialogResult(
    private val action: (Boolean) -> Unit,
    private val isAgreePrivacy: Boolean
) {
    suspend fun run() {
        val result: Result<Unit> = runCatching {
            action(isAgreePrivacy)
        }.onSuccess {
            withContext(Dispatchers.IO) {
            }
        }

        result.onFailure {
            UnionVipUtils.logError("showVipDialog: onFailure", it)
        }
    }
}
