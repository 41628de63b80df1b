package logging

import app.logging.Logger

/** Log calls written on the tag string (`tag.logD(msg)`), passed to app.logging.Logger. */
fun String.logD(message: String) = Logger.logD(this, message)

fun String.logE(message: String) = Logger.e(this, message)

fun String.logW(message: String) = Logger.w(this, message)
