/*
 * Builds a horizontal progress bar and a centred single-line text view, both filling the frame;
 * the text is added second so it draws on top. setProgress, setState and setCurrentText only store
 * a value and call refresh. refresh writes the text and progress, then passes all current values
 * to the custom style callback, if one is set, so it can restyle both views.
 */
package com.dalsalor.common.view.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norteria.yiyuan.overseas.R;

import app.download.callback.DownloadView;

/**
 * Download button: a horizontal progress bar with the status text over it. A custom style, when
 * set, colours both for each download state.
 */
public class DownloadProgressButton extends FrameLayout implements DownloadView {

    public interface OnCustomStyle {
        void onStyle(int status, int progress, ProgressBar progressBar, TextView textView, CharSequence description);
    }

    private final ProgressBar progressBar;
    private final TextView textView;
    private OnCustomStyle customStyle;
    /**
     * Used only to pass to the custom style.
     */
    private int state;
    private int progress;
    private CharSequence currentText = "";

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setId(R.id.download_progress_bar);
        // The max is 100, so progress is a percentage.
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView = new TextView(context);
        textView.setId(R.id.download_status_text);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnCustomStyle(OnCustomStyle customStyle) {
        this.customStyle = customStyle;
        // Refreshes at once, so the new style applies without waiting for the next update.
        refresh();
    }

    @Override
    public void setProgress(float progress) {
        // Truncated, then clamped to 0..100: 42.9 gives 42, 150 gives 100 and -3 gives 0.
        this.progress = Math.max(0, Math.min(100, (int) progress));
        refresh();
    }

    @Override
    public void setState(int status) {
        this.state = status;
        refresh();
    }

    @Override
    public void setCurrentText(CharSequence charSequence) {
        this.currentText = charSequence;
        refresh();
    }

    private void refresh() {
        textView.setText(currentText);
        progressBar.setProgress(progress);
        if (customStyle != null) {
            // Runs after the default values are written, so it can override them.
            customStyle.onStyle(state, progress, progressBar, textView, currentText);
        }
    }
}
