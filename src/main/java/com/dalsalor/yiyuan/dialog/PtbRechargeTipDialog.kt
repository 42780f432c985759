/*
 * Shows a centered tip dialog sized to its content that stays open when the user taps outside it
 * and closes when its knowButton is pressed.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import com.dalsalor.yiyuan.databinding.DialogTipPtbRechargeBinding
import com.norteria.yiyuan.overseas.R

class PtbRechargeTipDialog(context: Context) : Dialog(context, R.style.dialog_comment) {

    /**
     * The binding is inflated at construction through the dialog's own inflater, so it exists
     * before onCreate runs.
     */
    private val binding: DialogTipPtbRechargeBinding =
        DialogTipPtbRechargeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        attributes?.width = LinearLayout.LayoutParams.WRAP_CONTENT
        attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        setCanceledOnTouchOutside(false)

        // The button only dismisses the dialog; no result is reported to the caller.
        binding.knowButton.setOnClickListener {
            dismiss()
        }
    }
}
