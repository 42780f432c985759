/*
 * Declares the group-list screen's binding: its one bound view, the two variables the layout
 * reads, and the ways to inflate it. The setters are abstract. ActMyGroupBindingImpl implements
 * them: it stores the value, marks it dirty and asks for a rebind. The getters here only read the
 * stored fields. inflateInternal inflates the layout and returns the binding built for it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel;
import com.norteria.yiyuan.overseas.R;

/**
 * My groups screen: the list of chat groups, hidden while the view model reports it empty.
 */
public abstract class ActMyGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Changed only through setViewModel. Its emptyState decides whether the list is shown.
   */
  @Bindable
  protected MyGroupViewModel mViewModel;

  @Bindable
  protected String mPic;

  protected ActMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable MyGroupViewModel viewModel);

  @Nullable
  public MyGroupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPic(@Nullable String pic);

  @Nullable
  public String getPic() {
    return mPic;
  }

  @NonNull
  public static ActMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root or attachToRoot false, the view comes back unattached. Otherwise the
    // inflater attaches it to root.
    return ViewDataBinding.<ActMyGroupBinding>inflateInternal(inflater, R.layout.act_my_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent, so the caller places the returned root itself.
    return ViewDataBinding.<ActMyGroupBinding>inflateInternal(inflater, R.layout.act_my_group, null, false, component);
  }

}
