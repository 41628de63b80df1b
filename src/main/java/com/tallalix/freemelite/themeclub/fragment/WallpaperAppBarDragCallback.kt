/*
 * Drag callback that lets an AppBarLayout always be dragged by touch.
 */
package com.tallalix.freemelite.themeclub.fragment

import com.google.android.material.appbar.AppBarLayout

class WallpaperAppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
