/*
 * Orders comparables descending by calling b.compareTo(a); reversed() returns the NaturalOrder
 * singleton.
 */
package app.comparison

object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        @Suppress("UNCHECKED_CAST")
        return b.compareTo(a as Any)
    }

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
