/*
 * Makes the status bar transparent in onCreate and lets subclasses opt into edge-to-edge layout
 * with applyEdgeToEdge. That method turns off decor fitting so content draws behind the system
 * bars. It then installs an insets listener on the given root view that pads it back out of the
 * bars, treating gesture navigation on Android 11 and newer differently from every other case.
 */
package com.tallalix.ringtone.base

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.tallalix.freemelite.common.util.NavBarUtil

open class RingBaseActivity : AppCompatActivity() {
    /**
     * Stable layout plus hide-navigation layout lets content extend beneath the navigation bar
     * while the reported insets stay steady.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private final val systemUiFlags =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)

    open fun applyEdgeToEdge(root: View, drawUnderStatusBar: Boolean = false) {
        WindowCompat.setDecorFitsSystemWindows(
            (this).getWindow(),
            false)

        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
        {
            // With gesture navigation the bar becomes fully transparent and its contrast scrim is
            // disabled, so content drawn underneath shows through.
            if(NavBarUtil.getNavBarInteractionMode(this) == NavBarUtil.gestureNavMode)
            {
                window.decorView.systemUiVisibility = systemUiFlags
                window.setNavigationBarContrastEnforced(false)
                window.navigationBarColor = Color.TRANSPARENT
            }
        }

ViewCompat .setOnApplyWindowInsetsListener(root) {
            v: View, windowInsets: WindowInsetsCompat ->
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
            {
                if(NavBarUtil.getNavBarInteractionMode(this) == NavBarUtil.gestureNavMode)
                {
                    val top = windowInsets.getInsets(
                        WindowInsetsCompat.Type.statusBars()
                    ).top
                    // Bottom padding stays 0 so content runs under the gesture handle, while left
                    // and right follow the system window insets. For example, a 24 px status bar
                    // inset gives top padding 24, or 0 when drawUnderStatusBar is true.
                    v.setPadding(
                        windowInsets.systemWindowInsetLeft,
                        if (drawUnderStatusBar) 0 else top,
                        windowInsets.systemWindowInsetRight,
                        0)
                }else{
                    val top = windowInsets.getInsets(
                        WindowInsetsCompat.Type.statusBars()
                    ).top

                    // With a button navigation bar the root is padded above it by the bar's bottom
                    // inset, and left and right padding stay 0.
                    v.setPadding(
                        0,
                        if (drawUnderStatusBar) 0 else top,
                        0,
                        windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                }
            }
            else{
                val top = windowInsets.getInsets(
                    WindowInsetsCompat.Type.statusBars()
                ).top

                v.setPadding(
                    0,
                    if (drawUnderStatusBar) 0 else top,
                    0,
                    windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            }
            val currentNightMode: Int = resources.configuration.uiMode
            // Dark icons are requested on both bars each time insets are dispatched to the root.
            WindowCompat.getInsetsController(this.window, v)?.apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
            // 返回windowInsets以供进一步处理
            windowInsets
        }
    }

    /**
     * Acts on whichever activity is passed in. Translucent flags are cleared first because they
     * would override the color set below.
     */
    open fun setTransparentStatus(activity: Activity) {
        // 获取Activity的窗口
        val window = activity.window

        // 设置窗口的内容与系统UI重叠，忽略系统窗口边距
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        // Fullscreen layout lets the content start under the status bar; only the top padding from
        // applyEdgeToEdge keeps views out from under it.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // The status bar color only takes effect while the window draws the system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 设置状态栏颜色为透明
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Subclasses that call super first get the transparent status bar before they set their
     * content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 透明状态栏
        setTransparentStatus(this)
    }
}
