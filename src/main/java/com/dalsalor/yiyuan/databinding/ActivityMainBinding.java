/*
 * Declares the typed view fields and the bindable showTab value for the activity_main layout,
 * leaving the binding logic to ActivityMainBindingImpl. The static inflate methods pass
 * R.layout.activity_main to ViewDataBinding.inflateInternal, which returns the concrete binding
 * for this layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final ImageView ivGame;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final RelativeLayout llCategory;

    @NonNull
    public final RelativeLayout llGame;

    @NonNull
    public final RelativeLayout llHome;

    @NonNull
    public final RelativeLayout llService;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvService;

    @Bindable
    public boolean mShowTab;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks;
     * ActivityMainBindingImpl passes 0.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flFragment
        , FrameLayout flWebview
        , LinearLayout homeBottomBar
        , ImageView ivCategory
        , ImageView ivGame
        , ImageView ivHome
        , ImageView ivService
        , RelativeLayout llCategory
        , RelativeLayout llGame
        , RelativeLayout llHome
        , RelativeLayout llService
        , TextView tvCategory
        , TextView tvGame
        , TextView tvHome
        , TextView tvService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategory = ivCategory;
        this.ivGame = ivGame;
        this.ivHome = ivHome;
        this.ivService = ivService;
        this.llCategory = llCategory;
        this.llGame = llGame;
        this.llHome = llHome;
        this.llService = llService;
        this.tvCategory = tvCategory;
        this.tvGame = tvGame;
        this.tvHome = tvHome;
        this.tvService = tvService;
    }

    /**
     * ActivityMainBindingImpl implements this by storing the value and scheduling a pass that
     * updates overlayView.
     */
    public abstract void setShowTab(boolean showTab);

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view; the caller places it.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
