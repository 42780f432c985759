/*
 * Clips everything ImageView draws to a rounded rectangle the size of the view. The corner radius
 * comes from android:radius, or is half the shorter side when that attribute is not set.
 */
package com.dalsalor.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image clipped to a rounded rectangle of corner android:radius, or to a circle when no radius is
 * given (avatars).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.radius});
        // -1 marks an absent attribute; getDimension returns pixels.
        radius = a.getDimension(0, -1f);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // With zero size there is nothing to clip, so drawing goes ahead unclipped.
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        rect.set(0, 0, w, h);
        // With no radius, a 200×120 view gets 60, which makes a pill shape, while a square view
        // becomes a circle.
        float r = radius < 0 ? Math.min(w, h) / 2f : radius;
        clipPath.addRoundRect(rect, r, r, Path.Direction.CW);
        // Saving and restoring keeps the clip from affecting later drawing on the same canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
