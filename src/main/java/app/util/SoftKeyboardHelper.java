/*
 * Detects the soft keyboard by watching the height of the decor view's visible display frame on
 * every global layout pass. A drop of more than 200 px is reported to the listener as shown, and a
 * rise of more than 200 px as hidden. The layout listener is added in the constructor and never
 * removed, so it keeps the instance alive for as long as the view is.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出与收起
 *
 */
public class SoftKeyboardHelper {

    public View decorView;
    /**
     * Last recorded visible height; 0 means no baseline has been taken yet.
     */
    public int lastHeight;
    public KeyboardListener listener;

    public static void attach(Activity activity, KeyboardListener listener) {
        // The listener can be set after construction because the callback checks for null on each
        // change.
        new SoftKeyboardHelper(activity).setListener(listener);
    }

    public final void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public SoftKeyboardHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                // The visible frame shrinks when the keyboard covers part of the window.
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                System.out.println(height + "");
                // The first pass only records a baseline and reports nothing.
                if (lastHeight == 0) {
                    lastHeight = height;
                    return;
                }
                if (lastHeight == height) {
                    return;
                }
                // For example, 1800 to 1100 reports shown with 700. A change of 200 or less is
                // ignored and leaves the baseline unchanged, so small steps add up until they
                // cross 200.
                if (lastHeight - height > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastHeight - height);
                    }
                    lastHeight = height;
                } else if (height - lastHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(height - lastHeight);
                    }
                    lastHeight = height;
                }
            }
        });
    }

    public interface KeyboardListener {
        void onKeyboardHidden(int keyboardHeight);

        void onKeyboardShown(int keyboardHeight);
    }
}
