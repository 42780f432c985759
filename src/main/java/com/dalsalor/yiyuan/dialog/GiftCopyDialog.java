/*
 * Shows a gift code. Tapping copy puts the code on the clipboard, calls
 * AppLauncherHelper.openAppLauncher with a copied-to-clipboard message, closes the dialog, and
 * then notifies the optional listener.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogGiftcopyBinding;
import com.norteria.yiyuan.overseas.R;

import app.analytics.AppLauncherHelper;
import app.analytics.ClipboardUtils;

/**
 * 复制礼包码弹窗
 */
public class GiftCopyDialog extends Dialog {

    public String code;
    public View.OnClickListener listener;

    public GiftCopyDialog(@NonNull Context context, String code, View.OnClickListener listener) {
        super(context, R.style.customDialog_1);
        this.code = code;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogGiftcopyBinding binding = DialogGiftcopyBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // String concatenation turns a null code into the text "null" after the prefix.
        binding.codeTextView.setText("礼包码  " + code);

        binding.copyTextView.setOnClickListener(v -> {
            ClipboardUtils.copyText(getContext(), code);
            AppLauncherHelper.openAppLauncher(getContext(), getContext().getString(R.string.toast_already_copy_in_clipboard));
            dismiss();

            // The listener runs after dismiss and receives null, not the tapped view, so it must
            // not rely on its argument.
            if (listener != null) {
                listener.onClick(null);
            }
        });
    }
}
