/*
 * Shows a bottom-anchored, full-width comment box that opens the soft keyboard and hands the
 * trimmed input to a CommentListener when commit is tapped. The view binding is inflated in the
 * constructor, so clearText and setHint work before the dialog is shown. Commit does not dismiss
 * the dialog, which leaves closing and clearing to the caller.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.util.keyboard.KeyboardUtils
import com.dalsalor.yiyuan.databinding.DialogCommentBinding
import com.norteria.yiyuan.overseas.R

class CommentDialog : Dialog {

    private val mBinding: DialogCommentBinding
    private var listener: CommentListener? = null
    /**
     * Applied only in onCreate and only when non-empty, so it overrides any setHint call made
     * before the first show; an empty value keeps whatever hint the layout or setHint provided.
     */
    private var hint: String = ""

    constructor(context: Context) : super(context, R.style.dialog_comment) {
        mBinding = DialogCommentBinding.inflate(LayoutInflater.from(context))
        hint = ""
    }

    constructor(context: Context, hint: String) : this(context) {
        this.hint = hint
    }

    fun clearText() {
        mBinding.etComment.setText("")
    }

    fun setHint(hint: String) {
        mBinding.etComment.hint = hint
    }

    fun setListener(listener: CommentListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.btnCommit.setOnClickListener {
            listener?.onCommit(mBinding.etComment.text.toString().trim())
        }
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        KeyboardUtils.showKeyboard(mBinding.etComment)
        if (!TextUtils.isEmpty(hint)) {
            mBinding.etComment.hint = hint
        }
    }

    interface CommentListener{
        fun onCommit(text: String)
    }

}
