/*
 * Dialog base that reuses BaseDialog's binding setup with a default theme. After onCreate it
 * widens the window to match the parent width and keeps the height wrapped to its content.
 */
package com.dalsalor.yiyuan.base

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.norteria.yiyuan.overseas.R

abstract class BaseFullScreenDialog<B : ViewDataBinding>(context: Context, themeResId: Int = R.style.customDialog_1) : BaseDialog<B>(context, themeResId) {

    // Stretches the dialog to the full screen width
    fun initWindowSize() {
        // Does nothing when the dialog has no window.
        getWindow()?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, which has already set the content view from the binding.
        initWindowSize()
    }
}
