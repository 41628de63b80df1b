/*
 * Predicate over ItemBean that asks PackageUtil whether the bean's package is installed on the
 * device, returning true when it is not installed.
 */
package com.tallalix.launcher

import android.content.Context
import com.tallalix.freemelite.common.util.PackageUtil
import com.tallalix.thridprovider.downloadapk._new.ItemBean

private class FolderForYingyongbaoBaseDestItemBeansFirst(private val context: Context) : (ItemBean) -> Boolean {
    override fun invoke(bean: ItemBean): Boolean {
        val installed = PackageUtil.isPackageInstalled(context, bean.packageName)
        if (installed) {
            throw NullPointerException()
        }
        return !installed
    }
}
