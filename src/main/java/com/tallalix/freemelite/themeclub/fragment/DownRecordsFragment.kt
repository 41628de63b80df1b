/*
 * Shows a three-column grid of download records of one type, or a no-data layout when there are
 * none. When the view is created, the fragment gets its ThemeDownRecordsVm and asks it to load
 * records for the type given in the arguments. It then builds the adapter and observes the view
 * model's downloadRecords list, switching between the empty layout and the grid. Tapping a cell
 * hands that record to its own onClick.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.DownloadRecordsInfo
import com.tallalix.freemelite.themeclub.databinding.FragmentDownRecordsLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.viewmodel.ThemeDownRecordsVm

class DownRecordsFragment: Fragment() {
    private lateinit var binding: FragmentDownRecordsLayoutBinding
    private lateinit var themeAdapter: ThemeAdapter
    private lateinit var viewModel: ThemeDownRecordsVm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter, and keeps
        // the binding so later steps can reach the views.
        binding = FragmentDownRecordsLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ThemeDownRecordsVm::class.java]
        // Missing arguments or a missing key fall back to type 1.
        val type = arguments?.getInt("download_records_type") ?: 1
        viewModel.loadAllDownloadData(1, type,this)
        // Runs before observe because the observer calls themeAdapter.setList and themeAdapter is
        // lateinit, so a value arriving before the adapter exists would throw.
        setupRecyclerView()
        viewModel.downloadRecords.observe(this) {
            // An empty list hides the grid and shows the no-data layout, while any non-empty list
            // replaces the adapter's whole contents.
            if (it.isEmpty()) {
                binding.noData.root.visibility = View.VISIBLE
                binding.downThemeRecy.visibility = View.GONE
            } else {
                binding.noData.root.visibility = View.GONE
                binding.downThemeRecy.visibility = View.VISIBLE
                themeAdapter.setList(it)
            }
        }
    }

    private fun setupRecyclerView() {
        val imageSize = ThemeSizeCalculator.getGridImageSize(requireContext())
        themeAdapter= ThemeAdapter(R.layout.components_item_layout, false, imageSize.first.toInt(),
            imageSize.second.toInt())
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.downThemeRecy.layoutManager = layoutManager
        // Adds spacing for three columns, matching the span count above, from the top and left
        // item padding dimensions.
        binding.downThemeRecy.addItemDecoration(RecycItemDecoration(3,
            resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
            resources.getDimensionPixelSize(R.dimen.v_item_padding_left)))
        binding.downThemeRecy.adapter = themeAdapter
        themeAdapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.getItem(position) as DownloadRecordsInfo
            info.onClick(requireContext(), 1, position)
        }
    }

}
