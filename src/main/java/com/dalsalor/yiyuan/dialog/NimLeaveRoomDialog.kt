/*
 * Configures the shared OKDialog layout to confirm leaving a room. It shows a bold title, a
 * visible body in a fixed dark color, and confirm and cancel labels with a tinted confirm button.
 * Button handling is left to the OKDialog.Callback passed through.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.databinding.DialogOkBinding
import com.norteria.yiyuan.overseas.R

/**
 * 离开dialog
 */
class NimLeaveRoomDialog(
    context: Context,
    ok: OKDialog.Callback,
    private val title: String,
    private val content: String
) : OKDialog(context, ok) {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DialogOkBinding = getBinding()
        binding.run {
            // Qualified this picks the constructor's title and content, because the binding's
            // views of the same names shadow them inside run.
            this.title.text = this@NimLeaveRoomDialog.title
            this.title.typeface = Typeface.DEFAULT_BOLD
            // Visibility is set explicitly here instead of relying on the layout's default state.
            this.content.visibility = View.VISIBLE
            this.content.text = this@NimLeaveRoomDialog.content
            this.content.setTextColor(ContextCompat.getColor(context, R.color.color_FF333333))
            this.okButton.text = context.getString(R.string.xml_confirm)
            this.okButton.setTextColor(Color.parseColor("#50B9C0"))
            this.noButton.text = context.getString(R.string.xml_cancel)
        }
    }
}
