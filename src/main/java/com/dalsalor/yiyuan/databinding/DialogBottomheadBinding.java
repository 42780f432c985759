/*
 * Declares the data-binding base for the bottom-head dialog layout, holding its header and action
 * text views and a bindable listener item. Subclasses implement setItem to store that item and
 * trigger a rebind. Both inflate overloads route through inflateInternal to create the layout and
 * its generated binding.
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

import com.dalsalor.yiyuan.dialog.BottomHeadDialog;
import com.norteria.yiyuan.overseas.R;

public abstract class DialogBottomheadBinding extends ViewDataBinding {
  @NonNull
  public final TextView headText;

  @NonNull
  public final TextView actionText;

  /**
   * Bindable variable read by the layout's expressions; it is changed through setItem so that a
   * rebind can be triggered.
   */
  @Bindable
  public BottomHeadDialog.BottomHeadActionListener mItem;

  public DialogBottomheadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headText = headText;
    this.actionText = actionText;
  }

  /**
   * Implemented by the generated subclass; null is accepted.
   */
  public abstract void setItem(@Nullable BottomHeadDialog.BottomHeadActionListener item);

  @NonNull
  public static DialogBottomheadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as a plain Object.
   */
  @Deprecated
  @NonNull
  public static DialogBottomheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout detached from any parent; the caller attaches the returned root itself.
    return ViewDataBinding.<DialogBottomheadBinding>inflateInternal(inflater, R.layout.dialog_bottomhead, null, false, component);
  }
}
