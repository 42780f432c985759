/*
 * Declares the data-binding holder for the message detail screen. It keeps the title text view,
 * the creation-time text view and the list view, plus the bindable messageDetail value, and leaves
 * the setter to a subclass. inflate passes the default binding component to inflateWithComponent.
 * That method inflates R.layout.activity_message_detail through ViewDataBinding.inflateInternal
 * and casts the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.message.MessageDetailBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView createTimeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    /**
     * Read when bindings run. The subclass setter writes it, and null is allowed.
     */
    @Bindable
    public MessageDetailBean.Data messageDetail;

    public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView createTimeView, TextView titleView) {
        // The local field count goes to the superclass before the view fields are set. The
        // subclass passes 0 because no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.createTimeView = createTimeView;
        this.titleView = titleView;
    }

    public abstract void setMessageDetail(@Nullable MessageDetailBean.Data messageDetail);

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false for attaching, the root comes back detached, so the caller
        // must add it to a window or container.
        return (ActivityMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
    }
}
