/*
 * Adds a divider under RecyclerView items chosen by their adapter view type rather than only by
 * position. getItemOffsets and onDraw apply the same two tests: they skip position 0 and ask
 * isDividerType, so the line falls in the gap that was reserved. There is no last-item check, so a
 * last item of a qualifying type also gets a divider.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.app.BTApp
import com.norteria.yiyuan.overseas.R

class RecommendDecoration: RecyclerView.ItemDecoration() {
    private var dividerHeight: Int = 0
    private var gapPaint: Paint? = null
    private var dividerPaint: Paint? = null
    private var dividerMargin: Int = 0

    init {
        // Read once from resources, this value is both the reserved gap and the stroke width of
        // both paints.
        dividerHeight = BTApp.getContext().resources.getDimensionPixelSize(R.dimen.px_2)
        dividerMargin = BTApp.getContext().resources.getDimensionPixelSize(R.dimen.dp_17)
        dividerPaint = Paint()
        gapPaint = Paint()
        dividerPaint?.style = Paint.Style.STROKE;
        dividerPaint?.strokeWidth = dividerHeight.toFloat();
        dividerPaint?.color = BTApp.getContext().resources.getColor(R.color.color_e5e5e5)
        gapPaint?.style = Paint.Style.STROKE;
        gapPaint?.strokeWidth = dividerHeight.toFloat();
        gapPaint?.color = Color.WHITE;
    }

    /**
     * Position 0 never gets a gap. Later items get dividerHeight at the bottom when isDividerType
     * accepts their view type, and zero otherwise.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val position = parent.getChildAdapterPosition(view);
        if (adapter != null){
            if (position == 0){
                outRect.set(0, 0, 0, 0)
                return
            }
            if (isDividerType(adapter.getItemViewType(position))){
                outRect.set(0, 0, 0, dividerHeight)
            } else{
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        val adapter = parent.adapter
        if (adapter == null){
            return
        }
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val position: Int = parent.getChildAdapterPosition(view)
            if (position == 0){
                continue
            }
            if (isDividerType(adapter.getItemViewType(position))){
                // Three strokes share y = view.bottom + dividerHeight: white from 0 to
                // dividerMargin, white from width - dividerMargin to width, and grey in between,
                // so no stroke overdraws another. With a width of 1080 and a margin of 51, the
                // grey runs from 51 to 1029.
                c.drawLine(0f, (view.bottom + dividerHeight).toFloat(), dividerMargin.toFloat(), (view.bottom + dividerHeight).toFloat(), gapPaint!!)
                c.drawLine(
                    (parent.width - dividerMargin).toFloat(),
                    (view.bottom + dividerHeight).toFloat(),
                    parent.width.toFloat(),
                    (view.bottom + dividerHeight).toFloat(),
                    gapPaint!!
                )
                c.drawLine(
                    dividerMargin.toFloat(),
                    (view.bottom + dividerHeight).toFloat(),
                    (parent.width - dividerMargin).toFloat(),
                    (view.bottom + dividerHeight).toFloat(),
                    dividerPaint!!
                )
            }
        }
    }

    /**
     * Rejects view types 0, 5, 6, 7 and 9 and accepts every other value. For example, type 3 gets
     * a divider and type 6 does not.
     */
    fun isDividerType(viewType: Int): Boolean{
        if (viewType == 5){
            return false;
        }
        if (viewType == 6){
            return false;
        }
        if (viewType == 7){
            return false;
        }
        if (viewType == 0){
            return false;
        }
        if (viewType == 9){
            return false;
        }
        return true;
    }
}
