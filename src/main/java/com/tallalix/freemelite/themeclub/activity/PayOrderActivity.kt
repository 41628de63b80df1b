/*
 * Shows a checkout page for a theme where the user picks Alipay or WeChat and starts payment
 * through PayOrderViewModel. Intent extras supply the price, source id, theme name and report
 * data. The views start disabled, and the observed payStatus LiveData then decides which method is
 * enabled, explains unavailable ones and preselects Alipay. The pay status is fetched once in
 * onCreate and again whenever the registered network callback sees an available network; that
 * callback is removed in onDestroy. Back and toolbar home open a confirmation dialog instead of
 * closing the page.
 */
package com.tallalix.freemelite.themeclub.activity

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.common.util.ConnectivityManagerUtil
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.PackageUtil
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.ThemeActivityPayorderBinding
import com.tallalix.freemelite.themeclub.fragment.PayBackDialogFragment
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.viewmodel.PayOrderViewModel
import com.tallalix.ringtone.base.RingBaseActivity
import com.tallalix.ringtone.utils.StatisticsUtils

class PayOrderActivity : RingBaseActivity() {
    private lateinit var mBinding: ThemeActivityPayorderBinding

    private var price: String? = null
    /**
     * -1 marks a missing SOURCE_ID; readIntentExtras closes the page on it.
     */
    private var sourceId: Int = -1
    private var themeName: String? = null

    private lateinit var vm: PayOrderViewModel
    /**
     * getStringExtra returns null when the extra is absent, so this can become null, and it is
     * passed to the pay calls as is.
     */
    private var reportData: String? = ""

