/*
 * Drives the load-more footer of a list: the caller passes a state code, and the holder toggles
 * the progress spinner and picks the footer text from the app's string resources.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.norteria.yiyuan.overseas.R

class FootViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    val progressBar:ProgressBar = view.findViewById(R.id.load_next_page_progress)
    val textView:TextView = view.findViewById(R.id.load_next_page_text)

    // state: 0 加载更多, 1 加载中, 2 加载完成
    fun setLoadState(state: Int,loadFinish: Boolean){
        when(state){
            0 -> {
                progressBar.visibility = View.VISIBLE
                textView.text = BTApp.getInstances().getString(R.string.string_load_more) + "..."
            }

            1 -> {
                progressBar.visibility = View.VISIBLE
                textView.text = BTApp.getInstances().getString(R.string.string_loading) + "..."
            }

            2 -> {
                progressBar.visibility = View.GONE
                if (!loadFinish) {
                    textView.text = BTApp.getInstances().getString(R.string.string_none_more)
                }else{
                    val value = BTApp.getInstances().getString(R.string.string_load_finish_game)
                    val spannableString = SpannableString(value)

                    // Colors from index 7 to the end, so the resource string needs at least seven
                    // characters; for a 10-character string, indexes 7 to 9 take the color.
                    val blueColorSpan = ForegroundColorSpan(Color.parseColor("#1A8EF1"))
                    spannableString.setSpan(
                        blueColorSpan,
                        7,
                        spannableString.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textView.text = spannableString

                    // Only this branch sets the size to 13sp; the other states do not set a size.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13.0f)
                }
            }

        }
    }
}
