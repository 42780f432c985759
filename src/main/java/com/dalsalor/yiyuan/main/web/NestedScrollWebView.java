/*
 * Extends DWebView with a flag that blocks vertical scrolling. While the flag is false,
 * canScrollVertically reports false in both directions and scrollTo keeps the current vertical
 * offset, though horizontal moves still pass. A touch down on the page turns the flag back on.
 * abortAnimatedScroll stops a running fling by flinging with zero velocity.
 */
package com.dalsalor.yiyuan.main.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import wendu.dsbridge.DWebView;

/**
 * Web page that a layout laid over it can stop from scrolling vertically (until the page itself is
 * touched again), and whose fling can be stopped.
 */
public class NestedScrollWebView extends DWebView {

    private boolean canScrollVertical = true;

    public NestedScrollWebView(Context context) {
        super(context);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void abortAnimatedScroll() {
        flingScroll(0, 0);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Both the flag and the page's own scroll range must allow the move.
        return canScrollVertical && super.canScrollVertically(direction);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll that ends in scrollTo is held vertically: at scrollY 200 a blocked
        // scrollTo(0, 500) stays at 200.
        super.scrollTo(x, canScrollVertical ? y : getScrollY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The flag is reset before the base class handles the event, so the page's own gesture
            // can scroll from its first move.
            canScrollVertical = true;
        }
        return super.onTouchEvent(event);
    }
}
