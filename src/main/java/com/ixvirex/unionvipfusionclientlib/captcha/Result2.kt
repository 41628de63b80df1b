/*
 * Holds either a raw value or a Failure in one untyped field, and the Failure class is how success
 * and error are told apart.
 */
package com.ixvirex.unionvipfusionclientlib.captcha

class Result2<out T>(
    val value: Any?
) {
    /**
     * Any value that is not a Failure, null included, counts as success.
     */
    val isSuccess: Boolean get() = value !is Failure

    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure     -> value.exception
            else                -> null
        }
    /**
     * A failure [Result2].
     * @param exception the [Throwable] that caused the failure.
     */
    class Failure(
        val exception: Throwable
    ) {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    companion object
}
