/*
 * Returns a predicate that keeps only the first element for each extracted key, storing seen keys
 * in a ConcurrentHashMap that lives as long as the predicate does.
 */
@file:JvmName("DistinctKt")

package com.tallalix.utils

import java.util.concurrent.ConcurrentHashMap
import java.util.function.Function
import java.util.function.Predicate

/**
 * 按keyExtractor规则去重，keyExtractor需要具备equals和hashCode规则
 */
fun <T> distinctByKey(keyExtractor: Function<in T, *>): Predicate<T> {
    val seen: MutableMap<Any?, Boolean> = ConcurrentHashMap()
    return Predicate {
        isFirstSeen(
            seen,
            keyExtractor,
            it
        )
    }
}

private fun <T> isFirstSeen(
    seen: MutableMap<Any?, Boolean>,
    keyExtractor: Function<in T, *>,
    t: T
): Boolean {
    // putIfAbsent returns null only for the first caller with a given key, even when calls run
    // concurrently; a null key makes ConcurrentHashMap throw NullPointerException.
    return seen.putIfAbsent(keyExtractor.apply(t), java.lang.Boolean.TRUE) == null
}
