/*
 * Predicate that keeps a bean only if its package name is absent from the string array
 * "recommend_folder_filter_packages" that ResourceLoader loads by name.
 */
package com.tallalix.launcher

import android.content.Context
import app.core.ResourceLoader
import com.tallalix.thridprovider.downloadapk._new.ItemBean

private class FolderForYingyongbaoBaseDestItemBeansSecond(private val context: Context) : (ItemBean) -> Boolean {
    override fun invoke(bean: ItemBean): Boolean {
        val packages = ResourceLoader.getStringArray(context, "recommend_folder_filter_packages")
        // A missing or empty array filters nothing, so every bean passes.
        return if (packages == null || packages.isEmpty()) {
            true
        } else {
            !packages.contains(bean.packageName)
        }
    }
}
