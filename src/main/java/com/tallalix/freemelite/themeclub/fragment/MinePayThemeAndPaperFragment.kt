/*
 * Shows the user's purchased themes or wallpapers as a three-column grid, or their orders as a
 * vertical list. The mode comes from the "isTheme" and "isOrder" arguments, and that choice
 * decides which of the two lateinit adapters is ever created. onViewCreated reads the arguments,
 * builds the status view and the matching list, starts observing the view model, then asks for
 * page 1. Later pages are requested with value 2 from the adapter's load-more callback. The
 * observer replaces the list on refreshState 1, appends on 2, and on failure switches between the
 * no-network view, the empty view and a failed load-more footer.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.PayedListAdapter
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.model.PayedThemeRequest
import com.tallalix.freemelite.themeclub.databinding.FragmentPayedThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.GoThemeMainSubject
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.viewmodel.PayedThemeViewModel
import statusview.StatusView

/**
 * Only one of listAdapter and mGridAdpater is initialised, chosen by isOrder, so every access to
 * them is guarded by the same flag.
 */
class MinePayThemeAndPaperFragment : Fragment() {
    private var isOrder: Boolean = false
    private var statusLayout: StatusView? = null

    private var isTheme: Boolean = true
    lateinit var mBinding: FragmentPayedThemeLayoutBinding

    lateinit var listAdapter: PayedListAdapter

    lateinit var mGridAdpater: ThemeAdapter

    lateinit var mViewModel: PayedThemeViewModel

