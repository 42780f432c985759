/*
 * Wraps the views of the activity_rebind_email layout so callers can reach them through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree with a
 * LayoutInflater and pass it to bind. bind looks up every required child by ID and passes them to
 * the constructor. If any child is absent, bind throws a NullPointerException naming that ID, so a
 * caller gets either a fully populated binding or an exception. getRoot returns the root
 * LinearLayout for use as the activity's content view.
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

public final class ActivityRebindEmailBinding implements ViewBinding {
    @NonNull
    public final EditText code;
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView etEmail;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView send;

    @NonNull
    public final TextView okButton;

    /**
     * Receives views that bind has already checked for null. okButton is set to the same TextView
     * as ok, so both fields refer to one widget and a change made through either shows on the same
     * view.
     */
    public ActivityRebindEmailBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TitleLayout titleLayout) {
        this.rootView = linearLayout;
        this.code = editText;
        this.etEmail = textView;
        this.ok = textView2;
        this.send = textView3;
        this.okButton = this.ok;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRebindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRebindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false makes the inflater return the new layout itself rather than the parent.
        // When attachToRoot is true the view is added to root afterwards, which requires root to
        // be non-null.
        View root2 = inflater.inflate(R.layout.activity_rebind_email, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ActivityRebindEmailBinding bind(@NonNull View rootView) {
        // i always holds the ID currently being looked up, so the single throw at the end can
        // report whichever lookup failed. For example, if et_email is absent, i equals
        // R.id.et_email when the exception is built.
        int i = R.id.code;
        EditText editText = (EditText) rootView.findViewById(R.id.code);
        if (editText != null) {
            i = R.id.et_email;
            TextView textView = (TextView) rootView.findViewById(R.id.et_email);
            if (textView != null) {
                i = R.id.ok;
                TextView textView2 = (TextView) rootView.findViewById(R.id.ok);
                if (textView2 != null) {
                    i = R.id.send;
                    TextView textView3 = (TextView) rootView.findViewById(R.id.send);
                    if (textView3 != null) {
                        i = R.id.title;
                        TitleLayout titleLayout = (TitleLayout) rootView.findViewById(R.id.title);
                        if (titleLayout != null) {
                            // rootView is cast to LinearLayout, so bind only accepts a tree whose
                            // root is a LinearLayout. The title view must exist for bind to
                            // succeed.
                            return new ActivityRebindEmailBinding((LinearLayout) rootView, editText, textView, textView2, textView3, titleLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
