/*
 * Base yes/no dialog. onCreate inflates DialogOkBinding, and each button calls the matching
 * Callback method, if one is set, then dismisses. Subclasses call super.onCreate first and then
 * restyle the texts through getBinding, which returns null before that call.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.norteria.yiyuan.overseas.R;

public class OKDialog extends Dialog {

    public interface Callback {
        void no();

        void ok();
    }

    /**
     * Checked for null before each use, so with no callback the buttons only close the dialog.
     */
    public Callback callback;
    public DialogOkBinding binding;

    public OKDialog(@NonNull Context context, @NonNull Callback callback) {
        super(context, R.style.customDialog_1);
        this.callback = callback;
    }

    public DialogOkBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogOkBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        binding.noButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.no();
            }
            dismiss();
        });

        binding.okButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.ok();
            }
            dismiss();
        });

    }
}
