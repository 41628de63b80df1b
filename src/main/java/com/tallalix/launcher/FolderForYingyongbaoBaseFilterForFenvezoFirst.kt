package com.tallalix.launcher

/**
 * Generic function type taking a value of type T and giving a Boolean.
 */
private class FolderForYingyongbaoBaseFilterForFenvezoFirst<T> : (T) -> Boolean {
    override fun invoke(pack: T): Boolean {
        throw NullPointerException()
    }
}
