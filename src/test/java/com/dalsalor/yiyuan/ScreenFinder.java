package com.dalsalor.yiyuan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Finding what the user sees on a screen: shown texts, the row holding a text, a view of a type. */
public final class ScreenFinder {
    private ScreenFinder() {
    }

    public static TextView text(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (child of a RecyclerView) holding the view. */
    public static View rowOf(View view) {
        assertNotNull(view);
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** The nearest clickable view at or above the view. */
    public static View clickableOf(View view) {
        View v = view;
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    /** The view once its screen is drawn, scrolled to as a user would, checked to be shown with a size and its centre inside its window. */
    public static <T extends View> T shown(T view) {
        assertNotNull(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View window = view.getRootView();
        assertTrue("not shown in the window: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        return view;
    }

    /** Taps the view as a user can: shown, with a size, inside the window. */
    public static void tap(View view) {
        shown(view).performClick();
    }

    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
