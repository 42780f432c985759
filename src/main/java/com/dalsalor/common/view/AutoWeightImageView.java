/*
 * Takes ResizableImageView's aspect-ratio height and centre-crops the picture. The crop only trims
 * anything when the height is fixed exactly and the picture's ratio no longer matches.
 */
package com.dalsalor.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Card background image: full width, height following the loaded picture's proportions.
 */
public class AutoWeightImageView extends ResizableImageView {

    public AutoWeightImageView(Context context) {
        this(context, null);
    }

    public AutoWeightImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
