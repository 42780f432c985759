/*
 * A LinearLayout that inflates its empty-state layout into itself and shows a message, first from
 * the emptyText XML attribute, later from setMessage.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.ViewEmptyBinding

class EmptyView(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attributeSet, defStyleAttr) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    lateinit var binding: ViewEmptyBinding
    var emptyText: String? = null

    init {
        binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.EmptyView)
        emptyText = typedArray.getString(R.styleable.EmptyView_emptyText)
        binding.tvEmpty.text = emptyText
        // The typed array must be recycled after use and cannot be read again afterwards.
        typedArray.recycle()
    }

    /**
     * Only the shown text changes; emptyText keeps the XML value.
     */
    fun setMessage(message: String){
        binding.tvEmpty.text = message
    }
}
