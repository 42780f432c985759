/*
 * Typed access to nim_item_group: a room name text, a divider view, and two bound values, the name
 * and whether the divider shows. Setters are left to the concrete binding, which schedules the
 * rebind; getters return the stored values. The inflate methods hand the layout id to the
 * data-binding runtime.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One chat group in the group list dialog: its name and the divider under it.
 */
public abstract class NimItemGroupBinding extends ViewDataBinding {
  /**
   * Looked up by the tv_name id, not an id matching this field's name.
   */
  @NonNull
  public final TextView tvRoomName;

  /**
   * Looked up by the view_line id; only its visibility is bound.
   */
  @NonNull
  public final View vLine;

  /**
   * Null is allowed; the text view is then given null.
   */
  @Bindable
  protected String mRoomName;

  /**
   * Boxed, so it can be null; a null value is passed on as false.
   */
  @Bindable
  protected Boolean mDividerVisible;

  protected NimItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRoomName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoomName = tvRoomName;
    this.vLine = vLine;
  }

  public abstract void setRoomName(@Nullable String roomName);

  @Nullable
  public String getRoomName() {
    return mRoomName;
  }

  public abstract void setDividerVisible(@Nullable Boolean dividerVisible);

  @Nullable
  public Boolean getDividerVisible() {
    return mDividerVisible;
  }

  @NonNull
  public static NimItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemGroupBinding>inflateInternal(inflater, R.layout.nim_item_group, root, attachToRoot, component);
  }

}
