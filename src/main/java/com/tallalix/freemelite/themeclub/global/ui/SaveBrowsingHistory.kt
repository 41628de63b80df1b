/*
 * Records a viewed theme: the theme info is mapped to a browsing-history entry and inserted
 * through the DAO of the shared ThemeDatabase instance.
 */
package com.tallalix.freemelite.themeclub.global.ui

import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.BrowsingHistoryBean
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import app.mapper.themeInfoToBrowsingHistory

fun saveBrowsingHistory(activity: ThemeGlobalDetailActivity, themeInfo: ThemeInfo) {
    val browsingHistory: BrowsingHistoryBean = themeInfo.themeInfoToBrowsingHistory()
    ThemeDatabase.getInstance(activity).getBrowsingHistoryDao()
        .insert(browsingHistory)
}
