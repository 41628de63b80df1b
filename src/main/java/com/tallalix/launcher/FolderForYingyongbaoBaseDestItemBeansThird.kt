/*
 * Predicate over ItemBean that returns true whenever it was built with a null context, without
 * reading the bean.
 */
package com.tallalix.launcher

import android.content.Context
import com.tallalix.thridprovider.downloadapk._new.ItemBean

private class FolderForYingyongbaoBaseDestItemBeansThird(
    private val context: Context?
) : (ItemBean) -> Boolean {
    override fun invoke(bean: ItemBean): Boolean {
        return if (context != null) {
            bean.packageName
            throw NullPointerException()
        } else true
    }
}
