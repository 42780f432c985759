/*
 * Abstract binding for the emoji panel that keeps only its tab row and emoji ViewPager as fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class NimChartEmojiBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emojiActionLayout;
    @NonNull
    public final ViewPager emojiViewPager;

    /**
     * Parameter order matches the slots the implementation passes: index row, tab row, split view,
     * pager.
     */
    public NimChartEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout numIndexLayout, LinearLayout emojiActionLayout, View splitView, ViewPager emojiViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiActionLayout = emojiActionLayout;
        this.emojiViewPager = emojiViewPager;
    }
}
