package com.tallalix.launcher

/**
 * Generic function type mapping a value of type T to a non-null String.
 */
private class FolderForYingyongbaoBaseFilterForFenvezoSecond<T> : (T) -> String {
    override fun invoke(pack: T): String {
        throw NullPointerException()
    }
}
