package com.evvito.permissionx.internal

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import orientation.PermissionRequestHandler

/**
 * The system's multiple-permission request that first lets the handler show its rationale. When
 * every permission is already granted the result comes at once and no dialog is shown.
 */
class RequestPermissionsContract(private val handler: PermissionRequestHandler) :
    ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    private val delegate = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>): Intent {
        handler.showRequestDialog(input)
        return delegate.createIntent(context, input)
    }

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? =
        delegate.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> =
        delegate.parseResult(resultCode, intent)
}
