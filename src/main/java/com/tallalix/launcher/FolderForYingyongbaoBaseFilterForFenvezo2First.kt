package com.tallalix.launcher

/**
 * Generic function type taking an item of type T and giving a Boolean.
 */
private class FolderForYingyongbaoBaseFilterForFenvezo2First<T> : (T) -> Boolean {
    override fun invoke(filter: T): Boolean {
        throw NullPointerException()
    }
}
