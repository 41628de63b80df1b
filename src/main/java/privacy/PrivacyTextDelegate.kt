package privacy

import android.content.res.Resources

/**
 * Adapts any PrivacyInterface into a PrivacyTextSource. Each property getter and method forwards
 * to the wrapped instance, so values are read on every access rather than stored here.
 */
class PrivacyTextDelegate(
    private val privacyInterface: PrivacyInterface
) : PrivacyInterface, PrivacyTextSource {
    override val titleId: Int get() = privacyInterface.titleId
    override val privacyContentId: Int get() = privacyInterface.privacyContentId
    override val layoutId: Int get() = privacyInterface.layoutId
    override val secondTitleId: Int get() = privacyInterface.secondTitleId
    override val isFlagEnabled: Boolean get() = privacyInterface.isFlagEnabled
    override val isNeedPermission: Boolean get() = privacyInterface.isNeedPermission
    override val isCancelable: Boolean get() = privacyInterface.isCancelable
    override val isPrivacyEnabled: Boolean get() = privacyInterface.isPrivacyEnabled
    override val isShowLinks: Boolean get() = privacyInterface.isShowLinks
    override fun shouldShow(defaultShow: Boolean): Boolean = privacyInterface.shouldShow(defaultShow)
    override fun getPermissions(): List<PermissionItem> = privacyInterface.getPermissions()
    override fun getLinkRes(): List<JumpInfo> = privacyInterface.getLinkRes()

    /**
     * Passing this makes the defaults read ids through the forwarding getters above, so the text
     * follows the wrapped instance's ids.
     */
    override fun getTitle(resources: Resources): String = PrivacyTextSource.PrivacyTextDefaults.getTitle(this, resources)
    override fun getContent(resources: Resources): String = PrivacyTextSource.PrivacyTextDefaults.getContent(this, resources)
    override fun getSecondTitle(resources: Resources): String = PrivacyTextSource.PrivacyTextDefaults.getSecondTitle(this, resources)
    override fun getAgreeText(resources: Resources): String = PrivacyTextSource.PrivacyTextDefaults.getAgreeText(this, resources)
    override fun getDisagreeText(resources: Resources): String = PrivacyTextSource.PrivacyTextDefaults.getDisagreeText(this, resources)
    override fun getJumpLinks(resources: Resources): List<JumpInfo2> = PrivacyTextSource.PrivacyTextDefaults.getJumpLinks(this, resources)
}
