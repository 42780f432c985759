// Stand-in for the Kotlin Android Extensions' synthetic view properties (kotlinx.android.synthetic, a retired compiler plugin): the views of layout nim_activity_group_setting.
package kotlinx.android.synthetic.main.nim_activity_group_setting.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norteria.yiyuan.overseas.R

/**
 * Throws when the view is absent, where the plugin's property gave null instead.
 */
val View.rv: RecyclerView get() = findViewById(R.id.rv)!!
