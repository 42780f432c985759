/*
 * Shows a one-message confirm dialog built on OKDialog. The caller's text becomes the bold title,
 * the separate content view is hidden, and the buttons get confirm and cancel labels. The callback
 * is passed unchanged to OKDialog.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.dalsalor.yiyuan.databinding.DialogOkBinding
import com.norteria.yiyuan.overseas.R

class NimClearRecordDialog(
    context: Context,
    ok: OKDialog.Callback,
    private val content: String
) : OKDialog(context, ok) {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DialogOkBinding = getBinding()
        binding.run {
            // The qualified this is required because inside run the binding's own content view
            // shadows the constructor property.
            title.text = this@NimClearRecordDialog.content
            title.typeface = Typeface.DEFAULT_BOLD
            content.visibility = View.GONE
            okButton.text = context.getString(R.string.xml_confirm)
            okButton.setTextColor(Color.parseColor("#50B9C0"))
            noButton.text = context.getString(R.string.xml_cancel)
        }
    }
}
