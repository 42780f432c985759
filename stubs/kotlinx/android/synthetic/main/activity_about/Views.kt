// Stand-in for the Kotlin Android Extensions' synthetic view properties (kotlinx.android.synthetic, a retired compiler plugin): the views of layout activity_about.
package kotlinx.android.synthetic.main.activity_about

import android.app.Activity
import android.widget.TextView
import com.norteria.yiyuan.overseas.R

/**
 * Looks the view up on every read and throws when it is absent; the plugin cached it per activity
 * and gave null instead.
 */
val Activity.updatenew: TextView get() = findViewById(R.id.updatenew)!!
