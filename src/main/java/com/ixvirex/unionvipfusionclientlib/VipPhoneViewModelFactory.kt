/*
 * A factory that always builds a VipPhoneViewModel around the given PhoneLoginViewModel, whatever
 * class is asked for.
 */
package com.ixvirex.unionvipfusionclientlib

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvirex.unionvipfusionclientlib.ui.VipPhoneViewModel
import app.login.viewmodel.PhoneLoginViewModel

class VipPhoneViewModelFactory(
    val repository: PhoneLoginViewModel
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so requesting any other ViewModel class fails only where the
        // caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return VipPhoneViewModel(repository) as T
    }
}
