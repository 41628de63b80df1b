/*
 * Shows a screen where the user redeems an exchange code for themes and browses a paged grid of
 * themes already obtained by exchange. Nothing is inflated until the privacy protocol is accepted,
 * either at once in onCreate or later through onPrivacyAccepted, and both paths run initContent.
 * Page requests go out through viewModel.requestPayedData with refresh state 1 or 2, and results
 * come back through payedData, which replaces or extends the grid. Redeeming needs network, a
 * non-empty code and a login, and a result with code 200 reloads the first page. A VipListener
 * registered while logged out turns a later login with an openID into a first-page reload through
 * the isLoading LiveData.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.VipListener
import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.PayDetailsListBean
import com.tallalix.freemelite.themeclub.data.model.ExchangeThemesResponse
import com.tallalix.freemelite.themeclub.data.model.PayedThemeRequest
import com.tallalix.freemelite.themeclub.databinding.ActivityExchangeThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.viewmodel.ExchangeThemesVm
import app.logging.Logger
import app.core.Router
import statusview.StatusView

/**
 * onEditorAction sends keyboard submit actions down the same redeem path as a tap on the
 * do_exchange button.
 */
class ExchangeThemesActivity : PrivacyBaseActivity(), View.OnClickListener, TextView.OnEditorActionListener {
    private val tag: String = "ExchangeThemesTag"

    /**
     * Set only in initContent, so it stays uninitialized when privacy is never accepted.
     */
    private lateinit var binding: ActivityExchangeThemeLayoutBinding
    private lateinit var viewModel: ExchangeThemesVm

    private lateinit var gridAdapter: ThemeAdapter
    /**
     * Built in initStatusLayout over binding.dataLayout; it shows the empty, network-error and
     * retry states in place of the grid.
     */
    private var statusLayout: StatusView? = null

    /**
     * Created in observeViewModel, registered in onClick while logged out, and unregistered after
     * a login with an openID or in onDestroy.
     */
    private lateinit var vipListener: VipListener

    override fun onPrivacyAccepted() {
        initContent()
    }

    private fun initGridAdapter() {
        // The calculated width and height are floats and are truncated to Int for the adapter, for
        // example 212.7 becomes 212.
        val gridSize: Pair<Float, Float> = ThemeSizeCalculator.getGridImageSize(this@ExchangeThemesActivity)
        gridAdapter = ThemeAdapter(
            R.layout.theme_pay_item_layout,
            true, gridSize.first.toInt(), gridSize.second.toInt()
        )
        // Three columns, matching the span count of 3 passed to RecycItemDecoration below.
        val gridLayoutManager = GridLayoutManager(this@ExchangeThemesActivity, 3)
        binding.exchangeThemeRecy.layoutManager = gridLayoutManager

        binding.exchangeThemeRecy.addItemDecoration(RecycItemDecoration(3, resources.getDimensionPixelSize(
            R.dimen.v_item_padding_top), resources.getDimensionPixelSize(R.dimen.v_item_padding_left)))

        binding.exchangeThemeRecy.adapter = gridAdapter
        // Each item handles its own click: the InfoBean gets this activity, a fixed 0 and the
        // clicked position.
        gridAdapter.setOnItemClickListener { adapter, view, position ->
            val itemDate = adapter.getItem(position) as InfoBean
            itemDate.onClick(this@ExchangeThemesActivity, 0, position)
        }
    }

    private fun initLoadMore() {
        // Auto load-more always asks for refresh state 2, so the result is appended rather than
        // replacing the list.
        gridAdapter.loadMoreModule.setOnLoadMoreListener { loadData(false) } // 加载更多的功能
        gridAdapter.loadMoreModule.isAutoLoadMore = true
    }

    // refresh state: 1 for the first page, 2 for the next pages
    private fun loadData(isFirst: Boolean) {
        // Only the refresh state varies; every page request in this class passes the same two pay
        // types.
        viewModel.requestPayedData(if (isFirst) 1 else 2, PayedThemeRequest.normalThemePayType(), PayedThemeRequest.exchangePayType())
    }

