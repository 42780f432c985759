/*
 * A LinearLayout that, when built, inflates the view_loading layout into itself, so that layout's
 * views become its children.
 */
package com.dalsalor.yiyuan.main.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.norteria.yiyuan.overseas.R

class BackgroundLoadingView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int =1
) : LinearLayout(context, attributeSet, defStyle) {
   init {
       LayoutInflater.from(context).inflate(R.layout.view_loading, this)
   }

}
