/*
 * Declares the bound views and the single SpeedAppBean variable for the accelerator download item
 * layout. How the variable reaches the views is left to a concrete subclass. Callers inflate
 * through the static inflate methods, which hand the layout resource to
 * ViewDataBinding.inflateInternal, and then pass data through setSpeedApp. The subclass schedules
 * a rebind that copies the bean's fields into the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.SpeedAppBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemAcceleratorDownloadBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDownload;
    @NonNull
    public final RoundImageView icon;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView name;

    /**
     * Written by the subclass setter. getSpeedApp returns it as is, so it reads null until a bean
     * is set.
     */
    @Bindable
    public SpeedAppBean mSpeedApp;

    public ItemAcceleratorDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView btnDownload, RoundImageView icon, TextView desc, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.icon = icon;
        this.desc = desc;
        this.name = name;
    }

    public abstract void setSpeedApp(@Nullable SpeedAppBean speedApp);

    /**
     * Uses the default component registered with DataBindingUtil, so the result matches the
     * four-argument overload called with that component.
     */
    @NonNull
    public static ItemAcceleratorDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAcceleratorDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_accelerator_download, root, attachToRoot, component);
    }

    @Nullable
    public SpeedAppBean getSpeedApp() {
        return mSpeedApp;
    }
}
