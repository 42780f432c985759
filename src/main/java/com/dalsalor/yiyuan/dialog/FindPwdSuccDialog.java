/*
 * Shows a one-button notice after a password is recovered, built on OKDialog. The no button and
 * its divider are hidden, and a grey hint says the user can now log in.
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.norteria.yiyuan.overseas.R;

public class FindPwdSuccDialog extends OKDialog {

    public FindPwdSuccDialog(@NonNull Context context, @NonNull Callback callback) {
        super(context, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogOkBinding binding = getBinding();

        binding.title.setText(getContext().getString(R.string.tip_success_find_back_password));
        // With the no button gone, okButton is the only button left, so a button press always
        // calls callback.ok() and then dismisses.
        binding.noButton.setVisibility(View.GONE);
        binding.line.setVisibility(View.GONE);

        binding.content.setTextColor(Color.parseColor("#8A8A8F"));
        binding.content.setText(getContext().getString(R.string.tip_you_can_go_login));
        binding.content.setVisibility(View.VISIBLE);

        binding.okButton.setText(getContext().getString(R.string.xml_i_know));

    }
}
