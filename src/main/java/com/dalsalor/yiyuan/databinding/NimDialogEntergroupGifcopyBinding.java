/*
 * Declares the gift-code copy dialog's binding: its view fields, a GifCopyCallback variable with a
 * getter, and inflation of the nim_dialog_entergroup_gifcopy layout. The concrete subclass
 * implements setCallback and wires clicks on rootLayout2 and confirmButton to the callback.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.dialog.NimEnterGroupGifCopyDialog;
import com.norteria.yiyuan.overseas.R;

public abstract class NimDialogEntergroupGifcopyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout2;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView giftCode;

    @NonNull
    public final TextView tvUsageContent;

    @NonNull
    public final TextView tvGiftCode;

    @Bindable
    public NimEnterGroupGifCopyDialog.GifCopyCallback mCallback;

    public NimDialogEntergroupGifcopyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout rootLayout2, TextView confirmButton,
        TextView giftCode, TextView tvTitle, TextView tvUsage, TextView tvUsageContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout2 = rootLayout2;
        this.confirmButton = confirmButton;
        this.giftCode = giftCode;
        this.tvUsageContent = tvUsageContent;
        // tvGiftCode holds the same TextView as giftCode, so both names reach one view.
        this.tvGiftCode = this.giftCode;
    }

    public abstract void setCallback(@Nullable NimEnterGroupGifCopyDialog.GifCopyCallback callback);

    @NonNull
    public static NimDialogEntergroupGifcopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NimDialogEntergroupGifcopyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller places getRoot.
        return (NimDialogEntergroupGifcopyBinding) inflateInternal(inflater, R.layout.nim_dialog_entergroup_gifcopy, null, false, component);
    }

    @Nullable
    public NimEnterGroupGifCopyDialog.GifCopyCallback getCallback() {
        // Returns whatever setCallback last stored, or null before any call.
        return mCallback;
    }
}
