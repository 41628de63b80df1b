/*
 * Shows a bottom dialog where the user picks one of three options and confirms it. The
 * ONE_DAY_TYPE option needs one rewarded video. The THREE_DAY_TYPE option needs two rewarded
 * videos, and the count persists in AppConfig, so progress can span several openings of the
 * dialog. The OTHER_DAY_TYPE option starts a login through CommunicationManager instead of an ad.
 * Clicks on rows or radio buttons set selectType and repaint the views, and the confirm button
 * acts on that selection. A reward is stored as FREE_DAY_TYPE_KEY plus the grant time, then
 * reported through Callback.earnRewards. The dialog watches the host lifecycle so that an ad which
 * becomes ready while the screen is paused is dropped.
 */
package com.tallalix.freemelite.ad.droi.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import com.tallalix.freemelite.ad.AdsManagerHelper
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.ad.RewardAdsInfo
import com.tallalix.freemelite.ad.callback.RewardAdsCallback
import com.tallalix.freemelite.ad.droi.R
import com.tallalix.freemelite.ad.droi.databinding.AdCloseDialogLayoutBinding
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.common.view.BottomView
import kotlin.LazyThreadSafetyMode
import app.logging.Logger

/**
 * mContext must be an Activity for the ad path, because onClick casts it. It should also be a
 * LifecycleOwner: otherwise isResume never becomes true and every loaded ad takes the failure
 * branch.
 */
class SettingsAdCloseDialog(private val mContext: Context, private val mCallback: Callback) : BottomView(mContext), View.OnClickListener, DefaultLifecycleObserver {
    private var mAdsManagerHelper: AdsManagerHelper? = null

    /**
     * Set only by onResume and onPause. AndroidX replays the current state to a newly added
     * observer, so it starts as true when the host is already resumed.
     */
    private var isResume: Boolean = false
    /**
     * Guards against starting a second ad load while one is pending. It is cleared on both
     * onAdReady and onAdFailed.
     */
    private var isLoadAds: Boolean = false

