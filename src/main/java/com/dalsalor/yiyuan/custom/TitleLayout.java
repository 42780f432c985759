/*
 * A compound view that inflates the title layout into itself, reads its title from android:text
 * and wires its three buttons once, in the constructor. Click handlers read the listener fields at
 * click time, so listeners can be set at any time after inflation. The right buttons are addressed
 * by index and stay hidden until a setter shows them. setupTitle and setScrollViewLis both work on
 * a mutated copy of the root background's alpha.
 */
package com.dalsalor.yiyuan.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.databinding.LayoutTitleBinding;
import com.norteria.yiyuan.overseas.R;

/**
 * Title bar of the screens (layout_title): back button, title (android:text in the layout) and two
 * optional right buttons. Back finishes the host activity unless a listener takes it.
 */
public class TitleLayout extends FrameLayout {

    /**
     * Every method has an empty default, so a listener overrides only the buttons it uses.
     */
    public interface OnTitleListener {
        default void onClickBack() {
        }

        default void onClickRight1() {
        }

        default void onClickRight2() {
        }
    }

    /**
     * Inflated and attached to this view in the constructor; every setter below reaches its views
     * through it.
     */
    private final LayoutTitleBinding layoutTitleBinding;
    private OnTitleListener onTitleListener;
    /**
     * Checked before onTitleListener, so it wins for back when both are set.
     */
    private View.OnClickListener backListener;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent true, the layout's root is added as a child of this FrameLayout;
        // getRoot below is that child, not this view.
        layoutTitleBinding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this, true);
        // Requests only android:text, so index 0 is that attribute. Without a title, the text view
        // keeps whatever the layout gave it.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        // The value is read before recycle because a TypedArray must not be used after recycling.
        a.recycle();
        if (title != null) {
            setTitleText(title.toString());
        }
        // Both right slots start hidden; setRightText, showRightText or setRightButton show them
        // again.
        hideRightButtons();
        // Back is resolved in order: backListener, then onTitleListener.onClickBack, then
        // finishing the host activity.
        layoutTitleBinding.titleBackImgV.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onClick(v);
            } else if (onTitleListener != null) {
                onTitleListener.onClickBack();
            } else {
                // getContext may be a wrapper around the activity, so findActivity unwraps it; if
                // no activity is found, the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // The right buttons have no fallback: without onTitleListener, a click on them does
        // nothing.
        layoutTitleBinding.llTitleRight1.setOnClickListener(v -> {
            if (onTitleListener != null) {
                onTitleListener.onClickRight1();
            }
        });
        layoutTitleBinding.llTitleRight2.setOnClickListener(v -> {
            if (onTitleListener != null) {
                onTitleListener.onClickRight2();
            }
        });
    }

    /**
     * Follows getBaseContext links until an Activity appears. For example, a ContextThemeWrapper
     * around an activity returns that activity, while an application context ends with null once
     * its base is no longer a ContextWrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Exposes the binding so callers can reach views that have no setter here.
     */
    public LayoutTitleBinding getLayoutTitleBinding() {
        return layoutTitleBinding;
    }

    public void setTitleText(String title) {
        layoutTitleBinding.titleTitleTv.setText(title);
    }

    public void setOnTitleListener(OnTitleListener listener) {
        this.onTitleListener = listener;
    }

    public void setBackListener(View.OnClickListener listener) {
        this.backListener = listener;
    }

    /**
     * Index 0 is the bound first text; any other index gives the second text, found by id under
     * the root.
     */
    private TextView rightText(int index) {
        return index == 0 ? layoutTitleBinding.tvTitleRight1
                : layoutTitleBinding.getRoot().findViewById(R.id.tv_title_right2);
    }

    /**
     * Uses the same index rule as rightText: 0 is the first slot and any other value the second.
     */
    private View rightSlot(int index) {
        return index == 0 ? layoutTitleBinding.llTitleRight1 : layoutTitleBinding.llTitleRight2;
    }

    /**
     * Shows right button index (0 or 1) with the given text.
     */
    public void setRightText(int index, String text) {
        // Both the text and its slot are made visible, since hideRightButtons hides the slot and
        // setRightButton may have hidden the text.
        TextView textView = rightText(index);
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        rightSlot(index).setVisibility(View.VISIBLE);
    }

    /**
     * Passes its arguments unchanged to setRightText.
     */
    public void showRightText(int index, String text) {
        setRightText(index, text);
    }

    /**
     * Shows the first button with whatever text it already has.
     */
    public void showRightText() {
        layoutTitleBinding.llTitleRight1.setVisibility(View.VISIBLE);
        layoutTitleBinding.tvTitleRight1.setVisibility(View.VISIBLE);
    }

    /**
     * Colors both right texts, whether or not they are shown.
     */
    public void setRightTextColor(int color) {
        layoutTitleBinding.tvTitleRight1.setTextColor(color);
        rightText(1).setTextColor(color);
    }

    public void setRightTitleBgColor(int color) {
        // The background view is looked up by id on every call, not through the binding.
        layoutTitleBinding.getRoot().findViewById(R.id.cl_title_right1_bg).setBackgroundColor(color);
    }

    /**
     * First right button as an icon, with an optional text beside it.
     */
    public void setRightButton(int iconRes, String text) {
        // Unlike setRightText, this always targets the first slot and also shows its icon; a null
        // or empty text hides the label, so only the icon shows.
        layoutTitleBinding.ivTitleRight1.setImageResource(iconRes);
        layoutTitleBinding.ivTitleRight1.setVisibility(View.VISIBLE);
        layoutTitleBinding.tvTitleRight1.setText(text);
        layoutTitleBinding.tvTitleRight1.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        layoutTitleBinding.llTitleRight1.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the slots; the text and icon inside keep their own visibility, so showing a slot
     * again restores what it had.
     */
    public void hideRightButtons() {
        layoutTitleBinding.llTitleRight1.setVisibility(View.GONE);
        layoutTitleBinding.llTitleRight2.setVisibility(View.GONE);
    }

    /**
     * For a bar laid over the top of a full-screen page: it is pushed below the status bar and
     * starts transparent.
     */
    public void setupTitle() {
        // A top padding equal to the status bar height keeps the bar's content below it; the left,
        // right and bottom padding stay as they were.
        setPadding(getPaddingLeft(), BTApp.getStatusBarHeight(getContext()), getPaddingRight(), getPaddingBottom());
        // mutate gives this view its own drawable state, so setting alpha to 0 does not change
        // other views that share the same background resource.
        Drawable background = layoutTitleBinding.getRoot().getBackground();
        if (background != null) {
            background.mutate().setAlpha(0);
        }
    }

    /**
     * The bar's background fades in as the page scrolls, fully shown after one bar height.
     */
    public void setScrollViewLis(ScrollView scrollView) {
        // Nothing is wired when either the scroll view or the background is missing, and the bar
        // stays as it is.
        if (scrollView == null) {
            return;
        }
        Drawable background = layoutTitleBinding.getRoot().getBackground();
        if (background == null) {
            return;
        }
        Drawable bg = background.mutate();
        bg.setAlpha(0);
        // This replaces any scroll listener the scroll view already had, since a View holds only
        // one.
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // At least 1, so the division below never divides by zero before layout gives the bar
            // a height.
            int height = Math.max(getHeight(), 1);
            // Alpha grows linearly with scrolling, rounded down. With a bar 150 px tall, scrollY
            // 75 gives 75*255/150 = 127, and scrollY 150 or more gives 255.
            bg.setAlpha(Math.min(255, scrollY * 255 / height));
        });
    }
}
