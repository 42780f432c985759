/*
 * Shows a loading dialog that is centered and sized to its content. Its layout is inflated when
 * the dialog is constructed and attached in onCreate after the window size is set.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import com.dalsalor.yiyuan.databinding.DialogPaySelectLoadingBinding
import com.norteria.yiyuan.overseas.R

class PaySelectLoadingDialog(context: Context) : Dialog(context, R.style.dialog_loading) {

    private val binding: DialogPaySelectLoadingBinding =
        DialogPaySelectLoadingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        attributes?.width = LinearLayout.LayoutParams.WRAP_CONTENT
        attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        setContentView(binding.root)
        // Only taps outside the dialog are blocked here; the back key can still cancel it.
        setCanceledOnTouchOutside(false)
    }
}
