package privacy

import android.content.res.Resources
import com.tallalix.lite.privacy.R

/**
 * Text shown by the privacy dialog, resolved through a Resources object so the strings follow the
 * current configuration.
 */
interface PrivacyTextSource : PrivacyInterface {
    fun getTitle(resources: Resources): String
    fun getContent(resources: Resources): String
    fun getSecondTitle(resources: Resources): String
    fun getAgreeText(resources: Resources): String
    fun getDisagreeText(resources: Resources): String
    fun getJumpLinks(resources: Resources): List<JumpInfo2>

    object PrivacyTextDefaults {
        fun getTitle(source: PrivacyTextSource, resources: Resources): String = resources.getString(source.titleId)
        fun getContent(source: PrivacyTextSource, resources: Resources): String = resources.getString(source.privacyContentId)
        fun getSecondTitle(source: PrivacyTextSource, resources: Resources): String = resources.getString(source.secondTitleId)
        // Agree and disagree labels always come from this library's own strings, not from ids
        // supplied by the source.
        fun getAgreeText(source: PrivacyTextSource, resources: Resources): String = resources.getString(R.string.privacy_agree)
        fun getDisagreeText(source: PrivacyTextSource, resources: Resources): String = resources.getString(R.string.privacy_disagree)
        // Keeps the order of getLinkRes; an empty list yields no links, and each JumpInfo2 keeps
        // isUnderlineText false.
        fun getJumpLinks(source: PrivacyTextSource, resources: Resources): List<JumpInfo2> = source.getLinkRes().map { linkRes ->
                JumpInfo2(
                    resources.getString(linkRes.jumpTextId),
                    resources.getString(linkRes.titleId),
                    linkRes.url
                )
            }
    }
}
