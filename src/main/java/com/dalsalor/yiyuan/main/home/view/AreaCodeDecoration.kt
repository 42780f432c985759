/*
 * Gives every item, including the last row, a bottom offset of spaceHeight dp converted to pixels
 * by the screen density. For example, 10 at density 3 gives 30 px; the other sides stay 0.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Area grid: [spaceHeight] dp between the rows.
 */
class AreaCodeDecoration(private val spaceHeight: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, (spaceHeight * view.resources.displayMetrics.density).toInt())
    }
}
