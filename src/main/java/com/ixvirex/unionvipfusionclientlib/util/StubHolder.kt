package com.ixvirex.unionvipfusionclientlib.util

/**
 * Holds the object the phone login screen works for while it is open.
 */
object StubHolder {
    private var stub: Any? = null

    fun get(): Any? = stub

    fun set(value: Any?) {
        stub = value
    }
}
