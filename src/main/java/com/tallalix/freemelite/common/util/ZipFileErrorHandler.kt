/*
 * Function object that rethrows the given IOException unchanged and ignores the file.
 */
package com.tallalix.freemelite.common.util

import java.io.File
import java.io.IOException

internal object ZipFileErrorHandler : (File, IOException) -> Nothing {
    override fun invoke(f: File, e: IOException): Nothing {
        throw e
    }
}
