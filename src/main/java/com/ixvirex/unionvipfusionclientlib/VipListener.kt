package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.data.MealExpire

/**
 * Callbacks for one VIP package; override the ones needed.
 */
open class VipListener(val vipPkg: String) {
    open fun onMealExpireChanged(mealExpire: MealExpire) {}

    open fun onLoginInfoChanged(loginInfo: LoginInfo?) {}

    open fun onAiMealExpireChanged(mealExpire: MealExpire) {}
}
