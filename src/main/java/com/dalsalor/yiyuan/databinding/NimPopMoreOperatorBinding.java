/*
 * Declares the views and inputs of a more-operations popup: delete, report, block and cancel text
 * rows plus top and bottom texts and a menu layout, along with an OperatorBean and four visibility
 * flags. A subclass implements the abstract setters, each of which takes one input. inflate always
 * creates the layout through the data binding runtime with no parent and no attachment, so the
 * caller must place the returned root itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.chat.ui.popup.operator.OperatorBean;

public abstract class NimPopMoreOperatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView bottomText;

  /**
   * These bindable inputs are written by the subclass setters; nothing in this class reads them.
   */
  @Bindable
  public OperatorBean mOperator;

  @Bindable
  public boolean mCancelVisible;

  @Bindable
  public boolean mBlockVisible;

  @Bindable
  public boolean mReportVisible;

  @Bindable
  public boolean mDeleteVisible;

  /**
   * The seven views arrive in a fixed order that the subclass must follow when casting its mapped
   * array.
   */
  public NimPopMoreOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteText, TextView reportText, TextView blockText, LinearLayout menuLayout,
      TextView cancelText, TextView topText, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteText = deleteText;
    this.reportText = reportText;
    this.blockText = blockText;
    this.menuLayout = menuLayout;
    this.cancelText = cancelText;
    this.topText = topText;
    this.bottomText = bottomText;
  }

  public abstract void setOperator(@Nullable OperatorBean operator);

  public abstract void setCancelVisible(boolean cancelVisible);

  public abstract void setBlockVisible(boolean blockVisible);

  public abstract void setReportVisible(boolean reportVisible);

  public abstract void setDeleteVisible(boolean deleteVisible);

  @NonNull
  public static NimPopMoreOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimPopMoreOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, the layout params of the root from the
    // layout file are not applied at inflation time, and the caller attaches the view.
    return ViewDataBinding.<NimPopMoreOperatorBinding>inflateInternal(inflater, R.layout.nim_pop_more_operator, null, false, component);
  }
}
