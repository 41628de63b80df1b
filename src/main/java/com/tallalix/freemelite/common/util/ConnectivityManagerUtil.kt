/*
 * Process-wide singleton that registers one system network callback and passes its onAvailable
 * events on to listeners added through addCallback. Registration happens when the process
 * lifecycle reaches ON_CREATE and is undone at ON_DESTROY, which also clears pending main-thread
 * posts. Listener additions and removals are posted to the main looper, so each takes effect only
 * once the main thread runs it.
 */
package com.tallalix.freemelite.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

class ConnectivityManagerUtil(context: Context) {

    private var connectivityManager: ConnectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Copy-on-write so onAvailable can iterate the list while entries are added or removed on the
     * main thread.
     */
    private val callbacks: MutableList<NetworkCallback> = CopyOnWriteArrayList()

    private val networkCallback = object : NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Only onAvailable is forwarded; the listeners' other NetworkCallback methods are
            // never called from here.
            callbacks.forEach {
                it.onAvailable(network)
            }
        }
    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {

                    Lifecycle.Event.ON_CREATE -> {
                        registerNetworkCallback()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        Log.e("dddddd", "onStateChanged:ON_PAUSE ")
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        try {

                            connectivityManager.unregisterNetworkCallback(networkCallback)

                            // Dropping pending posts means an addCallback or removeCallback queued
                            // just before destroy never applies.
                            mainHandler.removeCallbacksAndMessages(null)
                        } catch (e: Throwable) {
                        }

                    }

                    else -> {
                    }
                }
            }
        })
    }

    fun addCallback(callback: NetworkCallback) {
        mainHandler.post {
            callbacks.add(callback)
        }
    }

    fun registerNetworkCallback() {
        try {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                networkCallback
            )
        } catch (e: Throwable) {
        }
    }

    fun removeCallback(callback: NetworkCallback) {
        mainHandler.post {
            callbacks.remove(callback)
        }
    }

    companion object {

        private var instance: ConnectivityManagerUtil? = null

        /**
         * Double-checked creation: the first caller's context is used, and later contexts are
         * ignored.
         */
        fun getInstance(context: Context): ConnectivityManagerUtil {
            if (instance == null) {
                synchronized(ConnectivityManagerUtil::class.java) {
                    if (instance == null) {
                        instance = ConnectivityManagerUtil(context)
                    }
                }
            }
            return instance!!
        }
    }
}
