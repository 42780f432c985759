/*
 * Declares the views of the alternative sign-in block and a nullable Boolean selected flag, which
 * the subclass applies when bindings run through its setSelected. Callers can use either the boxed
 * getSelected/setSelected pair or the primitive getIsSelected/setIsSelected pair, which reads and
 * writes the same field. The block can be inflated fresh or bound to a view already inflated from
 * R.layout.item_other_login_type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The other sign-in ways under a sign-in form: e-mail or phone, and the third-party buttons.
 */
public abstract class ItemOtherLoginTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoginType1;

  @NonNull
  public final ImageView ivLoginType2;

  @NonNull
  public final ImageView ivLoginType3;

  @NonNull
  public final RelativeLayout rlEmailOrPhone;

  @NonNull
  public final TextView tvOtherLoginType;

  /**
   * Boxed so the flag can be unset; it is null until setSelected or setIsSelected is called.
   */
  @Bindable
  protected Boolean selected;

  protected ItemOtherLoginTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLoginType1, ImageView ivLoginType2, ImageView ivLoginType3, RelativeLayout rlEmailOrPhone, TextView tvOtherLoginType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginType1 = ivLoginType1;
    this.ivLoginType2 = ivLoginType2;
    this.ivLoginType3 = ivLoginType3;
    this.rlEmailOrPhone = rlEmailOrPhone;
    this.tvOtherLoginType = tvOtherLoginType;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public boolean getIsSelected() {
    // safeUnbox turns null into false, so an unset flag reads as not selected.
    return safeUnbox(selected);
  }

  public void setIsSelected(boolean isSelected) {
    // Autoboxes the value and goes through the abstract setter, so the subclass's change marking
    // runs just as it does for setSelected.
    setSelected(isSelected);
  }

  @NonNull
  public static ItemOtherLoginTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherLoginTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherLoginTypeBinding>inflateInternal(inflater, R.layout.item_other_login_type, root, attachToRoot, component);
  }

  public static ItemOtherLoginTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherLoginTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy, with the layout id telling the library which binding to
    // build. The result is then cast to this type.
    return (ItemOtherLoginTypeBinding)bind(component, view, R.layout.item_other_login_type);
  }

}
