/*
 * Shows the avatar-options layout as a full-width sheet at the bottom of the screen. The item
 * handler bound into the layout closes the dialog, then forwards the chosen action number to the
 * listener given at construction.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogBottomheadBinding;
import com.norteria.yiyuan.overseas.R;

/**
 * Avatar options sheet at the bottom of the screen; a choice closes it and is passed on as an
 * action index.
 */
public class BottomHeadDialog extends Dialog {

    public interface BottomHeadActionListener {
        void onAction(int action);
    }

    public BottomHeadActionListener listener;
    public DialogBottomheadBinding binding;

    public BottomHeadDialog(@NonNull Context context, BottomHeadActionListener listener) {
        super(context, R.style.customDialog_1);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBottomheadBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Dismisses first, so the dialog is already closing when the listener runs. A null
        // listener only closes it.
        binding.setItem(action -> {
            dismiss();
            if (listener != null) {
                listener.onAction(action);
            }
        });
        // Applies the handler binding now rather than on a later frame, so the items are wired
        // before the dialog appears.
        binding.executePendingBindings();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Only the width is changed here; the height keeps the window's current value.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
