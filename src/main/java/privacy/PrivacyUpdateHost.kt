package privacy

/**
 * A screen or fragment that can host the privacy-update dialog.
 */
interface PrivacyUpdateHost {
    fun getPrivacyConfig(): PrivacyConfig?
}
