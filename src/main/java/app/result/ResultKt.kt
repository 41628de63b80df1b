/*
 * Helpers for Result2: failure builds the raw Failure payload, and onSuccess and onFailure run an
 * action only on the matching case and return the same result for chaining.
 */
package app.result

fun failure(exception: Throwable): Any =
    Result2.Failure(exception)

@Suppress("UNCHECKED_CAST")
inline fun <T> Result2<T>.onSuccess(action: (value: T) -> Unit): Result2<T> {
    if (isSuccess) action(value as T)
    return this
}

inline fun <T> Result2<T>.onFailure(action: (exception: Throwable) -> Unit): Result2<T> {
    exceptionOrNull()?.let { action(it) }
    return this
}
