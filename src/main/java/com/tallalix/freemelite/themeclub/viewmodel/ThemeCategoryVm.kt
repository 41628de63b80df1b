/*
 * Fetches category groups for a type and flattens them into one list posted on categoryLiveData.
 * Each group's labels become items, with an optional header item for the group name before them.
 * Without headers, two fixed entries go in front. A non-200 code posts an empty list, and a null
 * response posts nothing.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.ThemeCateItemBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import kotlinx.coroutines.launch

class ThemeCategoryVm(application: Application) : AndroidViewModel(application) {
    private val categoryLiveData = MutableLiveData<List<ThemeCateItemBean>>()

    fun getCategoryLiveData(): MutableLiveData<List<ThemeCateItemBean>> {
        return categoryLiveData
    }

    fun requestCategoryData(type: Int, isAddName: Boolean) {
        viewModelScope.launch {
            ResultNetwork.requestCategoryData(type) {
                it?.apply {
                    if (code != 200) {
                        categoryLiveData.postValue(mutableListOf())
                        return@requestCategoryData
                    }
                    val list = mutableListOf<ThemeCateItemBean>()
                    for (item in data) {
                        // A header has -1 ids and a second value of 1, while a label item has 0
                        // and the label's class id and id.
                        if (isAddName) {
                            list.add(ThemeCateItemBean("", 1, -1, -1, item.name, type = if (type == 1) 0 else 2, outNameJson = item.name))
                        }
                        // The item type is 0 for request type 1 and 2 otherwise, and outNameJson
                        // holds the group name.
                        for (label in item.labelList) {
                            list.add(ThemeCateItemBean(label.img, 0, label.classId, label.id, label.name,
                                    type = if (type == 1) 0 else 2, outNameJson = item.name))
                        }
                    }
                    if (!isAddName) {
                        // Both entries are inserted at index 0, so the list begins with "all",
                        // then "new", then the labels.
                        list.add(0, ThemeCateItemBean("", 0, 0, -1, getApplication<Application>().resources.getString(R.string.wallpaper_category_new_text),
                                3, getApplication<Application>().resources.getString(R.string.wallpaper_category_new_text)))
                        list.add(0, ThemeCateItemBean("", 0, 0, -1, getApplication<Application>().resources.getString(R.string.wallpaper_category_all_text),
                                2, getApplication<Application>().resources.getString(R.string.wallpaper_category_all_text)))
                    }
                    categoryLiveData.postValue(list)
                }
            }
        }
    }
}
