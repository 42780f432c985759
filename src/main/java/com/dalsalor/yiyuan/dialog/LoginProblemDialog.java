/*
 * Shows the login-help layout and closes the dialog when the forgot-password or account-appeal
 * item is tapped. It then forwards the tap to the matching listener from the constructor. Tapping
 * outside the dialog also closes it.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogLoginproblemBinding;
import com.norteria.yiyuan.overseas.R;

/**
 * "Need help" dialog of the login screens: forgot password, or appeal to get the account back.
 */
public class LoginProblemDialog extends Dialog {

    public View.OnClickListener forgotListener;
    public View.OnClickListener appealListener;
    public DialogLoginproblemBinding binding;

    public LoginProblemDialog(@NonNull Context context, View.OnClickListener forgotListener, View.OnClickListener appealListener) {
        super(context, R.style.customDialog_1);
        this.forgotListener = forgotListener;
        this.appealListener = appealListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginproblemBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // A tap outside the content cancels the dialog without calling either listener.
        setCanceledOnTouchOutside(true);

        // The listener receives the tapped view itself. With a null listener, the item only closes
        // the dialog.
        binding.noPwd.setOnClickListener(v -> {
            dismiss();
            if (forgotListener != null) {
                forgotListener.onClick(v);
            }
        });
        // Same order for the appeal item: dismiss first, then call appealListener if it is set.
        binding.goGetAccount.setOnClickListener(v -> {
            dismiss();
            if (appealListener != null) {
                appealListener.onClick(v);
            }
        });
    }
}
