package com.ixvirex.unionvipfusionclientlib.data

/**
 * The "all" VIP record: one MealExpire per VIP kind, each naming the packages it covers.
 */
data class MealExpireResponse(val data: List<MealExpire>? = null)
