/*
 * Declares the data-binding holder for the open-server screen. It holds the list-count text, the
 * empty-state panel, the server list, the remark panel and the remark text, plus the bindable
 * openServer value. The setter is abstract, so a subclass decides how a new value becomes view
 * updates. inflate passes the default component to inflateWithComponent, which inflates
 * R.layout.activity_new_open_ser detached and casts the inflateInternal result.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public abstract class ActivityNewOpenSerBinding extends ViewDataBinding {

    @NonNull
    public final TextView listCountView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView serverList;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final TextView remarkView;

    /**
     * Read when bindings run, and null is allowed. In the subclass's pass, a null value hides both
     * the list count and the remark panel.
     */
    @Bindable
    public OpenServerBean openServer;

    public ActivityNewOpenSerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView listCountView, LinearLayout emptyLayout, RecyclerView serverList, LinearLayout remarkLayout,
        TitleLayout titleLayout, TextView remarkView) {
        // The local field count goes to the superclass first. The subclass passes 0 because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.listCountView = listCountView;
        this.emptyLayout = emptyLayout;
        this.serverList = serverList;
        this.remarkLayout = remarkLayout;
        this.remarkView = remarkView;
    }

    public abstract void setOpenServer(@Nullable OpenServerBean openServer);

    @NonNull
    public static ActivityNewOpenSerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewOpenSerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is returned with no parent, and callers attach it themselves.
        return (ActivityNewOpenSerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_open_ser, null, false, component);
    }
}
