/*
 * Shows the theme club splash screen and decides how the user enters the club. When FlagStore is
 * enabled it opens TeenModelActivity. Once the first-run protocol is accepted, it loads a splash
 * ad; until then, onStart shows a PrivacyDialog. Ad callbacks and resuming after a pause lead to
 * skipSplash, which opens the theme club and finishes a moment later. The pause flags set in
 * onPause are read by onResume and onSplashAdDismissed to decide whether to leave now or wait for
 * the next resume.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import ads.AdManagerBase
import app.core.FlagStore
import app.core.Router
import app.core.ServiceThemeUtils
import app.logging.Logger
import com.tallalix.freemelite.ad.AdsManagerHelper
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.ad.callback.SplashAdsCallback
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.ActivityThemeSplashBinding
import com.tallalix.freemelite.themeclub.teen.TeenModelActivity
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.lite.ui.dialog.PrivacyDialog
import com.tallalix.ringtone.base.RingBaseActivity
import privacy.PermissionItem
import privacy.PrivacyInterface
import privacy.PrivacyLinkRes

class ThemeSplashActivity : RingBaseActivity(), PrivacyInterface {
    /**
     * Set on every onPause and never cleared, so once the activity has been paused, each later
     * onResume calls skipSplash.
     */
    private var isOpenAdState = false
    private var paused = false
    private var adsManagerHelper: AdsManagerHelper? = null
    /**
     * Copied from the last onSplashAdDismissed call so that onResume can check them together with
     * adPaused.
     */
    private var splashAdDismissed = false
    private var splashAdCompleted = false
    private var adPaused = false
    private var privacyDialog: PrivacyDialog? = null
    private val logTag: String = "ThemeSplashTag"
    private val handler = Handler()

    private lateinit var binding: ActivityThemeSplashBinding

    /**
     * Does nothing while paused, so a callback that arrives in the background relies on onResume
     * to navigate. The finish is posted 100 ms after the launch, and onDestroy removes it if it is
     * still pending.
     */
    private fun skipSplash() {
        Logger.log(logTag, ">>>splash>>>>>>>>>>>>skip iAmPause =$paused")
        if (!paused) {
            Router.launchThemeClub(this, 0)
            handler.postDelayed({
                finishActivity()
            }, 100)
        }
    }

    private fun finishActivity() {
        if (!isFinishing) {
            finish()
        }
    }

    override fun getTitleId(): Int = R.string.theme_app_name

    override fun onNavigateBack(): Boolean {
        finish()
        return true
    }

    /**
     * Runs only after the protocol is accepted. It initializes AdManagerBase if needed, then loads
     * the splash ad into rlSplashRl.
     */
    private fun init() {
        binding = ActivityThemeSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root)

        if (!AdManagerBase.isInitialized()) {
            AdManagerBase.initalize(applicationContext)
        }

        adsManagerHelper = AdsManagerHelper()
        // The ad area is the screen height minus the padding dimen, converted to dp. For example,
        // a 2000 px screen with 200 px of padding gives 1800 px, which px2dip converts using the
        // device density.
        val splashHeight = ScreenUtils.getScreenHeight(this) -
                resources.getDimensionPixelSize(R.dimen.themeclub_splash_height_padding)
        adsManagerHelper!!.loadSplashAds(
            this,
            AdsUtils.getTheme_Splash_Ad_Id(this),
            binding.rlSplashRl,
            ScreenUtils.px2dip(this, splashHeight.toFloat()),
            "ThemeAdsType",
            "com.tallalix.launcher.theme",
            object : SplashAdsCallback {
                override fun onAdLoadTimeout() {
                    skipSplash()
                }

                override fun onAdSkip() {
                    skipSplash()
                }

                override fun onSplashAdDismissed(
                    canShowNextAd: Boolean,
                    adImpressed: Boolean
                ) {
                    splashAdDismissed = canShowNextAd
                    splashAdCompleted = adImpressed
                    // If the ad was shown, another ad may follow and the activity has been paused,
                    // navigation waits for onResume, which tests the same three flags.
                    if (canShowNextAd && adPaused && adImpressed) {
                        return
                    }
                    skipSplash()
                }

                override fun onSplashAdFailed(errorCode: String) {
                    Logger.log(logTag, ">>>splash>>>>>>>>>>>>>>>onAdFailed =$errorCode")
                    skipSplash()
                }
            }
        )
    }

    override fun getPermissionItems(): List<PermissionItem> = ThemeClubUtils.getPermissionItems(this)

    /**
     * When shouldShowProtocol is false, this and getProtocolIntroTextId return the "_out" text
     * variants.
     */
    override fun getProtocolTextId(): Int {
        return if (!ThemeClubUtils.shouldShowProtocol(this)) R.string.theme_protocol_text_out else R.string.theme_protocol_text
    }

    override fun getProtocolIntroTextId(): Int {
        if (!ThemeClubUtils.shouldShowProtocol(this)) {
            return R.string.theme_protocol_introduction_text_out
        }
        return R.string.theme_protocol_introduction_text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (FlagStore.isEnabled()) {
            // finish() does not end onCreate, so the protocol checks below still run.
            startActivity(Intent(this, TeenModelActivity::class.java))
            finish()
        }

        // An enabled service theme counts as acceptance of the first-run protocol, so no dialog is
        // shown.
        if (!ThemeClubUtils.isFirstProtocolOk() && ServiceThemeUtils.isServiceThemeEnabled(this)) {
            ThemeClubUtils.setFirstProtocolOk(true)
        }

        // Without acceptance no ad is loaded; onStart shows the privacy dialog instead.
        if (ThemeClubUtils.isFirstProtocolOk()) {
            init()
        }
    }

    override fun onDestroy() {
        // Removes the pending finish post before the ad helper is released.
        handler.removeCallbacksAndMessages(null)
        if (adsManagerHelper != null) {
            adsManagerHelper!!.onDestroySplashAds()
            adsManagerHelper = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        paused = true
        isOpenAdState = true
        adPaused = true
        Logger.log(logTag, "onPause isOpenAdState:$isOpenAdState")
    }

    override fun onResume() {
        super.onResume()
        paused = false
        Logger.log(logTag, "onResume isOpenAdState:$isOpenAdState")
        if (isOpenAdState) {
            skipSplash()
        } else if (splashAdDismissed && adPaused && splashAdCompleted) {
            skipSplash()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is shown on each start until acceptance is stored. onStop dismisses it with
        // dismissAllowingStateLoss, so dismissing after the state is saved does not throw.
        if (!ThemeClubUtils.isFirstProtocolOk()) {
            privacyDialog = PrivacyDialog()
            privacyDialog!!.showDialog(supportFragmentManager)
        }
    }

    override fun onStop() {
        super.onStop()
        privacyDialog?.dismissAllowingStateLoss()
    }

    override fun isCancelable(): Boolean = false

    override fun onPrivacyAgreed(agreed: Boolean): Boolean {
        // Stores acceptance, initializes ads and opens the theme club directly, without loading a
        // splash ad.
        ThemeClubUtils.setFirstProtocolOk(true)
        AdManagerBase.initalize(this)
        Router.launchThemeClub(this, 0)
        return true
    }

    override fun getPrivacyLinks(): List<PrivacyLinkRes> {
        return ThemeClubUtils.getPrivacyLinks(this)
    }
}
