/*
 * Declares the title bar binding's view fields and its ChartRoomViewModel variable, and inflates
 * the nim_chart_title layout. A concrete subclass supplies setViewModel and the logic that reacts
 * to the view model.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.norteria.yiyuan.overseas.R;

public abstract class NimChartTitleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TitleLayout titleWidget;

    @Bindable
    public ChartRoomViewModel mViewModel;

    /**
     * The views arrive already cast from the subclass's mapped array; NimChartTitleBindingImpl
     * shows which slot each one comes from.
     */
    public NimChartTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView ivClose, TextView tvTitle, RelativeLayout rlTitle,
        TitleLayout titleWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.titleWidget = titleWidget;
    }

    public abstract void setViewModel(@Nullable ChartRoomViewModel viewModel);

    @NonNull
    public static NimChartTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NimChartTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot into a
        // view tree.
        return (NimChartTitleBinding) inflateInternal(inflater, R.layout.nim_chart_title, null, false, component);
    }
}
