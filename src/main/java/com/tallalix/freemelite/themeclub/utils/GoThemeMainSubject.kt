/*
 * Keeps one shared list of ThemeLoadCallback listeners, reached through the lazily created
 * instance. notifyCallbacks calls onLoaded on each live listener, on the caller's thread. A
 * listener is added at most once, judged by identity, and is removed by finding the weak reference
 * that wraps it.
 */
package com.tallalix.freemelite.themeclub.utils

import java.lang.ref.WeakReference

/**
 * 只通知回调，不做线程之间的切换
 * 外部需要自行实现
 */
class GoThemeMainSubject {

    /**
     * These references do not keep listeners alive; an entry whose target was collected stays here
     * and is skipped on notify.
     */
    private val callbacks = mutableListOf<WeakReference<ThemeLoadCallback>>()

    companion object {
        /**
         * 单例
         * */
        val instance: GoThemeMainSubject by lazy { GoThemeMainSubject() }
    }

    fun containsCallback(callback: ThemeLoadCallback): Boolean {
        for (reference in callbacks) {
            if (callback === reference.get()) {
                return true
            }
        }
        return false
    }

    fun findReference(callback: ThemeLoadCallback): WeakReference<ThemeLoadCallback>? {
        for (reference in callbacks) {
            if (callback === reference.get()) {
                return reference
            }
        }
        return null
    }

    fun notifyCallbacks() {
        callbacks.forEach {
            it.get()?.onLoaded()
        }
    }

    fun addCallback(callback: ThemeLoadCallback) {
        if (!containsCallback(callback)) {
            callbacks.add(WeakReference(callback))
        }
    }

    fun removeCallback(callback: ThemeLoadCallback) {
        findReference(callback)?.apply {
            callbacks.remove(this)
        }
    }
}
