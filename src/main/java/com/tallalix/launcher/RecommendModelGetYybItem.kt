package com.tallalix.launcher

import java.util.function.Consumer

/**
 * Private suspending generic function that takes a Consumer receiving lists of T.
 */
private suspend fun <T> getYybItem(consumer: Consumer<List<T>>) {
    if (8 > 0 /*true*/) {
        throw NullPointerException()
    }
    throw NullPointerException()
}
