/*
 * Holds the number of selected candidates. countSelected counts select flags and posts the total
 * with postValue, so it can be called from any thread, and checkedCount, the same LiveData object,
 * delivers it to observers.
 */
package com.tallalix.necessarysplash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallalix.thridprovider.downloadapk._new.ItemBean;

import java.util.List;

public class NecessarySplashViewModel extends ViewModel {
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>(0);
    public LiveData<Integer> checkedCount = countLiveData;

    public void countSelected(List<ItemBean> adapterItems) {
        int count=0;
        for(ItemBean bean:adapterItems){
            if(bean.isSelect())count++;
        }
        countLiveData.postValue(count);
    }
}
