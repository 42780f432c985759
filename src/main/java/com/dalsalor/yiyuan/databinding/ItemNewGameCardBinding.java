/*
 * Abstract binding for the game card layout. It exposes the container and the title and subtitle
 * text views, stores the bindable title and subtitle strings, and inflates
 * R.layout.item_new_game_card through the data binding runtime. The generated subclass supplies
 * the setters that store these values and schedule a rebind; the getters only return the stored
 * fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

public abstract class ItemNewGameCardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds whatever the last setTitle call stored, and stays null until then.
     */
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;

    public ItemNewGameCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlContainer, RelativeLayout rlTitle, TextView tvTitle
            , TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    public static @NonNull
    ItemNewGameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the application-wide default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewGameCardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast depends on the data binding runtime mapping this layout to an
        // ItemNewGameCardBinding subclass; inflateInternal performs both the inflation and the
        // view mapping.
        return (ItemNewGameCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_game_card, parent, attachToParent, component);
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setSubtitle(@Nullable String Subtitle);

    @Nullable
    public String getTitle() {
        // Returns the stored value as is, with no copy or default.
        return mTitle;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
}
