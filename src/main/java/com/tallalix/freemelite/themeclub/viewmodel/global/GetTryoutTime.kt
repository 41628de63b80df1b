/*
 * Asks ResultNetwork to request the tryout time; nothing is returned here.
 */
package com.tallalix.freemelite.themeclub.viewmodel.global

import android.content.Context

import com.tallalix.freemelite.themeclub.data.ResultNetwork

internal suspend fun getTryoutTime(context: Context) {
    ResultNetwork.requestTryoutTime(context)
}
