package com.ixvirex.unionvipfusionclientlib.data

/**
 * Values of MealExpire.vipType and of MealExpire.vipTypeNotCheckLogin().
 */
object VipType {
    const val none = 0
    const val expiration = 1
    const val tryOut = 2
    const val normal = 3
    const val lifelong = 4
}
