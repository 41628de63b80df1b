package com.ixvirex.unionvipfusionclientlib.data

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils

/**
 * Cached VIP data of one package registered with initVip.
 */
class ListenerInfo {
    val remainingTimeLive = MutableLiveData<MealExpire>()
    val loginInfoLive = MutableLiveData<LoginInfo>()
    val aiMealExpireLive = MutableLiveData<MealExpire>()
    val allMealExpireLive = MutableLiveData<String>()
    val labelLive = MutableLiveData<Boolean>()
}

/**
 * Sets the value at once on the main thread, so a read right after sees it; other threads post it.
 */
fun <T> updateLiveData(liveData: MutableLiveData<T>, value: T, vipPkg: String) {
    UnionVipUtils.logVerbose("updateLiveData vipPkg=$vipPkg value=$value")
    if (Looper.myLooper() == Looper.getMainLooper()) {
        liveData.value = value
    } else {
        liveData.postValue(value)
    }
}
