/*
 * Shows the user's favorite themes in a three-column paged grid and lets them delete a selection.
 * onViewCreated sets up the status view, the grid adapter and the load-more hook, then asks
 * ThemeFavoriteVm for page 1 unless the device is offline. Results come back through
 * recommendThemeData and updateResult, which the fragment observes to fill, extend or reload the
 * list. The page counter and the editMode and deleting flags are shared between the click handlers
 * and those observers. Edit mode is driven both by the fragment's own edit button and, through the
 * FavoriteListener callbacks, from outside the fragment, and several calls cast the host to
 * ThemeFavoriteActivity.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.activity.ThemeFavoriteActivity
import com.tallalix.freemelite.themeclub.adapter.FavoriteThemeAdapter
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.databinding.FragmentThemeCollectLayoutBinding
import com.tallalix.freemelite.themeclub.utils.GoThemeMainSubject
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.view.CommonViewDialog
import com.tallalix.freemelite.themeclub.viewmodel.ThemeFavoriteVm
import statusview.StatusView
import dialog.AdLoadingDialog
import util.observer.FavoriteListener
import util.observer.ItemActionListener
import util.observer.ObserverRegistry
import app.logging.Logger
import java.lang.ref.WeakReference

class ThemeFavoriteFragment : Fragment(), FavoriteListener {

    /**
     * Favorite category read from the theme_collect_type argument, 0 when absent, and passed with
     * every data request.
     */
    private var type = 0
    private lateinit var adapter: FavoriteThemeAdapter
    private lateinit var viewModel: ThemeFavoriteVm
    private lateinit var binding: FragmentThemeCollectLayoutBinding
    /**
     * Handle returned when the fragment registers as an observer; kept so onDestroyView can remove
     * that same entry.
     */
    private var weakRef: WeakReference<FavoriteListener>? = null
    private val observerRegistry = ObserverRegistry()

    /**
     * Last requested page, starting at 1; raised before a load-more request and lowered again if
     * that page fails.
     */
    private var page = 1
    /**
     * While true, items are selectable and the edit button starts a delete instead of entering
     * edit mode.
     */
    private var editMode = false


    /**
     * Set while a delete confirmation is pending so repeated taps open no second dialog; cleared
     * on empty selection, cancel and confirm.
     */
    private var deleting = false
    private var emptyView: StatusView? = null

    private val tag = "ThemeCollectFTag"

    companion object {
        /**
         * Page size used to judge whether more pages may exist: a later page shorter than this
         * ends load-more.
         */
        private const val PER_PAGE = 12
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentThemeCollectLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the addObserver call in onViewCreated, so each view lifetime registers and
        // then removes its own entry.
        weakRef?.let { observerRegistry.removeObserver(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[ThemeFavoriteVm::class.java]

        weakRef = observerRegistry.addObserver(this@ThemeFavoriteFragment)

        val arguments = arguments
        type = arguments?.getInt("theme_collect_type") ?: 0

        Logger.debug(tag, ">>>>>onViewCreated mType = $type>>${hashCode()}")

        initEmptyView()
        initRecycler()
        initLoadMore()

        // Offline start shows the network-error state and sends no request; the status view's
        // retry button later calls reloadFirstPage.
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            emptyView?.showNetworkError()
        } else {
            viewModel.getComThemeFavoriteData(1, type, page)
        }

        // Observers are attached after the first request; LiveData still hands its latest value to
        // an observer once it becomes active.
        observeData()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.editLayout.setOnClickListener { onEditClick(it) }
        binding.goMainPage.setOnClickListener { onBackClick(it) }
    }

    private fun initRecycler() {
        val imageSizeInfo =
            ThemeSizeCalculator.getGridImageSize(requireContext())

        adapter = FavoriteThemeAdapter(
            R.layout.favorite_item_layout,
            imageSizeInfo.first.toInt(),
            imageSizeInfo.second.toInt(),
            object : ItemActionListener {
                // Forwards selection changes to the host activity's title; the cast fails if the
                // fragment is hosted by any other activity.
                override fun onSelectChanged(selectAll: Boolean, selectCount: Int) {
                    (activity as ThemeFavoriteActivity).updateSelectionTitle(
                        selectAll,
                        selectCount
                    )
                }
            })

        // Span count must stay equal to the 3 passed to RecycItemDecoration below.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        binding.favoriteThemeRecy.layoutManager = gridLayoutManager
        binding.favoriteThemeRecy.addItemDecoration(
            RecycItemDecoration(
                3,
                resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left)
            )
        )
        binding.favoriteThemeRecy.adapter = adapter
    }

    private fun initLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener({
            loadNextPage()
        })
        adapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun loadNextPage() {
        // Example: after page 1 has loaded this requests page 2; if that fails the observer sets
        // page back to 1, so the next attempt asks for page 2 again.
        page++
        viewModel.getComThemeFavoriteData(2, type, page)
    }


    private fun initEmptyView() {
        emptyView =
            StatusView.Builder(requireContext(), binding.dataLayout)
                .setEmptyText(getString(com.tallalix.ringtone.R.string.no_favorite_data_text))
                .setOnBackListener {
                    onEmptyBackClick()
                }
                .setOnRetryListener {
                    reloadFirstPage()
                }
                .setOnSettingClickListener {
                    openWifiSettings()
                }.build()
    }

    /**
     * Same exit path as the goMainPage button: notify GoThemeMainSubject subscribers, then close
     * the host activity.
     */
    private fun onEmptyBackClick() {
        GoThemeMainSubject.instance.notifyCallbacks()
        requireActivity().finish()
    }


    /**
     * 第一页分页重新加载
     */
    private fun reloadFirstPage() {
        // Resetting the counter makes later load-more requests continue from page 2.
        page = 1
        viewModel.getComThemeFavoriteData(1, type, page)
    }

    /**
     * 打开系统wifi设置界面
     */
    private fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    override fun onSelectAllChanged(selectAll: Boolean) {
        adapter.setSelectAll(selectAll)
    }

    /**
     * Restores the plain edit icon and text whether edit is true or false; only editMode and the
     * adapter's mode follow the flag.
     */
    override fun onEditModeChanged(edit: Boolean) {
        editMode = edit
        binding.editIcon.setImageResource(R.drawable.edit_collect_icon)
        binding.editText.setText(resources.getString(R.string.favorite_theme_edit_text))
        adapter.setEditMode(edit)
    }

    private fun onBackClick(view: View) {
        GoThemeMainSubject.instance.notifyCallbacks()
        requireActivity().finish()
    }

    private fun onEditClick(view: View) {
        // The first tap enters edit mode; taps made while in edit mode try to delete the selected
        // ids.
        if (editMode) {
            if (!deleting) {
                deleting = true
                val deleteSelect = adapter.getSelectedIds()
                Logger.debug(tag, ">>>>>>>>deleteSelect = " + deleteSelect.size)
                // Nothing selected: release the guard and show a hint instead of a dialog.
                if (deleteSelect.isEmpty()){
                    deleting = false
                    ToastUtil2.showToastNearBottom(
                        requireContext(),resources.getString(R.string.favorite_theme_delete_text)
                    )
                    return
                }

                showDeleteDialog(deleteSelect)
            }
        } else {
            enterEditMode()
        }
    }

    private fun showDeleteDialog(deleteSelect: HashSet<Int>) {
        try {
            val alertDialog = CommonViewDialog(
                requireActivity(),
                resources.getString(R.string.favorite_dialog_delete_title),
                resources.getString(R.string.favorite_dialog_delete_content),
                object : CommonViewDialog.ConfirmCallback {
                    override fun cancel() {
                        deleting = false
                    }

                    override fun ok() {
                        deleting = false
                        deleteThemes(deleteSelect)
                    }
                },
            )

            val loadingDialog = AdLoadingDialog(requireContext(), alertDialog,
                true, false)
            loadingDialog.show()


            // Dismisses the dialog if it is still showing when the activity is destroyed, so no
            // window outlives its activity.
            requireActivity().lifecycle.addObserver(object: DefaultLifecycleObserver{
                override fun onDestroy(owner: LifecycleOwner) {
                    if (loadingDialog.isShowing){
                        loadingDialog.dismiss()
                    }
                }
            })
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is only logged.
            Logger.error(tag, ">>>>deleteSelectDialog err = " + e)
        }
    }

    private fun deleteThemes(deleteSelect: HashSet<Int>) {
        // Offline: show a toast and return without sending the delete or changing the edit state.
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            ToastUtil2.showToastNearBottom(
                requireContext(),
                resources.getString(R.string.theme_network_error_text),
            )
            return
        }

        // Sends the selected ids as an IntArray; the reply arrives through updateResult.
        viewModel.updateThemeFavoriteData(deleteSelect.toIntArray(), 1)
    }

    private fun observeData() {
        viewModel.updateResult.observe(this) {
            Logger.debug(tag, ">>>>mThemeCollectVm.updateThemeState = " + it)

            if (it == null) return@observe
            // On success the activity's enterEditMode is called, the button returns to its plain
            // edit look, and the list reloads from page 1 so deleted items disappear.
            if (it.first) {
                (activity as ThemeFavoriteActivity).enterEditMode()
                binding.editIcon.setImageResource(R.drawable.edit_collect_icon)
                binding.editText.setText(resources.getString(R.string.favorite_theme_edit_text))

                page = 1
                viewModel.getComThemeFavoriteData(1, type, page)
            }else{
                ToastUtil2.showToastNearBottom(
                    requireContext(), resources.getString(R.string.favorite_theme_delete_fail)
                )
            }
        }

        // Any result, success or failure, makes the edit button visible.
        viewModel.recommendThemeData.observe(this) { bean ->
            binding.editLayout.visibility=View.VISIBLE

            when (bean.state) {
                // refreshState 1 is a first-page load and replaces the list; refreshState 2 is a
                // later page and is appended.
                1 ->//成功获取数据
                    when (bean.refreshState) {
                        1 -> {
                            emptyView?.showContent()
                            // An empty first page hides the grid and shows emptyFavorite instead;
                            // zero favorites gives dataLayout GONE and emptyFavorite VISIBLE.
                            binding.dataLayout.visibility = if (bean.themeList.isNullOrEmpty()) View.GONE
                            else View.VISIBLE
                            binding.emptyFavorite.visibility = if (bean.themeList.isNullOrEmpty()) View.VISIBLE
                            else View.GONE

                            if (bean.themeList.size>0){
                                adapter.setList(bean.themeList)
                                adapter.loadMoreModule.loadMoreComplete()
                                if (bean.themeList.size > PER_PAGE) {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            }
                        }
                        2 -> {
                            adapter.addData(bean.themeList)
                            // A short page means no more data: a page of 12 items keeps load-more
                            // open, a page of 7 ends it.
                            if (bean.themeList.size < PER_PAGE) {
                                adapter.loadMoreModule.loadMoreEnd()
                            }else{
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                        else -> {}
                    }

                // A failed first page shows the network error; a failed later page undoes the
                // increment from loadNextPage so retrying asks for the same page.
                3 -> {//加载失败
                    //刷新
                    if (bean.refreshState == 1) {
                        emptyView?.showNetworkError()
                    } else if (bean.refreshState == 2) {
                        page--
                    }
                    // Load-more stays enabled and is marked failed so the same page can be
                    // requested again.
                    adapter.loadMoreModule.isEnableLoadMore = true
                    adapter.loadMoreModule.loadMoreFail()
                }

                else -> {
                    // Any other state is handled like a failure for paging, but a first page is
                    // shown as content or the empty view rather than as a network error.
                    if (bean.refreshState == 1) {
                        emptyView?.showContent()
                        binding.dataLayout.visibility = if (bean.themeList.isNullOrEmpty()) View.GONE
                        else View.VISIBLE
                        binding.emptyFavorite.visibility = if (bean.themeList.isNullOrEmpty()) View.VISIBLE
                        else View.GONE
                    } else if (bean.refreshState == 2) {
                        page--
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * Switches the button to its delete look so the next tap deletes, and calls the activity's
     * exitEditMode before turning on selection in the adapter.
     */
    private fun enterEditMode() {
        editMode = true
        binding.editIcon.setImageResource(R.drawable.edit_delete_icon)
        binding.editText.setText(resources.getString(R.string.favorite_theme_edit_delete))
        (activity as ThemeFavoriteActivity).exitEditMode()
        adapter.setEditMode(true)
    }
}
