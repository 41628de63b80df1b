/*
 * Runs each Runnable on Dispatchers.Default in a new coroutine scope; runInBackground and runAsync
 * both delegate to doRun and behave the same.
 */
package com.tallalix.freemelite.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ThreadManager {
    @JvmStatic
    fun doRun(runnable: Runnable): Job {
        return CoroutineScope(Dispatchers.Default).launch {
            try {
               runnable.run()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun runInBackground(runnable: Runnable): Job {
        return doRun(runnable)
    }

    @JvmStatic
    fun runAsync(runnable: Runnable): Job {
        return doRun(runnable)
    }
}
