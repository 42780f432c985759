/*
 * Wraps the views of the activity_rebindphone layout in typed fields. inflate creates the tree and
 * bind resolves six required children (code, ok, phone, send, title and voice) in that order. The
 * first one missing stops the search and produces a NullPointerException carrying its resource
 * name. Each child is exposed through two fields: the short ID-style name and a longer alias. Both
 * fields of a pair refer to the same view instance.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityRebindphoneBinding implements ViewBinding {
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView phone;
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView send;

    @NonNull
    public final TitleLayout title;

    @NonNull
    public final TextView voice;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView okButton;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView sendButton;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView voiceButton;

    /**
     * The first six assignments store the views from bind. The last six copy them into alias
     * fields, so for example codeInput and code are the same EditText. Reassigning neither is
     * possible because all fields are final.
     */
    public ActivityRebindphoneBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TitleLayout titleLayout, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.code = editText;
        this.ok = textView;
        this.phone = textView2;
        this.send = textView3;
        this.title = titleLayout;
        this.voice = textView4;
        this.codeInput = this.code;
        this.okButton = this.ok;
        this.phoneText = this.phone;
        this.sendButton = this.send;
        this.titleLayout = this.title;
        this.voiceButton = this.voice;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRebindphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRebindphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated without attaching and added to root only when attachToRoot is true.
        // A non-null root is needed in that case.
        View root2 = inflater.inflate(R.layout.activity_rebindphone, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ActivityRebindphoneBinding bind(@NonNull View rootView) {
        // Each nested check advances i before its lookup. When voice is the only missing view, all
        // five earlier checks pass and i is R.id.voice at the throw.
        int i = R.id.code;
        EditText editText = (EditText) rootView.findViewById(R.id.code);
        if (editText != null) {
            i = R.id.ok;
            TextView textView = (TextView) rootView.findViewById(R.id.ok);
            if (textView != null) {
                i = R.id.phone;
                TextView textView2 = (TextView) rootView.findViewById(R.id.phone);
                if (textView2 != null) {
                    i = R.id.send;
                    TextView textView3 = (TextView) rootView.findViewById(R.id.send);
                    if (textView3 != null) {
                        i = R.id.title;
                        TitleLayout titleLayout = (TitleLayout) rootView.findViewById(R.id.title);
                        if (titleLayout != null) {
                            i = R.id.voice;
                            TextView textView4 = (TextView) rootView.findViewById(R.id.voice);
                            if (textView4 != null) {
                                // Reached only when all six lookups returned non-null. The root
                                // must be a LinearLayout for the cast to succeed.
                                return new ActivityRebindphoneBinding((LinearLayout) rootView, editText, textView, textView2, textView3, titleLayout, textView4);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID back into its package:type/name form, so the
        // message shows a readable view name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
