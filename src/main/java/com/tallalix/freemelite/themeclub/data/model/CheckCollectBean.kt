/*
 * Pairs a theme id with a CheckCollectResponse, whose nested DataCheck is Serializable too, so the
 * whole bean serializes.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckCollectBean(
    val themeId:Int,
    val checkBean:CheckCollectResponse
):Serializable
