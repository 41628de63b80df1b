package app.update

/**
 * Asks whether the privacy texts of this package changed since the base version the user accepted.
 */
data class UpdateQueryRequest(val pkgName: String, val baseVersion: String)
