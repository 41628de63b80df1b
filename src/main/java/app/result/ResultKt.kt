package app.result

fun failure(exception: Throwable): Any =
    Result2.Failure(exception)
