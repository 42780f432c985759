/*
 * Declares the views and bindable variables for the class item layout. The layout combines an
 * OrderLayout, an image, a rounded image and a title with an OnIndexChangedListener presenter and
 * a CategoryGameBean. A concrete subclass implements the three setters. The static inflate methods
 * load item_class_layout through ViewDataBinding.inflateInternal, and the short form passes
 * DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.game.listener.OnIndexChangedListener;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemClassLayoutBinding extends ViewDataBinding {

    @NonNull
    public final OrderLayout orderLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RoundImageView roundImage;
    @NonNull
    public final TextView title;

    /**
     * Holds the listener given to setPresenter and may be null.
     */
    @Bindable
    public OnIndexChangedListener mPresenter;
    @Bindable
    public CategoryGameBean mCategoryGame;

    /**
     * Receives the mapped views in a fixed order. The title field is filled from the bigText
     * argument.
     */
    public ItemClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     OrderLayout orderLayout, ImageView image, RoundImageView roundImage,
                                     LinearLayout rowLayout, TextView smallText, ImageView jbImage,
                                     TextView bigText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.image = image;
        this.roundImage = roundImage;
        this.title = bigText;
    }

    /**
     * Takes a nullable Boolean, so callers may pass null as well as true or false.
     */
    public abstract void setFlagged(@Nullable Boolean flagged);

    public abstract void setPresenter(@Nullable OnIndexChangedListener presenter);

    public abstract void setCategoryGame(@Nullable CategoryGameBean categoryGame);

    @NonNull
    public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The three-argument overload above is the form that fills in the
     * component.
     */
    @Deprecated
    @NonNull
    public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_class_layout, root, attachToRoot, component);
    }
}