    /**
     * Refetches the status when connectivity returns, so a page opened offline can still enable
     * its pay methods.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            vm.fetchPayStatus()
        }
    }

    // ========== Activity 生命周期 ==========

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this)[PayOrderViewModel::class.java]
        mBinding = ThemeActivityPayorderBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        applyEdgeToEdge(mBinding.root)
        ConnectivityManagerUtil.getInstance(this).addCallback(networkCallback)
        // 读取 intent
        readIntentExtras()
        // 初始化 UI
        setupViews()
        observePayStatus()
        // 联网检查
        if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
            ToastUtil2.showToastNearBottom(this, getString(R.string.network_error_tip))
        }
        // 发起请求
        vm.fetchPayStatus()
        // 设置标题栏
        mBinding.toolbar.title.setText(getString(R.string.theme_pay_order_title))
        mBinding.toolbar.back.setOnClickListener { onBackClick(it) }
    }

    override fun onDestroy() {
        ConnectivityManagerUtil.getInstance(this).removeCallback(networkCallback)
        super.onDestroy()
    }

    // ========== 初始化 ==========

    private fun readIntentExtras() {
        val intent = getIntent()
        if (intent != null) {
            price = intent.getStringExtra("PRICE")
            sourceId = intent.getIntExtra("SOURCE_ID", -1)
            themeName = intent.getStringExtra("THEME_NAME")
            reportData = intent.getStringExtra("report_data_str")
        }

        // For example, an empty PRICE or an intent without SOURCE_ID shows the toast and finishes
        // the page.
        if (TextUtils.isEmpty(price) || sourceId == -1) {
            ToastUtil2.showToastNearBottom(this, "必要参数异常，请退出重试")
            finish()
        }
    }

    private fun observePayStatus() {
        vm.payStatus.observe(this) { status ->
            val packageInstalled = PackageUtil.isPackageInstalled(this, "com.tencent.mm")

            // 微信支付说明
            mBinding.wxNoUseReason.visibility = if (!(status.wxPay && packageInstalled)) View.VISIBLE else View.GONE
            // 支付宝支付说明
            mBinding.aliNoUseReason.visibility = if (!status.aliPay) View.VISIBLE else View.GONE

            mBinding.wxLogo.isEnabled = status.wxPay
            mBinding.aliLogo.isEnabled = status.aliPay
            mBinding.wxPay.isEnabled = status.wxPay
            mBinding.aliPay.isEnabled = status.aliPay

            // A server-side refusal takes precedence over the install check for the reason text.
            if (!status.wxPay) {
                // 微信不可用
                mBinding.wxNoUseReason.text = getString(R.string.theme_pay_no_use)
            } else if (!packageInstalled) {
                // 微信未安装
                mBinding.wxPay.isEnabled = false
                mBinding.wxCheckbox.isSelected = false
                mBinding.wxNoUseReason.text = getString(R.string.theme_pay_no_install)
            }

            if (!status.aliPay) {
                mBinding.aliCheckbox.isSelected = false
                mBinding.aliNoUseReason.text = getString(R.string.theme_pay_no_use)
            }

            // On every status update, Alipay is preselected when it is available and an available WeChat is not already chosen.
            if (status.aliPay && !(status.wxPay && mBinding.wxCheckbox.isSelected)) {
                // 默认高亮支付宝
                mBinding.aliCheckbox.isSelected = true
            }
        }
    }

    private fun setupViews() {
        // 初始禁用，等 pay_status 回来再决定
        mBinding.wxLogo.isEnabled = false
        mBinding.wxPay.isEnabled = false
        mBinding.aliLogo.isEnabled = false
        mBinding.aliPay.isEnabled = false

        if (!PackageUtil.isPackageInstalled(this, "com.tencent.mm")) {
            mBinding.wxPay.isEnabled = false
            mBinding.wxCheckbox.isSelected = false
            mBinding.wxNoUseReason.text = getString(R.string.theme_pay_no_install)
        }

        // The rows respond to taps only while the status observer keeps them enabled.
        mBinding.aliPay.setOnClickListener { onAliSelected(it) }
        mBinding.wxPay.setOnClickListener { onWxSelected(it) }

        mBinding.goodsName.text = themeName
        mBinding.payPrice.text = price
        // The price string is inserted into the theme_go_pay format for the button label.
        mBinding.goPay.text = String.format(getString(R.string.theme_go_pay), price)
        mBinding.goPay.setOnClickListener { onPayClick(it) }
    }

    // ========== 点击事件 ==========

    private fun onAliSelected(view: View) {
        // The two selectors are kept mutually exclusive, and onPayClick dispatches on whichever
        // one is selected.
        mBinding.wxCheckbox.isSelected = false
        mBinding.aliCheckbox.isSelected = true
    }

    private fun onWxSelected(view: View) {
        mBinding.wxCheckbox.isSelected = true
        mBinding.aliCheckbox.isSelected = false
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Shows PayBackDialogFragment instead of finishing, and commitAllowingStateLoss avoids an
        // exception if state was already saved.
        supportFragmentManager?.beginTransaction()
            ?.add(PayBackDialogFragment(), "back")
            ?.commitAllowingStateLoss()
    }

    private fun onPayClick(view: View) {
        // A null result keeps the page open with a failure toast. An empty jumpUrl just finishes.
        // Otherwise the URL is opened, a click event is logged, and the page finishes.
        if (mBinding.aliCheckbox.isSelected) {
            // 支付宝
            vm.goPay(sourceId, "", reportData
            ) { result ->
                if (result == null) {
                    ToastUtil2.showToastNearBottom(this@PayOrderActivity, getString(R.string.theme_go_pay_fail))
                } else if (TextUtils.isEmpty(result.jumpUrl)) {
                    finish()
                } else {
                    ThemeNavigator.openWebUrl(this@PayOrderActivity, result.jumpUrl)
                    StatisticsUtils.onClickEvent(this@PayOrderActivity, "cash_page_pay_click", if (mBinding.aliCheckbox.isSelected) "alipay" else "wehcat")
                    finish()
                }
            }
        } else if (mBinding.wxCheckbox.isSelected) {

            // This checks that the app is enabled, which is separate from the install check done
            // by the observer.
            var isWeChatAvailable = PackageUtil.isAppEnabled(this@PayOrderActivity, "com.tencent.mm")
            if(!isWeChatAvailable){
                ToastUtil2.showToastNearBottom(this@PayOrderActivity, getString(R.string.wx_app_disable_tip))
                return
            }
            // 微信
            vm.goWxPay(sourceId, "", reportData
            ) { result ->
                if (result == null) {
                    ToastUtil2.showToastNearBottom(this@PayOrderActivity, getString(R.string.theme_go_pay_fail))
                } else if (TextUtils.isEmpty(result.jumpUrl)) {
                    finish()
                } else {
                    ThemeNavigator.openWebUrl(this@PayOrderActivity, result.jumpUrl)
                    StatisticsUtils.onClickEvent(this@PayOrderActivity, "cash_page_pay_click", if (mBinding.aliCheckbox.isSelected) "alipay" else "wehcat")
                    finish()
                }
            }
        } else {
            // Reached when neither method is selected, for example when both are unavailable.
            ToastUtil2.showToastNearBottom(this, getString(R.string.theme_can_no_go_pay))
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from another screen.
        StatisticsUtils.onEvent(this, "cash_page_show")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar home button goes through the same confirmation dialog as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
