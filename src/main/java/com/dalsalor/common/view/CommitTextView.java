/*
 * Watches a set of EditTexts and enables itself only while none of them is empty, dimming to half
 * opacity when disabled. Every binding method leads into bindInputs. That method moves the one
 * shared watcher from the old inputs to the new ones and then checks the state at once.
 */
package com.dalsalor.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Submit button of the forms: enabled only while every bound input holds some text.
 */
public class CommitTextView extends AppCompatTextView {

    /**
     * Starts empty, so the first bindInputs has nothing to unhook; an empty set counts as filled
     * and enables the view.
     */
    private EditText[] inputs = new EditText[0];

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateState();
        }
    };

    public CommitTextView(Context context) {
        this(context, null);
    }

    public CommitTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindInputs(EditText... editTexts) {
        // Unhooking first stops earlier inputs from still toggling the button.
        for (EditText input : inputs) {
            input.removeTextChangedListener(watcher);
        }
        inputs = editTexts;
        for (EditText input : inputs) {
            input.addTextChangedListener(watcher);
        }
        updateState();
    }

    public void setEditTexts(EditText[] editTexts) {
        bindInputs(editTexts);
    }

    public void bindEditTexts(EditText[] editTexts) {
        bindInputs(editTexts);
    }

    private void updateState() {
        boolean filled = true;
        for (EditText input : inputs) {
            // Whitespace counts as text, so " " passes the check.
            if (TextUtils.isEmpty(input.getText())) {
                filled = false;
                break;
            }
        }
        setEnabled(filled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The dimming applies to every setEnabled call, including calls from outside this class.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
