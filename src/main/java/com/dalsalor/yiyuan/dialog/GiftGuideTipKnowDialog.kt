/*
 * Shows a centred tip dialog that can't be closed by tapping outside; its button notifies the
 * listener and then dismisses. Every dismiss, including the one Dialog.cancel triggers on back
 * press, stores false under "is_first_open_gift", so the tip is marked as seen however it is
 * closed.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import app.util.SpHelper
import com.dalsalor.yiyuan.databinding.DialogGiftTipKnowBinding
import com.norteria.yiyuan.overseas.R

class GiftGuideTipKnowDialog(context: Context, var listener: KnowListener?): Dialog(context, R.style.dialog_comment) {

    private val binding: DialogGiftTipKnowBinding = DialogGiftTipKnowBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)

        binding.knowTextView.setOnClickListener {
            listener?.onKnow()
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        SpHelper.putBoolean(context, "is_first_open_gift", false)
    }


    interface KnowListener{
        fun onKnow()
    }
}
