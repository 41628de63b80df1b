/*
 * When called with a flag, launches ThemeApplyUtils.applySystemThemeAsync for the package in pkg
 * on the IO dispatcher in the view model's scope, and returns at once.
 */
package com.tallalix.freemelite.themeclub.viewmodel.global

import com.tallalix.freemelite.themeclub.utils.ThemeApplyUtils

import androidx.lifecycle.viewModelScope

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TryOutEndEventCallback(
    private val viewModel: GlobalThemeDetailViewModel,
    private val pkg: Ref.ObjectRef<String?>
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean): Unit {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // pkg is read only when the coroutine runs, so it must be non-null by then.
            ThemeApplyUtils.applySystemThemeAsync(
                viewModel.getApplication(),
                pkg.element!!, b
            )
        }
        return Unit
    }
}
