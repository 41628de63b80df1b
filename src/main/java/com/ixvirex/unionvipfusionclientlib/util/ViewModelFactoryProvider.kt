package com.ixvirex.unionvipfusionclientlib.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.login.viewmodel.PhoneLoginViewModel
import app.network.ApiClient
import com.ixvirex.unionvipfusionclientlib.VipPhoneViewModelFactory

/**
 * Gives screens the factory of their view model, built on the shared phone login repository.
 */
class ViewModelFactoryProvider private constructor() {
    fun factoryFor(activity: FragmentActivity): ViewModelProvider.Factory =
        VipPhoneViewModelFactory(PhoneLoginViewModel.getInstance(ApiClient.instance!!))

    companion object {
        private val provider = ViewModelFactoryProvider()

        fun provider(): ViewModelFactoryProvider = provider
    }
}
