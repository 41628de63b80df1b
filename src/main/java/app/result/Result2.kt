/*
 * Wraps one value that is either a successful result of type T or a Failure holding a throwable.
 * isSuccess and exceptionOrNull tell the two apart by checking whether the value is a Failure.
 */
package app.result

inline class Result2<out T>(
    val value: Any?
) {

    val isSuccess: Boolean get() = value !is Failure

    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    internal class Failure(
        val exception: Throwable
    ) {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    companion object

}
