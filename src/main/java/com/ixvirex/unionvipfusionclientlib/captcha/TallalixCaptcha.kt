/*
 * Ties the captcha SDK to an activity's lifecycle and sends the validated token to a phone login
 * view model. onCreate configures the shared Captcha instance, and onDestroy destroys it and drops
 * the references. startValidation stores the phone number and view model and opens the captcha.
 * onValidate then passes the token to onValidateEvent, which calls verify on an IO coroutine and
 * maps the response code or exception to a toast.
 */
package com.ixvirex.unionvipfusionclientlib.captcha

import android.content.res.Configuration
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.login.viewmodel.PhoneLoginViewModel
import com.ixvirex.unionvipfusionclientlib.R
import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import com.ixvirex.unionvipfusionclientlib.util.ToastUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 封装 验证码SDK
 *
 */

class TallalixCaptcha : DefaultLifecycleObserver {
    private val tag = "PHON_ENETWORk"

    //加载验证码
    private val captcha by lazy { Captcha.getInstance() }

    private val captchaId = "YOUR_CAPTCHA_ID"
    private val apiServer = "c.dun.163yun.com"
    private val staticServer = "cstaticdun.126.net"
    private val testServerUrl = "https://nctest-captcha.dun.163yun.com"
    private var phoneNum = ""
    /**
     * Public and cleared in onDestroy; the toast helpers and onCreate do nothing while it is null.
     */
    var activity: FragmentActivity? = null

    private var vipRepository: PhoneLoginViewModel? = null

    /**
     * Registers no observer and leaves activity null, so nothing here calls initCaptcha.
     */
    constructor() {

    }

    constructor(activity: FragmentActivity) {
        activity.lifecycle.addObserver(this)
        this.activity = activity
    }

    /**
     * 初始化验证码SDK
     */
    private fun initCaptcha(activity: FragmentActivity) {
        //初始化验证码控件
        val configuration = CaptchaConfiguration.Builder() // 【必填】验证码id
            .captchaId(captchaId)
            .debug(true) // 是否开启调试模式, 开启时会把SDK运行的日志打印到控制台, 注意release包请关闭此模式
            .timeout(10 * 1000L).backgroundDimAmount(0.5f) // 背景灰度值
            .touchOutsideDisappear(true) // 触摸范围外是否消失
            .hideCloseButton(false) // 是否隐藏关闭按钮
            .isCloseButtonBottom(true) // 关闭按钮位置，默认是 窗体右上方，可以设置为窗体底部
            .isShowLoading(true) // 是否显示 loading 动画
            .theme(CaptchaConfiguration.Theme.DARK) // 主题设置，默认为原色(LIGHT)，支持黑暗模式(DARK)
            .listener(object : CaptchaEventListener() {
                override fun onValidate(result: String, validate: String, msg: String) {
                    UnionVipUtils.logDebug("$tag onValidate 校验码$validate \n错误信息:$msg, result:$result")
                    onValidateEvent(result, validate, msg)
                }
            })
            .apply {

                // The server overrides are applied only when non-empty; otherwise the builder is
                // given no server.
                if (!TextUtils.isEmpty(apiServer)) {
                    apiServer(apiServer)
                }
                if (!TextUtils.isEmpty(staticServer)) {
                    staticServer(staticServer)
                }
            } // 【必填】Builder模式创建CaptchaConfiguration
            .build(activity)

        // Runs only from onCreate, so validate in startValidation acts on this configuration once
        // the activity is created.
        captcha?.init(configuration)
    }

    /**
     * 配置改变时需要调用此方法，用于控制弹窗Activity旋转切换时的行为
     *
     * @param newConfig
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        // Forwards rotation to the dialog layout; newConfig itself is not read.
        captcha?.changeDialogLayout()
    }

    private fun onValidateEvent(result: String?, validate: String?, msg: String?) {
        // A null or empty token stops here with an error toast and no network call.
        if (validate == null || validate.isEmpty()) {
            showToast(R.string.send_phone_captcha_err)
            return
        }

        MainScope().launch(Dispatchers.IO) {
            if (vipRepository == null) {
                UnionVipUtils.logError("sendPhone vip service is null")
                showToast(R.string.send_phone_failure)

            }
            // Any throwable from verify becomes a Failure, so isSuccess is false, the code checks
            // are skipped and exceptionOrNull below reports it.
            val response: Result2<ApiResponse<Any>> = try {
                Result2(vipRepository!!.verify(phoneNum, validate))
            } catch (e: Throwable) {
                Result2(createFailure(e))
            }
            // The is check smart-casts value so code, msg and data can be read; a success value
            // that is not an ApiResponse gets no toast.
            if (response.isSuccess && response.value is ApiResponse<*>) {
                if ((response.value.code == 200)) {
                    UnionVipUtils.logDebug("$tag sendPhone onSuccess ${response.value.data}")
                    showToast(R.string.send_phone_success)
                }
                if ((response.value.code == 201)) {
                    UnionVipUtils.logError(
                        "sendPhone onTooOften ${
                            response.value.code
                        },${response.value.msg}"
                    )
                    showToastText(response.value.msg)
                }
                // 200 and 201 are handled above, and 413 and 411 get nothing; any other code, such
                // as 500, logs onOtherCode and shows the generic failure toast.
                if ((response.value.code != 200) && (response.value.code != 201) && (response.value.code != 413) && (response.value.code != 411)) {
                    UnionVipUtils.logError(
                        "sendPhone onOtherCode ${
                            response.value.code
                        },${response.value.msg}"
                    )
                    showToast(R.string.send_phone_failure)
                }
            }
            response.exceptionOrNull()?.let { e ->
                UnionVipUtils.logError("sendPhone failure $e")
                e.printStackTrace()
                showToast(R.string.send_phone_failure)
            }
        }
    }

    /**
     * Skips the toast once the activity is cleared or destroyed, so late coroutine results don't
     * reach a dead activity.
     */
    private fun showToast(@StringRes resId: Int) {
        activity?.run {
            if (!isDestroyed) {
                ToastUtil.showResource(this, resId)
            }
        }
    }

    private fun showToastText(text: String) {
        activity?.run {
            if (!isDestroyed) {
                ToastUtil.show(this, text)
            }
        }
    }

    /**
     * Both values are stored before validate so the later onValidate callback verifies this
     * number; another call first overwrites them.
     */
    fun startValidation(phoneNum: String, vipRepository: PhoneLoginViewModel) {
        this.phoneNum = phoneNum
        this.vipRepository = vipRepository
        captcha?.validate()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        activity?.let {
            initCaptcha(it)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Destroys the SDK instance, and nulling the fields stops further toasts and releases the
        // activity and view model.
        captcha?.destroy()
        activity = null
        vipRepository = null
    }
}
