/*
 * Wraps a throwable as a Result2.Failure so Result2 reports it as unsuccessful.
 */
package com.ixvirex.unionvipfusionclientlib.captcha

internal fun createFailure(exception: Throwable): Any =
    Result2.Failure(exception)
