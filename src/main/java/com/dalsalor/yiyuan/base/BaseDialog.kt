/*
 * Base dialog whose content view comes from a data binding that subclasses build in createBinding.
 * The binding is created lazily on first access, so binding and dataBinding return the same
 * instance. onCreate sets that binding's root as the content view.
 */
package com.dalsalor.yiyuan.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.net.model.BindingProvider

/**
 * 绑定yiyuan Base Dialog
 */
abstract class BaseDialog<B : ViewDataBinding> : Dialog, BindingProvider<B> {
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
    }

    /**
     * Reading binding before onCreate creates it early, and onCreate then reuses that same
     * instance.
     */
    private val bindingLazy = lazy { createBinding() }

    protected abstract fun createBinding(): B

    override val binding: B
        get() = bindingLazy.value

    val dataBinding: B
        get() = bindingLazy.value
}
