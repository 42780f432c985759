/*
 * Stores a view's last click time in its tag; an unset or non-Long tag reads as 0.
 */
package app.net.model

import android.view.View

val <T : View> T.lastClickTime: Long
    get() = getTag( TAG_VIEW_LAST_CLICK_TIME) as? Long ?: 0L

fun <T : View> T.setLastClickTime(time: Long) {
    setTag(TAG_VIEW_LAST_CLICK_TIME,time)
}
