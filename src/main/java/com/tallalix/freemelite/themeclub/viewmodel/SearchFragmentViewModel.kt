/*
 * Holds search history and hot search words as LiveData lists; nothing here sets them, so other
 * code fills them.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SearchFragmentViewModel(application: Application) : AndroidViewModel(application) {
    val searchHistory = MutableLiveData<List<String>>()
    val hotSearchWords = MutableLiveData<List<String>>()
}
