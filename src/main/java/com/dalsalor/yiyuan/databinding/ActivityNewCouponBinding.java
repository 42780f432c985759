/*
 * Binds the new-coupon layout, whose FrameLayout root holds a RecyclerView and a TitleLayout.
 * inflate creates the tree from R.layout.activity_new_coupon without attaching it, optionally adds
 * it to the parent, and passes it to bind. bind resolves the list first, then the title bar, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityNewCouponBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleLayout titleLayout;

    public ActivityNewCouponBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
        @NonNull TitleLayout titleLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_coupon, parent, false);
        // The inflate call always passes false, so attaching happens here. A null parent with
        // attachToParent set to true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // This is reached only if the list was found. id now names title_layout, so a failure
            // below reports that name.
            id = R.id.title_layout;
            TitleLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new ActivityNewCouponBinding((FrameLayout) rootView, recyclerView, titleLayout);
        }
        // getResourceName turns the failing integer id into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
