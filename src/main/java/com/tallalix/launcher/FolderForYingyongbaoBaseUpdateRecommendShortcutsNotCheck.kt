package com.tallalix.launcher

import android.content.Context
import callback.ResultCallback
import com.tallalix.thridprovider.downloadapk._new.RecommendAppModel

/**
 * Suspending function that takes a context, a folder value, an optional RecommendAppModel, a
 * common flag and an optional ResultCallback.
 */
suspend fun updateRecommendShortcutsNotCheck(
    context: Context,
    folderInfo: Any?,
    recommendAppModel: RecommendAppModel?,
    isCommon: Boolean,
    callback: ResultCallback<Unit>?
) {
    recommendAppModel?.applist
    throw NullPointerException()
}
