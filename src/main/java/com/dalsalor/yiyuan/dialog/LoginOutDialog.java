/*
 * Logout confirmation built on OKDialog that keeps both buttons: confirm calls callback.ok(),
 * cancel calls callback.no(), and each then dismisses.
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.norteria.yiyuan.overseas.R;

public class LoginOutDialog extends OKDialog {

    public LoginOutDialog(@NonNull Context context, @NonNull Callback callback) {
        super(context, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogOkBinding binding = getBinding();

        binding.title.setText(getContext().getString(R.string.xml_logout));

        // The content line is made visible explicitly and given grey text; setTextSize(float)
        // below is in scaled pixels, so 15 means 15sp.
        binding.content.setTextColor(Color.parseColor("#8A8A8F"));
        binding.content.setText("确定退出当前账号？");
        binding.content.setVisibility(View.VISIBLE);
        binding.content.setTextSize(15);

        binding.okButton.setText(getContext().getString(R.string.xml_confirm));
        binding.noButton.setText(getContext().getString(R.string.xml_cancel));

    }
}
