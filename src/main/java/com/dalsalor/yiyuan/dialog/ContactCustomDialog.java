/*
 * Turns the parent's yes/no dialog into a prompt to contact customer service about an unbound
 * account, keeping the parent's layout and callback and only relabelling the title and both
 * buttons.
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.norteria.yiyuan.overseas.R;

public class ContactCustomDialog extends OKDialog {

    public ContactCustomDialog(@NonNull Context context, @NonNull Callback callback) {
        super(context, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the texts below, so anything the parent's onCreate sets on these views
        // is overwritten here rather than the other way round.
        super.onCreate(savedInstanceState);

        DialogOkBinding binding = getBinding();

        binding.title.setText(getContext().getString(R.string.tip_account_not_binding_and_contact_customer_service));

        binding.noButton.setText(getContext().getString(R.string.xml_cancel));
        // The positive button carries the contact action; cancel stays on the negative one.
        binding.okButton.setText(getContext().getString(R.string.xml_contact_the_customer_service));
    }
}
