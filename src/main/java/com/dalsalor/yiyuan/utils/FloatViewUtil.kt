/*
 * Shows a draggable floating view through the WindowManager of one shared instance. attachToWindow
 * must run first: it adds the view near the bottom-left, installs the touch handler and registers
 * cleanup for when the view is detached. Dragging moves the view's window; on release the view
 * animates to the nearer side edge, and a short press also fires the click listener. Because
 * detaching clears the listener, setOnFloatClickListener should be called after attach.
 */
package com.dalsalor.yiyuan.utils

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import com.dalsalor.yiyuan.app.BTApp

import app.util.DensityUtils

class FloatViewUtil{
    /**
     * Time of the last ACTION_DOWN, used to tell a tap from a drag.
     */
    private var lastDownTime: Long = 0

    private var floatView: View? = null

    private var windowManager: WindowManager? = null

    /**
     * Created in attachToWindow; the drag code changes its x and y directly.
     */
    private lateinit var lp : WindowManager.LayoutParams

    private var clickListener : OnFloatClickListener? =  null


    companion object{
        val floatViewUtil : FloatViewUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FloatViewUtil()
        }
    }

    /**
     * 附加到WindowManager
     */
    fun attachToWindow(view : View,context: Context){
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        lp = WindowManager.LayoutParams()

        // 设置窗口类型
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION

        // 设置窗口不获取焦点，且不拦截窗口外的触摸
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

        // 设置WindowManager的位置（左上角）
        lp.gravity = Gravity.START or Gravity.TOP

        //设置x位置
        lp.x = DensityUtils.dp2px(17, context)

        //设置Pixel Format从而实现透明效果
        lp.format = PixelFormat.RGBA_8888

        //设置y位置
        lp.y = DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(219, context)

        // 设置WindowManager的宽度和高度
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        //设置 悬浮视图
        floatView = view

        // 添加视图到WindowManager
        if (floatView?.parent != null){
            // This check runs after floatView has already been assigned, so a rejected view still
            // stays referenced.
            throw RuntimeException("悬浮视图已存放父ViewGroup")
        }
        windowManager?.addView(view,lp)
        // Must come after floatView and windowManager are set, because setupTouchListener returns
        // early if either is null.
        setupTouchListener()
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                // State is cleared only if this is still the current view, so a view attached
                // later is not reset.
                if (floatView === v) {
                    floatView = null
                    windowManager = null
                    clickListener = null
                }
            }
        })
    }

    /**
     *触摸处理
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        val view = floatView ?: return
        if (windowManager == null) return

        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastDownTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Centers the view under the finger; y also subtracts the status bar height.
                    lp.x = event.rawX.toInt() - floatView!!.measuredWidth/2 // 中心点对准触摸点
                    lp.y = event.rawY.toInt() - floatView!!.measuredHeight/2 - BTApp.getStatusBarHeight(floatView!!.context)
                    windowManager!!.updateViewLayout(floatView, lp)
                }
                MotionEvent.ACTION_UP -> {
                    // Runs on every release, taps included.
                    animateToEdge() // 触摸结束时吸附
                    /**
                     * 按下到抬起的时间过短视为点击
                     */
                    val now = System.currentTimeMillis()
                    // A press shorter than 200 ms is a click. For example, 150 ms between down and
                    // up counts, however far the finger moved.
                    val isClick = (now - lastDownTime) < 200
                    if (isClick) {
                        clickListener?.onClick()
                    }
                }
            }
            // Returning false lets the view's own onTouchEvent run. MOVE and UP events arrive only
            // if that handler consumes DOWN, for example when the view is clickable.
            false
        }
    }

    fun setOnFloatClickListener(floatClickListener: OnFloatClickListener) {
        clickListener = floatClickListener
    }

    /**
     * 动画吸附到边缘
     */
    private fun animateToEdge() {
        val params = floatView?.layoutParams as WindowManager.LayoutParams

        val screenWidth = DensityUtils.getScreenWidth(floatView?.context)
        // Snaps to the nearer side. Example with a screen 1080 wide: x 400 gives 0, and x 700
        // gives 1080.
        val targetX = if (params.x < screenWidth / 2) 0 else DensityUtils.getScreenWidth(floatView?.context)

        ValueAnimator.ofInt(params.x, targetX).apply {
            addUpdateListener { animator ->
                params.x = animator.animatedValue as Int
                windowManager?.updateViewLayout(floatView, params)
            }
            // The animation starts 200 ms after release and updates the window on every frame.
            startDelay = 200
        }.start()
    }

    interface OnFloatClickListener {
        fun onClick( )
    }

}
