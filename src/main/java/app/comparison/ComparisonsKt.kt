package app.comparison

/**
 * Compares two nullable [Comparable] values; `null` is considered less than any non-null value.
 */
@Suppress("UNCHECKED_CAST")
public inline fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    return when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }
}

/**
 * Returns a [Comparator] that compares [Comparable] objects in natural order.
 */
@Suppress("UNCHECKED_CAST")
public inline fun <T: Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrder as Comparator<T>
