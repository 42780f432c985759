package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.norteria.yiyuan.overseas.R;

/**
 * Base binding for activity_message. It exposes the empty view, the refresh container and the
 * list, plus a bindable page whose count decides which of them is shown.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    /**
     * Written only through setPage, which marks the binding dirty. A direct assignment is not
     * reflected on screen.
     */
    @Bindable
    public MessageBean.Data.Page mPage;

    /**
     * The three views arrive already cast from the mapped bindings array, and are stored as-is.
     */
    public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyView
        , SwipeRefreshLayout refreshLayout
        , SwipeRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Accepts null. The generated implementation treats a null page as a total count of 0.
     */
    public abstract void setPage(@Nullable MessageBean.Data.Page page);

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the root is added to
     * viewGroup.
     */
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, viewGroup, attachToRoot, component);
    }

    @Nullable
    public MessageBean.Data.Page getPage() {
        return mPage;
    }
}
