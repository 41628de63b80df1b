package com.tallalix.activity

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

/**
 * 高阶函数作为属性的懒加载
 * @param inflateFn 用来传递 ViewBinding 对象的初始化函数，例如 ViewBinding::inflate 引用
 * @param activity 代理接口中的持有对象，需要使用 Activity 中的 getLayoutInflater() 来初始化 ViewBinding
 */
class ActivityInflateBinding<VB : ViewBinding>(
    private val inflateFn: (LayoutInflater) -> VB, private val activity: ComponentActivity
) : () -> VB {
    /**
     * Every call inflates a new hierarchy and caches nothing; it shows only if the caller passes
     * it to setContentView.
     */
    override fun invoke(): VB = inflateFn(activity.layoutInflater)
}
