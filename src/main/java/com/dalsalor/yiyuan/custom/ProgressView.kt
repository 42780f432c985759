/*
 * Draws a circular progress ring: a track-coloured disc, a white inner disc inset by the stroke
 * width so that a ring of track colour shows, and a round-capped arc over that ring. onMeasure
 * fixes a square side and the arc bounds that onDraw reads, so drawing relies on measurement
 * having run first. setProgress clamps the value and turns it into a sweep angle. It then animates
 * sweepAngle from its current value on the main thread and redraws on each frame.
 */
package com.dalsalor.yiyuan.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import com.norteria.yiyuan.overseas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProgressView(context: Context, attributeSet: AttributeSet?) : View(context,attributeSet) {

    private var size = 0
    private var diameter = 0f
    private var sweepAngle = 0f
    private var animator:ValueAnimator? = null
    private val strokeWidth = DensityUtils.dipToPx(5,context)
    private val progressPaint = Paint()
    private val trackPaint = Paint()
    private val centerPaint = Paint()
    /**
     * -90 degrees points to the top of the circle, so the sweep grows clockwise from twelve
     * o'clock.
     */
    private var startAngle = -90f
    /**
     * Inset by half the stroke width on every side, so the stroke, which is centred on this path,
     * stays inside the square.
     */
    private val arcBounds = RectF()

    init {

        progressPaint.color = ContextCompat.getColor(context, R.color.appColor)
        progressPaint.isAntiAlias = true
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = DensityUtils.dipToPx(5,context).toFloat()
        progressPaint.style = Paint.Style.STROKE

        trackPaint.color = ContextCompat.getColor(context, R.color._EEF8F9)
        trackPaint.isAntiAlias = true

        centerPaint.color = Color.WHITE
        centerPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //外圈底色
        canvas?.drawCircle(diameter/2f,diameter/2f,diameter/2f-1,trackPaint)

        //内圈
        canvas?.drawCircle(diameter/2f,diameter/2f,diameter/2f-strokeWidth,centerPaint)

        //进度
        canvas?.drawArc(arcBounds,startAngle,sweepAngle,false,progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        //获取最小值设置为控件宽高
        size = if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY){
            // With both dimensions fixed, the size is the shorter side minus horizontal padding;
            // e.g. 300 by 400 with 10 px padding on each side gives 280.
            widthSize.coerceAtMost(heightSize)-paddingLeft-paddingRight
        }else{
            // Any other mode falls back to 200 pixels, not density-scaled, minus padding.
            200-paddingLeft-paddingRight
        }

        size -= if (layoutParams is ViewGroup.MarginLayoutParams){
            (layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        }else{
            0
        }
        size -= if (layoutParams is ViewGroup.MarginLayoutParams){
            (layoutParams as ViewGroup.MarginLayoutParams).rightMargin
        }else{
            0
        }

        diameter = size.toFloat()

        arcBounds.set(strokeWidth/2f,strokeWidth/2f,diameter-strokeWidth/2,diameter-strokeWidth/2)
        // Width and height are both set to size, so the view is always square.
        setMeasuredDimension(size,size)
    }

    fun setProgress(progress: Int) {
        var progress = progress
        if (progress < 0) {
            progress = 0
        } else if (progress > 100) {
            progress = 100
        }

        // Maps 0–100 onto 0–360 degrees; e.g. 25 gives 90.
        val endAngle = 360 * progress / 100f
        GlobalScope.launch(Dispatchers.Main) {
            // Cancelling the running animation first keeps two animators from writing sweepAngle
            // at once; the new one starts from wherever the old one stopped.
            if (animator != null){
                animator?.cancel()
            }

            animator = ValueAnimator.ofFloat(sweepAngle, endAngle).apply {
                addUpdateListener {
                    sweepAngle = it.animatedValue as Float
                    postInvalidate()
                }
            }

            animator?.start()
        }

    }
}
