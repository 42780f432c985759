/*
 * A LinearLayout that asks the root set by setRoot not to intercept on every touch dispatch. It
 * records the x position of each ACTION_DOWN and notifies the optional OnInterceptListener that a
 * press began, then dispatches normally.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.math.abs

class InterceptParentLayout @JvmOverloads constructor(context: Context, attributes: AttributeSet?) :
    LinearLayout(context, attributes) {

    private var downX = 0f

    private var listener: OnInterceptListener? = null
    private var rootGroup: ViewGroup? = null


    fun setListener(listen: OnInterceptListener) {
        listener = listen
    }

    interface OnInterceptListener {
        fun onTouchDown()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        rootGroup?.requestDisallowInterceptTouchEvent(true)
        // Actions other than down and move skip both branches and go straight to normal dispatch.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                listener?.onTouchDown()
            }
            MotionEvent.ACTION_MOVE -> {
                val offX = abs(ev.x - downX)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setRoot(root: ViewGroup) {
        rootGroup = root
    }

    fun setAllowIntercept(allow: Boolean) {
    }


}
