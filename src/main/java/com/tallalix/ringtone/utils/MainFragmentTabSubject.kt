/*
 * Provides one lazily created shared instance that owns a private list of weakly held observer
 * references.
 */
package com.tallalix.ringtone.utils

import java.lang.ref.WeakReference

class MainFragmentTabSubject {
    private val observers: MutableList<WeakReference<Any>> = mutableListOf()

    companion object {
        val instance: MainFragmentTabSubject by lazy { MainFragmentTabSubject() }
    }
}
