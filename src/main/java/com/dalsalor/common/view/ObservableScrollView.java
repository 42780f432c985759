/*
 * Passes each scroll change to a single listener and derives start and stop events from those
 * changes. The first change after a pause reports scrolling, and a stop is reported once no change
 * has arrived for STOP_DELAY milliseconds.
 */
package com.dalsalor.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports its scroll position and when scrolling starts and stops.
 */
public class ObservableScrollView extends NestedScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(NestedScrollView view, int x, int y, int oldX, int oldY);

        void onScrollStateChanged(boolean isScrolling);
    }

    /**
     * In milliseconds: changes at 0, 50 and 120 ms give one start, then a stop at 220 ms.
     */
    private static final long STOP_DELAY = 100;

    private ScrollViewListener scrollViewListener;
    private boolean scrolling;
    private final Runnable stopCheck = () -> {
        scrolling = false;
        if (scrollViewListener != null) {
            scrollViewListener.onScrollStateChanged(false);
        }
    };

    public ObservableScrollView(Context context) {
        this(context, null);
    }

    public ObservableScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener == null) {
            // Without a listener, no start or stop is tracked and the scrolling flag stays
            // unchanged.
            return;
        }
        scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        if (!scrolling) {
            scrolling = true;
            scrollViewListener.onScrollStateChanged(true);
        }
        // Stopped once no scroll change came for STOP_DELAY ms.
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending stop so it cannot fire after the view has left the window.
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }
}
