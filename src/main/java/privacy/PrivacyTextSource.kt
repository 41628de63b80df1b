/*
 * Extends PrivacyInterface with methods that turn its resource ids into display strings for a
 * given Resources, and supplies shared implementations in PrivacyTextDefaults. An implementer can
 * route each method to the matching default and pass itself as the source, as PrivacyTextDelegate
 * does.
 */
package privacy

import android.content.res.Resources
import com.tallalix.lite.privacy.R

interface PrivacyTextSource : PrivacyInterface {
    fun getTitle(resources: Resources): String
    fun getContent(resources: Resources): String
    fun getSecondTitle(resources: Resources): String
    fun getAgreeText(resources: Resources): String
    fun getDisagreeText(resources: Resources): String
    fun getJumpLinks(resources: Resources): List<PrivacyLinkInfo>

    /**
     * Each helper reads ids from the given source at call time and resolves them with
     * Resources.getString, which throws NotFoundException for an id not present in those
     * resources.
     */
    object PrivacyTextDefaults {
        fun getTitle(source: PrivacyTextSource, resources: Resources): String = resources.getString(source.getTitleId())
        fun getContent(source: PrivacyTextSource, resources: Resources): String = resources.getString(source.getProtocolTextId())
        fun getSecondTitle(source: PrivacyTextSource, resources: Resources): String = resources.getString(source.getProtocolIntroTextId())
        // The agree and disagree labels come from this library's fixed strings and do not use
        // source.
        fun getAgreeText(source: PrivacyTextSource, resources: Resources): String = resources.getString(R.string.privacy_agree)
        fun getDisagreeText(source: PrivacyTextSource, resources: Resources): String = resources.getString(R.string.privacy_disagree)
        // Keeps the order of getPrivacyLinks; an empty list yields no links, and each PrivacyLinkInfo keeps
        // isUnderlineText false.
        fun getJumpLinks(source: PrivacyTextSource, resources: Resources): List<PrivacyLinkInfo> = source.getPrivacyLinks().map { linkRes ->
                PrivacyLinkInfo(
                    resources.getString(linkRes.jumpTextId),
                    resources.getString(linkRes.titleId),
                    linkRes.url
                )
            }
    }
}
