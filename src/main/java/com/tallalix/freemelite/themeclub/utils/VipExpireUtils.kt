/*
 * Shows the VIP expiration dialog at most once per expiry, keeping a hasShowExpirationVipDialog
 * flag in PreferenceHolder.store. showExpirationVipDialog returns early when there is no meal
 * data, the user is not logged in or openId is empty, then compares the VIP type with
 * VipType.expiration. showExpireDialog builds and shows the dialog, whose OK callback starts the
 * VIP purchase.
 */
package com.tallalix.freemelite.themeclub.utils

import android.content.Context
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.tallalix.freemelite.themeclub.view.VipExpiresViewDialog
import dialog.AdLoadingDialog
import app.logging.Logger
import launcher.theme.PreferenceHolder

object VipExpireUtils {
    @JvmStatic
    fun showExpirationVipDialog(context: Context) {
        try {
            val mealData =
                CommunicationManager.getMealExpire("com.tallalix.launcher.theme") ?: return

            // 是否已登录
            val isLogin = CommunicationManager.isLogin("com.tallalix.launcher.theme")

            Logger.info("VipUtils", " showExpirationVipDialog isLogin = $isLogin")
            // Logged-out users never see the dialog and the flag stays untouched, so a later check
            // while logged in can still show it.
            if (!isLogin) {
                Logger.info("VipUtils", " showExpirationVipDialog isn't Login")
                return
            }

            val openId = mealData.openId
            if (openId.isNullOrEmpty()) {
                Logger.info("VipUtils", " showExpirationVipDialog is old data")
                return
            }
            //用户VIP类型，vipTypeNotCheckLogin免登录
            val vipType = mealData.vipTypeNotCheckLogin()
            val store = PreferenceHolder.store
            val hasShowExpirationVipDialog = store.getBoolean(
                "hasShowExpirationVipDialog", false
            )
            Logger.info(
                "VipUtils",
                " vipType = " + vipType + " >>> VipType.expiration = " + VipType.expiration + ">>>hasShowExpirationVipDialog= " + hasShowExpirationVipDialog
            )
            // The flag is set only after the dialog was shown and cleared once the type is
            // anything but expiration, so a member who renews and expires again sees the dialog a
            // second time.
            if (vipType == VipType.expiration) {
                if (hasShowExpirationVipDialog == false) {
                    showExpireDialog(context)
                    store.putBoolean(
                        "hasShowExpirationVipDialog",
                        true
                    ) //单次弹窗,防止重复弹窗,在vip状态变化时需要将状态置为false
                }
            } else {
                if (hasShowExpirationVipDialog) {
                    store.putBoolean(
                        "hasShowExpirationVipDialog",
                        false
                    ) //vip未过期时重置为false
                }
            }
        } catch (e: Exception) {
            // Any exception, one thrown while showing the dialog included, is logged here, and
            // since the flag is written after the dialog it keeps its old value.
            Logger.info("VipUtil", "showExpirationVipDialog err$e")
        }
    }

    /**
     * VIP过期弹窗
     */
    @JvmStatic
    fun showExpireDialog(context: Context) {
        ThemeStatistics.onEvent(context, "dialog_vip_expire_warn_show")
        val view = VipExpiresViewDialog(context, VipExpireDialogListener(context))
        val dialog = AdLoadingDialog(context, view, true, false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.show()
    }

    class VipExpireDialogListener(val context: Context) : VipExpiresViewDialog.OkCallback {
        override fun ok() {
            // Starts the purchase flow before logging the click event.
            ThemeClubUtils.startVipPurchase()
            ThemeStatistics.onEvent(context, "dialog_vip_expire_warn_open_click")
        }
    }
}
