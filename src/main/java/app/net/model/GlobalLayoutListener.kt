/*
 * Global-layout listener whose callback takes no action when layout happens.
 */
package app.net.model

import android.view.ViewTreeObserver

class GlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
    }
}
