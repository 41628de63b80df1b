/*
 * Shows wallpapers one per page in a horizontal, snapping RecyclerView and lets the user set the
 * visible one as wallpaper, with or without blur. onCreate sets up insets, the ViewModel and the
 * list, then picks the data source from the "wallpaper_from_type" extra: type 1 asks
 * SystemWallpaperVm to load and fills the adapter in the initObserve callback, and type 2 reads a
 * serialized list from the intent. currentPos and infoBean hold the selected page; the scroll
 * listener updates them when a page settles, and applyBlur and onPreviewClick use infoBean to find
 * the preview view. Seek bar moves reach applyBlur through a delayed handler message, and
 * blur-toggle taps are throttled to one per 500 ms.
 */
package com.tallalix.freemelite.themeclub.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperPhotoLayoutBinding
import com.tallalix.freemelite.themeclub.fragment.SystemWallpaperVm
import com.tallalix.freemelite.themeclub.utils.WallpaperDetailUtils
import com.tallalix.utils.TimeWindowChecker
import java.lang.reflect.Field
import app.logging.Logger

class WallpaperSystemActivity : BaseActivity(),
    WallpaperDetailAdapter.OnTouchCallback {

    private lateinit var mSystemVm: SystemWallpaperVm
    private lateinit var mBinding: ActivityWallpaperPhotoLayoutBinding
    private var fromType = 0
    private var infoBean: InfoBean? = null
    /**
     * Index of the shown page: it starts from the "skip_current_pos" extra and is recomputed from
     * the snap view whenever scrolling stops.
     */
    private var currentPos = 0
    /**
     * Time of the last accepted blur-toggle tap; only accepted taps update it, so a burst of taps
     * cannot keep extending the window.
     */
    private var lastClickTime: Long = 0
    /**
     * Created lazily on first access, which happens in initRecyclerView before any data is set.
     */
    private val adapter by lazy { WallpaperDetailAdapter(this) }
    private val blurMessageWhat = 1001
    /**
     * Applies the blur level carried in arg1 when the message's what matches blurMessageWhat;
     * returning false lets the Handler's own handleMessage also see the message.
     */
    private val handler = Handler { msg ->
        if (msg.what == blurMessageWhat) {
            Logger.d("WallpaperSystemTag", "handleImageBlur =  ${msg.arg1}")
            applyBlur(msg.arg1)
        }
        false
    }
    /**
     * Snaps each scroll to one page; findSnapView later reports which child ended up as the
     * current page.
     */
    var snapHelper = PagerSnapHelper()
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Reacting only to the idle state reads the position after the snap has finished, not
            // on every intermediate frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.childCount > 0) {
                    val snapView = snapHelper.findSnapView(mBinding.systemWallpaperRecy.layoutManager)
                    if (snapView != null) {
                        currentPos = recyclerView.getChildAdapterPosition(snapView)
                        Logger.d("WallpaperSystemTag", "onScrollStateChanged: $currentPos")
                        infoBean = adapter.getItem(currentPos)
                        // A newly selected page starts unblurred, with the blur panel hidden and
                        // the toggle icon reset to match.
                        applyBlur(0)
                        mBinding.blurLayout.visibility = View.GONE
                        mBinding.imageBlur.setImageResource(R.drawable.image_blur_default_icon)
                        Logger.d(
                            "WallpaperSystemTag",
                            "onScrollStateChanged: $currentPos >>infoBean = $infoBean"
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. 初始化ViewBinding
        mBinding = ActivityWallpaperPhotoLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // --- 使用ViewCompat监听顶部栏的Insets变化 ---
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.toolbarLayout.containerLayout) { view, windowInsets ->
            // 获取状态栏的内边距（安全区域）
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            // 获取当前 view 的布局参数，以便修改它
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // 将状态栏的顶部内边距高度，设置为该 view 的顶部 margin
            layoutParams.topMargin = insets.top
            // 应用这个新的布局参数
            view.layoutParams = layoutParams
            // 原样返回 insets
            return@setOnApplyWindowInsetsListener windowInsets
        }

        // Same idea for the bottom panel: a navigation bar 48 px tall gives a 48 px bottom margin.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.setLayout) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = insets.bottom
            view.layoutParams = layoutParams
            return@setOnApplyWindowInsetsListener windowInsets
        }

        // 2. 初始化ViewModel
        mSystemVm = ViewModelProvider(this)[SystemWallpaperVm::class.java]

        // The adapter and layout manager must be attached before either data path below calls
        // setList or scrollToPosition.
        initRecyclerView()

        fromType = intent.getIntExtra("wallpaper_from_type", 0)
        currentPos = intent.getIntExtra("skip_current_pos", 0)
        Logger.d("WallpaperSystemTag", ">>>onCreate fromType = $fromType >>>mCurrentPos = $currentPos")

        // A fromType other than 1 or 2 sets no data, leaving the list empty.
        if (fromType == 1) {
            // 系统壁纸
            mSystemVm.loadWallpapers()
        } else if (fromType == 2) {
            // 壁纸列表由 Intent 传入
            mBinding.systemWallpaperRecy.scrollToPosition(currentPos)
            // currentPos must be a valid index into this list, otherwise list[currentPos] throws.
            val list = intent.getSerializableExtra("wallpaper_list_data") as MutableList<InfoBean>
            adapter.setList(list)
            infoBean = list[currentPos]
        }
        initObserve()

        mBinding.setWallpaperText.setOnClickListener { onPreviewClick(it) }
        mBinding.toolbarLayout.backTitle.visibility = View.GONE
        mBinding.toolbarLayout.backImage.setOnClickListener { onBackClick(it) }
        mBinding.imageBlur.setOnClickListener { onBlurClick(it) }
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic changes such as toggleBlur setting 12 arrive with fromUser false
                // and are skipped, since toggleBlur applies that blur itself.
                if (!fromUser) {
                    Logger.d("WallpaperSystemTag", "onProgressChanged is not from user")
                    return
                }
                // Each move cancels the pending blur, so only a value held for 100 ms is applied;
                // dragging through 5, 6, 7 quickly blurs once at 7.
                if (handler.hasMessages(blurMessageWhat)) {
                    handler.removeMessages(blurMessageWhat)
                }
                val message = Message.obtain()
                message.apply {
                    arg1 = progress
                    what = blurMessageWhat
                }
                handler.sendMessageDelayed(message, 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })
    }

    /**
     * With the blur panel hidden or the slider at 0, the wallpaper is set from infoBean; otherwise
     * the bitmap currently shown in the preview, which carries the blur, is passed instead.
     */
    private fun onPreviewClick(it: View) {
        if (mBinding.blurLayout.visibility == View.VISIBLE) {
            if (mBinding.seekBar.progress == 0) {
                WallpaperDetailUtils.setWallpaper(this, infoBean,false)
                return
            }
        } else {
            WallpaperDetailUtils.setWallpaper(this, infoBean,false)
            return
        }
        // Returns without setting anything if the preview view for the selected item is not
        // currently bound.
        val bitmap = adapter.getViewByPosition(adapter.getItemPosition(infoBean), R.id.theme_preview) ?: return
        if (bitmap is ImageView) {
            val drawable = bitmap.drawable ?: return
            // 2. 转成 Bitmap（推荐 KTX 扩展函数，简洁安全）
            val previewBitmap = drawable.toBitmap()

            // 3. 校验 Bitmap 是否有效
            if (previewBitmap.isRecycled) return // 避免使用已回收的 Bitmap
            WallpaperDetailUtils.setWallpaper(this, infoBean, previewBitmap, false)
        }
    }

    private fun applyBlur(progress: Int) {
        val adapterItem = adapter.getItemPosition(infoBean)
        val imageView = adapter.getViewByPosition(adapterItem, R.id.theme_preview) ?: return
        // The source is an Int drawable id for the default item and the image URL otherwise; the
        // adapter receives whichever applies.
        val photoNullable = if (infoBean != null && infoBean!!.isDefault()) {
            R.drawable.wallpaper_default_album_image
        } else {
            infoBean?.imageUrl()
        }
        // A delayed blur message can arrive after the user has closed the screen, so nothing is
        // drawn once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) {
            Logger.w("WallpaperSystemTag", "activity is destroy, return")
            return
        }
        adapter.applyBlur(imageView as ImageView, progress, photoNullable)
    }

    private fun onBackClick(it: View) {
        finish()
    }

    private fun onBlurClick(it: View) {
        // A tap within 500 ms of the last accepted one is ignored, which prevents a double tap
        // from opening and closing the panel at once.
        if (TimeWindowChecker.INSTANCE.isWithinWindow(lastClickTime,500)) {
            Logger.d("WallpaperSystemTag", ">>>>>>initClickView imageBlur isFastDoubleClick")
            return
        }
        lastClickTime = System.currentTimeMillis()
        toggleBlur()
    }

    /**
     * Touch events from the adapter are received but not acted on here.
     */
    override fun onTouch(
        v: View,
        event: MotionEvent,
        position: Int,
        adapter: BaseQuickAdapter<InfoBean, BaseViewHolder>
    ) {

    }

    /**
     * Opening starts at strength 12: the slider and the image are both set to 12, and applyBlur is
     * called directly because the programmatic progress change is ignored by the listener. Closing
     * clears the blur before hiding the panel.
     */
    private fun toggleBlur() {
        if (mBinding.blurLayout.visibility == View.GONE) {
            mBinding.blurLayout.visibility = View.VISIBLE
            mBinding.imageBlur.setImageResource(R.drawable.image_blur_icon)
            mBinding.seekBar.progress = 12
            applyBlur(12)
        } else {
            applyBlur(0)
            mBinding.blurLayout.visibility = View.GONE
            mBinding.imageBlur.setImageResource(R.drawable.image_blur_default_icon)
        }
    }

    private fun initObserve() {
        // An empty result or a currentPos of -1 is skipped; otherwise currentPos must be below the
        // list size for list[currentPos].
        mSystemVm.wallpapers.observe(this) { list ->
            if (list.isEmpty() || currentPos == -1) return@observe
            // 3. 从数据源获取对应位置的数据
            mBinding.systemWallpaperRecy.scrollToPosition(currentPos)
            infoBean = list[currentPos]
            adapter.setList(list)
        }
    }

    private fun initRecyclerView() {
        mBinding.systemWallpaperRecy.adapter = adapter
        val layoutManager =
            LinearLayoutManager(this)
        // 设置水平滚动
        layoutManager.orientation = RecyclerView.HORIZONTAL
        mBinding.systemWallpaperRecy.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(mBinding.systemWallpaperRecy)
        mBinding.systemWallpaperRecy.addOnScrollListener(scrollListener)
        // 通过反射修改mTouchSlop的值，降低滑动灵敏度
        val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField[mBinding.systemWallpaperRecy] as Int
        touchSlopField[mBinding.systemWallpaperRecy] = touchSlop * 5  // 增大mTouchSlop值以减少滑动
    }
}
