/*
 * Adds no behaviour to RelativeLayout. Both constructors only pass their arguments through, so it
 * inflates and lays out exactly like one.
 */
package com.dalsalor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * Header container of the welfare detail page (placed in a RelativeLayout, moved by its top margin).
 */
public class CustomLayout extends RelativeLayout {

    public CustomLayout(Context context) {
        this(context, null);
    }

    public CustomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
