/*
 * Turns a size given in kilobytes into short text ending in GB, MB or KB, cutting rather than
 * rounding to two decimals.
 */
package com.tallalix.freemelite.themeclub.utils

object FileSizeFormatter {
    fun formatSize(size: Double): String {
        val kiloByte = size.toDouble()
        var resultSize = ""
        if (size >= 1048576) { // auto switch to GB when >= 1024 MB
            val megaByte = kiloByte.toFloat() / 1048576
            // The padded zeros let the substring always take two digits after the dot, e.g.
            // 1048576 gives 1.0, padded to "1.0000", cut to "1.00GB".
            val result1: String = megaByte.toString() + "000"
            resultSize = result1.substring(0, megaByte.toString().indexOf(".") + 3) + "GB"
        } else if (kiloByte >= 100) { // auto switch to MB when >= 100 KB
            val megaByte = kiloByte.toFloat() / 1024
            val result1: String = megaByte.toString() + "000"
            resultSize = result1.substring(0, megaByte.toString().indexOf(".") + 3) + "MB"
        } else {
            // Below 100 KB the fraction is dropped, so 99.9 gives "99KB".
            resultSize = size.toInt().toString() + "KB"
        }
        return resultSize
    }
}
