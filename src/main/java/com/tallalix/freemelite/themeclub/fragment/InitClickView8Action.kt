/*
 * When invoked as a no-argument callback, passes the fragment to postRefreshEventOf.
 */
package com.tallalix.freemelite.themeclub.fragment

internal class InitClickView8Action(private val fragment: WallpaperSimilarFragment) : () -> Unit {
    override fun invoke() {
        WallpaperSimilarFragment.postRefreshEventOf(fragment)
    }
}
