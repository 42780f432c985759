/*
 * Sets the measured height from the drawable's aspect ratio whenever the height is not fixed
 * exactly, and otherwise leaves measuring to ImageView.
 */
package com.dalsalor.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that takes the width it is given and a height that keeps the picture's aspect ratio.
 */
public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        this(context, null);
    }

    public ResizableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // Falls back to ImageView's measuring when there is no drawable, or when the drawable has
        // no intrinsic size, such as a plain colour.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Rounded up: a width of 1000 with a 300×200 picture gives 666.67, so 667. The result
            // is used as it is, even if it exceeds an AT_MOST limit.
            int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
