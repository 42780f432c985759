/*
 * A ViewPager whose paging can be turned off with setScrollable. While off, it never intercepts
 * child touches and consumes its own touches without paging; while on, it behaves as the base
 * ViewPager.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class InterceptViewPage(context: Context, attributes: AttributeSet?) :
    ViewPager(context, attributes) {

    private var scrollable = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!scrollable) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scrollable) {
            return true
        }
        return super.onTouchEvent(event)
    }

    fun setScrollable(canScroll: Boolean) {
        scrollable = canScroll
    }
}
