/*
 * Puts space px before each item of a horizontal list and, on the last item only, after it too.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal row: a gap of [space] px before every item and after the last one.
 */
class TopicDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With n items there are n + 1 gaps, e.g. 3 items with a space of 8 give 32 px of gaps in
        // total.
        outRect.set(space, 0, if (position == count - 1) space else 0, 0)
    }
}
