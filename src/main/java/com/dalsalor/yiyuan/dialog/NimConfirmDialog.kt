/*
 * Configures the shared OKDialog layout as a confirm dialog with a required title, an optional
 * body and an optional custom confirm label. All view setup happens in onCreate after the parent
 * has created the binding. Button handling stays with the OKDialog.Callback passed through.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dalsalor.yiyuan.databinding.DialogOkBinding
import com.norteria.yiyuan.overseas.R

class NimConfirmDialog(
    context: Context,
    ok: OKDialog.Callback,
    private val title: String,
    private val content: String? = null,
    private val okText: String? = null,

    ) : OKDialog(context, ok) {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: DialogOkBinding = getBinding()
        binding.run {
            this.title.text = this@NimConfirmDialog.title
            this.okButton.text = context.getString(R.string.xml_confirm)
            this.okButton.setTextColor(Color.parseColor("#50B9C0"))
            this.noButton.text = context.getString(R.string.xml_cancel)
            // This must run after the default label is set above so that a supplied okText
            // replaces it; null keeps the default confirm label.
            if (okText != null) {
                this.okButton.text = okText
            }

            // Only null hides the body. An empty string still makes the content view visible, with
            // no text.
            if (this@NimConfirmDialog.content != null) {
                this.content.text = this@NimConfirmDialog.content
                this.content.visibility = View.VISIBLE
            } else {
                this.content.visibility = View.GONE
            }
        }
    }
}
