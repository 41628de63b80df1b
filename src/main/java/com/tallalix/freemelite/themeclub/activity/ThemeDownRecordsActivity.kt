/*
 * Hosts a DownRecordsFragment in the downThemeFragment container. Its arguments carry
 * download_records_type set to 1. Before the fragment is added, the toolbar gets a back icon that
 * closes the activity and a title.
 */
package com.tallalix.freemelite.themeclub.activity

import android.os.Bundle
import android.view.View
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.ActivityThemeDownRecordsLayoutBinding
import com.tallalix.freemelite.themeclub.fragment.DownRecordsFragment
import com.tallalix.ringtone.base.RingBaseActivity

class ThemeDownRecordsActivity : RingBaseActivity() {
    lateinit var binding: ActivityThemeDownRecordsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeDownRecordsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root)
        initViews()
        val fragment = DownRecordsFragment()
        val bundle = Bundle()
        bundle.putInt("download_records_type", 1)
        // Arguments are attached before the fragment is added to the manager, while setting them
        // is still allowed.
        fragment.arguments = bundle
        // This also runs when the activity is recreated, so any fragment restored into the
        // container is replaced by a fresh one. commit() is asynchronous, so the fragment is
        // attached after onCreate returns.
        supportFragmentManager.beginTransaction().replace(binding.downThemeFragment.id, fragment)
            .commit()
    }

    private fun initViews() {
        binding.toolbar.backImage.setImageResource(R.drawable.back_icon)
        binding.toolbar.backTitle.text = resources.getString(R.string.theme_mine_theme)
        binding.toolbar.backImage.setOnClickListener(::onBackClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
