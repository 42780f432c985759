/*
 * Declares the data-binding class for the activity_userinfo layout. Unlike the other bindings, it
 * extends ViewDataBinding and carries bindable variables: a listener, an enabled flag and a
 * UserData. A concrete subclass must implement the three abstract setters. inflate inflates
 * through DataBindingUtil with the default component and casts the result to this type.
 * getUserData returns whatever was last stored in the userData field.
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

import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.norteria.yiyuan.overseas.R;

import app.download.listener.OnCountChangedListener;

public abstract class ActivityUserinfoBinding extends ViewDataBinding {
    @Bindable
    public OnCountChangedListener dataModel;
    @Bindable
    public Boolean enabled;
    @Bindable
    public UserData userData;
    @NonNull
    public final TextView label;
    @NonNull
    public final SwitchButton switchButton;

    public abstract void setDataModel(@Nullable OnCountChangedListener onCountChangedListener);

    public abstract void setEnabled(@Nullable Boolean bool);

    public abstract void setUserData(@Nullable UserData userData);

    /**
     * The view and int are handed unchanged to ViewDataBinding. Of the passed views only
     * switchButton and the first TextView (label) are kept in fields.
     */
    public ActivityUserinfoBinding(Object obj, View view, int i, SwitchButton switchButton, TitleLayout titleLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.switchButton = switchButton;
        this.label = textView;
    }

    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserinfoBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates unattached with a null parent and the given component. The cast to
        // ActivityUserinfoBinding assumes the layout is a data-binding layout registered for this
        // class.
        return (ActivityUserinfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_userinfo, null, false, obj);
    }

    @Nullable
    public UserData getUserData() {
        // Returns null until setUserData or the subclass has stored a value.
        return this.userData;
    }
}
