/*
 * Shows a theme screen made of an image banner, a four-column topic grid and a two-column
 * staggered theme list, all fed by LiveData from ThemeFragmentViewModel. The view model is created
 * in onCreate, before any view exists, and is registered as a lifecycle observer of the fragment.
 * onCreateView then builds the loading controller, both adapters and the observers in that order,
 * so every observer callback finds its targets in place. When the theme list arrives, the content
 * is revealed, loading is dismissed and a native ad request is made, whose first result is
 * inserted at the top of the list.
 */
package com.tallalix.freemelite.themeclub.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.tallalix.freemelite.ad.NativeAdsInfo
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.model.SubjectsBean
import com.tallalix.freemelite.themeclub.model.ThemesBean
import com.tallalix.freemelite.themeclub.ui.GlideImageLoader
import com.tallalix.freemelite.themeclub.ui.adapter.ThemeTopicAdapter
import com.tallalix.freemelite.themeclub.viewmodel.ThemeFragmentViewModel
import app.logging.Logger
import adapters.ThemeListAdapter
import loading.LoadingController
import utils.AppPreferences
import utils.ScreenUtils
import ads.AdManager
import ads.PreferenceUtil
import navigation.Navigator
import databinding.FragmentThemeBinding

class ThemeFragment : BaseFragment() {
    /**
     * Refreshed on every onCreateView and never cleared, so it may outlive the view it was bound
     * to.
     */
    private var binding: FragmentThemeBinding? = null
    private var viewModel: ThemeFragmentViewModel? = null
    private var themeAdapter: ThemeListAdapter? = null
    private var loadingController: LoadingController? = null
    private var topicAdapter: ThemeTopicAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is inflated only once and reused when the view is recreated; onDestroyView
        // detaches it so it can be attached to a new container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_theme, container, false)
        }
        binding = FragmentThemeBinding.bind(rootView!!)
        if (binding != null) {
            // Content stays hidden until the first theme list is delivered; INVISIBLE rather than
            // GONE keeps its layout space.
            binding!!.content?.visibility = View.INVISIBLE
        }
        loadingController = LoadingController.Builder(requireContext(), binding!!.loadingContainer)
            .loadingDrawable(R.drawable.loading_frame_anim)
            .loadingMessage(getString(R.string.LoadingController_loading_message))
            .errorMessage(getString(R.string.LoadingController_error_message))
            .errorDrawable(R.mipmap.theme_club_error_drawable)
            .onRetry {
                if (viewModel != null) {
                    viewModel!!.loadThemeData()
                }
            }
            .build()
        // Adapters must exist before observeData, because LiveData hands an already held value to
        // a new observer right away.
        setupTopicList()
        setupThemeList()
        observeData()
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives view recreation and
        // configuration changes.
        viewModel = ViewModelProvider(this).get(ThemeFragmentViewModel::class.java)
        getLifecycle().addObserver(viewModel!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the kept root view from its old parent is what lets the next onCreateView
        // return it without a "child already has a parent" failure.
        if (rootView != null) {
            if (rootView!!.parent != null) {
                val parent = rootView!!.parent as ViewGroup
                parent.removeView(rootView)
            }
        }
        AdManager.destroy()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
     * afresh on each onCreateView.
     */
    private fun observeData() {
        if (viewModel != null) {
            viewModel!!.loadState?.observe(
                viewLifecycleOwner
            ) { integer ->
                Logger.info(
                    TAG,
                    ">>>>>LoadingView onChanged : integer = $integer"
                )
                // Only states 1 and 2 change the controller; any other value or null is only
                // logged, and dismissal happens in the theme observer instead.
                if (integer != null && integer == 1) {
                    if (loadingController != null) {
                        loadingController!!.showLoading()
                    }
                } else if (integer != null && integer == 2) {
                    if (loadingController != null) {
                        loadingController!!.showError()
                    }
                }
            }
        }
        if (viewModel != null) {
            // Each delivery replaces the adapter's list and starts a new ad request, so a repeated
            // delivery can lead to a second ad being inserted.
            viewModel!!.moreThemes?.observe(viewLifecycleOwner
            ) { themesBeans: List<ThemesBean>? ->
                Logger.info(
                    TAG,
                    ">>>>>LoadingController dismissLoading !!!!"
                )
                if (binding != null) {
                    binding!!.content?.visibility = View.VISIBLE
                }
                if (loadingController != null) {
                    loadingController!!.dismissLoading()
                }
                if (themeAdapter != null) {
                    themeAdapter!!.setThemes(themesBeans)
                }
                // Read with a default of false, so an unset preference passes false to the ad
                // loader.
                val isListFlag: Boolean = AppPreferences.getInstance().getBoolean(THEME_MAIN_LIST_AD_FLAG_KEY, false)
                // The column gap is three times the top padding, allowing for the two outer edges
                // and the middle gap. With a 1080 px screen and 12 px padding, interval = 36 and
                // adWidth = (1080 - 36) / 2 = 522.
                val interval: Int =
                    resources.getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_top) * 3
                // Width of one column of the two-column theme list
                val adWidth: Int = (ScreenUtils.getScreenWidth(requireActivity())
                        - interval) / 2
                AdManager.loadNativeAds(requireActivity(), adWidth, isListFlag, object : AdManager.NativeAdsCallback {
                    override fun onCallback(nativeAdsInfos: List<NativeAdsInfo?>?) {
                        if (nativeAdsInfos == null || nativeAdsInfos.isEmpty()) {
                            return
                        }
                        // The callback may arrive after the user has left; the ad is dropped
                        // unless the fragment is still resumed.
                        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                            return
                        }
                        try {
                            // Only the first ad of the result is used; the !! turns a null entry
                            // into an exception caught below.
                            val nativeAdsInfo: NativeAdsInfo = nativeAdsInfos.get(0)!!
                            Logger.debug(
                                TAG, "nativeAdsInfo isExpressAd = " + nativeAdsInfo.isExpressAd()
                            )
                            val adBean = ThemesBean()
                            adBean.setType(1)
                            // The listener captures adBean, so the same object is later matched
                            // and removed from the adapter.
                            val adView = AdManager.createAdView(
                                requireActivity(), nativeAdsInfo,
                                object : AdManager.OnAdSelectedListener {
                                    override fun onSelected() {
                                        if (themeAdapter != null) {
                                            themeAdapter!!.removeTheme(adBean)
                                        }
                                    }
                                })
                            // Express ads are rendered here and labelled with a fixed resource
                            // string, while other ads take their own title as the item name.
                            if (nativeAdsInfo.isExpressAd()) {
                                nativeAdsInfo.render()
                                adBean.setName(resources.getString(R.string.theme_ad_text))
                            } else {
                                adBean.setName(nativeAdsInfo.getTitle())
                            }
                            adBean.setAdView(adView)
                            if (themeAdapter != null) {
                                // Inserted at position 0, above the themes already set.
                                themeAdapter!!.insertTheme(adBean, 0)
                            }
                        } catch (e: Exception) {
                            // Any failure while building the ad item is only logged, leaving the
                            // theme list as it was.
                            Logger.debug(TAG, ">>>err = $e")
                        }
                    }
                })
            }
        }
        if (viewModel != null) {
            viewModel!!.headThemes?.observe(
                viewLifecycleOwner
            ) { themesBeans: List<ThemesBean>? -> setBannerData(themesBeans) }
        }
        if (viewModel != null) {
            viewModel!!.subjectsLiveData?.observe(
                viewLifecycleOwner
            ) { subjectsBeans: List<SubjectsBean?>? ->
                if (topicAdapter != null) {
                    topicAdapter!!.setSubjects(subjectsBeans)
                }
            }
        }
    }

    /**
     * A null list yields an empty image list, but the banner is still configured and given its
     * click listener.
     */
    private fun setBannerData(themesBeans: List<ThemesBean>?) {
        val images = ArrayList<String?>()
        if (themesBeans != null) {
            for (themesBean in themesBeans) {
                // Image order matches themesBeans order, which lets the click position index
                // straight back into the same list.
                images.add(themesBean.getPreview().getDownloadUrl())
            }
        }
        if (binding != null) {
            if (binding!!.banner != null) {
                binding!!.banner!!.setImageLoader(GlideImageLoader())
            }
        }
        if (binding != null) {
            if (binding!!.banner != null) {
                binding!!.banner!!.t(images)
            }
        }
        if (binding != null) {
            if (binding!!.banner != null) {
                binding!!.banner!!.w()
            }
        }
        if (binding != null) {
            if (binding!!.banner != null) {
                // The listener captures the themesBeans passed to this call, so each new delivery
                // installs a listener over its own list.
                binding!!.banner!!.setOnBannerListener { position ->
                    val bundle = Bundle()
                    // If themesBeans is null the bundle carries a null ThemesBean; a non-null list
                    // with a position outside its range would throw.
                    bundle.putSerializable("ThemesBean", themesBeans?.get(position))
                    // Records that theme detail was opened from the banner before navigating.
                    PreferenceUtil.putString(
                        requireContext(), PREF_THEME_BANNER_CLICK_KEY,
                        PREF_THEME_BANNER_CLICK_THEME
                    )
                    Navigator.startThemeDetail(context, bundle)
                }
            }
        }
    }

    private fun setupThemeList() {
        themeAdapter = ThemeListAdapter(Glide.with(this))
        // Two vertical spans match the two-column ad width computed in observeData.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        if (binding != null) {
            if (binding!!.themeList != null) {
                binding!!.themeList!!.layoutManager = layoutManager
            }
        }
        if (binding != null) {
            if (binding!!.themeList != null) {
                binding!!.themeList!!.adapter = themeAdapter
            }
        }
        if (binding != null) {
            if (binding!!.themeList != null) {
                binding!!.themeList!!.setItemViewCacheSize(21)
            }
        }
    }

    private fun setupTopicList() {
        // Topic items are laid out TOPIC_SPAN_COUNT per row.
        topicAdapter = ThemeTopicAdapter(context)
        val layoutManager: GridLayoutManager = GridLayoutManager(context, TOPIC_SPAN_COUNT)
        if (binding != null) {
            if (binding!!.topicList != null) {
                binding!!.topicList!!.layoutManager = layoutManager
            }
        }
        if (binding != null) {
            if (binding!!.topicList != null) {
                binding!!.topicList!!.adapter = topicAdapter
            }
        }
    }

    companion object {
        private const val TAG: String = "ThemeFragment"
        private const val PREF_THEME_BANNER_CLICK_KEY: String = "theme_banner_click_key"
        private const val PREF_THEME_BANNER_CLICK_THEME: String = "THEME"
        private const val THEME_MAIN_LIST_AD_FLAG_KEY: String = "theme_main_list_flag_key"
        /**
         * Column count of the topic grid.
         */
        private const val TOPIC_SPAN_COUNT: Int = 4
    }
}
