/*
 * Asks the user to confirm a voice SMS. Cancel only closes the dialog; OK closes it and then
 * passes the clicked button to the listener given to the constructor.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogVoicesmsBinding;
import com.norteria.yiyuan.overseas.R;

public class VoiceSMSDialog extends Dialog {

    public View.OnClickListener confirmListener;

    public VoiceSMSDialog(@NonNull Context context, View.OnClickListener confirmListener) {
        super(context, R.style.customDialog_1);
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogVoicesmsBinding binding = DialogVoicesmsBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.okButton.setOnClickListener(v -> {
            // With a null listener OK does nothing and the dialog stays open, because dismiss sits
            // inside the null check.
            if (confirmListener != null) {
                dismiss();
                confirmListener.onClick(v);
            }
        });
    }
}
