/*
 * Carries a refresh state plus ranking groups, each a string paired with its InfoBean items.
 */
package com.tallalix.freemelite.themeclub.bean

import androidx.annotation.Keep

@Keep
data class RefreshRanking(val refreshState: Int,
                          val rankStr: MutableList<Pair<String, MutableList<InfoBean>>>)
