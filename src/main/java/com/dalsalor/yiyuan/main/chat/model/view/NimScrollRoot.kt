/*
 * A LinearLayout that animates its own vertical scroll. startVerticalScroll arms a Scroller and
 * invalidates; each redraw then calls computeScroll, which applies the Scroller's current position
 * and invalidates again until the animation finishes.
 */
package com.dalsalor.yiyuan.main.chat.model.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Scroller

/**
 * Description: Nim IM聊天的View root节点
 */
class NimScrollRoot @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0) : LinearLayout(context, attributeSet, defaultStyle) {
    private val scroller = Scroller(context)

    fun startVerticalScroll(startY: Int, endY: Int, duration: Int) {
        // The delta is endY minus startY, so scrolling from 100 to 40 moves by -60 over duration
        // milliseconds.
        scroller.startScroll(0, startY, 0, endY - startY, duration)
        invalidate()
    }

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
    }
}
