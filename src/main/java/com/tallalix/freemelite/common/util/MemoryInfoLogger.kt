package com.tallalix.freemelite.common.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log

object MemoryInfoLogger {

    fun logMemoryUsage(context: Context) {
        val activityManager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Memory information
        val memoryClass = activityManager.memoryClass // Max memory for the app in MB

        // Memory usage
        val memoryInfo = activityManager.getProcessMemoryInfo(intArrayOf(Process.myPid())) // Current app's memory usage in KB

        // Log memory usage
        var pss = 0 // Proportional Set Size in KB
        // Only this process's pid is queried, so this normally sums a single entry.
        for (info in memoryInfo) {
            pss += info.totalPss // totalPss is the total proportional set size in kB
        }

        // The units differ: memoryClass is in MB and PSS is in KB. For example, 256 MB is 262144
        // KB.
        Log.d("MemoryInfo", "Memory Class: " + memoryClass + "MB")
        Log.d("MemoryInfo", "Total PSS: " + pss + "KB")
    }
}
