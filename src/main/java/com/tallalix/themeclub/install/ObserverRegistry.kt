/*
 * Holds InstallCallback observers as weak references in companion state, so every instance shares
 * one list. Observers whose referent was collected are skipped when notifying.
 */
package com.tallalix.themeclub.install

import java.lang.ref.WeakReference

class ObserverRegistry {
    companion object {
        private val observerList = mutableListOf<WeakReference<InstallCallback>>()
    }

    fun registerObserver(observer: InstallCallback): WeakReference<InstallCallback> {
        val weakObserver = WeakReference(observer)
        observerList.add(weakObserver)
        return weakObserver
    }

    /**
     * Expects the WeakReference returned by registerObserver; WeakReference compares by identity,
     * so a new wrapper around the same observer matches nothing.
     */
    fun unregisterObserver(observer: WeakReference<InstallCallback>?) {
        if (observer != null && observerList.contains(observer)) {
            observerList.remove(observer)
        }
    }

    fun notifyPackageChanged(packageName: String, isInstall: Boolean) {
        for (weakObserver in observerList) {
            val observer = weakObserver.get()
            observer?.onInstallFinished(packageName, isInstall)
        }
    }
}
