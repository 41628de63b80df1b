/*
 * Inflates a layout through view binding and returns its root view, with no data loading,
 * arguments or listeners.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tallalix.freemelite.themeclub.databinding.FragmentLiveWallpaperLayoutBinding

class LiveWallpaperFragment : Fragment(){
    private lateinit var binding: FragmentLiveWallpaperLayoutBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveWallpaperLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
}
