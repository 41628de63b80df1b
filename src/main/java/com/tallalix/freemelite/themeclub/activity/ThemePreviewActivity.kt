/*
 * Shows theme previews as a horizontally paged list and closes when the adapter reports a click.
 * onCreate binds the layout and sets up the RecyclerView with a horizontal LinearLayoutManager and
 * a PagerSnapHelper. It then reads the start page and the ThemePreviewBean from the launching
 * intent and hands the bean to the adapter.
 */
package com.tallalix.freemelite.themeclub.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.tallalix.freemelite.themeclub.adapter.ThemePreViewAdapter
import com.tallalix.freemelite.themeclub.bean.ThemePreviewBean
import com.tallalix.freemelite.themeclub.databinding.ActivityThemePreviewLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import app.logging.Logger

class ThemePreviewActivity : AppCompatActivity(), ThemePreViewAdapter.ClickListener {
    private var currentPos = 0

    /**
     * Created on first use in setupRecycler; the activity serves as both the context and the click
     * listener.
     */
    private val adapter by lazy { ThemePreViewAdapter(this, this) }
    private lateinit var previewBean: ThemePreviewBean
    private lateinit var binding: ActivityThemePreviewLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemePreviewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupRecycler()
        // Defaults to 0 when the extra is absent; a value of 2 opens on the third page.
        currentPos = intent.getIntExtra("skip_current_pos", 0)
        Logger.debug("ThemePreviewTag", ">>>>mCurrentPos = $currentPos")
        // The launching intent must carry a ThemePreviewBean under this key, otherwise the
        // non-null cast throws.
        previewBean = intent.getSerializableExtra("preview_bean") as ThemePreviewBean
        binding.recyThemePreview.scrollToPosition(currentPos)
        adapter.setPreviewBean(previewBean)
    }

    private fun setupRecycler() {
        binding.recyThemePreview.adapter = adapter
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyThemePreview.layoutManager = manager
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyThemePreview)
        ThemeNavigator.enlargeRecyclerViewTouchSlop(binding.recyThemePreview)
    }

    override fun onClick() {
        finish()
    }
}
