package com.tallalix.launcher

/**
 * Singleton predicate that is true only for a non-null, non-empty string.
 */
private object FolderForYingyongbaoBaseFilterForFenvezo2Third : (String?) -> Boolean {
    override fun invoke(packs: String?): Boolean {
        return !packs.isNullOrEmpty()
    }
}
