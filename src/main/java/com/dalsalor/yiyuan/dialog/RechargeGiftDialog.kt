/*
 * Shows a full-width dialog of content height on a transparent window, with the caller's Listener
 * passed to the layout through data binding. The class never calls onConfirm or cancel itself.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.dalsalor.yiyuan.databinding.DialogRechargeGiftBinding

class RechargeGiftDialog(context: Context, var listener: Listener) : Dialog(context) {

    val mBinding: DialogRechargeGiftBinding by lazy {
        DialogRechargeGiftBinding.inflate(LayoutInflater.from(context))
    }

    interface Listener {
        fun onConfirm()
        fun cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The listener is copied into the binding only once, here, so reassigning listener after
        // onCreate does not reach the layout.
        mBinding.handler = listener
        setContentView(mBinding.root)
    }
}
