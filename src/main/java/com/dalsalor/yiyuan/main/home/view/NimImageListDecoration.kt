/*
 * Splits a 2dp gap across each row so every cell gives up the same width, and puts the same gap
 * between rows.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Image grid of [spanCount] columns with an equal 2dp gap between columns and between rows.
 */
class NimImageListDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps zero offsets.
        if (position < 0) return
        val gap = (2 * view.resources.displayMetrics.density).toInt()
        val column = position % spanCount
        // With a gap of 6 and spanCount 3, the left and right offsets are 0 and 4 for column 0, 2
        // and 2 for column 1, and 4 and 0 for column 2. Each cell loses 4 px, and neighbouring
        // columns are 6 px apart.
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        // Only the first row has no top gap.
        outRect.top = if (position >= spanCount) gap else 0
    }
}
