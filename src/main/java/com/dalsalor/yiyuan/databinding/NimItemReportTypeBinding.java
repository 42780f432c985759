/*
 * Base binding for one report reason row, with two bindable values: the content string and a
 * boolean stored in canComment. setContent and setSelected are left to a subclass. getSelected and
 * getChecked both read canComment, and setChecked forwards to setSelected, so the selected and
 * checked names act on one value. No view fields are declared.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One report reason: its text, highlighted while it is the chosen one.
 */
public abstract class NimItemReportTypeBinding extends ViewDataBinding {
  @Bindable
  protected String content;

  /**
   * The one boolean behind getSelected, getChecked and setChecked.
   */
  @Bindable
  protected boolean canComment;

  protected NimItemReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return content;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return canComment;
  }

  public boolean getChecked() {
    return canComment;
  }

  /**
   * Delegating means any dirty marking done in the subclass's setSelected also happens for
   * setChecked.
   */
  public void setChecked(boolean checked) {
    setSelected(checked);
  }

  @NonNull
  public static NimItemReportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemReportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemReportTypeBinding>inflateInternal(inflater, R.layout.nim_item_report_type, root, attachToRoot, component);
  }

}
