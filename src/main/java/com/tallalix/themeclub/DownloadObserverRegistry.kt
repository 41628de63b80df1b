package com.tallalix.themeclub

import java.lang.ref.WeakReference

class DownloadObserverRegistry {

    companion object {
        /**
         * Held in the companion, so every registry instance shares one observer list. Weak
         * references let listeners be collected without unregistering; cleared entries are skipped
         * but stay in the list.
         */
        private val observers = mutableListOf<WeakReference<DownloadListener2>>()
    }

    fun notifyCancelled(themePkg: String) {
        for (weakRef in observers) {
            val observer = weakRef.get()
            observer?.cancel(themePkg)
        }
    }

    fun notifyPrepared(themePkg: String) {
        for (weakRef in observers) {
            val observer = weakRef.get()
            observer?.onComplete(themePkg)
        }
    }

    fun notifyFinished(themePkg: String) {
        for (weakRef in observers) {
            val observer = weakRef.get()
            observer?.onStart(themePkg)
        }
    }

    fun notifyProgress(themePkg: String, downloaded: Long, total: Long) {
        for (weakRef in observers) {
            val observer = weakRef.get()
            observer?.onProgress(themePkg, downloaded, total)
        }
    }

    fun notifyFailed(themePkg: String) {
        for (weakRef in observers) {
            val observer = weakRef.get()
            observer?.onError(themePkg)
        }
    }

    /**
     * Keep the returned reference: unregisterObserver matches by identity, since WeakReference
     * does not override equals.
     */
    fun registerObserver(observer: DownloadListener2): WeakReference<DownloadListener2>? {
        val weakRef = WeakReference(observer)
        observers.add(weakRef)
        return weakRef
    }

    fun unregisterObserver(weakRef: WeakReference<DownloadListener2>?) {
        if (weakRef != null && observers.contains(weakRef)) {
            observers.remove(weakRef)
        }
    }
}
