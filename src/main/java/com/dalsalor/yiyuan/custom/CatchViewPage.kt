/*
 * A ViewPager whose paging can be switched off, and which asks the root set by setRoot not to
 * intercept on every touch dispatch. If the base touch handling throws an
 * IllegalArgumentException, it is printed and the event is treated as unhandled.
 */
package com.dalsalor.yiyuan.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

class CatchViewPage(context: Context, attributes: AttributeSet?) :
    ViewPager(context, attributes) {

    private var scrollable = true

    private var rootGroup: ViewGroup? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs before the pager sees each event, so the root cannot take over a gesture begun
        // here; without setRoot it does nothing.
        rootGroup?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            if (!scrollable) {
                false
            } else super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            if (!scrollable) {
                // While paging is off the touch is still consumed, so it does not fall through to
                // views below.
                true
            } else super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    fun setRoot(root: ViewGroup) {
        rootGroup = root
    }

    fun setScrollable(canScroll: Boolean) {
        scrollable = canScroll
    }

}
