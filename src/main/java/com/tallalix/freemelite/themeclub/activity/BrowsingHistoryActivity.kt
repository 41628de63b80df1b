/*
 * Shows the user's theme browsing history in a three-column grid and lets the user select entries
 * and delete them. The view model loads the data into a LiveData that the activity observes. A
 * null or empty result shows the status view; otherwise the list goes to the adapter. The edit
 * button first switches the grid into edit mode; a later click asks through a dialog whether to
 * delete the ids the adapter reports as selected. The deletion runs on the IO dispatcher through
 * the database DAO, then back on the main thread it leaves edit mode and asks the view model to
 * reload.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.BrowsingHistoryAdapter
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.databinding.ActivityBrowsingHistoryBinding
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.view.CommonViewDialog
import com.tallalix.freemelite.themeclub.viewmodel.BrowsingHistoryVm
import statusview.StatusView
import dialog.AdLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.observer.ItemActionListener
import app.logging.Logger
import java.util.HashSet

class BrowsingHistoryActivity : AppCompatActivity() {

    private lateinit var mViewModel: BrowsingHistoryVm
    private lateinit var mBinding: ActivityBrowsingHistoryBinding
    private lateinit var mThemeAdapter: BrowsingHistoryAdapter

    /**
     * True while the grid is in selection mode; it changes only through setEditMode, so the
     * toolbars, edit button and adapter always switch together.
     */
    private var editStatus = false
    /**
     * Mirrors the last select-all state, set either by the adapter's callback or by the toggle, so
     * the next toggle click goes the right way.
     */
    private var selectAllStatus = false
    /**
     * Kept so onDestroy can dismiss a confirmation dialog that is still open.
     */
    private var dialog: AdLoadingDialog? = null
    /**
     * Stops repeated edit-button clicks from opening a second delete dialog while one is pending;
     * it is cleared on an empty selection, on cancel and on ok.
     */
    private var isClickDelete = false
    private var emptyView: StatusView? = null  //无网络状态或者无数据状态页面

    private val tag = "BrowsingHistoryTag"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityBrowsingHistoryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The provider ties the view model to this activity, so loaded data survives a
        // configuration change.
        mViewModel = ViewModelProvider(this)[BrowsingHistoryVm::class.java]
        initEmptyView()
        initRecyclerView()
        // Loading is requested before the observer is attached; this is harmless because LiveData
        // hands its latest value to an observer when it becomes active.
        mViewModel.loadBrowsingHistoryThemeData()
        mViewModel.themeDataLiveData.observe(this) { themeData ->
            if (themeData.isNullOrEmpty()) {
                // On an empty result only the status view is shown; the edit button stays in
                // whatever visibility it already had.
                emptyView?.showEmpty()
            } else {
                mBinding.editLayout.visibility = View.VISIBLE
                mThemeAdapter.setList(themeData)
            }
        }
        bindClickListeners()
        initToolbar()
    }

    private fun initEmptyView() {
        // The status view is placed in dataLayout, and its settings action opens the Wi-Fi
        // settings screen.
        emptyView = StatusView.Builder(this, mBinding.dataLayout)
            .setMessage(getString(R.string.no_browsing_data_text))
            .setIcon(getDrawable(R.drawable.no_browsing_icon))
            .setOnSettingClickListener { openWifiSettings() }
            .build()
    }

    private fun initRecyclerView() {
        // The calculator's pair is truncated to Int and passed to the adapter, together with the
        // item layout and the title layout.
        val themeSizes = ThemeSizeCalculator.getGridImageSize(this)
        mThemeAdapter = BrowsingHistoryAdapter(
            R.layout.browsing_item_layout,
            R.layout.browsing_history_title_layout,
            themeSizes.first.toInt(),
            themeSizes.second.toInt(),
            object : ItemActionListener {
                // The adapter calls back here whenever the selection changes, so the count text
                // and the select-all label follow each tap.
                override fun onSelectChanged(isSelectAll: Boolean, selectCount: Int) {
                    updateSelectionUi(isSelectAll, selectCount)
                }
            })
        val layoutManager = GridLayoutManager(this, 3)
        mBinding.historyThemeRecy.layoutManager = layoutManager
        mBinding.historyThemeRecy.adapter = mThemeAdapter
    }

    private fun bindClickListeners() {
        mBinding.editLayout.setOnClickListener(View.OnClickListener {
            onEditButtonClick(it)
        })
        mBinding.toolbarLayout.selectAll.setOnClickListener(View.OnClickListener {
            onSelectModeClick(it)
        })
        mBinding.toolbarLayout.selectAll.setOnClickListener(View.OnClickListener {
            onSelectAllClick(it)
        })
        mBinding.toolbarLayout.cancelImage.setOnClickListener(View.OnClickListener {
            onCancelClick(it)
        })
    }

    private fun initToolbar() {
        mBinding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        mBinding.toolbarLayout.backTitle.text =
            getString(R.string.theme_mine_bhistory_grid)
        mBinding.toolbarLayout.backImage.setOnClickListener(View.OnClickListener {
            onBackClick(it)
        })
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun updateSelectionUi(isSelectAll: Boolean, selectCount: Int) {
        // The count is formatted into the resource string, so selecting three items puts 3 into
        // its placeholder.
        mBinding.toolbarLayout.selectTitle.text =
            String.format(getString(R.string.theme_collect_select_text), selectCount)
        selectAllStatus = isSelectAll
        if (selectAllStatus) {
            mBinding.toolbarLayout.selectAll.text =
                resources.getString(R.string.favorite_select_all_cancel)
        } else {
            mBinding.toolbarLayout.selectAll.text =
                resources.getString(R.string.favorite_select_all)
        }
    }

    private fun onEditButtonClick(v: View) {
        // In edit mode this click means delete. isClickDelete is set before the dialog opens, so
        // quick repeated taps open only one dialog.
        if (editStatus && !isClickDelete) {
            isClickDelete = true
            val deleteList: HashSet<Int> = mThemeAdapter.getSelectedIds()
            // With nothing selected, the flag is reset at once so the next click can try again,
            // and only a toast is shown.
            if (deleteList.isEmpty()) {
                isClickDelete = false
                ToastUtil2.showToastNearBottom(
                    this,
                    resources.getString(R.string.favorite_theme_delete_text)
                )
                return
            }
            showDeleteDialog(deleteList)
        }

        // Because the delete branch needs editStatus to be true, a single click either enters edit
        // mode or starts a delete, never both.
        if (!editStatus) {
            setEditMode(true)
        }
    }

    private fun onSelectModeClick(v: View) {
        mThemeAdapter.selectAll(true)
    }

    /**
     * Flips between selecting and clearing every item, and records the new state locally as well
     * as through any adapter callback.
     */
    private fun onSelectAllClick(v: View) {
        if (selectAllStatus) {
            mThemeAdapter.selectAll(false)
            selectAllStatus = false
        } else {
            mThemeAdapter.selectAll(true)
            selectAllStatus = true
        }
    }

    private fun onCancelClick(v: View) {
        setEditMode(false)
    }

    private fun showDeleteDialog(deleteList: HashSet<Int>) {
        try {
            val title =
                resources.getString(R.string.favorite_dialog_delete_title)
            val content =
                resources.getString(R.string.browsing_dialog_delete_content)
            val cb: CommonViewDialog.ConfirmCallback = object : CommonViewDialog.ConfirmCallback {
                override fun cancel() {
                    isClickDelete = false
                }

                // The flag is cleared before deleting so the user can delete again after the
                // reload.
                override fun ok() {
                    isClickDelete = false
                    startDeleteHistory(deleteList)
                }
            }
            val commonDialog = CommonViewDialog(this, title, content, cb)
            val loadingDialog = AdLoadingDialog(this, commonDialog, true, false)
            dialog = loadingDialog
            loadingDialog.show()
        } catch (e: Exception) {
            // If building or showing the dialog throws, the error is only logged and nothing is
            // deleted.
            Logger.error(tag, ">>>>deleteSelectDialog err = $e")
        }
    }

    private fun startDeleteHistory(deleteList: HashSet<Int>) {
        lifecycleScope.launch {
            // The DAO call runs off the main thread. A failed delete is logged but does not stop
            // the steps that follow.
            withContext(Dispatchers.IO) {
                try {
                    val dao = ThemeDatabase.getDatabase(application).getBrowsingHistoryDao()
                    dao.deleteByIds(deleteList.toList())
                } catch (e: Exception) {
                    Logger.error("BrowsingHistory", ">>>>deleteHistoryAsync err = $e")
                }
                // UI work goes back to the main thread; edit mode ends and the list reloads even
                // when the delete failed.
                withContext(Dispatchers.Main) {
                    setEditMode(false)
                    mViewModel.loadBrowsingHistoryThemeData()
                }
            }
        }
    }

    private fun setEditMode(isEdit: Boolean) {
        editStatus = isEdit
        if (editStatus) {
            mBinding.editIcon.setImageResource(R.drawable.edit_delete_icon)
            mBinding.editText.text = resources.getString(R.string.favorite_theme_edit_delete)
            // Entering edit mode resets the title to a count of 0 and the label to plain
            // select-all.
            updateSelectionUi(false, 0)
            mBinding.toolbarLayout.toolbarLayout.visibility = View.GONE
            mBinding.toolbarLayout.selectToolbarLayout.visibility = View.VISIBLE
        } else {
            mBinding.editIcon.setImageResource(R.drawable.edit_collect_icon)
            mBinding.editText.text = resources.getString(R.string.favorite_theme_edit_text)
            mBinding.toolbarLayout.toolbarLayout.visibility = View.VISIBLE
            mBinding.toolbarLayout.selectToolbarLayout.visibility = View.GONE
        }
        // The adapter is told last, after this activity's own views have switched.
        mThemeAdapter.setEditMode(isEdit)
    }

    private fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing is dismissed so it is not left attached to the destroyed
        // activity.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }
}
