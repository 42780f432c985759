/*
 * Declares the views and the bindable country-code bean for the country-code list item and leaves
 * setCountryCode to a concrete subclass. Both inflate methods go through
 * ViewDataBinding.inflateInternal with this layout; the shorter one supplies the default binding
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.login.CountryCodeBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvChineseName;

  @NonNull
  public final TextView tvEnglishName;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final LinearLayout countryCodeItem;

  /**
   * Holds the bean last passed to setCountryCode. getCountryCode returns it, and it is null until
   * one is set.
   */
  @Bindable
  public CountryCodeBean mCountryCode;

  public ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView tvPhoneCode, TextView tvEnglishName, TextView tvChineseName,
      TextView tvInitial, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvPhoneCode = tvPhoneCode;
    this.tvEnglishName = tvEnglishName;
    this.tvChineseName = tvChineseName;
    this.tvInitial = tvInitial;
    this.divider = divider;
    // countryCodeItem is a second name for the same LinearLayout as llContent, not a separate
    // view.
    this.countryCodeItem = this.llContent;
  }

  public abstract void setCountryCode(@Nullable CountryCodeBean countryCode);

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the caller decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
  }

  @Nullable
  public CountryCodeBean getCountryCode() {
    return mCountryCode;
  }
}
