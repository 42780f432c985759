/*
 * Abstract data-binding base for a layout with a ConstraintLayout root and a RoundImageView,
 * exposing both as public fields set once in the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GameinfoAdvertisementBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.dalsalor.common.view.RoundImageView advertisementImage;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public GameinfoAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout rootView, com.dalsalor.common.view.RoundImageView advertisementImage
      ) {
    // _localFieldCount is the number of observable fields this binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.advertisementImage = advertisementImage;
  }
}
