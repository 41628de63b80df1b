/*
 * Sends download events for a theme package to every registered DownloadListener2, holding each
 * listener only through a WeakReference so that registering does not keep it alive. The list lives
 * in the companion object, so all instances of the registry share the same observers. Callers keep
 * the reference returned by registerObserver and pass it back to unregisterObserver. Listeners
 * that have already been collected are skipped during notification because get() returns null.
 */
package com.tallalix.themeclub

import java.lang.ref.WeakReference

class DownloadObserverRegistry {

    companion object {
        /**
         * Shared by every registry instance; an entry whose listener was collected stays in the
         * list until its reference is unregistered.
         */
        private val observers = mutableListOf<WeakReference<DownloadListener2>>()
    }

    fun notifyCancelled(themePkg: String) {
        for (weakRef in observers) {
            val observer = weakRef.get()
            observer?.cancel(themePkg)
        }
    }

    /**
     * The listeners (the detail view models) take onError as "started" and onStart as "failed":
     * prepared goes to onError, failed to onStart.
     */
    fun notifyPrepared(themePkg: String) {
        for (weakRef in observers) {
            val observer = weakRef.get()
            observer?.onError(themePkg)
        }
    }

    fun notifyFinished(themePkg: String) {
        for (weakRef in observers) {
            val observer = weakRef.get()
            observer?.onComplete(themePkg)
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
            observer?.onStart(themePkg)
        }
    }

    /**
     * The returned reference is the one stored in the list, and unregisterObserver matches it by
     * identity because WeakReference keeps Object equality.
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
