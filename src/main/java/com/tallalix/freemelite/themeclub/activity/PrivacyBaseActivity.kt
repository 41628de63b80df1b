/*
 * Serves as a base activity that feeds the privacy dialog its title, protocol texts, links and
 * permission items through PrivacyInterface. It shows PrivacyDialog on each start until the first
 * protocol is accepted and dismisses it on stop. Agreeing stores acceptance, runs app
 * initialization, then calls the onPrivacyAccepted hook that subclasses override.
 */
package com.tallalix.freemelite.themeclub.activity

import androidx.appcompat.app.AppCompatActivity
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.lite.ui.dialog.PrivacyDialog
import startup.AppInitializer
import privacy.PermissionItem
import privacy.PrivacyInterface
import privacy.PrivacyLinkRes

open class PrivacyBaseActivity : AppCompatActivity(), PrivacyInterface {

    private var privacyDialog: PrivacyDialog? = null

    override fun getTitleId(): Int = R.string.theme_app_name
    /**
     * When shouldShowProtocol is false, the "_out" text variants are used; the intro text below
     * follows the same rule.
     */
    override fun getProtocolTextId(): Int = if(!ThemeClubUtils.shouldShowProtocol(this)){
        R.string.theme_protocol_text_out
    }else{
        R.string.theme_protocol_text
    }
    override fun getProtocolIntroTextId(): Int = if(!ThemeClubUtils.shouldShowProtocol(this)){
        R.string.theme_protocol_introduction_text_out
    }else{
        R.string.theme_protocol_introduction_text
    }

    /**
     * Because the dialog cannot be cancelled, it is left only by agreeing or by navigating back,
     * which finishes the activity.
     */
    override fun isCancelable(): Boolean = false

    override fun onNavigateBack(): Boolean {
        finish()
        return true
    }

    override fun onPrivacyAgreed(agreed: Boolean): Boolean {
        // The flag is stored first so that later onStart calls skip the dialog, then
        // initialization runs before the subclass hook.
        ThemeClubUtils.setFirstProtocolOk(true)
        AppInitializer.getInstance().init(this)
        onPrivacyAccepted()
        return true
    }

    open fun onPrivacyAccepted() {
    }

    override fun getPrivacyLinks(): List<PrivacyLinkRes> = ThemeClubUtils.getPrivacyLinks(this)
    override fun getPermissionItems(): List<PermissionItem> = ThemeClubUtils.getPermissionItems(this)

    override fun onResume() {
        super.onResume()
        ThemeStatistics.onEventWithLabel(this, "card_schedule_more_click_event", localClassName)
    }
    override fun onStart() {
        super.onStart()
        // A new dialog is created on each start while acceptance is missing; onStop dismisses the
        // previous one.
        if (!ThemeClubUtils.isFirstProtocolOk()) {
            privacyDialog = PrivacyDialog()
            privacyDialog?.showDialog(supportFragmentManager)
        }
    }

    override fun onStop() {
        super.onStop()
        privacyDialog?.dismissAllowingStateLoss()
    }
}
