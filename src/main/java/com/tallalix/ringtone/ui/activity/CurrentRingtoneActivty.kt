/*
 * Hosts LocalRingToneFragment, created with argument 3, in a view-bound layout whose back button
 * finishes the activity.
 */
package com.tallalix.ringtone.ui.activity

import android.os.Bundle
import com.tallalix.ringtone.base.RingBaseActivity
import com.tallalix.ringtone.databinding.ActivityCurrentRingtoneBinding
import com.tallalix.ringtone.ui.fragment.LocalRingToneFragment

class CurrentRingtoneActivty : RingBaseActivity() {
private lateinit var mBinding: ActivityCurrentRingtoneBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCurrentRingtoneBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        applyEdgeToEdge(mBinding.root)

        mBinding.back.setOnClickListener { finish() }
        val localRingToneFragment = LocalRingToneFragment.newInstance(3)

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // replace swaps any fragment restored into the container after recreation for this new
        // one.
        transaction.replace(mBinding.container!!.id, localRingToneFragment)
        transaction.commit()


    }


}
