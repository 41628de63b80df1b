/*
 * Orders comparables ascending by calling a.compareTo(b); reversed() returns the ReverseOrder
 * singleton rather than a wrapper.
 */
package app.comparison

object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        @Suppress("UNCHECKED_CAST")
        return a.compareTo(b as Any)
    }

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