    /**
     * Builds the purchased-item grid; the calculated image size is converted to Int before it
     * reaches the adapter.
     */
    private fun initThemeGrid() {
        val (imgWidth, imgHeight) = ThemeSizeCalculator.getGridImageSize(requireContext())
        mGridAdpater = ThemeAdapter(
            R.layout.theme_pay_item_layout,
            true,
            imgWidth.toInt(),
            imgHeight.toInt()
        )
        // The span count of 3 must match the first argument of RecycItemDecoration, or the spacing
        // is computed for the wrong number of columns.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.addItemDecoration(
            RecycItemDecoration(
                3,
                resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left)
            )
        )
        mBinding.recyclerView.adapter = mGridAdpater
        // Each scroll to the end asks the view model for the next page, passing 2 so the observer
        // appends rather than replaces.
        mGridAdpater.loadMoreModule.setOnLoadMoreListener {
            requestPayedPage()
        }
        mGridAdpater.loadMoreModule.isAutoLoadMore = true
        mGridAdpater.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val info = adapter.getItem(position) as InfoBean
            // An item whose order info reports themeStatus false only gets a toast and is not
            // opened; the toast text is for wallpapers when type() is 2 and for themes otherwise.
            val o = info.orderInfo()
            if (o != null) {
                if (!o.themeStatus) {
                    ToastUtil2.showToastNearBottom(
                        requireContext(), if (info.type() == 2)
                            resources.getString(R.string.wallpaper_take_off_text)
                        else
                            resources.getString(R.string.theme_take_off_text)
                    )
                    return@setOnItemClickListener
                }
            }

            // Wallpapers (type 2) open through ThemeNavigator with the clicked position; every
            // other type handles its own click through onClick.
            if (info.type() == 2) {
                ThemeNavigator.openWallpaperDetailByAssembly(
                    requireContext(),
                    "",
                    "",
                    0,
                    0,
                    1,
                    position,
                    7
                )
                return@setOnItemClickListener
            }
            info.onClick(requireContext(), 0, position)
        }
    }

    private fun initOrderList() {
        // adapter init
        listAdapter = PayedListAdapter(R.layout.pay_order_list_item_layout)
        // recyclerView init
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = listAdapter
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestPayedPage()
        }
        listAdapter.loadMoreModule.isAutoLoadMore = true
        // Only taps on copy_container react; the item's order id is placed on the clipboard as
        // plain text and a toast confirms the copy.
        listAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.copy_container) {
                val info = adapter.getItem(position) as ThemeDetailBean
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", info.orderInfo?.orderId)
                clipboard.setPrimaryClip(clip)
                ToastUtil2.showToastNearBottom(
                    requireContext(),
                    getString(R.string.theme_order_copy_success)
                )
            }
        }
        listAdapter.loadMoreModule.isAutoLoadMore = true
    }

    /**
     * Page value 2 is the load-more request; the pay type follows isTheme in the same way as the
     * first-page request.
     */
    private fun requestPayedPage() {
        mViewModel.requestPayedData(
            2,
            if (isTheme) PayedThemeRequest.normalThemePayType() else PayedThemeRequest.wallpaperPayType()
        )
    }

    private fun initStatusLayout() {
        // The retry button checks the network first, so with no connection it shows the no-network
        // view again instead of firing a request; otherwise it reloads page 1.
        statusLayout = StatusView.Builder(requireContext(), mBinding.swipeLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryClickListener {
                if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                    statusLayout?.showNoNetwork()
                } else {
                    mViewModel.requestPayedData(
                        1,
                        if (isTheme) PayedThemeRequest.normalThemePayType() else PayedThemeRequest.wallpaperPayType()
                    )
                }
            }
            .setOnSettingClickListener {
                // Opens the system Wi-Fi settings screen from the no-network view.
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }.build()
    }

    private fun observeData() {
        // A null value is ignored; onViewCreated sets the value to null after recreation, so that
        // stored data is not handled again.
        mViewModel.payedDetails.observe(this) { data ->
            if (data != null) {
                // state 1 means success; refreshState 1 replaces the list and refreshState 2
                // appends a page.
                if (data.state == 1) {
                    when (data.refreshState) {
                        1 -> {
                            if (isOrder) {
                                listAdapter.setList(data.themeList)
                                listAdapter.loadMoreModule.loadMoreComplete()
                            } else {
                                mGridAdpater.setList(data.themeList)
                                mGridAdpater.loadMoreModule.loadMoreComplete()
                            }

                            // update status
                            statusLayout?.showContent()

                            // The flag is true only when the list is non-null and has items, and
                            // in that case the list is shown and the empty view hidden. For an
                            // empty first page, swipeLayout is hidden and emptyPayed shown.
                            val isEmpty: Boolean = data.themeList.let { it ->
                                it != null && it.isNotEmpty()
                            }
                            mBinding.swipeLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
                            mBinding.emptyPayed.visibility = if (isEmpty) View.GONE else View.VISIBLE
                        }

                        2 -> {
                            if (isOrder) {
                                // order list
                                listAdapter.addData(data.themeList)
                                // none more
                                if (data.themeList.size < 9) {
                                    listAdapter.loadMoreModule.loadMoreEnd()
                                } else {
                                    listAdapter.loadMoreModule.loadMoreComplete()
                                }
                            } else {
                                mGridAdpater.addData(data.themeList)
                                // none more
                                if (data.themeList.size < 9) {
                                    mGridAdpater.loadMoreModule.loadMoreEnd()
                                } else {
                                    mGridAdpater.loadMoreModule.loadMoreComplete()
                                }
                            }
                        }
                    }
                }
                else {
                    // Only a failed first page changes the screen. With no network the no-network
                    // view is shown; otherwise the empty view or the list is shown depending on
                    // whether themeList holds items.
                    if (data.refreshState == 1) {
                        statusLayout?.showContent()
                        // 1、判断网络状态
                        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                            statusLayout?.showNoNetwork()
                        } else {
                            if (data.themeList == null || data.themeList.isEmpty()) {
                                mBinding.swipeLayout.visibility = View.GONE
                                mBinding.emptyPayed.visibility = View.VISIBLE
                            } else {
                                mBinding.swipeLayout.visibility = View.VISIBLE
                                mBinding.emptyPayed.visibility = View.GONE
                            }
                        }
                    }

                    // Every failure, first page or later, re-enables load-more and marks the
                    // footer as failed, so paging can be attempted again.
                    if (isOrder) {
                        listAdapter.loadMoreModule.isEnableLoadMore = true
                        listAdapter.loadMoreModule.loadMoreFail()
                    } else {
                        mGridAdpater.loadMoreModule.isEnableLoadMore = true
                        mGridAdpater.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    fun onBackClick(view: View) {
        // Notifies the callbacks registered on GoThemeMainSubject before finishing the host
        // activity, so listeners run while the activity is still alive.
        GoThemeMainSubject.instance.notifyCallbacks()
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated with the fragment's own layoutInflater, and the container is not
        // attached.
        mBinding = FragmentPayedThemeLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider
        mViewModel = ViewModelProvider(this)[PayedThemeViewModel::class.java]
        if (savedInstanceState != null) {
            mViewModel.payedDetails.value = null
        }


        // The arguments must be read before any init call, because isOrder chooses the adapter and
        // isTheme chooses the pay type of the first request.
        arguments?.let {
            isTheme = it.getBoolean("isTheme", true)
            isOrder = it.getBoolean("isOrder", false)
        }

        // ini status layout
        initStatusLayout()

        if (isOrder) {
            initOrderList()
        } else {
            initThemeGrid()
        }
        // Observing starts only after the matching adapter exists, because the observer writes to
        // it straight away.
        observeData()

        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            statusLayout?.showNoNetwork()
        } else {
            // request data
            mViewModel.requestPayedData(
                1,
                if (isTheme) PayedThemeRequest.normalThemePayType() else PayedThemeRequest.wallpaperPayType()
            )
        }

        initEmptyPayedLayout()
    }

    private fun initEmptyPayedLayout() {
        if (isOrder) {
            // In order mode the go-to-main button stays invisible but keeps its space, and the
            // empty text is changed to the no-order message.
            mBinding.goMainPage.visibility = View.INVISIBLE
            mBinding.orderEmptyDes.text = getString(R.string.theme_no_order)
        } else {
            // In the purchase modes, the empty view's button runs the same path as onBackClick,
            // which notifies the callbacks and closes the activity.
            mBinding.goMainPage.setOnClickListener { v: View ->
                onBackClick(
                    v
                )
            }
        }
    }
}
