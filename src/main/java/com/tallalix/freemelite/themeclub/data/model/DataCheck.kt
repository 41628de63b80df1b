/*
 * Single isCollect flag, Serializable so a CheckCollectResponse holding it can be serialized.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DataCheck(
    val isCollect:Boolean
):Serializable
