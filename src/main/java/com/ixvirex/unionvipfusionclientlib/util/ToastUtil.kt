/*
 * Shows toasts on the main thread with throttling. Each request is posted through a main-looper
 * Handler that is created on the first call, so showThrottled and the shared toast, lastMessage
 * and lastShowTime are only touched on that thread. The very first toast is shown directly. A new
 * text cancels the current toast and replaces it. A repeat of lastMessage is shown again only when
 * more than 2000 ms have passed since the last show.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import kotlin.math.abs

object ToastUtil {
    private var toast: Toast? = null
    private var mainHandler: Handler? = null
    private var lastMessage: String? = null
    private var lastShowTime: Long = 0
    private var currentTime: Long = 0

    fun showResource(context: Context, ResId: Int) {
        postShow(context, context.resources.getString(ResId), Toast.LENGTH_SHORT)
    }

    fun show(context: Context, msg: String) {
        postShow(context, msg, Toast.LENGTH_SHORT)
    }

    fun postShow(context: Context, msg: String, length: Int) {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }

        val showRunnable = Runnable {
            showThrottled(context, msg, length)
        }

        mainHandler!!.post(showRunnable)
    }

    fun showThrottled(context: Context, text: String, length: Int) {
        // The first toast does not set lastMessage, so an identical second request counts as new
        // text and replaces it.
        if (toast == null) {
            toast = Toast.makeText(context.applicationContext, text, length)
            toast!!.show()
            lastShowTime = System.currentTimeMillis()
        } else {
            currentTime = System.currentTimeMillis()
            if (text == lastMessage) {
                // For example, if the same text was shown at t=0, a request at t=1500 is dropped
                // and one at t=2500 cancels the current toast and shows it again.
                if (abs(currentTime - lastShowTime) > 2000) {
                    cancelAndShow(context, text, length)
                    lastShowTime = currentTime
                }
            } else {
                cancelAndShow(context, text, length)
                lastMessage = text
                lastShowTime = currentTime
            }
        }
    }

    private fun cancelAndShow(context: Context, msg: String, length: Int) {
        toast!!.cancel()
        toast = Toast.makeText(context.applicationContext, msg, length)
        toast!!.show()
    }
}
