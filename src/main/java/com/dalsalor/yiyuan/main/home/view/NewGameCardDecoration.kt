/*
 * Draws a grey divider under every RecyclerView item except the last. getItemOffsets reserves
 * dividerHeight pixels below the same items that onDraw paints, so both methods must keep the same
 * position test. The grey line is inset by dividerMargin at each end and drawn over a full-width
 * white line.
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

class NewGameCardDecoration: RecyclerView.ItemDecoration() {
    /**
     * Set once in init from resources, this value is both the bottom gap reserved per item and the
     * stroke width of both paints.
     */
    private var dividerHeight: Int = 0
    private var gapPaint: Paint? = null
    private var dividerPaint: Paint? = null
    private var dividerMargin: Int = 0

    init {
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
     * Positions 0 through itemCount - 2 get a bottom gap of dividerHeight, and the last position
     * gets none. With no adapter, outRect is left as it was passed in.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val position = parent.getChildAdapterPosition(view)
        if (adapter != null) {
            if (position < adapter.itemCount - 1) {
                outRect.set(0, 0, 0, dividerHeight)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        val adapter = parent.adapter
        if (adapter != null) {
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(view)
                if (position < adapter.itemCount - 1){
                    // White is drawn across the full width first and grey is then drawn over its
                    // middle, so white shows only in the two margins. Both strokes are centred on
                    // y = bottom + dividerHeight, so with dividerHeight 2 they cover bottom + 1 to
                    // bottom + 3.
                    c.drawLine(
                        0f,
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
    }
}
