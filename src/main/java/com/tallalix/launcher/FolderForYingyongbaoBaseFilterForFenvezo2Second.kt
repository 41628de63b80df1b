package com.tallalix.launcher

/**
 * Generic function type mapping an item of type T to a nullable String.
 */
private class FolderForYingyongbaoBaseFilterForFenvezo2Second<T> : (T) -> String? {
    override fun invoke(item: T): String? {
        throw NullPointerException()
    }
}
