/*
 * Pairs a response code with its TryOutData payload; both fields are mutable.
 */
package app.mapper

import com.tallalix.freemelite.themeclub.data.model.TryOutData

data class TryOutResponse(
    var code: Int,
    var data: TryOutData
)
