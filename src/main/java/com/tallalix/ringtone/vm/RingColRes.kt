/*
 * Groups a ringtone list with a state value and the tab it belongs to.
 */
package com.tallalix.ringtone.vm

import com.tallalix.ringtone.data.remote.model.ResItemSimple

data class RingColRes(
    val state:Int,
    var data: List<ResItemSimple>,
    var tabId: String,
) {

}