    private fun initContent() {
        // Inflating here rather than in onCreate keeps the screen empty until privacy is accepted.
        binding = ActivityExchangeThemeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(ExchangeThemesVm::class.java)

        // Order matters: initLoadMore reads gridAdapter.loadMoreModule, so calling it before
        // initGridAdapter would hit the uninitialized lateinit.
        initStatusLayout()
        initGridAdapter()
        initLoadMore()

        binding.doExchange.setOnClickListener(this@ExchangeThemesActivity)
        initTitleBar()
        // When offline, no request is sent; the network-error view's retry sends it later.
        if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
            statusLayout?.showNetworkError()
        } else {
            statusLayout?.hide()
            loadData(true)
        }
        // Observing after loadData(true) still delivers the result, because LiveData hands its
        // current value to a newly active observer.
        observeViewModel()
        binding.exchangeEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // The button colour shows whether any input exists; clearing every character switches
            // it to theme_exchange_has_color.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (TextUtils.isEmpty(s)) {
                        binding.doExchange.setTextColor(resources.getColor(R.color.theme_exchange_has_color))
                    } else {
                        binding.doExchange.setTextColor(resources.getColor(R.color.theme_down_text));
                    }
                }
            }
        })
        // A launch through a URI scheme only prefills the field from the exchangeCode query
        // parameter; the code is not redeemed until the user submits it.
        if (!TextUtils.isEmpty(intent.scheme)) {
            val data: Uri? = intent.data
            var exchangecode: String? = null
            if (null != data) {
                exchangecode = data.getQueryParameter("exchangeCode")
            }
            Logger.debug(tag, ">>>>>onCreate exchangeCode = $exchangecode")
            if (exchangecode!= null && !TextUtils.isEmpty(exchangecode)) {
                binding.exchangeEditText.setText(exchangecode)
            }
        }
        // Only the first clip item is used, and coerceToText turns non-text items such as URIs
        // into text before it replaces the current input.
        binding.exchangePasteLayout.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            if (!clipboard.hasPrimaryClip()) {
                ToastUtil2.showToastNearBottom(this@ExchangeThemesActivity,resources.getString(R.string.theme_paste_is_null_text))
            } else {
                val clip = clipboard.primaryClip
                if (clip == null || clip.itemCount <= 0) {
                    ToastUtil2.showToastNearBottom(this@ExchangeThemesActivity,resources.getString(R.string.theme_paste_is_null_text))
                } else {
                    val text = clip.getItemAt(0).coerceToText(baseContext).toString()
                    Logger.debug(tag,"Clipboard contains text: $text")
                    binding.exchangeEditText.setText(text)
                }
            }
        }
    }

    private fun initStatusLayout() {
        statusLayout = StatusView.Builder(this@ExchangeThemesActivity, binding.dataLayout)
            .setText(getString(R.string.theme_no_exchange_text))
            .setIcon(getDrawable(R.drawable.no_exchange_icon))
            .setOnNetworkSettingClickListener {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            .setOnRetryListener {
                // Retry rechecks the network itself and, when online, asks for the first page
                // directly, just as loadData(true) does.
                statusLayout?.hide()
                if (!NetWorkUtils.isActiveNetworkAvailable(this@ExchangeThemesActivity)) {
                    statusLayout?.showNetworkError()
                } else {
                    viewModel.requestPayedData(1, PayedThemeRequest.normalThemePayType(), PayedThemeRequest.exchangePayType())
                }
            }
            .build()
    }

    private fun observeViewModel() {
        vipListener = object : VipListener(packageName) {
            override fun onLoginInfoChanged(loginInfo: LoginInfo?) {
                super.onLoginInfoChanged(loginInfo)
                Logger.debug(tag, "getLoginInfoBean  onChanged: loginInfo=$loginInfo")
                // Only a login carrying a non-empty openID counts. The listener then unregisters
                // itself, so each registration causes at most one reload, and postValue lets the
                // flag be set from any thread.
                if (loginInfo != null && !TextUtils.isEmpty(loginInfo.openID)) {
                    CommunicationManager.unregisterListener(vipListener)
                    viewModel.isLoading.postValue(true)
                }
            }

            override fun onMealExpireChanged(mealExpire: MealExpire) {

            }
        }
        // Any true value, whether from the login callback or replayed on observe, requests the
        // first page.
        viewModel.isLoading.observe(this@ExchangeThemesActivity) {
            if (it) {
                viewModel.requestPayedData(1, PayedThemeRequest.normalThemePayType(), PayedThemeRequest.exchangePayType())
            }
        }

        viewModel.responseData.observe(this) {
            // onDestroy sets null to clear an old redeem result, so null is ignored here.
            if (it == null) return@observe
            // 200 means the redeem succeeded; reloading the first page makes the new theme appear
            // in the grid.
            if (it.code == 200) {
                loadData(true)
            } else {
                ToastUtil2.showToastNearBottom(
                    this@ExchangeThemesActivity,
                    resources.getString(R.string.theme_exchange_fail_text)
                )
            }
        }
        viewModel.payedData.observe(this) {
            // State 1 is a successful fetch. Refresh state 1 replaces the list and refresh state 2
            // appends to it. A page with fewer than 9 items ends loading (5 items calls
            // loadMoreEnd), while 9 or more calls loadMoreComplete, so scrolling can fetch again.
            if (it.state == 1) {
                when (it.refreshState) {
                    1 -> if (it.themeList.size >0) {
                        binding.exchangeTitle.visibility = View.VISIBLE
                        statusLayout?.hide()
                        gridAdapter.setList(it.themeList)
                        if (it.themeList.size < 9) {
                            gridAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            gridAdapter.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        binding.exchangeTitle.visibility =  View.GONE
                        statusLayout?.showEmpty()
                    }

                    2 -> {
                        gridAdapter.addData(it.themeList)
                        if (it.themeList.size < 9) {
                            gridAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            gridAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else {

                // A failed first page hides the title and shows either the network error or the
                // empty view. For any page, load-more is re-enabled and marked failed so it can be
                // tried again.
                if (it.refreshState == 1) {
                    binding.exchangeTitle.visibility =  View.GONE
                    statusLayout?.hide()
                    if (!NetWorkUtils.isActiveNetworkAvailable(this@ExchangeThemesActivity)) {
                        statusLayout?.showNetworkError()
                    } else {
                        statusLayout?.showEmpty()
                    }
                }
                gridAdapter.loadMoreModule.isEnableLoadMore = true
                gridAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun openMainPage() {
        // The 2 is the type value that Router.openThemeClubWithType receives.
        Router.openThemeClubWithType(this@ExchangeThemesActivity, 2)
    }

    private fun initTitleBar() {
        val toolbarLayout = binding.toolbarLayout
        toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        toolbarLayout.backTitle.text = resources.getString(R.string.theme_mine_exchange_grid)
        toolbarLayout.backImage.setOnClickListener {
            // When launched by scheme, the theme club page opens before this screen finishes, so
            // leaving lands there.
            if (intent != null && intent.scheme != null) {
                openMainPage()
            }
            this@ExchangeThemesActivity.finish()
        }
    }

    // 捕捉返回事件
    override fun onBackPressed() {
        // Same scheme rule as the toolbar back icon; a normal launch uses the default back
        // behaviour.
        if (intent != null && intent.scheme != null) {
            openMainPage()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.do_exchange -> {
                    Logger.debug("MainTag", ">>>>>>>>>>>onClick ")
                    // Checks run in order (network, then a trimmed non-empty code, then login),
                    // and each failure shows a toast and stops.
                    if (!NetWorkUtils.isActiveNetworkAvailable(this@ExchangeThemesActivity)) {
                        ToastUtil2.showToastNearBottom(
                            this@ExchangeThemesActivity,
                            resources.getString(R.string.theme_network_error_text)
                        )
                        return
                    }
                    val exchangeCode: String =
                        binding.exchangeEditText.text.trim().toString()
                    if (TextUtils.isEmpty(exchangeCode)) {
                        ToastUtil2.showToastNearBottom(
                            this@ExchangeThemesActivity,
                            resources.getString(R.string.theme_exchange_input_text)
                        )
                        return
                    }
                    if (!ThemeClubUtils.checkLogin(this@ExchangeThemesActivity)) {
                        // Unregistering first keeps repeated taps from adding the listener again.
                        CommunicationManager.unregisterListener(vipListener)
                        CommunicationManager.registerListener(vipListener)
                    }
                    // Redeeming is passed as a callback, so the trimmed code captured above goes
                    // to getExchangeThemesData through ThemeClubUtils.runAfterLogin.
                    ThemeClubUtils.runAfterLogin(
                        this@ExchangeThemesActivity,
                        callBack = { viewModel.getExchangeThemesData(this@ExchangeThemesActivity, exchangeCode)}
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the protocol is not yet accepted, the screen stays empty until onPrivacyAccepted runs
        // initContent.
        if (ThemeClubUtils.isFirstProtocolOk()) {
            initContent()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Both lateinit fields exist only after initContent, so without this guard the code below
        // would throw when privacy was never accepted.
        if (!::viewModel.isInitialized || !::vipListener.isInitialized) return
        // With ViewModelProvider(this) the view model can outlive a recreated activity, so both
        // values are reset to keep a new observer from replaying an old redeem result or an extra
        // first-page request.
        viewModel.responseData.value = null
        CommunicationManager.unregisterListener(vipListener)
        viewModel.isLoading.value = false
    }
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Send, search, done, next or an Enter key event all count as submitting the code.
        // Returning false leaves the default editor handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
            actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE ||
            actionId == EditorInfo.IME_ACTION_NEXT ||
            (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode)) {
            onClick(binding.doExchange)
        }
        return false
    }
}
