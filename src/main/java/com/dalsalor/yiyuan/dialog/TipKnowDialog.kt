/*
 * Shows a centered tip sized to its content that ignores taps outside it and closes when its
 * knowButton is pressed, reporting nothing back.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import com.dalsalor.yiyuan.databinding.DialogTipKnowBinding
import com.norteria.yiyuan.overseas.R

class TipKnowDialog(context: Context) : Dialog(context, R.style.dialog_comment) {

    /**
     * The binding is public, so callers can reach the inflated views.
     */
    val binding: DialogTipKnowBinding = DialogTipKnowBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The window settings come after setContentView here, and both size values ask the window
        // to wrap the layout.
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        attributes?.width = LinearLayout.LayoutParams.WRAP_CONTENT
        attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        setCanceledOnTouchOutside(false)

        binding.knowButton.setOnClickListener {
            dismiss()
        }
    }
}
