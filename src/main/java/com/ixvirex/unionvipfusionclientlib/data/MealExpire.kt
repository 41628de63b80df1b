package com.ixvirex.unionvipfusionclientlib.data

/**
 * VIP record of one package as the VIP service stores it. Times are in seconds; -1 and "" mark a
 * field the record did not carry, so MealExpire() is the empty record.
 */
data class MealExpire(
    val id: Int = -1,
    val openId: String = "",
    val appId: String = "",
    val mealType: Int = -1,
    val tryoutTime: Long = -1,
    val vipExpireTime: Long = -1,
    val createdAt: Long = -1,
    val updatedAt: Long = -1,
    val serverNowTime: Long = -1,
    val isReceiveVip: Int = -1,
    val vipType: Int = -1,
    val packageNames: List<String> = emptyList()
) {
    /**
     * The VIP state from the times alone, without asking whether the user is logged in. The
     * record's own serverNowTime is "now" when it has one, else the device clock.
     */
    fun vipTypeNotCheckLogin(): Int {
        if (vipType == VipType.lifelong) return VipType.lifelong
        val now = if (serverNowTime > 0) serverNowTime else System.currentTimeMillis() / 1000
        return when {
            vipExpireTime > now -> if (tryoutTime == vipExpireTime) VipType.tryOut else VipType.normal
            vipExpireTime > 0 -> VipType.expiration
            else -> VipType.none
        }
    }
}
