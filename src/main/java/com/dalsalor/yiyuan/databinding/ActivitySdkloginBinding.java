/*
 * Binds the activity_sdklogin layout, whose root is a ConstraintLayout. The layout must contain a
 * ContentLoadingProgressBar with ID progress_bar. bind requires that child before constructing the
 * binding, and throws a NullPointerException naming it when absent. getRoot hands back the
 * ConstraintLayout for use as the activity's content view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ActivitySdkloginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The progress bar is accepted so bind can require it, but only the root is kept in a field.
     */
    public ActivitySdkloginBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySdkloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySdkloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View root2 = inflater.inflate(R.layout.activity_sdklogin, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ActivitySdkloginBinding bind(@NonNull View rootView) {
        // With a single required child there is no tracking variable. The error message always
        // names progress_bar.
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) rootView.findViewById(R.id.progress_bar);
        if (contentLoadingProgressBar != null) {
            return new ActivitySdkloginBinding((ConstraintLayout) rootView, contentLoadingProgressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar)));
    }
}
