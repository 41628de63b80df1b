package com.ixvirex.unionvipfusionclientlib.util

/**
 * mode 1 encrypts, mode 0 decrypts; a cipher that is not enabled passes the bytes through.
 */
class CipherParams {
    var enabled = false
    var mode = 0
}
