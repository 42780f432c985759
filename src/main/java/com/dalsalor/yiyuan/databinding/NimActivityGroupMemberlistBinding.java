/*
 * Base class for the data-binding form of the group member list layout. The concrete subclass
 * supplies every view through the constructor. The static inflate methods route through
 * ViewDataBinding.inflateInternal, which builds the binding registered for
 * R.layout.nim_activity_group_memberlist. Of the views received, search, sidrbar and tl are kept
 * as fields. searchEdit and sideBar are second names for search and sidrbar.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.SideBar;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public abstract class NimActivityGroupMemberlistBinding extends ViewDataBinding {
  @NonNull
  public final EditText search;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final TitleLayout tl;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SideBar sideBar;

  /**
   * The view arguments arrive already cast by the subclass from its bindings array. The last two
   * assignments make searchEdit and search, and sideBar and sidrbar, refer to the same objects.
   */
  public NimActivityGroupMemberlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearch, RelativeLayout llSearch, RecyclerView rv,
      EditText search, SideBar sidrbar, TitleLayout tl, TextView tvTipLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.sidrbar = sidrbar;
    this.tl = tl;
    this.searchEdit = this.search;
    this.sideBar = this.sidrbar;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one has
   * been set.
   */
  @NonNull
  public static NimActivityGroupMemberlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given data binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NimActivityGroupMemberlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned binding's root is not attached to any
    // view group.
    return ViewDataBinding.<NimActivityGroupMemberlistBinding>inflateInternal(inflater, R.layout.nim_activity_group_memberlist, null, false, component);
  }
}
