/*
 * Error callback that rethrows the IOException it is given and ignores the file argument.
 */
package com.tallalix.utils

import java.io.File
import java.io.IOException

internal class FileExtKtSyncCopyRecursively1 : Function2<File, IOException, Nothing> {
    public override fun invoke(f: File, exception: IOException): Nothing {
        throw exception
    }
}
