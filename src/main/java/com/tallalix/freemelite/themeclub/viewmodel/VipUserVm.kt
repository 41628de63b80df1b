/*
 * Builds the current user's theme-club profile from CommunicationManager login and membership data
 * for the package "com.tallalix.launcher.theme", and publishes it through a read-only LiveData.
 * loadUser runs once at construction with the application context and can be called again to
 * refresh. Each call builds a new ThemeUser and posts it. Login info supplies the name and avatar,
 * while isLogin and the expiry record decide the VIP flag and the description line.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import banner.ThemeUser
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.tallalix.freemelite.themeclub.R
import app.logging.Logger
import java.text.SimpleDateFormat
import java.util.Date

class VipUserVm(application: Application) : AndroidViewModel(application) {
  private val tag = "VipUserVm"

  private var themeLiveData = MutableLiveData<ThemeUser?>(null)
  /**
   * Observers receive this LiveData-typed view, so only this class can post to themeLiveData.
   */
  private var publicLiveData: LiveData<ThemeUser?> = themeLiveData

  private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

  init {
    loadUser(application)
  }

  val userLiveData: LiveData<ThemeUser?>
    get() = publicLiveData

  fun loadUser(context: Context) {
    val mealExpire = CommunicationManager
      .getMealExpire("com.tallalix.launcher.theme")

    val loginInfo = CommunicationManager
      .getLoginInfo("com.tallalix.launcher.theme")

    // Guest default: login text as name and no avatar. It is replaced only when loginInfo has a
    // non-empty openID.
    var themeUser =
      ThemeUser(false, false, context.resources.getString(R.string.theme_login_text), "", "")
    if (loginInfo != null && !TextUtils.isEmpty(loginInfo.openID)) {
      themeUser =
        ThemeUser(false, true, loginInfo.displayName, loginInfo.headPictureUrl, "")
    }

    val mLogin = CommunicationManager
      .isLogin("com.tallalix.launcher.theme")
    // The login flag comes from isLogin, not from whether loginInfo is present.
    themeUser.isLogin = mLogin

    Logger.debug(tag, "getUserByMealExpire: themeUser=$themeUser")
    // Without an expiry record the user is never treated as VIP.
    val mVip = if (mealExpire != null) {
      UnionVipUtils.isVipNotCheckLogin(mealExpire)
    } else {
      false
    }

    Logger.debug(tag, "getUserByMealExpire: isVip=$mVip, mealExpire=$mealExpire")
    themeUser.isVip = mVip

    val describe = if (mealExpire != null) {
      val tryoutTime = mealExpire.tryoutTime
      val vipExpireTime = mealExpire.vipExpireTime
      mealExpire.serverNowTime
      val vipDescribe: String

      // The expiry date is shown only when the user is both logged in and VIP. Otherwise the
      // generic source text is used.
      if (mLogin && mVip) {
        // vipExpireTime is read as seconds. For example, 86400 becomes 86400000 ms, one day after
        // the epoch.
        val vipDate = Date(vipExpireTime * 1000)

        // Equal trial and VIP expiry times are labelled with the trial text instead of the regular
        // VIP text.
        vipDescribe = if (tryoutTime == vipExpireTime) {
          context.resources.getString(R.string.vip_try_date) + dateFormat.format(vipDate)
        } else {
          context.resources
            .getString(R.string.vip_date) + dateFormat.format(vipDate)
        }
      } else {
        vipDescribe = context.resources.getString(R.string.mine_vip_source_text)
      }
      vipDescribe ?: themeUser.describe
    } else {
      themeUser.describe
    }

    themeUser.describe = describe

    Logger.debug(tag, "getUserByMealExpire: themeUser=$themeUser")
    Logger.info(tag, "getUserByMealExpire: isLogin=$mLogin, mealExpire=$mealExpire")

    // Name and avatar are set again from the same source and rule as at construction.
    if (loginInfo != null && !TextUtils.isEmpty(loginInfo.openID)) {
      themeUser.headUrl = loginInfo.headPictureUrl
      themeUser.name = loginInfo.displayName
    } else {
      themeUser.headUrl = ""
      themeUser.name = context.resources.getString(R.string.theme_login_text)
    }

    Logger.debug(tag, "updateLoginInfo theme=$themeUser")
    Logger.debug(tag, "updateLoginInfo loginInfo=$loginInfo")
    // postValue allows loadUser to run off the main thread. Observers get the value later on the
    // main thread.
    themeLiveData.postValue(themeUser)
  }
}
