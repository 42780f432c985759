/*
 * Binds the activity_set_new_pwd layout used to enter an old password and a new one twice. bind
 * resolves six children under a LinearLayout root and passes them to the constructor. Several
 * field names differ from their layout IDs: commitButton comes from R.id.ok, forgotPwdText from
 * R.id.wjmm, oldLayout from R.id.old, and oldPwdInput from R.id.old_pwd. A missing child makes
 * bind throw a NullPointerException naming the ID that was not found.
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

import com.dalsalor.common.view.CommitTextView;
import com.norteria.yiyuan.overseas.R;

public final class ActivitySetNewPwdBinding implements ViewBinding {
    @NonNull
    public final CommitTextView commitButton;
    @NonNull
    public final TextView forgotPwdText;
    @NonNull
    public final EditText newPwd1;
    @NonNull
    public final EditText newPwd2;
    @NonNull
    public final LinearLayout oldLayout;
    @NonNull
    public final EditText oldPwdInput;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Parameters arrive in the order bind finds them (newpwd1, newpwd2, ok, old, old_pwd, wjmm),
     * which differs from the field declaration order. Reordering the arguments in bind would
     * silently swap fields of the same type, such as the three EditTexts.
     */
    public ActivitySetNewPwdBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull EditText editText2, @NonNull CommitTextView commitTextView, @NonNull LinearLayout linearLayout2, @NonNull EditText editText3, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.newPwd1 = editText;
        this.newPwd2 = editText2;
        this.commitButton = commitTextView;
        this.oldLayout = linearLayout2;
        this.oldPwdInput = editText3;
        this.forgotPwdText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added to root only when attachToRoot is true, in
        // which case root must not be null.
        View root2 = inflater.inflate(R.layout.activity_set_new_pwd, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ActivitySetNewPwdBinding bind(@NonNull View rootView) {
        // i tracks the ID under lookup so the throw below can name it. If old_pwd is absent, the
        // first four checks pass and the message names R.id.old_pwd.
        int i = R.id.newpwd1;
        EditText editText = (EditText) rootView.findViewById(R.id.newpwd1);
        if (editText != null) {
            i = R.id.newpwd2;
            EditText editText2 = (EditText) rootView.findViewById(R.id.newpwd2);
            if (editText2 != null) {
                i = R.id.ok;
                // The ok view is cast to CommitTextView, so the layout must declare that type
                // under this ID or the cast fails.
                CommitTextView commitTextView = (CommitTextView) rootView.findViewById(R.id.ok);
                if (commitTextView != null) {
                    i = R.id.old;
                    LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.old);
                    if (linearLayout != null) {
                        i = R.id.old_pwd;
                        EditText editText3 = (EditText) rootView.findViewById(R.id.old_pwd);
                        if (editText3 != null) {
                            i = R.id.wjmm;
                            TextView textView = (TextView) rootView.findViewById(R.id.wjmm);
                            if (textView != null) {
                                return new ActivitySetNewPwdBinding((LinearLayout) rootView, editText, editText2, commitTextView, linearLayout, editText3, textView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives a readable name for the missing ID in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
