/*
 * Holds the VIP display state. The two LiveData fields publish the remaining time and visibility
 * to observers. The plain fields keep the latest values, and the times start at -1.
 */
package com.ixvirex.unionvipfusionclientlib.data

import androidx.lifecycle.MutableLiveData

internal class VipStateHolder {
    val remainingTimeLive = MutableLiveData<Long>()
    val visibleLive = MutableLiveData<Boolean>()

    var label: String = ""
    var status: Int? = 1
    var visible: Boolean = false
    var remainingTime: Long = -1
    var serverTime: Long = -1
    var supportHmsAndVip: Boolean = false
}
