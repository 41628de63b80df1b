/*
 * Runs the teen-mode main screen, a tabbed pager whose content is held back until a privacy
 * protocol is accepted. onCreate treats the protocol as accepted when the service theme is
 * enabled, and builds the screen through initView once acceptance is recorded. Otherwise onStart
 * shows a PrivacyDialog, and onPrivacyAgreed records acceptance and then calls initView. onStop
 * dismisses any open dialog. mBinding and mViewModel exist only after initView has run.
 */
package com.tallalix.freemelite.themeclub.teen

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import app.core.ServiceThemeUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.activity.BaseActivity
import com.tallalix.freemelite.themeclub.databinding.ActivityTeenThemeMainLayoutBinding
import com.tallalix.freemelite.themeclub.teen.adapter.TeenMainTabAdapter
import com.tallalix.freemelite.themeclub.teen.viewmodel.TeenMainViewModel
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.lite.ui.dialog.PrivacyDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import privacy.PermissionItem
import privacy.PrivacyInterface
import privacy.PrivacyLinkRes

class TeenModelActivity : BaseActivity(), PrivacyInterface {
    /**
     * Created on first access inside initView and tied to this activity's fragment manager and
     * lifecycle.
     */
    private val mAdapter by lazy {
        TeenMainTabAdapter(supportFragmentManager, lifecycle)
    }

    /**
     * Assigned only in initView, so reading it before the protocol is accepted throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityTeenThemeMainLayoutBinding

    lateinit var mViewModel: TeenMainViewModel

    /**
     * Set only in onStart while the protocol is unaccepted. It stays null otherwise, so the safe
     * call in onStop does nothing.
     */
    private var privacyDialog: PrivacyDialog? = null

    override fun getTitleId(): Int = R.string.theme_app_name

    fun initView() {
        mBinding = ActivityTeenThemeMainLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Keep the tab bar above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.tabs) { view: View?, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Sets the bottom margin to the navigation-bar inset and returns the same insets, so
            // they still reach other listeners.
            val params = mBinding.tabs.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = systemBars.bottom
            mBinding.tabs.layoutParams = params
            insets
        }
        mViewModel = ViewModelProvider(this).get(TeenMainViewModel::class.java)
        mBinding.mainViewPager.adapter = mAdapter
        // Turns off swiping, so the page changes only when a tab is selected through the mediator.
        mBinding.mainViewPager.setUserInputEnabled(false)
        // Keeps two pages on each side of the current one alive instead of recreating them.
        mBinding.mainViewPager.offscreenPageLimit = 2
        TabLayoutMediator(
            mBinding.tabs,
            mBinding.mainViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(R.layout.main_tab_layout_custom_layout)
            // The safe calls skip styling if the custom layout lacks tabTitle or tabImage.
            tab.customView?.findViewById<TextView>(R.id.tabTitle)
                ?.run {
                    text = mAdapter.getTabItem(position).tabName
                    setTextColor(getColor(R.color.main_tab_default_color))
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            tab.customView?.findViewById<ImageView>(R.id.tabImage)?.run {
                // Position 0 gets the theme icon, and every other position falls through to the
                // wallpaper icon.
                if (position == 0) {
                    setImageResource(R.drawable.teen_menu_theme)
                    return@run
                }
                setImageResource(R.drawable.teen_menu_wallpaper)
            }
        }.attach()
        // Observed with the activity as lifecycle owner. Each list that loadTabs emits replaces
        // the adapter's contents.
        mViewModel.loadTabs(this).observe(this) { data ->
            mAdapter.submitList(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An enabled service theme counts as acceptance, so the dialog is never shown in that
        // case.
        if (!ThemeClubUtils.isFirstProtocolOk() &&
            ServiceThemeUtils.isServiceThemeEnabled(this)
        ) {
            ThemeClubUtils.setFirstProtocolOk(true)
        }
        // Until the protocol is accepted the layout is not inflated; onPrivacyAgreed builds it
        // instead.
        if (ThemeClubUtils.isFirstProtocolOk()) {
            initView()
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start. A dialog dismissed in onStop is shown again on the next start
        // until the user agrees.
        if (!ThemeClubUtils.isFirstProtocolOk()) {
            privacyDialog = PrivacyDialog()
            privacyDialog!!.showDialog(supportFragmentManager)
        }
    }

    override fun onStop() {
        super.onStop()
        // The state-loss variant avoids an exception when onStop runs after the activity state is
        // saved.
        privacyDialog?.dismissAllowingStateLoss()
    }

    override fun isCancelable(): Boolean = false

    override fun getProtocolTextId(): Int {
        // shouldShowProtocol picks between the two protocol texts, and getProtocolIntroTextId
        // below does the same for the intro text.
        if (ThemeClubUtils.shouldShowProtocol(this)) {
            return R.string.theme_protocol_text
        }
        return R.string.theme_protocol_text_out
    }

    override fun getProtocolIntroTextId(): Int {
        if (ThemeClubUtils.shouldShowProtocol(this)) {
            return R.string.theme_protocol_introduction_text
        }
        return R.string.theme_protocol_introduction_text_out
    }

    override fun getPermissionItems(): List<PermissionItem> =
        ThemeClubUtils.getPermissionItems(this)

    override fun getPrivacyLinks(): List<PrivacyLinkRes> =
        ThemeClubUtils.getPrivacyLinks(this)

    override fun onNavigateBack(): Boolean {
        finish()
        return true
    }

    override fun onPrivacyAgreed(agreed: Boolean): Boolean {
        // Stores acceptance before building the view, so later onCreate and onStart calls skip the
        // dialog.
        ThemeClubUtils.setFirstProtocolOk(true)
        initView()
        return true
    }
}
