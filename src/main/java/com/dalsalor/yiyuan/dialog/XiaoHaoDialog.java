/*
 * Variant of OKDialog that puts the given message in the title, hides the body text and relabels
 * and recolors the buttons. Button handling and the Callback are inherited from OKDialog
 * unchanged.
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.norteria.yiyuan.overseas.R;

public class XiaoHaoDialog extends OKDialog {

    public String message;

    public XiaoHaoDialog(@NonNull Context context, @NonNull Callback callback, String message) {
        super(context, callback);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These changes run after super.onCreate, so they overwrite whatever the parent set on the
        // same views.
        super.onCreate(savedInstanceState);
        DialogOkBinding binding = getBinding();
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to setText.
        binding.title.setText("" + message);
        binding.content.setTextColor(Color.parseColor("#141C20"));
        binding.content.setText("");
        binding.content.setVisibility(View.GONE);
        binding.content.setTextSize(15);

        binding.okButton.setText(getContext().getString(R.string.xml_confirm));
        binding.okButton.setTextColor(Color.parseColor("#50B9C0"));

        binding.noButton.setText(R.string.string_think);
    }
}
