/*
 * Shows a caller-supplied view in a full-screen dialog that cannot be cancelled; createBinding
 * supplies the layout, and onCreate adds the view to its root.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dalsalor.yiyuan.base.BaseFullScreenDialog
import com.dalsalor.yiyuan.databinding.DialogFullscreenVideoBinding

class VideoFullScreenDialog(context: Context, private val view: View): BaseFullScreenDialog<DialogFullscreenVideoBinding>(context) {

    override fun createBinding(): DialogFullscreenVideoBinding {
        return DialogFullscreenVideoBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must not already have a parent, or addView throws.
        binding.rootLayout.addView(view)
        setCancelable(false)
    }
}
