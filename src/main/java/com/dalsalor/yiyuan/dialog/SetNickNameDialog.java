/*
 * Shows a dialog with one text field prefilled with the current nickname, and hands the trimmed
 * text to a callback when OK is pressed. The constructor stores the nickname and the callback.
 * onCreate inflates the layout, places the cursor, wires the two buttons and opens the soft
 * keyboard after a short delay. Empty input is ignored and input longer than 8 characters shows a
 * toast; in both cases the dialog stays open.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogSetnickBinding;
import com.norteria.yiyuan.overseas.R;

import app.analytics.ToastUtils;
import app.util.keyboard.KeyboardUtils;

public class SetNickNameDialog extends Dialog {

    public NickNameCallback callback;
    public DialogSetnickBinding binding;
    public String nickname;

    public SetNickNameDialog(@NonNull Context context, String nickname, @NonNull NickNameCallback callback) {
        super(context, R.style.customDialog_1);
        this.callback = callback;
        this.nickname = nickname;
    }

    public static void showDialog(Context context, String nickname, NickNameCallback callback) {
        new SetNickNameDialog(context, nickname, callback).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSetnickBinding.inflate(LayoutInflater.from(getContext()));
        binding.input.setText(nickname);
        // The cursor goes before the last character, not after it: for "alice" the index is 4, and
        // for a null or empty name it is 0. Capping the index at 8 keeps it at or below the
        // allowed length even when the stored name is longer.
        int index = TextUtils.isEmpty(nickname) ? 0 : nickname.length() - 1;
        binding.input.setSelection(Math.min(index, 8));

        setContentView(binding.getRoot());

        binding.cancelButton.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(binding.input);
            dismiss();
        });

        binding.okButton.setOnClickListener(v -> {
            // With a null callback the input is not checked at all, and OK just closes the dialog.
            if (callback != null) {
                String text = binding.input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                if (text.length() > 8) {
                    ToastUtils.show(getContext(), getContext().getString(R.string.tip_max_input_8_font));
                    return;
                }
                callback.onConfirm(text);
            }
            dismiss();
        });

        // Open the keyboard once the dialog has been laid out
        new Handler().postDelayed(() -> KeyboardUtils.showKeyboard(binding.input), 200);
    }

    public interface NickNameCallback {
        void onConfirm(String nickname);
    }

}
