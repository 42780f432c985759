/*
 * Extends Material's tab strip so that its tabs and listeners use this package's Tab type, and
 * adds static helpers that restyle a tab's label. Each helper finds the first TextView inside any
 * Material tab and changes its scale, weight or selected state from a single flag. So a tab must
 * be restyled both when it gains selection and when it loses it. A separate helper runs an endless
 * pulse on any view.
 */
package com.dalsalor.yiyuan.custom.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material's TabLayout with its own Tab and listener types (so they can be named through this
 * class) and the tab styling helpers the screens share.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    /**
     * Adds nothing to Material's tab. It exists so the typed methods and the listener below can
     * name it.
     */
    public static class Tab extends com.google.android.material.tabs.TabLayout.Tab {
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
        @Override
        void onTabSelected(Tab tab);

        @Override
        void onTabUnselected(Tab tab);

        @Override
        void onTabReselected(Tab tab);
    }

    public TabLayout(@NonNull Context context) {
        super(context);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every tab of this layout is one of ours, also the ones made by setupWithViewPager.
     */
    @Override
    protected Tab createTabFromPool() {
        return new Tab();
    }

    @NonNull
    @Override
    public Tab newTab() {
        // The cast holds because this layout's tabs are made by createTabFromPool above.
        return (Tab) super.newTab();
    }

    @Nullable
    @Override
    public Tab getTabAt(int index) {
        // An index out of range gives null from the base method, and null casts to null.
        return (Tab) super.getTabAt(index);
    }

    @SuppressWarnings("deprecation")
    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        // The typed listener is passed on as a base listener, so it receives this layout's Tab
        // objects.
        super.addOnTabSelectedListener(listener);
    }

    @Nullable
    public static TextView textOf(@Nullable com.google.android.material.tabs.TabLayout.Tab tab) {
        // A null tab, or a tab without a view, gives null, and every helper below then does
        // nothing.
        if (tab == null || tab.view == null) {
            return null;
        }
        return findText(tab.view);
    }

    @Nullable
    private static TextView findText(View view) {
        // Searches depth-first in child order, so the earliest TextView wins if a tab's custom
        // view holds several.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The selected tab's text grows to scale times its size, the others go back to normal size.
     */
    public static void scaleTab(@Nullable com.google.android.material.tabs.TabLayout.Tab tab, boolean selected, float scale) {
        TextView text = textOf(tab);
        if (text == null) {
            return;
        }
        // Example with scale 1.2: the selected label animates to 1.2 times its size, and a
        // deselected one animates back to 1, over 150 ms. The animation starts from the label's
        // current scale, so repeating a call with the same flag leaves the label where it is.
        float target = selected ? scale : 1f;
        text.animate().scaleX(target).scaleY(target).setDuration(150).start();
        text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Selected tab in bold.
     */
    public static void setTabSelectedStyle(@Nullable com.google.android.material.tabs.TabLayout.Tab tab, boolean selected) {
        TextView text = textOf(tab);
        if (text != null) {
            text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public static void updateTabTextStyle(@Nullable com.google.android.material.tabs.TabLayout.Tab tab, boolean selected) {
        // Behaves exactly like setTabSelectedStyle: only the weight changes, not the scale or the
        // selected state.
        setTabSelectedStyle(tab, selected);
    }

    /**
     * Selected state and bold text on the tab's label (its text colour list picks the selected colour).
     */
    public static void setTabTextSelected(@Nullable com.google.android.material.tabs.TabLayout.Tab tab, boolean selected) {
        TextView text = textOf(tab);
        if (text != null) {
            text.setSelected(selected);
            text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * Keeps the view gently pulsing, to draw the eye to something that can be claimed.
     */
    public static void animateView(View view) {
        // Grows from 1 to 1.1 around the view's centre in 500 ms, then shrinks back in reverse.
        // One full pulse takes a second, and it repeats until the view's animation is cleared or
        // replaced.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(500);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        view.startAnimation(pulse);
    }
}