    /**
     * The binding is inflated into this view itself (attachToRoot true). The unsynchronized lazy
     * means it must only be read on the main thread, and initView is its first reader.
     */
    val mBinding: AdCloseDialogLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        AdCloseDialogLayoutBinding.inflate(inflater, this, true)
    }

    /**
     * cancle reports that no reward was granted. earnRewards receives the selected type constant,
     * 3 or 7.
     */
    interface Callback {
        fun cancle()
        fun earnRewards(i: Int)
    }

    //选择一天免广告，7天免广告
    private var selectType: Int = ONE_DAY_TYPE
    /**
     * In-memory copy of the persisted ALREADY_SHOW_ADS_COUNT_KEY value. It is reloaded from
     * AppConfig whenever the THREE_DAY_TYPE row is chosen.
     */
    private var showAdsCount: Int = 0

    init {
        initView()
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    private fun initView() {

        mBinding.acceptAds.setOnClickListener(this)
        mBinding.showAds.setOnClickListener(this)
        setLayoutBackground(selectType)
        setRadioBtn(selectType)

        mBinding.oneDayRadiobtn.isChecked = true
        mBinding.oneDayLayout.setOnClickListener(this)
        mBinding.threeDayLayout.setOnClickListener(this)
        mBinding.otherDayLayout.setOnClickListener(this)
        mBinding.oneDayRadiobtn.setOnClickListener(this)
        mBinding.threeDayRadiobtn.setOnClickListener(this)
        mBinding.otherDayRadiobtn.setOnClickListener(this)
        // The type constants themselves are formatted into the row labels, so the two labels
        // receive 3 and 7.
        mBinding.oneDay.text = String.format(mContext.resources.getString(R.string.setting_close_ad_select_day), ONE_DAY_TYPE)
        mBinding.threeDay.text = String.format(mContext.resources.getString(R.string.setting_close_ad_select_day), THREE_DAY_TYPE)

        showAdsCount = AppConfig.getInstance().getIntWithDefault(ALREADY_SHOW_ADS_COUNT_KEY, 0)
        // A stored count of 0 shows the plain description. A count of 1 shows the formatted
        // variant filled with 1.
        mBinding.threeDayDesc.text = if (showAdsCount == 0) mContext.resources.getString(R.string.setting_close_ad_select_three_desc) else
            String.format(mContext.resources.getString(R.string.setting_close_ad_select_three_desc_1), showAdsCount)
    }

    /**
     * Creates a fresh AdsManagerHelper on each call and passes ad unit ids from both AdsUtils and
     * MsdkAdsUtils. The result arrives only through the callback object below.
     */
    private fun loadRewardVideo(activity: Activity) {
        mAdsManagerHelper = AdsManagerHelper()
        mAdsManagerHelper?.loadRewardAds(activity, AdsUtils.getLauncher_Settings_Reward_Video_Ad_Id(context), MsdkAdsUtils.getLauncher_Settings_Reward_Video_Ad_Id(context), "ThemeAdsType", object : RewardAdsCallback {
            override fun onAdReady(rewardAdsInfo: RewardAdsInfo) {
                isLoadAds = false
                Logger.debug("SettingsAdClose", ">>>>isResume = ${isResume}")
                // The ad is shown only when the host is resumed and the loaded ad reports itself
                // as rewarded. Otherwise the user gets a toast and a cancel callback, and the
                // dialog closes.
                if (isResume && rewardAdsInfo.isReward) {
                    rewardAdsInfo.showRewardAd(activity)
                } else {
                    // 广告获取失败，无法获取到奖励
                    ToastUtil2.showToastText(mContext, "广告获取失败，无法获取到奖励")
                    mCallback.cancle()
                    dialogCancel()
                }
            }

            override fun onAdFailed() {
                isLoadAds = false
                // 广告获取失败，无法获取到奖励
                ToastUtil2.showToastText(mContext, "广告获取失败，无法获取到奖励")
                mCallback.cancle()
                dialogCancel()
            }

            override fun onAdReward() {}

            // Nothing is granted unless the ad closes with isReward true. A skipped video leaves
            // the dialog open with the selection unchanged.
            override fun onAdClose(isReward: Boolean) {
                Logger.debug("SettingsAdClose", ">>>onAdClose isReward = $isReward")
                if (!isReward) {
                    return
                }

                Logger.debug("SettingsAdClose", ">>>onAdClose selectType = $selectType")
                // A single completed video grants this type immediately and records the grant time
                // for later expiry checks by readers of GET_REWARD_CURRENT_TIME.
                if (selectType == ONE_DAY_TYPE) {
                    AppConfig.getInstance().putInt(FREE_DAY_TYPE_KEY, selectType)
                    AppConfig.getInstance().putLong(GET_REWARD_CURRENT_TIME, System.currentTimeMillis())
                    mCallback.earnRewards(selectType)
                    dialogCancel()
                } else if (selectType == THREE_DAY_TYPE) {
                    // Worked trace: the stored count 0 becomes 1 and is saved. The description
                    // then shows 1 and the dialog stays open. The next completed video raises the
                    // count from 1 to 2, which grants the reward and resets the stored count to 0.
                    showAdsCount += 1
                    AppConfig.getInstance().putInt(ALREADY_SHOW_ADS_COUNT_KEY, showAdsCount)
                    if (showAdsCount == 2) {
                        AppConfig.getInstance().putInt(FREE_DAY_TYPE_KEY, selectType)
                        AppConfig.getInstance().putLong(GET_REWARD_CURRENT_TIME, System.currentTimeMillis())
                        AppConfig.getInstance().putInt(ALREADY_SHOW_ADS_COUNT_KEY, 0)
                        mCallback.earnRewards(selectType)
                        dialogCancel()
                    } else {
                        mBinding.threeDayDesc.text = if (showAdsCount == 0) mContext.resources.getString(R.string.setting_close_ad_select_three_desc) else
                            String.format(mContext.resources.getString(R.string.setting_close_ad_select_three_desc_1), showAdsCount)
                        // Repaints the rows and the confirm button after the partial progress,
                        // keeping this option highlighted.
                        setLayoutBackground(selectType)
                    }
                }

            }

        })
    }

    /**
     * Releases the current reward ad through the helper. It is called from dialogCancel, so every
     * dismissal that goes through dialogCancel frees it.
     */
    private fun onAdsDestroy() {
        mAdsManagerHelper?.onDestroyRewardAds()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setLayoutBackground(type: Int) {
        // Highlights the row for type and restyles the confirm button. OTHER_DAY_TYPE uses the VIP
        // drawables, text and color, and any other value leaves the views untouched.
        when (type) {
            ONE_DAY_TYPE -> {
                mBinding.oneDayLayout.background = mContext.getDrawable(R.drawable.close_ad_layout_select)
                mBinding.threeDayLayout.background = mContext.getDrawable(R.drawable.close_ad_layout_normal)
                mBinding.otherDayLayout.background = mContext.getDrawable(R.drawable.close_ad_layout_normal)

                mBinding.showAds.text = resources.getString(R.string.setting_close_ad_select_ok)
                mBinding.showAds.background = mContext.getDrawable(R.drawable.close_ad_btn_ok)
                mBinding.showAds.setTextColor(mContext.getColor(R.color.setting_close_ad_ok_color))
            }
            THREE_DAY_TYPE -> {
                mBinding.oneDayLayout.background = mContext.getDrawable(R.drawable.close_ad_layout_normal)
                mBinding.threeDayLayout.background = mContext.getDrawable(R.drawable.close_ad_layout_select)
                mBinding.otherDayLayout.background = mContext.getDrawable(R.drawable.close_ad_layout_normal)

                mBinding.showAds.text = resources.getString(R.string.setting_close_ad_select_ok)
                mBinding.showAds.background = mContext.getDrawable(R.drawable.close_ad_btn_ok)
                mBinding.showAds.setTextColor(mContext.getColor(R.color.setting_close_ad_ok_color))
            }
            OTHER_DAY_TYPE -> {
                mBinding.oneDayLayout.background = mContext.getDrawable(R.drawable.close_ad_layout_normal)
                mBinding.threeDayLayout.background = mContext.getDrawable(R.drawable.close_ad_layout_normal)
                mBinding.otherDayLayout.background = mContext.getDrawable(R.drawable.close_ad_layout_vip_select)

                mBinding.showAds.text = resources.getString(R.string.setting_close_ad_select_vip)
                mBinding.showAds.background = mContext.getDrawable(R.drawable.close_ad_btn_vip_ok)
                mBinding.showAds.setTextColor(mContext.getColor(R.color.setting_close_ad_ok_vip_color))
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setRadioBtn(type: Int) {
        // Checks exactly one radio button and gives it the select icon; OTHER_DAY_TYPE gets its
        // own VIP icon. As above, an unknown type changes nothing.
        when (type) {
            ONE_DAY_TYPE -> {
                mBinding.oneDayRadiobtn.isChecked = true
                mBinding.threeDayRadiobtn.isChecked = false
                mBinding.otherDayRadiobtn.isChecked = false

                mBinding.oneDayRadiobtn.background = mContext.getDrawable(R.drawable.close_ad_select_icon)
                mBinding.threeDayRadiobtn.background = mContext.getDrawable(R.drawable.close_ad_normal_icon)
                mBinding.otherDayRadiobtn.background = mContext.getDrawable(R.drawable.close_ad_normal_icon)
            }
            THREE_DAY_TYPE -> {
                mBinding.oneDayRadiobtn.isChecked = false
                mBinding.threeDayRadiobtn.isChecked = true
                mBinding.otherDayRadiobtn.isChecked = false

                mBinding.threeDayRadiobtn.background = mContext.getDrawable(R.drawable.close_ad_select_icon)
                mBinding.oneDayRadiobtn.background = mContext.getDrawable(R.drawable.close_ad_normal_icon)
                mBinding.otherDayRadiobtn.background = mContext.getDrawable(R.drawable.close_ad_normal_icon)
            }
            OTHER_DAY_TYPE -> {
                mBinding.oneDayRadiobtn.isChecked = false
                mBinding.threeDayRadiobtn.isChecked = false
                mBinding.otherDayRadiobtn.isChecked = true

                mBinding.otherDayRadiobtn.background = mContext.getDrawable(R.drawable.close_ad_vip_select_icon)
                mBinding.oneDayRadiobtn.background = mContext.getDrawable(R.drawable.close_ad_normal_icon)
                mBinding.threeDayRadiobtn.background = mContext.getDrawable(R.drawable.close_ad_normal_icon)
            }
        }
    }

    /**
     * Destroys the ad before dismissing. Any exception, for example from dismissing after the host
     * window is gone, is only logged.
     */
    override fun dialogCancel() {
        try {
            onAdsDestroy()
            bottomDialog.dismiss()
        } catch (e: Exception) {
            Logger.debug("SettingsAdClose", ">>>>e = $e")
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        isResume = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        isResume = true
    }

    /**
     * Row layouts and radio buttons map to the same selection, so tapping either one keeps
     * selectType, the highlight and the check state in sync.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.one_day_radiobtn, R.id.one_day_layout -> {
                selectType = ONE_DAY_TYPE
                setLayoutBackground(selectType)
                setRadioBtn(selectType)
            }
            R.id.three_day_radiobtn, R.id.three_day_layout -> {
                selectType = THREE_DAY_TYPE
                // Re-reads the persisted count so that the description reflects progress saved in
                // an earlier opening of the dialog.
                showAdsCount = AppConfig.getInstance().getIntWithDefault(ALREADY_SHOW_ADS_COUNT_KEY, 0)
                mBinding.threeDayDesc.text = if (showAdsCount == 0) mContext.resources.getString(R.string.setting_close_ad_select_three_desc) else
                    String.format(mContext.resources.getString(R.string.setting_close_ad_select_three_desc_1), showAdsCount)
                setLayoutBackground(selectType)
                setRadioBtn(selectType)
            }
            R.id.other_day_radiobtn, R.id.other_day_layout -> {
                selectType = OTHER_DAY_TYPE
                setLayoutBackground(selectType)
                setRadioBtn(selectType)
            }
            // Declining reports cancel and closes the dialog without touching the stored reward
            // state.
            R.id.accept_ads -> {
                mCallback.cancle()
                dialogCancel()
            }
            R.id.show_ads -> {
                // On the VIP path without HMS/VIP support, only the cancel callback runs and the
                // dialog is not dismissed here.
                if (selectType == OTHER_DAY_TYPE) {
                    if (!CommunicationManager.getSupportHmsAndVip()) {
                        mCallback.cancle()
                        return
                    }
                    val packageName = mContext.packageName
                    // Sends a login request carrying this app's package name to
                    // CommunicationManager, then closes the dialog.
                    val loginRequest = LoginRequest(true, false, packageName, "桌面会员")
                    CommunicationManager
                        .login(loginRequest)
                    dialogCancel()
                } else {
                    // Repeated taps during a pending load are ignored until onAdReady or
                    // onAdFailed clears the flag.
                    if (!isLoadAds) {
                        isLoadAds = true
                        // This cast throws if the dialog was built with a non-Activity context.
                        loadRewardVideo(mContext as Activity)
                    }
                }
            }
        }
    }

    /**
     * The keys name values in the shared AppConfig store that other code may read. OTHER_DAY_TYPE
     * stays private because it is never persisted or passed to earnRewards.
     */
    companion object {
        const val FREE_DAY_TYPE_KEY = "free_day_type_key"
        const val ONE_DAY_TYPE = 3
        const val THREE_DAY_TYPE = 7
        private const val OTHER_DAY_TYPE = 2

        const val ALREADY_SHOW_ADS_COUNT_KEY = "already_show_ads_count_key"
        const val GET_REWARD_CURRENT_TIME = "get_reward_current_time"
    }

}
