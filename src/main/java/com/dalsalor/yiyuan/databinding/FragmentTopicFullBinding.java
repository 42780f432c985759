/*
 * Declares the typed fields and the bindable data of the fragment_topic_full layout as an abstract
 * data binding. A concrete subclass provides the views through the constructor and implements
 * setData. getData reads the mData field that setData is meant to fill. Both inflate overloads
 * pass the layout ID to ViewDataBinding.inflateInternal, which builds the layout and the concrete
 * binding. loading and rlWriteMessage are second names for loadingImage and containerLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.norteria.yiyuan.overseas.R;

public abstract class FragmentTopicFullBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoadinIMG loadingImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RecyclerView rvGameList;

  @Bindable
  protected GameTopicBean.DataBeanX mData;

  @NonNull
  public final LoadinIMG loading;

  @NonNull
  public final RelativeLayout rlWriteMessage;

  public FragmentTopicFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LoadinIMG loadingImage, RelativeLayout containerLayout,
      RecyclerView rvGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingImage = loadingImage;
    this.containerLayout = containerLayout;
    this.rvGameList = rvGameList;
    // These aliases hold the same objects as loadingImage and containerLayout, so changes through
    // either name affect the same view.
    this.loading = this.loadingImage;
    this.rlWriteMessage = this.containerLayout;
  }

  public abstract void setData(@Nullable GameTopicBean.DataBeanX data);

  @Nullable
  public GameTopicBean.DataBeanX getData() {
    // Returns whatever setData last stored, or null if it has not been called.
    return mData;
  }

  @NonNull
  public static FragmentTopicFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, which may be null, on to the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicFullBinding>inflateInternal(inflater, R.layout.fragment_topic_full, parent, attachToParent, component);
  }
}
