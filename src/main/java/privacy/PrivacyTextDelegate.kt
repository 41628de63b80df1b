/*
 * Wraps a PrivacyInterface so it can serve as a PrivacyTextSource. The id, flag and callback
 * methods forward straight to the wrapped object. The text methods that take Resources pass this
 * delegate to PrivacyTextDefaults, which reads ids back through those forwarders. Nothing is
 * cached, so each call reflects the wrapped object's current answers.
 */
package privacy

import android.content.res.Resources

/**
 * Adapts any PrivacyInterface into a PrivacyTextSource. Each method forwards
 * to the wrapped instance, so values are read on every access rather than stored here.
 */
class PrivacyTextDelegate(
    private val privacyInterface: PrivacyInterface
) : PrivacyInterface, PrivacyTextSource {
    /**
     * Each forwarder returns exactly what the wrapped instance returns; the text methods below
     * rely on getTitleId, getProtocolTextId, getProtocolIntroTextId and getPrivacyLinks.
     */
    override fun getTitleId(): Int = privacyInterface.getTitleId()
    override fun getProtocolTextId(): Int = privacyInterface.getProtocolTextId()
    override fun dialogTheme(): Int = privacyInterface.dialogTheme()
    override fun getProtocolIntroTextId(): Int = privacyInterface.getProtocolIntroTextId()
    override fun defaultAgreeChecked(): Boolean = privacyInterface.defaultAgreeChecked()
    override fun showAgreeCheckBox(): Boolean = privacyInterface.showAgreeCheckBox()
    override fun isCancelable(): Boolean = privacyInterface.isCancelable()
    override fun centerTitles(): Boolean = privacyInterface.centerTitles()
    override fun scrollbarFadingEnabled(): Boolean = privacyInterface.scrollbarFadingEnabled()
    /**
     * The agreed flag and the Boolean result pass through unchanged.
     */
    override fun onPrivacyAgreed(agreed: Boolean): Boolean = privacyInterface.onPrivacyAgreed(agreed)
    override fun onNavigateBack(): Boolean = privacyInterface.onNavigateBack()
    override fun getPermissionItems(): List<PermissionItem> = privacyInterface.getPermissionItems()
    override fun getPrivacyLinks(): List<PrivacyLinkRes> = privacyInterface.getPrivacyLinks()

    /**
     * Passing this rather than the wrapped object is needed because the defaults take a
     * PrivacyTextSource and read ids back through the forwarders above.
     */
    override fun getTitle(resources: Resources): String = PrivacyTextSource.PrivacyTextDefaults.getTitle(this, resources)
    override fun getContent(resources: Resources): String = PrivacyTextSource.PrivacyTextDefaults.getContent(this, resources)
    override fun getSecondTitle(resources: Resources): String = PrivacyTextSource.PrivacyTextDefaults.getSecondTitle(this, resources)
    override fun getAgreeText(resources: Resources): String = PrivacyTextSource.PrivacyTextDefaults.getAgreeText(this, resources)
    override fun getDisagreeText(resources: Resources): String = PrivacyTextSource.PrivacyTextDefaults.getDisagreeText(this, resources)
    override fun getJumpLinks(resources: Resources): List<PrivacyLinkInfo> = PrivacyTextSource.PrivacyTextDefaults.getJumpLinks(this, resources)
}
