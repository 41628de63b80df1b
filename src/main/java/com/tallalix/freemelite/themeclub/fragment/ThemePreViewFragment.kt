/*
 * Inflates the preview layout through view binding and returns its root as the fragment's view.
 * Once the view exists, it reads the "imageUrl" string argument, which is null when the fragment
 * has no arguments or the key is missing.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.tallalix.freemelite.themeclub.databinding.FragmentThemepreviewLayoutBinding

class ThemePreViewFragment : Fragment() {

    private lateinit var mBinding: FragmentThemepreviewLayoutBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentThemepreviewLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageUrl = arguments?.getString("imageUrl")
    }
}
