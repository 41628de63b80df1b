/*
 * Drives a payment check screen: tapping pay marks the view model as loading, sets its checkState
 * to 1 and opens a pay order through ThemeNavigator. When the window regains focus, or when a
 * network becomes available after the first callback, checkNetworkStatus asks the view model for
 * the pay status if a network is active, and otherwise shows a toast. payStatusData then opens the
 * success or failure dialog, but only while loading is set. successData, actionData and resultData
 * act as one-shot flags that their observers reset to false after handling.
 */
package com.tallalix.freemelite.themeclub.activity

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.common.util.ConnectivityManagerUtil
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.data.model.CheckPayResult
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.viewmodel.CheckPayResultViewModel
import com.tallalix.ringtone.utils.RingtVipUtils
import com.tencent.mm.opensdk.utils.Log

class TestPayActivity : AppCompatActivity() {
    val imageUrl = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201504%2F17%2F20150417H1527_ndSeV.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1705739269&t=03dda012795482ddd79cbf737e9f63aa"
    /**
     * Cleared by the first onAvailable callback without running a check; only later callbacks run
     * checkNetworkStatus.
     */
    var networkAvailable = true
    lateinit var vm: CheckPayResultViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acty_test_pay)

        vm = ViewModelProvider(this)[CheckPayResultViewModel::class.java]
        val btnPay = findViewById<TextView>(R.id.pay)
        btnPay.setOnClickListener {
            startPayment()
        }
        // Paired with removeCallback in onDestroy, so the callback is registered only for the
        // activity's lifetime.
        ConnectivityManagerUtil.getInstance(this).addCallback(networkCallback)
        vm.payStatusData.observe(this) { result ->
            Log.e("wfh", "checkPayStatus result:$result")
            // Results are ignored unless startPayment has set loading. A status equal to
            // getWaitPay is handled the same way as a failure, and any other value opens no
            // dialog.
            if (vm.loading) {
                val superTitle = imageUrl
                if (result == CheckPayResult.getPayResultSuccess()) {     //支付成功
                    ThemeNavigator.showPaySuccessDialog("测试", superTitle, 0, supportFragmentManager)
                } else if (result == CheckPayResult.getWaitPay() || result == CheckPayResult.getPayResultFail()) {
                    ThemeNavigator.showPayFailDialog(1, "0.01", 4, 5, superTitle, 0, supportFragmentManager)
                }
            }
        }
        vm.successData.observe(this) {
            if (it) {
                startPayment()
                // Resetting to false after handling keeps a later delivery of the stored value,
                // such as to a new observer, from starting another payment.
                vm.successData.postValue(false)
            }
        }
        vm.actionData.observe(this) {
            if (it) {
                RingtVipUtils.goVipCenter()
                vm.actionData.postValue(false)
            }
        }
        vm.resultData.observe(this) {
            if (it) {
                Log.e("wfh", "应用主题")
                vm.resultData.postValue(false)
            }
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (networkAvailable) {
                networkAvailable = false
            } else {
                checkNetworkStatus()
            }
        }
    }

    override fun onDestroy() {
        ConnectivityManagerUtil.getInstance(this).removeCallback(networkCallback)
        super.onDestroy()
    }

    /**
     * The status is checked each time the window regains focus, including when another window that
     * was on top closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            checkNetworkStatus()
        }
    }

    private fun checkNetworkStatus() {
        if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
            ToastUtil2.showToastNearBottom(this, this.getString(R.string.network_error_tip))
        } else {
            // The 5 passed here equals the value that startPayment passes to openPayOrder.
            vm.checkPayStatus(5)
        }
    }

    private fun startPayment() {
        // loading must be set before the order opens, or the payStatusData observer ignores the
        // results that follow.
        vm.loading = true
        vm.checkState = 1
        ThemeNavigator.openPayOrder(this, "0.01", 5, "测试主题", "")
    }
}
