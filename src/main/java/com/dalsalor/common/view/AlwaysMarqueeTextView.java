/*
 * Forces single-line marquee ellipsizing with endless repeats, and always reports itself as
 * focused.
 */
package com.dalsalor.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that keeps scrolling (marquee) without needing the focus.
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context) {
        this(context, null);
    }

    public AlwaysMarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // TextView only scrolls a marquee while focused or selected, so always reporting focus
        // keeps it moving.
        return true;
    }
}
