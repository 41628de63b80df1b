/*
 * Sends a meal-expiry request for the package through CommunicationManager.runWithService with
 * MealExpireInfoCallback.
 */
package com.ixvirex.unionvipfusionclientlib

@JvmName("requestMealExpireInfo")
fun requestMealExpireInfo(vipPkg: String) {
    CommunicationManager.runWithService(
        vipPkg,
        block = MealExpireInfoCallback(vipPkg)
    )
}
