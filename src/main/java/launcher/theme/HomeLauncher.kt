/*
 * Builds a home-screen intent aimed at the launcher package and starts it through StreamUtil's
 * start wrapper. createHomeIntent can also be called alone to get the intent without launching it.
 */
package launcher.theme

import android.content.Context
import android.content.Intent
import com.tallalix.freemelite.common.util.ContextUtils
import com.tallalix.freemelite.common.util.StreamUtil
import app.logging.Logger

object HomeLauncher {
  fun createHomeIntent(context: Context): Intent {
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_HOME)
    intent.setFlags(392167424)
    // Limits resolution to the package ContextUtils reports, so only that package's home activity
    // can match.
    intent.setPackage(ContextUtils.getLauncherPackage(context))
    return intent
  }

  fun launchHome(context: Context) {
    Logger.debug("ApplyManagerUtils", ">>>>>>>>>launch===========")
    val intent = createHomeIntent(context)
    StreamUtil.startActivitySafely(context, intent)
  }
}
