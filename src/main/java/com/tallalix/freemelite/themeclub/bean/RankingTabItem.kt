/*
 * Mutable kept record for one ranking tab: its label, tag, page type id and assembly id.
 */
package com.tallalix.freemelite.themeclub.bean

import androidx.annotation.Keep

@Keep
data class RankingTabItem(var tabName:String, var tabTag:Int, var pageTypeId:String, var assemblyId:String)
