/*
 * Public entry: requests a service callback that later posts this meal-expiry data.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.MealExpire

fun postMealExpireDataLauncher(vipPkg: String, mealExpire: MealExpire) {
    CommunicationManager
        .requestWithCallback(callback = MealExpireDataCallback(vipPkg, mealExpire))
}
