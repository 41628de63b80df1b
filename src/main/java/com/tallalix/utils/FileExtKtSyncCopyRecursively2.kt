/*
 * Wraps a handler that maps a file error to an OnErrorAction: TERMINATE becomes a
 * FileSystemException for that file, dropping the original IOException, and any other action just
 * returns.
 */
package com.tallalix.utils

import java.io.File
import java.io.IOException
import kotlin.io.FileSystemException
import kotlin.io.OnErrorAction

internal class FileExtKtSyncCopyRecursively2(
    private val onError: (File, IOException) -> OnErrorAction
) : Function2<File, IOException, Unit> {
    public override fun invoke(f: File, e: IOException) {
        if (onError(f, e) == OnErrorAction.TERMINATE) {
            throw FileSystemException(f)
        }
    }
}
