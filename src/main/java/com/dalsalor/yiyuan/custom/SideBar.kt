/*
 * Draws a vertical A–Z and # index and reports which entry the finger is over. onDraw centres a
 * band 378 dp tall in the view and stores its height and top in sectionHeight and topOffset.
 * dispatchTouchEvent uses those same fields to map a touch y to an index, so touch mapping depends
 * on an earlier draw. Touch handling updates the selected index and invalidates, and drawing
 * paints that letter white.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import com.norteria.yiyuan.overseas.R

class SideBar : View {

    private var listener: OnTouchingLetterChangedListener? = null

    private var textView: TextView? = null
    lateinit var ctx: Context

    private var sectionHeight = 0
    private var topOffset = 0
    /**
     * -1 means no letter is selected, so no letter is drawn white.
     */
    private var currentIndex = -1

    private val paint = Paint()

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    constructor(context_: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context_,
        attrs,
        defStyleAttr
    ) {
        ctx = context_
    }

    constructor(context_: Context, attrs: AttributeSet?) : super(context_, attrs) {
        ctx = context_
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        val action = event.action
        val y = event.y
        val oldSelected = currentIndex
        val listener: OnTouchingLetterChangedListener? = listener
        // Float division scaled by the 27 entries; e.g. with a 1080 px band, a touch 200 px below
        // its top gives 200/1080*27 = 5.0, which is index 5, "F".
        val c = ((y - topOffset) / sectionHeight * letters.size).toInt()

        when (action) {
            MotionEvent.ACTION_UP -> {
                // Lifting the finger clears the background, the selection and the popup letter.
                setBackgroundDrawable(ColorDrawable(0x00000000))
                currentIndex = -1
                invalidate()
                textView?.visibility = INVISIBLE
            }
            else -> {

                setBackgroundResource(R.drawable.rp_sidebar_background)

                // The listener fires only when the index changes and lies within the array, so
                // moving inside one slot or past the end of the band reports nothing.
                if (oldSelected != c && c >= 0) {
                    if (c < letters.size) {
                        listener?.onTouchingLetterChanged(letters[c])

                        textView?.apply {
                            text = letters[c]
                            visibility = VISIBLE
                        }

                        currentIndex = c
                        invalidate()
                    }
                }
            }
        }
        // Consuming every event keeps the whole gesture, including moves and the final up, coming
        // to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        sectionHeight = DensityUtils.dp2px(ctx, 378)
        val height = height
        topOffset = (height - sectionHeight) / 2

        // Integer division; e.g. 760 px over 27 letters gives 28 px per slot, leaving 4 px unused
        // below the last letter.
        val singleHeight = sectionHeight / letters.size

        for (i in letters.indices) {

            paint.color = ContextCompat.getColor(ctx, R.color.color_FF666666)

            paint.typeface = Typeface.DEFAULT_BOLD
            paint.isAntiAlias = true
            paint.textSize = 24f

            if (i == currentIndex) {
                paint.color = Color.parseColor("#FFFFFF")
            }

            val xPos = width / 2 - paint.measureText(letters[i]) / 2

            // The baseline sits at the bottom of slot i, so letter 0 is drawn at topOffset plus
            // one slot height.
            val yPos = (singleHeight * i + singleHeight).toFloat() + topOffset

            canvas.drawText(letters[i], xPos, yPos, paint)
            // Resetting clears every attribute, which is why colour, typeface and size are set
            // again at the top of each iteration.
            paint.reset()
        }
    }

    fun setTextView(mTextDialog: TextView?) {
        textView = mTextDialog
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String?)
    }

    companion object {
        val letters = arrayOf(
            "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z",
            "#"
        )
    }
}
