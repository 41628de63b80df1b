package com.ixvirex.unionvipfusionclientlib.util

import android.util.Base64

object EncodeUtil {
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
}
