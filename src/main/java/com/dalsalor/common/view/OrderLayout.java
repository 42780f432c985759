/*
 * Measures and places visible children in rows, starting a new row when the next child would go
 * past the available width. onMeasure and onLayout apply the same wrap rule and gap, so the rows
 * that are placed match the height that was measured. GONE children take no space.
 */
package com.dalsalor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Lays its children (the tag labels) out in order, left to right, wrapping onto a new row when one
 * does not fit; children are spaced by a small gap.
 */
public class OrderLayout extends ViewGroup {

    private final int gap;

    public OrderLayout(Context context) {
        this(context, null);
    }

    public OrderLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels, rounded: a density of 2.75 gives 11 px.
        gap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit there is no wrapping, and every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts only this view's padding; the plain LayoutParams used here
            // carry no margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > 0 test keeps the first child of a row from wrapping, even when it is wider
            // than the row. With maxWidth 100 and gap 4, widths 40, 40 and 30 give x = 44, then
            // 88. Since 88 + 30 > 100, the third child starts a new row.
            if (x > 0 && x + w > maxWidth) {
                totalHeight += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            x += w + gap;
            // Removes the trailing gap, so the example above records a used width of 84.
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, h);
        }
        totalHeight += rowHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Uses the same wrap test as onMeasure, counted from the left padding.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }
}
