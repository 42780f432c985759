/*
 * Claims each gesture for this pager on touch down and hands it back on lift or cancel, before the
 * pager's own touch handling runs.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager nested in another horizontally scrolling parent: while it is touched the parent may
 * not take the swipe, so the inner pages move first.
 */
class VPViewPager(context: Context, attributes: AttributeSet?) : ViewPager(context, attributes) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // The request reaches every ancestor, so none of them can intercept the moves of this
            // gesture. Up or cancel clears the request so the next gesture starts free.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
