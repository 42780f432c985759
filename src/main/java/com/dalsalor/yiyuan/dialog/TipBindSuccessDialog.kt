/*
 * Shows a centered tip sized to its content that ignores taps outside it. When its knowButton is
 * pressed, it notifies an optional ConfirmListener and then closes.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import com.dalsalor.yiyuan.databinding.DialogTipBindSuccessBinding
import com.norteria.yiyuan.overseas.R

class TipBindSuccessDialog(
    context: Context,
    private var listener: ConfirmListener?
) : Dialog(context, R.style.dialog_comment) {

    /**
     * The binding is public and inflated at construction, so callers can reach the views before
     * the dialog is shown.
     */
    val binding: DialogTipBindSuccessBinding =
        DialogTipBindSuccessBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        attributes?.width = LinearLayout.LayoutParams.WRAP_CONTENT
        attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        setCanceledOnTouchOutside(false)

        // onConfirm runs before dismiss. With a null listener the button only closes the dialog,
        // and closing it by other means, such as the back key, never calls onConfirm.
        binding.knowButton.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    //回调
    interface ConfirmListener {
        fun onConfirm()
    }
}
