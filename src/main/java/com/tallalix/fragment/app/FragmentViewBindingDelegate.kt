/*
 * Delegates a fragment property to a ViewBinding that is built on the first read while a view
 * exists and released when that view is destroyed. An observer on the view lifecycle owner clears
 * the cache, so the next read after a new view rebuilds it.
 */
package com.tallalix.fragment.app

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * ViewBinding 懒加载实现
 * @param clazz 传入一个 ViewBinding 对象的 Class，通过反射实例化
 */
class FragmentViewBindingDelegate<VB : ViewBinding>(
    private val clazz: Class<VB>, private val bindingFactory: ((View) -> VB)?
) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // Reads before the view is created, or after it is destroyed, skip creation and reach the
        // exception below.
        if (thisRef.view != null && binding == null) {
            // 使用构造函数中传入的扩展函数或者方法反射来初始化 ViewBinding 对象
            this.binding = bindingFactory?.invoke(thisRef.requireView()) ?: let {
                clazz.getMethod("bind", View::class.java)
                    .invoke(null, thisRef.requireView()) as VB
            }
            thisRef.viewLifecycleOwnerLiveData.observeForever(object : Observer<LifecycleOwner?> {
                override fun onChanged(owner: LifecycleOwner?) {
                    if (owner == null) {
                        binding = null // 在 onDestroyView 的时候将 binding 对象置空
                        thisRef.viewLifecycleOwnerLiveData.removeObserver(this)
                    }
                }
            })
        }
        return binding
            ?: throw IllegalStateException("Should not attempt to get bindings when it might not be available")
    }
}
