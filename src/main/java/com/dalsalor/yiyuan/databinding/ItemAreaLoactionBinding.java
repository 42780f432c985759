/*
 * Declares the icon and name views and the single CountryCodeBean variable for the area location
 * item layout. A concrete subclass implements setCountryCode and turns the bean into view state.
 * The static inflate methods load item_area_loaction through ViewDataBinding.inflateInternal, and
 * the three-argument form supplies DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.login.CountryCodeBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemAreaLoactionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;

    /**
     * Holds the last bean passed to setCountryCode and may be null. getCountryCode returns this
     * same reference.
     */
    @Bindable
    public CountryCodeBean mCountryCode;

    public ItemAreaLoactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
    }

    /**
     * The implementation stores the bean and schedules a rebind rather than writing the views at
     * once.
     */
    public abstract void setCountryCode(@Nullable CountryCodeBean countryCode);

    @NonNull
    public static ItemAreaLoactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAreaLoactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_area_loaction, root, attachToRoot, component);
    }

    @Nullable
    public CountryCodeBean getCountryCode() {
        return mCountryCode;
    }
}
