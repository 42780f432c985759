/*
 * Shows a bottom-anchored, full-width dialog that displays a gift code and its usage text and lets
 * the user copy the code or close. The layout's data binding receives the listener object, so the
 * layout's buttons drive onCopy and close. onCopy puts the shown code on the clipboard, shows a
 * toast and tracks the click. close dismisses the dialog, tracks the cancel and shows a toast. A
 * page-view event is tracked once in onCreate.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import app.analytics.EventTracker
import app.analytics.ToastUtils
import com.dalsalor.yiyuan.databinding.NimDialogEntergroupGifcopyBinding
import com.norteria.yiyuan.overseas.R

/**
 * 进组复制礼包码dialog
 */
class NimEnterGroupGifCopyDialog(
    context: Activity,
    private val giftCode: String?,
    val giftId: String?,
    private val usage: String?
) : BTDialog(context) {

    /**
     * Assigned at the start of onCreate; any listener call before then would throw because the
     * property is uninitialized.
     */
    private lateinit var mBinding: NimDialogEntergroupGifcopyBinding

    private val listener = object : GifCopyCallback {
        override fun onCopy() {
            // copy
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the text currently displayed in the view rather than the giftCode field, so
            // it matches exactly what the user sees.
            val text = mBinding.root.findViewById<TextView>(R.id.tv_gift_code)
            cmb.setPrimaryClip(ClipData.newPlainText("Label", text.text))
            ToastUtils.toastSuccess(context, context.getString(R.string.toast_copy_success))
            EventTracker.trackGroupWelfareCopyClick(giftId)
        }

        // The dialog is dismissed first, then the cancel is tracked and a toast is shown.
        override fun close() {
            dismiss()
            EventTracker.trackGroupWelfareCancelClick(giftId)
            ToastUtils.toastSuccess(context, context.getString(R.string.toast_you_can_go_to_my_gift_check))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so the binding already exists during the parent's setup.
        mBinding = NimDialogEntergroupGifcopyBinding.inflate(layoutInflater)

        super.onCreate(savedInstanceState)

        setContentView(mBinding.root)
        // Pins the window to the bottom of the screen, spans the full width and wraps to the
        // content height.
        window?.setGravity(Gravity.BOTTOM)
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        // Touching outside the dialog does not dismiss it, so the user has to choose an action.
        setCanceledOnTouchOutside(false)

        mBinding.tvGiftCode.text = giftCode
        // A null or empty usage is shown as "". For example, usage = null gives an empty text view
        // instead of the text "null".
        mBinding.tvUsageContent.text = usage.let {
            if (TextUtils.isEmpty(usage)) {
                ""
            } else {
                it
            }
        }
        mBinding.callback = listener
        EventTracker.trackGroupWelfarePageview(giftId)
    }

    interface GifCopyCallback {
        fun onCopy()
        fun close()
    }
}
