package privacy

import com.tallalix.lite.privacy.R

/**
 * What a screen that shows the privacy dialog supplies: the dialog's texts, links and permission
 * list, and what agreeing and leaving do. The dialog's look has defaults a screen may override.
 */
interface PrivacyInterface {
    fun getTitleId(): Int
    fun getProtocolTextId(): Int
    fun getProtocolIntroTextId(): Int
    fun isCancelable(): Boolean
    fun onNavigateBack(): Boolean
    fun onPrivacyAgreed(agreed: Boolean): Boolean
    fun getPrivacyLinks(): List<PrivacyLinkRes>
    fun getPermissionItems(): List<PermissionItem>
    fun dialogTheme(): Int = R.style.privacy_dialog
    fun defaultAgreeChecked(): Boolean = false
    fun showAgreeCheckBox(): Boolean = false
    fun centerTitles(): Boolean = false
    fun scrollbarFadingEnabled(): Boolean = false
}
