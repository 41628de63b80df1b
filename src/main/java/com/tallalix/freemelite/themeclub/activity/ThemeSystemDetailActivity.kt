/*
 * Shows the details of one theme, passed as a serialized InfoBean under "theme_bean". The screen
 * has a horizontal image preview list, the name in the toolbar and author text, and a button that
 * applies the theme. The view model is fetched before bindTheme because the button's listener may
 * call it. Applying takes one of three routes, chosen by the bean type and global theme support,
 * and is refused while a paper style title is set.
 */
package com.tallalix.freemelite.themeclub.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeDetailPreviewAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.bean.ThemePreviewBean
import com.tallalix.freemelite.themeclub.databinding.ActivityThemeSystemDetailBinding
import com.tallalix.freemelite.themeclub.fragment.SystemThemeVm
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeApplyUtils
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.themeclub.R as ThemeClubR
import com.tallalix.themeclub.ThemeApplyManager
import tallalix.theme.bridge.ThemeSettingsProvider

class ThemeSystemDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityThemeSystemDetailBinding
    /**
     * Created on first access in setupPreviewList.
     */
    private val previewAdapter by lazy { ThemeDetailPreviewAdapter(this) }

    private lateinit var systemThemeVm: SystemThemeVm

    private fun setupPreviewList() {
        binding.themePreviewRecy.apply {
            layoutManager = LinearLayoutManager(this@ThemeSystemDetailActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Item spacing is taken from the h_item padding dimens.
            addItemDecoration(
                RecycItemDecoration(
                    3,
                    this@ThemeSystemDetailActivity.resources.getDimensionPixelSize(R.dimen.h_item_padding_top),
                    this@ThemeSystemDetailActivity.resources.getDimensionPixelSize(R.dimen.h_item_padding_left)
                )
            )
            adapter = previewAdapter
        }
    }

    private fun bindTheme(bean: InfoBean) {
        // By default the preview URLs come from the package's preview list. ThemeBean and
        // ThemeDetailBean use viewImage split by splitImageUrls instead. The list!! below throws
        // if the chosen source gave null.
        var list: List<String>? = PackageUtils.getPreviewList(this, bean.packageName())
        if (bean is ThemeBean || bean is ThemeDetailBean) {
            list = ThemeTagUtils.splitImageUrls(bean.viewImage())
        }
        previewAdapter.setPreviewBean(
            ThemePreviewBean(
                bean.type(),
                bean.packageName(),
                list!!
            )
        )

        binding.themeAuthorText.text = bean.name()

        binding.setThemeBtn.setOnClickListener {
            val context = it.context
            val lockName = ThemeSettingsProvider.getPaperStyleTitle(context)
            // A non-null title means a paper style is in use, so the user gets a toast and nothing
            // is applied.
            if (lockName != null) {
                ToastUtil2.showToastText(
                    context,
                    context.getString(ThemeClubR.string.paper_style_can_not_used, lockName)
                )
                return@setOnClickListener
            }
            // Theme beans go through ThemeApplyUtils. Other beans use the view model when global
            // themes are supported, and otherwise fall back to the bean's own onClick.
            if (bean is ThemeBean || bean is ThemeDetailBean) {
                ThemeApplyUtils.applyTheme(this, bean.packageName())
            } else if (ThemeApplyManager.isSupportGlobalTheme()) {
                systemThemeVm.applyNewTheme(bean)
            } else {
                bean.onClick(this, 0, 0)
            }
        }
    }

    private fun setupToolbar(bean: InfoBean) {
        binding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        binding.toolbarLayout.backTitle.text = bean.name()
        binding.toolbarLayout.backImage.setOnClickListener { this.finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeSystemDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fetched before bindTheme because the set button's listener refers to it.
        systemThemeVm = ViewModelProvider(this)[SystemThemeVm::class.java]
        setupPreviewList()

        // A missing extra, or one of another type, makes this cast throw.
        val bean = intent.getSerializableExtra("theme_bean") as InfoBean
        setupToolbar(bean)
        bindTheme(bean)
    }

}
