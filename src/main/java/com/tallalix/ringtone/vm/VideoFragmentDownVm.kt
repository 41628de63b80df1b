/*
 * Holds a single shared boolean flag as LiveData and has no logic of its own.
 */
package com.tallalix.ringtone.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class VideoFragmentDownVm(application: Application): AndroidViewModel(application) {
    val downloadFlag = MutableLiveData<Boolean>()
}
