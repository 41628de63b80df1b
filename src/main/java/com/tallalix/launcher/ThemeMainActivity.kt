/*
 * Shows a theme club splash ad before opening the theme club main screen, or opens that screen
 * after a short delay when no ad is due. onCreate checks consent, the ad flags, the time since the
 * last ad and the network; when all pass, it records the ad time and init loads the ad, whose
 * callbacks all lead to skipSplash. skipSplash starts the main screen and finishes this activity
 * only while it is not paused; if a pause interrupts it, onResume calls it again. Accepting the
 * privacy prompt from the base class also opens the main screen directly.
 */
package com.tallalix.launcher

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.tallalix.cloud.theme.databinding.ActivityThemeMainSplashBinding
import com.tallalix.freemelite.ad.AdsManagerHelper
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.ad.callback.SplashAdsCallback
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.LauncherPrefs
import com.tallalix.freemelite.common.util.StreamUtil
import com.tallalix.freemelite.themeclub.activity.PrivacyBaseActivity
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import app.logging.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThemeMainActivity : PrivacyBaseActivity() {
    private val tag = "ThemeSplashTag"
    lateinit var mBinding: ActivityThemeMainSplashBinding
    /**
     * Handler() with no Looper binds to the thread that creates the activity, the main thread;
     * onDestroy clears its pending delayed finish.
     */
    private val handler = Handler()
    private val mainActivityClassName = "com.tallalix.freemelite.themeclub.activity.MainActivity2"
    private val themeClubAction = "tallalix.intent.action.ThemeClub_2.0_2"
    /**
     * Set on every onPause and never cleared, so any resume after a pause goes straight to
     * skipSplash.
     */
    private var isOpenAdState = false
    private var paused = false
    private var adsHelper: AdsManagerHelper? = null
    private var splashAdShown = false
    private var splashAdDone = false
    private var pausedForAd = false

    override fun onPrivacyAccepted() {
        super.onPrivacyAccepted()
        launchMainActivity()
        finish()
    }

    private fun skipSplash() {
        Logger.d(tag, ">>>splash>>>>>>>>>>>>skip iAmPause =$paused")
        // While paused, nothing happens here; onResume repeats the call once the activity is in
        // front again.
        if (!paused) {
            launchMainActivity()

            // Finishes 100 ms after starting the next activity, and the isFinishing check stops an
            // earlier finish from being repeated.
            handler.postDelayed({
                if (!isFinishing) {
                    finish()
                }
            }, 100)
        }
    }

    private fun launchMainActivity() {
        Logger.d(tag, ">>>splash>>>>>>>>>>>>skipMain")
        val intent = Intent()
        intent.setClassName(this@ThemeMainActivity, mainActivityClassName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("themeclubtype", 0)
        StreamUtil.startActivitySafely(this@ThemeMainActivity, intent)
    }

    private fun init() {
        mBinding = ActivityThemeMainSplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.layoutThird) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val layoutParams =
                mBinding.layoutThird.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = systemBars.bottom
            mBinding.layoutThird.layoutParams = layoutParams
            insets
        }
        adsHelper = AdsManagerHelper()
        // Ad height is the screen height minus the dp_61 dimension, converted to dp; e.g. 2400 px
        // minus 183 px at density 3 gives 2217 px, or 739 dp.
        val adSize = ScreenUtils.getScreenHeight(this) - resources.getDimensionPixelSize(R.dimen.dp_61)
        adsHelper!!.loadSplashAds(this, AdsUtils.getTheme_Splash_Ad_Id(this)
            , mBinding.layoutFirst, ScreenUtils.pxToDp(this, adSize.toFloat())
            , "ThemeAdsType", "com.tallalix.launcher.theme",
            object : SplashAdsCallback {
                override fun onAdLoadTimeout() {
                    skipSplash()
                }

                override fun onAdSkip() {
                    skipSplash()
                }

                override fun onSplashAdFailed(msg: String) {
                    Logger.d(tag, ">>>splash>>>>>>>>>>>>>>>onAdFailed =$msg")
                    skipSplash()
                }

                override fun onSplashAdDismissed(isDataReportedIn: Boolean, isDataReported: Boolean) {
                    splashAdShown = isDataReportedIn
                    splashAdDone = isDataReported
                    // When the dismiss reports both flags and the activity was already paused for
                    // the ad, leaving is handed to onResume, which checks the same three values.
                    if (isDataReportedIn&&pausedForAd&&isDataReported) {
                        return
                    }
                    skipSplash()
                }

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentTime =System.currentTimeMillis()
        val lastAdTime = LauncherPrefs.getLauncherThemeClubSplashAdTime(this).toLong()
        // The stored value is in hours: 1.5 gives 1.5 × 3,600,000 = 5,400,000 ms.
        val intervals = (LauncherPrefs.getLauncherThemeClubSplashAdValue(this) * 60f * 60f * 1000).toLong()
        val interstialAdFlag = LauncherPrefs.isLauncherThemeclubMainInterstialAdFlag(this)
        val splashFlag = LauncherPrefs.isLauncherThemeClubSplashAdFlag(this)
        val available = NetWorkUtils.hasAvailableNetwork(this)
        // Uses the absolute difference, so a stored time in the future, e.g. after the clock moves
        // back, also passes once it is far enough away.
        val isTimeOk = Math.abs(currentTime - lastAdTime) > intervals
        Logger.d(tag, ">>>splash>>>intervals =$intervals>>interstialAdFlag = $interstialAdFlag>>>splashFlag = $splashFlag>>>available =$available>>>isTimeOk = $isTimeOk")
//开关打开
        if (ThemeClubUtils.isFirstProtocolOk() && !interstialAdFlag && splashFlag && isTimeOk && available) {
            // Recorded before the ad loads, so the interval counts from this attempt even if the
            // ad later fails.
            LauncherPrefs.setLauncherThemeClubSplashAdTime(this, System.currentTimeMillis())
            init()
        } else {
            // Without an ad, lifecycleScope cancels this 400 ms wait if the activity is destroyed
            // first, and then no main screen opens.
            lifecycleScope.launch {
                delay(400)
                launchMainActivity()
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Drops the pending delayed finish and tears down the ad before the activity goes away.
        handler.removeCallbacksAndMessages(null)
        if (adsHelper != null) {
            adsHelper!!.onDestroySplashAds()
            adsHelper = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        paused = true
        isOpenAdState = true
        pausedForAd = true
        Logger.d(tag, "onPause isOpenAdState:$isOpenAdState")
    }

    override fun onResume() {
        super.onResume()
        paused = false
        Logger.d(tag, "onResume isOpenAdState:$isOpenAdState")
        if (isOpenAdState) {
            skipSplash()
        } else if (splashAdShown&& pausedForAd && splashAdDone) {
            skipSplash()
        }

    }
}
