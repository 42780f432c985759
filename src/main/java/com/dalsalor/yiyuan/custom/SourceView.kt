/*
 * Shows a row of up to five star images from an inflated layout and draws each one full, half or
 * empty to match a score. init reads the score, star count, item size and spacing from XML
 * attributes and applies them through the public setters. setAllStart hides leading stars, and
 * setSource fills stars from the first visible one, so both depend on starCount and the
 * hidden-star offset. When interactive, a touch down turns its x position into a score in
 * half-star steps through setSourceByX.
 */
package com.dalsalor.yiyuan.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import app.util.DensityUtils
import com.dalsalor.yiyuan.R.styleable
import com.dalsalor.yiyuan.databinding.ViewGameSourceBinding
import com.norteria.yiyuan.overseas.R
import java.math.BigDecimal

class SourceView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr:Int = 1
): FrameLayout(context,attributeSet, defStyleAttr) {

    private val binding:ViewGameSourceBinding
    /**
     * 评分
     */
    private var source = 0f

    /**
     * Last value passed to setSource, kept unclamped and unrounded; getRealSource returns it.
     */
    private var realSource = 0f

    /**
     * 星星总数量
     */
    private var starCount = 0

    /**
     * 每一个星星的宽度
     */
    private var itemWidth = 0f

    /**
     * 每一个星星的高度
     */
    private var itemHeight = 0f

    /**
     * 星星的间距
     */
    private var startInterval = 0f

    /**
     * 星星能否被触摸修改评分
     */
    private var interactive = false


    init {
        binding = ViewGameSourceBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attributeSet, styleable.SourceView)

        source = typedArray.getFloat(styleable.SourceView_source,0f)
        starCount = typedArray.getInt(styleable.SourceView_start_count,STAR_TOTAL)

        itemWidth = typedArray.getDimension(styleable.SourceView_item_width,0f)
        itemHeight = typedArray.getDimension(styleable.SourceView_item_height,0f)

        startInterval = typedArray.getDimension(styleable.SourceView_item_interval,0f)

        interactive = typedArray.getBoolean(styleable.SourceView_source_interactive,false)

        typedArray.recycle()

        // setAllStart calls setSource again after hiding stars, so the fill is computed against
        // the final visible count.
        setSource(source)
        setAllStart(starCount)

        if (itemWidth != 0f && itemHeight != 0f)
            setItemSize(itemWidth,itemHeight)

        if (startInterval != 0f)
            setStartInterval(startInterval)
    }

    fun setSourceByX(x:Float){
        val mutableListOf = mutableListOf<Int>()
        binding.llRoot.run {
            for ( i in 0 until childCount) {
                if (getChildAt(i).visibility != View.VISIBLE) continue
                // Each visible star contributes two thresholds, 5 dp inside its left and right
                // edges, so crossing one adds half a star.
                mutableListOf.add(getChildAt(i).left + DensityUtils.dipToPx(5, this@SourceView.context))
                mutableListOf.add(getChildAt(i).right - DensityUtils.dipToPx(5, this@SourceView.context))
            }
        }

        var range = 0f
        mutableListOf.forEach {
            // E.g. an x past both thresholds of the first star and the left threshold of the
            // second gives 1.5.
            if (x > it){
                range += 0.5f
            }
        }

        realSource = range
        setSource(range)
    }

    fun resetStars(){
        binding.llRoot.run {
            // Every child is reset, hidden ones included, so setSource always starts from an empty
            // row.
            for ( i in 0 until childCount) {
                (getChildAt(i) as ImageView).setImageResource(R.drawable.iv_source_start)
            }
        }
    }

    fun setItemSize(width:Float, height:Float){
        binding.llRoot.run {
            for ( i in 0 until childCount) {
                (getChildAt(i) as ImageView).updateLayoutParams {
                    this.width = width.toInt()
                    this.height = height.toInt()
                }
            }
        }
        if (interactive){
            binding.llRoot.setPadding(0,0,10,0)
        }
    }

    fun getRealSource():Float {
        return realSource
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (interactive){
            if (event != null) {
                when(event.action){
                    MotionEvent.ACTION_DOWN ->{
                        // Only ACTION_DOWN changes the score, so dragging across the stars does
                        // not.
                        setSourceByX(event.x)
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }

    fun setAllStart(amount:Int) {
        binding.llRoot.run {
            for ( i in 0 until childCount) {
                // Hides the leading STAR_TOTAL - amount children, so the visible stars sit at the
                // end of the row; e.g. amount 3 hides children 0 and 1. Nothing here makes a star
                // visible again.
                if (i < STAR_TOTAL-amount){
                    (getChildAt(i) as ImageView).visibility = View.INVISIBLE
                }
            }
        }
        starCount = amount
        setSource(realSource)
    }

    fun setSource(source:Float){
        // The field keeps the raw input; the local below shadows it with the value clamped to
        // 0–STAR_TOTAL.
        realSource = source
        val realSource = when {
            source > STAR_TOTAL -> {
                STAR_TOTAL.toFloat()
            }
            source < 0 -> {
                0f
            }
            else -> {
                source
            }
        }

        val bigDecimal = BigDecimal(realSource.toDouble())
        // Rounds to one decimal, half up, so 2.46 becomes 2.5 and the third visible star is drawn
        // as a half star.
        val scaledDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP)
        val doubleValue = scaledDecimal.toDouble()

        resetStars()
        // Number of hidden leading stars, never negative; the star positions below are counted
        // from this offset.
        val hidden = (STAR_TOTAL - starCount).coerceAtLeast(0)
        binding.llRoot.run {
            for ( i in 0 until childCount) {
                if (i < hidden) continue
                // Counting from the first shown star, star n is filled while n < value and drawn
                // half only when exactly 0.5 remains. For example, 3.5 fills stars 0–2 and halves
                // star 3, while 3.7 fills stars 0–3.
                if (i - hidden < doubleValue){
                    (getChildAt(i) as ImageView).setImageResource(R.drawable.iv_source_start_full)
                    val subtract = doubleValue - (i - hidden)
                    if (subtract == 0.5){
                        (getChildAt(i) as ImageView).setImageResource(R.drawable.iv_half_source_start)
                    }
                }else{
                    // Stars after the first unfilled one were already reset to empty, so the loop
                    // can stop.
                    break
                }
            }
        }
    }

    fun setStartInterval(startInterval:Float){
        binding.llRoot.run {
            // Starting at 1 puts the gap only between stars, as a left margin on every star except
            // the first.
            for ( i in 1 until childCount) {
                (getChildAt(i) as ImageView).updateLayoutParams<LinearLayout.LayoutParams> {
                    if (itemWidth != 0f && itemHeight != 0f) {
                        this.width = itemWidth.toInt()
                        this.height = itemHeight.toInt()
                    }
                    this.leftMargin = startInterval.toInt()
                }
            }
        }
    }

    companion object{
        const val STAR_TOTAL = 5
    }
}
