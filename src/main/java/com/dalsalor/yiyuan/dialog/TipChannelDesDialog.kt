/*
 * Shows a centered description dialog sized to its content, with no button handlers of its own.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import com.dalsalor.yiyuan.databinding.DialogTipChannelFeeDesBinding
import com.norteria.yiyuan.overseas.R

class TipChannelDesDialog(context: Context) : Dialog(context, R.style.dialog_comment) {

    /**
     * The binding is public and created at construction, so callers can fill its views before the
     * dialog is shown.
     */
    val binding: DialogTipChannelFeeDesBinding =
        DialogTipChannelFeeDesBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        attributes?.width = LinearLayout.LayoutParams.WRAP_CONTENT
        attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Unlike the other tip dialogs, taps outside are not disabled here, so the default Dialog
        // behaviour lets a tap outside cancel it.
        window?.attributes = attributes
    }
}
