package privacy

/**
 * One row of the privacy dialog's permission list; the icon is tinted when tintIcon is set.
 */
data class PermissionItem(
    val iconRes: Int,
    val title: Int,
    val description: Int,
    val tintIcon: Boolean
)
