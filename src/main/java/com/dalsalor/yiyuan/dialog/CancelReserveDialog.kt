/*
 * Turns the inherited OK dialog into a cancel-reservation prompt. After the parent's onCreate it
 * shows the given title, hides the content text and relabels and recolours the two buttons; the
 * callback passed on to OKDialog handles the button results.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.norteria.yiyuan.overseas.R

/**
 *
 * Description：取消预约提醒对话框
 */
class CancelReserveDialog(context: Context, ok: OKDialog.Callback, private var title: String) :
    OKDialog(context, ok) {
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding
        binding.title.text = "" + title
        binding.content.setTextColor(Color.parseColor("#141C20"))
        binding.content.text = ""
        // The content is emptied and GONE, so only the title carries the message.
        binding.content.visibility = View.GONE
        binding.content.textSize = 15f
        binding.ok.text = context.getString(R.string.xml_confirm)
        binding.ok.setTextColor(Color.parseColor("#50B9C0"))
        binding.no.text = context.getString(R.string.xml_cancel)
    }
}
