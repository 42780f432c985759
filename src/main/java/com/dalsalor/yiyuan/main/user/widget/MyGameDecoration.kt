/*
 * Sets the spacing and draws the dividers in a RecyclerView according to each item's view type.
 * getItemOffsets reserves space above each item: dp_10 for type 0, one lineWidth for type 1, and
 * none for any other type. onDraw paints only into the gap above type-1 items. It draws a
 * full-width white stroke and then a gray stroke inset by sideInset on both sides, so the ends of
 * the divider stay white. Both paints are strokes lineWidth thick.
 */
package com.dalsalor.yiyuan.main.user.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.norteria.yiyuan.overseas.R

class MyGameDecoration : RecyclerView.ItemDecoration() {

    private var lineWidth = BTApp.getContext().resources.getDimensionPixelSize(R.dimen.px_1)

    private var sideInset = BTApp.getContext().resources.getDimensionPixelSize(R.dimen.dp_17)

    private var dividerPaint = Paint()
    private var whitePaint = Paint()

    init {
        dividerPaint.style = Paint.Style.STROKE
        dividerPaint.strokeWidth = lineWidth.toFloat()
        dividerPaint.color = BTApp.getContext().resources.getColor(R.color.color_e5e5e5)

        whitePaint.style = Paint.Style.STROKE
        whitePaint.strokeWidth = lineWidth.toFloat()
        whitePaint.color = Color.WHITE
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var adapter = parent.adapter
        val position = parent.getChildAdapterPosition(view)
        if (adapter == null) {
            return
        }
        // The view type comes from the adapter, so the spacing follows the data type rather than
        // the child's position on screen.
        val viewType = adapter.getItemViewType(position)
        if (viewType == 0) {
            outRect.set(0, view.resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_10), 0, 0)
        } else if (viewType == 1) {
            // The gap equals the stroke width, so the divider drawn in onDraw fills it exactly.
            outRect.set(0, lineWidth, 0, 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        val adapter = parent.adapter
        if (adapter != null) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val viewType = adapter.getItemViewType(parent.getChildAdapterPosition(child))

                // Type-0 items get only blank space; nothing is drawn for them.
                if (viewType == 1) {
                    // With child.top at 200 and lineWidth at 1, both lines are drawn at y = 199,
                    // inside the gap reserved above the child.
                    val top = child.top - lineWidth
                    val bottom = top.toFloat()
                    c.drawLine(0f, bottom, parent.width.toFloat(), bottom, whitePaint)
                    // This is drawn after the white line so the gray lies on top. With a parent
                    // width of 1080 and sideInset of 51, gray covers x 51 to 1029, and white shows
                    // at both ends.
                    c.drawLine(sideInset.toFloat(), bottom, (parent.width - sideInset).toFloat(), bottom, dividerPaint)
                }
            }
        }
    }
}
