/*
 * A no-argument callback object; calling invoke has no effect.
 */
package com.ixvirex.unionvipfusionclientlib

internal object ShowFreeVipDialogAction4 : () -> Unit {
    override fun invoke() {
    }
}
