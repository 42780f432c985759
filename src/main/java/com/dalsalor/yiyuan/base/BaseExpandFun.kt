/*
 * View helpers for setting a view's height through its layout params, and for suspending a
 * coroutine until a global layout pass leaves the view with a non-zero measured width.
 */
package com.dalsalor.yiyuan.base

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.net.model.GlobalLayoutListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object BaseExpandFun {

    fun View.setHeight(height: Int) {
        val layoutParams = layoutParams
        // The view must already have layout params; setLayoutParams is called again so the new
        // height is applied in a new layout.
        layoutParams.height = height
        setLayoutParams(layoutParams)
    }

    // Suspends until the view has been laid out with a non-zero width
    suspend fun View.waitViewLayoutInflate() {
        suspendCancellableCoroutine<Unit> { con ->
            val listener = LayoutWaiter(con, this)
            // If the coroutine is cancelled before layout finishes, the listener is removed so it
            // does not stay on the view tree observer.
            con.invokeOnCancellation { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    // Suspends until the list has been laid out again (after the changes just notified to it)
    suspend fun RecyclerView.awaitLayout() = waitViewLayoutInflate()

    private class LayoutWaiter(private val continuation: CancellableContinuation<Unit>, private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes that leave the width at 0 are ignored, and the listener stays
            // registered for the next pass.
            if (view.measuredWidth == 0) return
            // The listener is removed before resuming, so later layout passes cannot resume the
            // continuation a second time.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            continuation.resume(Unit)
        }
    }

    /**
     * Cancellation handler that removes the given listener from the list's view tree observer.
     */
    private class ViewHaveCountCanceller(private val listener: GlobalLayoutListener, private val view: RecyclerView) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

}
